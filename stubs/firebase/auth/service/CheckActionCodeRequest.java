// Stands in for the sign-in request for checking an action code.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckActionCodeRequest {
    public static final Parcelable.Creator<CheckActionCodeRequest> CREATOR = ParcelHelper.creator(CheckActionCodeRequest::new);

    final String code;
    final String tenantId;

    CheckActionCodeRequest(Parcel in) {
        code = in.readString();
        tenantId = in.readString();
    }
}
