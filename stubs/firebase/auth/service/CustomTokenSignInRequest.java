// Stands in for the sign-in request for sign-in with a custom token.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomTokenSignInRequest {
    public static final Parcelable.Creator<CustomTokenSignInRequest> CREATOR = ParcelHelper.creator(CustomTokenSignInRequest::new);

    final String token;
    final String tenantId;

    CustomTokenSignInRequest(Parcel in) {
        token = in.readString();
        tenantId = in.readString();
    }
}
