// Stands in for the sign-in service's callback that sends a string once a fresh token is at hand.
package firebase.auth.service;

public class TokenStringCallback extends ResultCallback {
    // The client and the string serve the call that follows a token, which the stand-in never gives.
    public TokenStringCallback(AuthApiClient client, String value, CallbacksWrapper callbacks, int kind) {
        super(callbacks, kind);
    }
}
