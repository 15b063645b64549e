// Stands in for the sign-in service's profile update; nothing here reads its fields.
package authmodel;

import android.os.Parcelable;

import firebase.auth.service.ParcelHelper;

public class ProfileUpdate {
    public static final Parcelable.Creator<ProfileUpdate> CREATOR = ParcelHelper.creator(in -> new ProfileUpdate());
}
