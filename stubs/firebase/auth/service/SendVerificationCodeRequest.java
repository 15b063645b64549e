// Stands in for the sign-in request for sending a phone verification code.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class SendVerificationCodeRequest {
    public static final Parcelable.Creator<SendVerificationCodeRequest> CREATOR = ParcelHelper.creator(SendVerificationCodeRequest::new);

    final PhoneVerificationParams params;

    SendVerificationCodeRequest(Parcel in) {
        params = ParcelHelper.readTypedObject(in, PhoneVerificationParams.CREATOR);
    }
}
