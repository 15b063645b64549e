// Stands in for the sign-in request for a profile update.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.ProfileUpdate;

/**
 * Reads parcels only; the Parcelable class it imitates also writes them.
 */
public class UpdateProfileRequest {
    public static final Parcelable.Creator<UpdateProfileRequest> CREATOR = ParcelHelper.creator(UpdateProfileRequest::new);

    final String idToken;
    final ProfileUpdate profileUpdate;

    UpdateProfileRequest(Parcel in) {
        idToken = in.readString();
        profileUpdate = ParcelHelper.readTypedObject(in, ProfileUpdate.CREATOR);
    }
}
