// Stands in for the sign-in request for setting the caller's UI version.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class SetUiVersionRequest {
    public static final Parcelable.Creator<SetUiVersionRequest> CREATOR = ParcelHelper.creator(SetUiVersionRequest::new);

    final String version;

    SetUiVersionRequest(Parcel in) {
        version = in.readString();
    }
}
