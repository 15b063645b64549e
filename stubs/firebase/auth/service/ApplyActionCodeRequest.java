// Stands in for the sign-in request for applying an action code.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyActionCodeRequest {
    public static final Parcelable.Creator<ApplyActionCodeRequest> CREATOR = ParcelHelper.creator(ApplyActionCodeRequest::new);

    final String code;
    final String tenantId;

    ApplyActionCodeRequest(Parcel in) {
        code = in.readString();
        tenantId = in.readString();
    }
}
