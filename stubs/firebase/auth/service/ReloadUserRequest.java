// Stands in for the sign-in request for reloading a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ReloadUserRequest {
    public static final Parcelable.Creator<ReloadUserRequest> CREATOR = ParcelHelper.creator(ReloadUserRequest::new);

    final String idToken;

    ReloadUserRequest(Parcel in) {
        idToken = in.readString();
    }
}
