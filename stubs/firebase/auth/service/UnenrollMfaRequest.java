// Stands in for the sign-in request for removing a second factor.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class UnenrollMfaRequest {
    public static final Parcelable.Creator<UnenrollMfaRequest> CREATOR = ParcelHelper.creator(UnenrollMfaRequest::new);

    final String idToken;
    final String enrollmentId;

    UnenrollMfaRequest(Parcel in) {
        idToken = in.readString();
        enrollmentId = in.readString();
    }
}
