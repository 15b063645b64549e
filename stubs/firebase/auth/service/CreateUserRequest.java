// Stands in for the sign-in request for a new user with email and password.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateUserRequest {
    public static final Parcelable.Creator<CreateUserRequest> CREATOR = ParcelHelper.creator(CreateUserRequest::new);

    final String email;
    final String password;
    final String tenantId;

    CreateUserRequest(Parcel in) {
        email = in.readString();
        password = in.readString();
        tenantId = in.readString();
    }
}
