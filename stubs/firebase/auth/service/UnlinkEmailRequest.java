// Stands in for the sign-in request for unlinking email from a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class UnlinkEmailRequest {
    public static final Parcelable.Creator<UnlinkEmailRequest> CREATOR = ParcelHelper.creator(UnlinkEmailRequest::new);

    final String idToken;

    UnlinkEmailRequest(Parcel in) {
        idToken = in.readString();
    }
}
