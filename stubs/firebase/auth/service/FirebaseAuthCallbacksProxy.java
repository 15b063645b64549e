// Stands in for the proxy that calls a caller's callbacks living in another process.
package firebase.auth.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class FirebaseAuthCallbacksProxy implements IFirebaseAuthCallbacks {
    private final IBinder remote;

    public FirebaseAuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onFailure(String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(message);
            remote.transact(TRANSACTION_ON_FAILURE, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
