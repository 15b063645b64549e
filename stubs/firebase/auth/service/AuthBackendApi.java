// Stands in for the sign-in service's backend: logs each call, then answers that it is not available.
package firebase.auth.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import authmodel.PhoneCredential;

import com.google.gson.Gson;

public class AuthBackendApi {
    public interface Callback {
        void onFailure(String message);
    }

    static final String TAG = "AuthBackendApi";
    static final String NOT_AVAILABLE = "The sign-in service is not available";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public void getToken(String token, Callback callback) {
        call("getToken", token, callback);
    }

    public void verifyCustomToken(CustomTokenBody body, Callback callback) {
        call("verifyCustomToken", body, callback);
    }

    public void verifyAssertion(CredentialSignInRequest body, Callback callback) {
        call("verifyAssertion", body, callback);
    }

    public void verifyPassword(BackendRequestBody body, Callback callback) {
        call("verifyPassword", body, callback);
    }

    public void signUpNewUser(BackendRequestBody body, Callback callback) {
        call("signUpNewUser", body, callback);
    }

    public void createAuthUri(BackendRequestBody body, Callback callback) {
        call("createAuthUri", body, callback);
    }

    public void setAccountInfo(AccountInfoBody body, Callback callback) {
        call("setAccountInfo", body, callback);
    }

    public void resetPassword(BackendRequestBody body, Callback callback) {
        call("resetPassword", body, callback);
    }

    public void sendVerificationCode(PhoneVerificationParams body, Callback callback) {
        call("sendVerificationCode", body, callback);
    }

    public void verifyPhoneNumber(PhoneCredential body, Callback callback) {
        call("verifyPhoneNumber", body, callback);
    }

    public void getOobConfirmationCode(OobCodeBody body, Callback callback) {
        call("getOobConfirmationCode", body, callback);
    }

    public void emailLinkSignin(EmailLinkSignInRequest body, Callback callback) {
        call("emailLinkSignin", body, callback);
    }

    public void setUiVersion(String version, Callback callback) {
        call("setUiVersion", version, callback);
    }

    public void startMfaEnrollment(MfaEnrollmentStartBody body, Callback callback) {
        call("startMfaEnrollment", body, callback);
    }

    public void startMfaSignIn(MfaSignInStartBody body, Callback callback) {
        call("startMfaSignIn", body, callback);
    }

    public void finalizeMfaSignIn(MfaSignInFinalizeBody body, Callback callback) {
        call("finalizeMfaSignIn", body, callback);
    }

    // Answers later on the main thread, as a remote service would.
    private void call(String endpoint, Object body, Callback callback) {
        Log.i(TAG, endpoint + " " + gson.toJson(body));
        // The Callback here has only onFailure, so no endpoint can ever succeed and no request
        // leaves the device, unlike the Identity Toolkit service that these endpoint names match,
        // which answers over the network with a result or a specific error.
        mainHandler.post(() -> callback.onFailure(NOT_AVAILABLE));
    }
}
