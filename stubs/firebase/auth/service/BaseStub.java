// Stands in for the sign-in service's Binder base: checks the interface token and hands the call on.
package firebase.auth.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder {
    private final String descriptor;

    protected BaseStub(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    protected abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
