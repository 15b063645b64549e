// Stands in for the sign-in request for an access token for a refresh token.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAccessTokenRequest {
    public static final Parcelable.Creator<GetAccessTokenRequest> CREATOR = ParcelHelper.creator(GetAccessTokenRequest::new);

    final String refreshToken;

    GetAccessTokenRequest(Parcel in) {
        refreshToken = in.readString();
    }
}
