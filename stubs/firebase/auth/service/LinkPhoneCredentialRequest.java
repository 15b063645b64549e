// Stands in for the sign-in request for linking a phone credential to a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.PhoneCredential;

public class LinkPhoneCredentialRequest {
    public static final Parcelable.Creator<LinkPhoneCredentialRequest> CREATOR = ParcelHelper.creator(LinkPhoneCredentialRequest::new);

    final String idToken;
    final PhoneCredential credential;

    LinkPhoneCredentialRequest(Parcel in) {
        idToken = in.readString();
        credential = ParcelHelper.readTypedObject(in, PhoneCredential.CREATOR);
    }
}
