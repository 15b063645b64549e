// Stands in for the sign-in request for deleting a user.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteUserRequest {
    public static final Parcelable.Creator<DeleteUserRequest> CREATOR = ParcelHelper.creator(DeleteUserRequest::new);

    final String idToken;

    DeleteUserRequest(Parcel in) {
        idToken = in.readString();
    }
}
