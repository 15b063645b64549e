// Stands in for the sign-in service's wrapper that carries an answer to the caller's callbacks.
package firebase.auth.service;

import android.os.RemoteException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CallbacksWrapper implements AuthBackendApi.Callback {
    private final IFirebaseAuthCallbacks callbacks;
    private final Logger logger;

    public CallbacksWrapper(IFirebaseAuthCallbacks callbacks, Logger logger) {
        this.callbacks = callbacks;
        this.logger = logger;
    }

    @Override
    public void onFailure(String message) {
        try {
            callbacks.onFailure(message);
        } catch (RemoteException e) {
            logger.log(Level.WARNING, "The caller could not be told: " + message, e);
        }
    }
}
