// Stands in for the sign-in request for sign-in with an email link.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailLinkSignInRequest {
    public static final Parcelable.Creator<EmailLinkSignInRequest> CREATOR = ParcelHelper.creator(EmailLinkSignInRequest::new);

    final String email;
    final String oobCode;

    EmailLinkSignInRequest(Parcel in) {
        email = in.readString();
        oobCode = in.readString();
    }
}
