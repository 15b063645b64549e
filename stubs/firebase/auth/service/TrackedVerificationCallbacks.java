// Stands in for the sign-in service's callbacks that answer every caller of one phone verification.
package firebase.auth.service;

import java.util.Collections;
import java.util.List;

public class TrackedVerificationCallbacks implements AuthBackendApi.Callback {
    private final PhoneVerificationTracker tracker;
    private final String phoneNumber;
    private final List<CallbacksWrapper> session;

    public TrackedVerificationCallbacks(PhoneVerificationTracker tracker, CallbacksWrapper callbacks, String phoneNumber) {
        this.tracker = tracker;
        this.phoneNumber = phoneNumber;
        // Held here, so that a forced resend that replaces the session under this number keeps its own answer.
        session = tracker.sessions.getOrDefault(phoneNumber, Collections.singletonList(callbacks));
    }

    @Override
    public void onFailure(String message) {
        tracker.sessions.remove(phoneNumber, session);
        for (CallbacksWrapper callbacks : session) {
            callbacks.onFailure(message);
        }
    }
}
