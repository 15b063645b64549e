// Stands in for the sign-in service's phone credential: a verification session and its SMS code.
package authmodel;

import android.os.Parcel;
import android.os.Parcelable;

import firebase.auth.service.ParcelHelper;

public class PhoneCredential {
    public static final Parcelable.Creator<PhoneCredential> CREATOR = ParcelHelper.creator(PhoneCredential::new);

    public final String sessionInfo;
    public final String smsCode;

    PhoneCredential(Parcel in) {
        sessionInfo = in.readString();
        smsCode = in.readString();
    }
}
