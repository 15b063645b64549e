/*
 * Talks to FirebaseAuthServiceImpl through raw Binder transactions, writing parcels by hand and
 * rethrowing any exception carried in the reply. Backend requests are observed as log lines under
 * AuthBackendApi.TAG, and answers reach a Callbacks binder only after the main looper runs. The
 * tests cover a create-user call, required fields rejected before any backend log line, codes the
 * service does not handle, and verification sessions that a second caller joins unless a resend is
 * forced.
 */
package firebase.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthServiceStubTest {
    /**
     * Written by transact as the interface token at the head of every request parcel.
     */
    private static final String SERVICE = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    private static final String NUMBER = "+15550100";

    /**
     * JUnit 4 makes a new test instance per method, so each test gets its own service and
     * verification sessions never carry over.
     */
    private final FirebaseAuthServiceImpl service = new FirebaseAuthServiceImpl(RuntimeEnvironment.getApplication());

    /** A caller's callbacks in the same process, keeping what they hear. */
    private static class Callbacks extends Binder implements IFirebaseAuthCallbacks {
        final List<String> failures = new ArrayList<>();

        /**
         * Registering this object under DESCRIPTOR lets a same-process lookup of the binder return
         * it directly, so the service's onFailure calls land in failures.
         */
        Callbacks() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onFailure(String message) {
            failures.add(message);
        }
    }

    /**
     * Sends a request as a host does: the interface token, the request after its 1 marker, then the
     * callbacks binder. Strings, booleans, longs and ints (nested objects' markers) are written in turn.
     * An exception that the service threw comes back in the reply and is thrown here again.
     */
    private boolean transact(int code, Callbacks callbacks, Parcel reply, Object... fields) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(SERVICE);
        // The fields that follow carry no type tags, so their order and kinds must match exactly
        // what the service reads for that code.
        data.writeInt(1);
        for (Object field : fields) {
            if (field instanceof Boolean) {
                data.writeInt((Boolean) field ? 1 : 0);
            } else if (field instanceof Long) {
                data.writeLong((Long) field);
            } else if (field instanceof Integer) {
                data.writeInt((Integer) field);
            } else {
                // Any other field is cast to String: null is written as a null string, and a
                // non-String object would throw ClassCastException here.
                data.writeString((String) field);
            }
        }
        data.writeStrongBinder(callbacks);
        boolean handled = service.transact(code, data, reply, 0);
        data.recycle();
        // An unhandled code writes nothing to reply, so readException is only attempted after a
        // handled call.
        if (handled) {
            reply.readException();
        }
        return handled;
    }

    private boolean sendVerificationCode(Callbacks callbacks, boolean forceResend) throws RemoteException {
        // Every call uses the same number, so a second unforced call finds the first one's pending
        // session.
        return transact(122, callbacks, Parcel.obtain(), 1, NUMBER, 60000L, false, forceResend);
    }

    private static List<String> backendCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AuthBackendApi.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void createUserSendsTheEmailToTheBackendAndTheCallerHearsItsAnswer() throws RemoteException {
        Callbacks callbacks = new Callbacks();
        Parcel reply = Parcel.obtain();

        assertTrue(transact(107, callbacks, reply, "ann@example.com", "secret", null));

        assertTrue(reply.dataSize() > 0);
        List<String> calls = backendCalls();
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("signUpNewUser ") && calls.get(0).contains("\"ann@example.com\""));
        // The answer is posted to the main looper, so failures stays empty until this idle;
        // NOT_AVAILABLE is the only answer these tests see.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(AuthBackendApi.NOT_AVAILABLE), callbacks.failures);
    }

    @Test
    public void aMissingRequiredFieldThrowsBeforeTheBackendIsCalled() {
        // An empty second string gives IllegalArgumentException; a null callbacks binder, or a
        // request cut short or holding a 0 marker where an object is needed, gives
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> transact(107, new Callbacks(), Parcel.obtain(), "ann@example.com", "", null));
        assertThrows(NullPointerException.class, () -> transact(107, null, Parcel.obtain(), "ann@example.com", "secret", null));
        assertThrows(NullPointerException.class, () -> transact(122, new Callbacks(), Parcel.obtain(), 0));
        assertThrows(NullPointerException.class, () -> transact(135, new Callbacks(), Parcel.obtain(), "token", "new@example.com", 0));

        // None of the rejected requests reached the backend or opened a verification session.
        assertEquals(List.of(), backendCalls());
        assertTrue(service.verificationTracker.sessions.isEmpty());
    }

    @Test
    public void sendOobCodeWithoutActionSettingsThrowsNullPointerException() {
        assertThrows(NullPointerException.class, () -> transact(128, new Callbacks(), Parcel.obtain(), "ann@example.com", 0, null));
        assertEquals(List.of(), backendCalls());
    }

    @Test
    public void anUnknownCodeReturnsFalseAndWritesNoReply() throws RemoteException {
        Parcel reply = Parcel.obtain();

        // Code 110 is not handled, so transact returns false and the reply stays empty.
        assertFalse(transact(110, new Callbacks(), reply, "ann@example.com"));

        assertEquals(0, reply.dataSize());
        assertEquals(List.of(), backendCalls());
    }

    @Test
    public void aPendingVerificationIsJoinedUnlessAResendIsForced() throws RemoteException {
        Callbacks first = new Callbacks();
        Callbacks joined = new Callbacks();
        Callbacks resent = new Callbacks();

        // The second unforced call joins the first's pending session, so one backend log line
        // covers both callers.
        assertTrue(sendVerificationCode(first, false));
        assertTrue(sendVerificationCode(joined, false));
        assertEquals(1, backendCalls().size());
        assertTrue(backendCalls().get(0).startsWith("sendVerificationCode ") && backendCalls().get(0).contains(NUMBER));

        // A forced resend starts its own request instead of joining, giving a second backend line.
        assertTrue(sendVerificationCode(resent, true));
        assertEquals(2, backendCalls().size());

        // Each verification's answer reaches every caller attached to it, and ends it.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(AuthBackendApi.NOT_AVAILABLE), first.failures);
        assertEquals(List.of(AuthBackendApi.NOT_AVAILABLE), joined.failures);
        assertEquals(List.of(AuthBackendApi.NOT_AVAILABLE), resent.failures);
        // The answers ended both sessions, so this unforced call has nothing to join and makes a
        // third backend call.
        assertTrue(sendVerificationCode(new Callbacks(), false));
        assertEquals(3, backendCalls().size());
    }
}
