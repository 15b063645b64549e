// Stands in for the sign-in request for starting a second-factor sign-in.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.PhoneFactorInfo;

/**
 * Reads parcels only, with no writeToParcel, whereas the Parcelable class it imitates also writes
 * them.
 */
public class StartMfaSignInRequest {
    public static final Parcelable.Creator<StartMfaSignInRequest> CREATOR = ParcelHelper.creator(StartMfaSignInRequest::new);

    final String pendingCredential;
    final PhoneFactorInfo factorInfo;
    final long timeoutMillis;
    final boolean requireSmsValidation;
    final boolean forceResend;
    final String recaptchaToken;
    final String tenantId;
    final String safetyNetToken;

    StartMfaSignInRequest(Parcel in) {
        pendingCredential = in.readString();
        factorInfo = ParcelHelper.readTypedObject(in, PhoneFactorInfo.CREATOR);
        timeoutMillis = in.readLong();
        requireSmsValidation = in.readInt() != 0;
        forceResend = in.readInt() != 0;
        recaptchaToken = in.readString();
        tenantId = in.readString();
        safetyNetToken = in.readString();
    }
}
