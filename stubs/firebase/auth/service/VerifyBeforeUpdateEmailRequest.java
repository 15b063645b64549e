// Stands in for the sign-in request for verifying a new email before the change.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.ActionSettings;

public class VerifyBeforeUpdateEmailRequest {
    public static final Parcelable.Creator<VerifyBeforeUpdateEmailRequest> CREATOR = ParcelHelper.creator(VerifyBeforeUpdateEmailRequest::new);

    final String idToken;
    final String newEmail;
    final ActionSettings actionSettings;

    VerifyBeforeUpdateEmailRequest(Parcel in) {
        idToken = in.readString();
        newEmail = in.readString();
        actionSettings = ParcelHelper.readTypedObject(in, ActionSettings.CREATOR);
    }
}
