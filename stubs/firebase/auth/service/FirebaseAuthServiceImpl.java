// Stands in for the sign-in service itself: the one subclass that the stub casts itself to.
package firebase.auth.service;

import android.content.Context;

import common.Checks;

import java.util.logging.Logger;

public class FirebaseAuthServiceImpl extends FirebaseAuthServiceStub {
    static final Logger logger = Logger.getLogger("FirebaseAuthService");

    final AuthApiClient apiClient = new AuthApiClient(new AuthBackendApi());
    final PhoneVerificationTracker verificationTracker;

    public FirebaseAuthServiceImpl(Context context) {
        verificationTracker = new PhoneVerificationTracker(context);
    }

    // Auto-retrieval reads the SMS code for the caller: it needs a timeout to wait in, and a caller
    // that does not insist on entering the code itself.
    static boolean shouldUseAutoRetrieval(long timeoutMillis, boolean requireSmsValidation) {
        return timeoutMillis > 0 && !requireSmsValidation;
    }

    public void getAccessToken(GetAccessTokenRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.refreshToken);
        Checks.checkNotNull(callbacks);
        apiClient.api.getToken(request.refreshToken, new ClientResultCallback(apiClient, wrap(callbacks), 0));
    }

    public void signInWithCredential(CredentialSignInRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.providerId);
        Checks.checkNotNull(callbacks);
        apiClient.api.verifyAssertion(request, new ClientResultCallback(apiClient, wrap(callbacks), 0));
    }

    public void signInWithEmailAndPassword(EmailPasswordSignInRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.email);
        Checks.checkNotEmpty(request.password);
        Checks.checkNotNull(callbacks);
        BackendRequestBody body = new BackendRequestBody(request.email, request.password, request.tenantId);
        apiClient.api.verifyPassword(body, new ClientResultCallback(apiClient, wrap(callbacks), 0));
    }

    public void linkEmailCredential(LinkEmailCredentialRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.idToken);
        Checks.checkNotEmpty(request.email);
        Checks.checkNotEmpty(request.password);
        Checks.checkNotNull(callbacks);
        BackendRequestBody body = new BackendRequestBody(request.email, request.password, null);
        apiClient.withToken(request.idToken, new TokenObjectCallback(apiClient, body, wrap(callbacks), 0));
    }

    public void linkFederatedCredential(LinkFederatedCredentialRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.idToken);
        Checks.checkNotEmpty(request.providerId);
        Checks.checkNotNull(callbacks);
        apiClient.withToken(request.idToken, new TokenObjectCallback(apiClient, request, wrap(callbacks), 0));
    }

    public void signInWithPhoneNumber(PhoneSignInRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotNull(request.credential);
        Checks.checkNotEmpty(request.credential.sessionInfo);
        Checks.checkNotEmpty(request.credential.smsCode);
        Checks.checkNotNull(callbacks);
        apiClient.api.verifyPhoneNumber(request.credential, new ClientResultCallback(apiClient, wrap(callbacks), 0));
    }

    public void linkPhoneCredential(LinkPhoneCredentialRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.idToken);
        Checks.checkNotNull(request.credential);
        Checks.checkNotEmpty(request.credential.sessionInfo);
        Checks.checkNotEmpty(request.credential.smsCode);
        Checks.checkNotNull(callbacks);
        apiClient.withToken(request.idToken, new TokenObjectCallback(apiClient, request.credential, wrap(callbacks), 0));
    }

    public void signInWithEmailLink(EmailLinkSignInRequest request, IFirebaseAuthCallbacks callbacks) {
        Checks.checkNotNull(request);
        Checks.checkNotEmpty(request.email);
        Checks.checkNotEmpty(request.oobCode);
        Checks.checkNotNull(callbacks);
        apiClient.api.emailLinkSignin(request, new ClientResultCallback(apiClient, wrap(callbacks), 0));
    }

    private static CallbacksWrapper wrap(IFirebaseAuthCallbacks callbacks) {
        return new CallbacksWrapper(callbacks, logger);
    }
}
