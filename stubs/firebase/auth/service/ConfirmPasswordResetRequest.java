// Stands in for the sign-in request for confirming a password reset.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmPasswordResetRequest {
    public static final Parcelable.Creator<ConfirmPasswordResetRequest> CREATOR = ParcelHelper.creator(ConfirmPasswordResetRequest::new);

    final String code;
    final String newPassword;
    final String tenantId;

    ConfirmPasswordResetRequest(Parcel in) {
        code = in.readString();
        newPassword = in.readString();
        tenantId = in.readString();
    }
}
