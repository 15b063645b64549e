// Stands in for the sign-in request for sign-in with email and password.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailPasswordSignInRequest {
    public static final Parcelable.Creator<EmailPasswordSignInRequest> CREATOR = ParcelHelper.creator(EmailPasswordSignInRequest::new);

    final String email;
    final String password;
    final String tenantId;

    EmailPasswordSignInRequest(Parcel in) {
        email = in.readString();
        password = in.readString();
        tenantId = in.readString();
    }
}
