// Stands in for the sign-in request for an email change.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeEmailRequest {
    public static final Parcelable.Creator<ChangeEmailRequest> CREATOR = ParcelHelper.creator(ChangeEmailRequest::new);

    final String idToken;
    final String newEmail;

    ChangeEmailRequest(Parcel in) {
        idToken = in.readString();
        newEmail = in.readString();
    }
}
