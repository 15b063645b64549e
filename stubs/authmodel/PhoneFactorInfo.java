// Stands in for the sign-in service's enrolled phone second factor.
package authmodel;

import android.os.Parcel;
import android.os.Parcelable;

import firebase.auth.service.ParcelHelper;

public class PhoneFactorInfo {
    public static final Parcelable.Creator<PhoneFactorInfo> CREATOR = ParcelHelper.creator(PhoneFactorInfo::new);

    public final String phoneNumber;
    public final String enrollmentId;

    PhoneFactorInfo(Parcel in) {
        phoneNumber = in.readString();
        enrollmentId = in.readString();
    }
}
