// Stands in for the sign-in service's helpers that read objects from a parcel.
package firebase.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    // A typed object follows an int marker: 0 for null, anything else for the object.
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    // A CREATOR that reads its object with the given function; nothing here reads arrays.
    public static <T> Parcelable.Creator<T> creator(Function<Parcel, T> read) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return read.apply(in);
            }

            @Override
            public T[] newArray(int size) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
