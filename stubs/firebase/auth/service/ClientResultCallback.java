// Stands in for the sign-in service's callback that signs a user in from a backend answer.
package firebase.auth.service;

public class ClientResultCallback extends ResultCallback {
    // The client serves the calls that follow a success, which the stand-in backend never gives.
    public ClientResultCallback(AuthApiClient client, CallbacksWrapper callbacks, int kind) {
        super(callbacks, kind);
    }
}
