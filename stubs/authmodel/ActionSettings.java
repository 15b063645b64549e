// Stands in for the sign-in service's settings of an emailed action link.
package authmodel;

import android.os.Parcel;
import android.os.Parcelable;

import firebase.auth.service.ParcelHelper;

public class ActionSettings {
    public static final Parcelable.Creator<ActionSettings> CREATOR = ParcelHelper.creator(ActionSettings::new);

    public final int requestType;

    ActionSettings(Parcel in) {
        requestType = in.readInt();
    }
}
