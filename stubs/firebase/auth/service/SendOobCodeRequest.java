// Stands in for the sign-in request for sending an out-of-band code by email.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.ActionSettings;

public class SendOobCodeRequest {
    public static final Parcelable.Creator<SendOobCodeRequest> CREATOR = ParcelHelper.creator(SendOobCodeRequest::new);

    final String email;
    final ActionSettings actionSettings;
    final String tenantId;

    SendOobCodeRequest(Parcel in) {
        email = in.readString();
        actionSettings = ParcelHelper.readTypedObject(in, ActionSettings.CREATOR);
        tenantId = in.readString();
    }
}
