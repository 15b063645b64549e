// Stands in for the sign-in request for starting a second-factor phone enrollment.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads parcels only, with no writeToParcel, whereas the Parcelable class it imitates also writes
 * them.
 */
public class StartMfaEnrollmentRequest {
    public static final Parcelable.Creator<StartMfaEnrollmentRequest> CREATOR = ParcelHelper.creator(StartMfaEnrollmentRequest::new);

    final String idToken;
    final String phoneNumber;
    final long timeoutMillis;
    final boolean requireSmsValidation;
    final boolean forceResend;
    final String recaptchaToken;
    final String tenantId;
    final String safetyNetToken;

    StartMfaEnrollmentRequest(Parcel in) {
        idToken = in.readString();
        phoneNumber = in.readString();
        timeoutMillis = in.readLong();
        requireSmsValidation = in.readInt() != 0;
        forceResend = in.readInt() != 0;
        recaptchaToken = in.readString();
        tenantId = in.readString();
        safetyNetToken = in.readString();
    }
}
