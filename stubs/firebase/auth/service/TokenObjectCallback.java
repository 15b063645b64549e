// Stands in for the sign-in service's callback that sends an object once a fresh token is at hand.
package firebase.auth.service;

public class TokenObjectCallback extends ResultCallback {
    // The client and the object serve the call that follows a token, which the stand-in never gives.
    public TokenObjectCallback(AuthApiClient client, Object value, CallbacksWrapper callbacks, int kind) {
        super(callbacks, kind);
    }
}
