// Stands in for the sign-in request for linking email and password to a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkEmailCredentialRequest {
    public static final Parcelable.Creator<LinkEmailCredentialRequest> CREATOR = ParcelHelper.creator(LinkEmailCredentialRequest::new);

    final String idToken;
    final String email;
    final String password;

    LinkEmailCredentialRequest(Parcel in) {
        idToken = in.readString();
        email = in.readString();
        password = in.readString();
    }
}
