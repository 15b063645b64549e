// Stands in for the sign-in service's backend client.
package firebase.auth.service;

public class AuthApiClient {
    public final AuthBackendApi api;

    public AuthApiClient(AuthBackendApi api) {
        this.api = api;
    }

    // Gets a fresh token for the user of the ID token; the callback's own call follows it.
    public void withToken(String idToken, AuthBackendApi.Callback callback) {
        api.getToken(idToken, callback);
    }
}
