// Stands in for the sign-in request for anonymous sign-in.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class AnonymousSignInRequest {
    public static final Parcelable.Creator<AnonymousSignInRequest> CREATOR = ParcelHelper.creator(AnonymousSignInRequest::new);

    final String tenantId;

    AnonymousSignInRequest(Parcel in) {
        tenantId = in.readString();
    }
}
