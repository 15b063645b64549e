// Stands in for the sign-in request for linking a provider's credential to a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkFederatedCredentialRequest {
    public static final Parcelable.Creator<LinkFederatedCredentialRequest> CREATOR = ParcelHelper.creator(LinkFederatedCredentialRequest::new);

    final String idToken;
    final String providerId;
    final String token;

    LinkFederatedCredentialRequest(Parcel in) {
        idToken = in.readString();
        providerId = in.readString();
        token = in.readString();
    }
}
