// Stands in for the sign-in request for finishing a second-factor enrollment.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.PhoneCredential;

public class FinalizeMfaEnrollmentRequest {
    public static final Parcelable.Creator<FinalizeMfaEnrollmentRequest> CREATOR = ParcelHelper.creator(FinalizeMfaEnrollmentRequest::new);

    final String idToken;
    final PhoneCredential credential;
    final String displayName;

    FinalizeMfaEnrollmentRequest(Parcel in) {
        idToken = in.readString();
        credential = ParcelHelper.readTypedObject(in, PhoneCredential.CREATOR);
        displayName = in.readString();
    }
}
