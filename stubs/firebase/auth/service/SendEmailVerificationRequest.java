// Stands in for the sign-in request for sending an email verification.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import authmodel.ActionSettings;

/**
 * Reads parcels only; the Parcelable class it imitates also writes them.
 */
public class SendEmailVerificationRequest {
    public static final Parcelable.Creator<SendEmailVerificationRequest> CREATOR = ParcelHelper.creator(SendEmailVerificationRequest::new);

    final String idToken;
    final ActionSettings actionSettings;

    SendEmailVerificationRequest(Parcel in) {
        idToken = in.readString();
        actionSettings = ParcelHelper.readTypedObject(in, ActionSettings.CREATOR);
    }
}
