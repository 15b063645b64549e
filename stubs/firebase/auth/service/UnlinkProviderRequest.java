// Stands in for the sign-in request for unlinking a provider from a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class UnlinkProviderRequest {
    public static final Parcelable.Creator<UnlinkProviderRequest> CREATOR = ParcelHelper.creator(UnlinkProviderRequest::new);

    final String provider;
    final String idToken;

    UnlinkProviderRequest(Parcel in) {
        provider = in.readString();
        idToken = in.readString();
    }
}
