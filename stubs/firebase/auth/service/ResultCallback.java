// Stands in for the sign-in service's callback that reads a backend answer for the given callbacks.
package firebase.auth.service;

public class ResultCallback implements AuthBackendApi.Callback {
    private final AuthBackendApi.Callback callbacks;

    // The kind tells how a success is read; the stand-in backend never succeeds, so it is not kept.
    public ResultCallback(AuthBackendApi.Callback callbacks, int kind) {
        this.callbacks = callbacks;
    }

    @Override
    public void onFailure(String message) {
        callbacks.onFailure(message);
    }
}
