// Stands in for the sign-in request for sign-in with a phone credential.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.PhoneCredential;

public class PhoneSignInRequest {
    public static final Parcelable.Creator<PhoneSignInRequest> CREATOR = ParcelHelper.creator(PhoneSignInRequest::new);

    final PhoneCredential credential;

    PhoneSignInRequest(Parcel in) {
        credential = ParcelHelper.readTypedObject(in, PhoneCredential.CREATOR);
    }
}
