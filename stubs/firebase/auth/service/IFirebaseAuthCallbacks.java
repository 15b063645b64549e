// Stands in for the callbacks through which the sign-in service answers its caller.
package firebase.auth.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFirebaseAuthCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";
    int TRANSACTION_ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION;

    void onFailure(String message) throws RemoteException;
}
