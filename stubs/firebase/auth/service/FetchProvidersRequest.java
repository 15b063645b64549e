// Stands in for the sign-in request for the sign-in providers of an email.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class FetchProvidersRequest {
    public static final Parcelable.Creator<FetchProvidersRequest> CREATOR = ParcelHelper.creator(FetchProvidersRequest::new);

    final String email;
    final String continueUri;

    FetchProvidersRequest(Parcel in) {
        email = in.readString();
        continueUri = in.readString();
    }
}
