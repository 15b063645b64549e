// Stands in for the sign-in service's phone verification request, sent as the backend body.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneVerificationParams {
    public static final Parcelable.Creator<PhoneVerificationParams> CREATOR = ParcelHelper.creator(PhoneVerificationParams::new);

    final String phoneNumber;
    final long timeoutMillis;
    final boolean requireSmsValidation;
    final boolean forceResend;
    AutoRetrievalInfo autoRetrievalInfo;

    PhoneVerificationParams(Parcel in) {
        phoneNumber = in.readString();
        timeoutMillis = in.readLong();
        requireSmsValidation = in.readInt() != 0;
        forceResend = in.readInt() != 0;
    }
}
