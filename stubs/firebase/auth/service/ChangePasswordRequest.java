// Stands in for the sign-in request for a password change.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePasswordRequest {
    public static final Parcelable.Creator<ChangePasswordRequest> CREATOR = ParcelHelper.creator(ChangePasswordRequest::new);

    final String idToken;
    final String newPassword;

    ChangePasswordRequest(Parcel in) {
        idToken = in.readString();
        newPassword = in.readString();
    }
}
