// Stands in for the sign-in request for sign-in with a provider's credential.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class CredentialSignInRequest {
    public static final Parcelable.Creator<CredentialSignInRequest> CREATOR = ParcelHelper.creator(CredentialSignInRequest::new);

    final String providerId;
    final String token;

    CredentialSignInRequest(Parcel in) {
        providerId = in.readString();
        token = in.readString();
    }
}
