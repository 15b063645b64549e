// Stands in for the sign-in service's record of pending phone verifications, one per phone number.
package firebase.auth.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneVerificationTracker {
    // The callbacks waiting for each pending verification, by phone number.
    final Map<String, List<CallbacksWrapper>> sessions = new HashMap<>();
    private final Context context;

    PhoneVerificationTracker(Context context) {
        this.context = context;
    }

    // The timeout and the SMS rule serve auto-retrieval, which the stand-in does not run.
    void startSession(String phoneNumber, CallbacksWrapper callbacks, long timeoutMillis, boolean requireSmsValidation) {
        List<CallbacksWrapper> session = new ArrayList<>();
        session.add(callbacks);
        sessions.put(phoneNumber, session);
    }

    void attachToSession(CallbacksWrapper callbacks, String phoneNumber) {
        sessions.get(phoneNumber).add(callbacks);
    }

    void clearSession(String phoneNumber) {
        sessions.remove(phoneNumber);
    }

    // The hash that an SMS carries for this app: SHA-256 of "package signature", its first 9 bytes
    // in Base64, 11 characters; null when the app has no signature.
    String getAppSignatureHash() {
        try {
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((packageName + " " + signatures[0].toCharsString()).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, 0, 9, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
