// Stands in for the sign-in service's callback that reads the answer to a UI version.
package firebase.auth.service;

public class UiVersionCallback extends ResultCallback {
    public UiVersionCallback(CallbacksWrapper callbacks) {
        super(callbacks, 0);
    }
}
