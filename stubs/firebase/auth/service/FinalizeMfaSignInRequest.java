// Stands in for the sign-in request for finishing a second-factor sign-in.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.PhoneCredential;

public class FinalizeMfaSignInRequest {
    public static final Parcelable.Creator<FinalizeMfaSignInRequest> CREATOR = ParcelHelper.creator(FinalizeMfaSignInRequest::new);

    final String pendingCredential;
    final PhoneCredential credential;

    FinalizeMfaSignInRequest(Parcel in) {
        pendingCredential = in.readString();
        credential = ParcelHelper.readTypedObject(in, PhoneCredential.CREATOR);
    }
}
