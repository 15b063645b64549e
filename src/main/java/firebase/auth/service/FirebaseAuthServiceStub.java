/*
 * Turns incoming Binder transactions for the auth service into backend requests whose outcome
 * reaches the caller through a callbacks object, not through the reply parcel. For each recognised
 * transaction code, onTransact reads a typed request and then a callbacks binder, and resolves
 * that binder to an in-process object or a proxy. It then either hands both to a method on
 * FirebaseAuthServiceImpl, or checks the fields itself, builds a request body and sends it through
 * that impl's apiClient. The phone-number flows also use the impl's verificationTracker, so
 * repeated requests for one number can share one pending session. The reply parcel only ever gets
 * the no-exception header, written once after the switch.
 */
package firebase.auth.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import common.Checks;

/**
 * Every handled case casts this to FirebaseAuthServiceImpl to reach its apiClient,
 * verificationTracker or operation methods. Any other concrete subclass would therefore throw
 * ClassCastException on the first recognised transaction, so the impl must be the class that
 * extends this stub.
 */
public abstract class FirebaseAuthServiceStub extends BaseStub implements IFirebaseAuthService {
    // Decodes the request for each transaction code and forwards it with the caller's callbacks.
    @Override
    public final boolean onTransact(int transactionCode, Parcel parcel, Parcel reply) throws RemoteException {
        // Declared once for the whole switch and null unless the case that runs reads a non-null
        // binder. Where a case calls Checks.checkNotNull on it, that check runs before any body is
        // built or sent, so nothing goes out before the callbacks have been looked at.
        IFirebaseAuthCallbacks callbacks = null;
        // Codes 101 to 135 are handled except 110, 118 and 125. Those three, like any other value,
        // fall to default and return false, which by Binder convention tells the framework the
        // transaction was not handled. For example, code 125 returns false without reading the
        // parcel or writing a reply.
        switch (transactionCode) {
            case 101: {
                // Every case reads the typed request first and the callbacks binder second. A
                // client must write them in that same order, since reading them the other way
                // round would take request bytes as a binder.
                GetAccessTokenRequest request = ParcelHelper.readTypedObject(parcel, GetAccessTokenRequest.CREATOR);
                // A caller that wrote a null binder leaves callbacks null. Delegating cases like
                // this one pass that null on unchanged.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    // queryLocalInterface returns the callbacks object itself only when the binder
                    // lives in this process and was registered under that descriptor. Otherwise
                    // the instanceof test fails and a proxy is built instead.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        // For a binder from another process, the proxy carries each callback
                        // invocation back across the process boundary to the caller.
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).getAccessToken(request, callbacks);
                // No result is written here: the access token, if any, reaches the caller later
                // through callbacks, and the reply only gets the header written after the switch.
                break;
            }
            // Unlike 101, this code is handled inline. The request, its token and the callbacks
            // are checked, and then a custom-token body goes straight to the backend API without
            // client.withToken.
            case 102: {
                CustomTokenSignInRequest request = ParcelHelper.readTypedObject(parcel, CustomTokenSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Taking the impl once gives access to its apiClient. All inline cases reach the
                // backend only through this client, never through state held by the stub.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.token);
                Checks.checkNotNull(callbacks);
                // The body holds the caller's token, the tenant ID, which is not checked here, and
                // the fixed integer 1 as written.
                CustomTokenBody body = new CustomTokenBody(request.token, request.tenantId, 1);
                AuthApiClient client = service.apiClient;
                // Each transaction builds a new CallbacksWrapper around the raw callbacks with the
                // impl's static logger. No wrapper is kept between transactions, so two calls from
                // one client get separate wrappers.
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                ((AuthBackendApi) client.api).verifyCustomToken(body, new ClientResultCallback(client, wrapper, 5));
                // ClientResultCallback is given the client as well as the wrapper, while the plain
                // ResultCallback used by codes such as 109 and 119 gets only the wrapper. The same
                // class shows up again with integers 0 in 107, 10 in 116 and 6 in 134.
                break;
            }
            case 103: {
                CredentialSignInRequest request = ParcelHelper.readTypedObject(parcel, CredentialSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithCredential(request, callbacks);
                // Credential sign-in is delegated unchanged. No Checks call is made on this path
                // before the impl method runs.
                break;
            }
            // Profile update needs a non-empty ID token, a non-null profileUpdate and callbacks.
            // It is the first code here that goes through client.withToken instead of calling
            // client.api directly.
            case 104: {
                UpdateProfileRequest request = ParcelHelper.readTypedObject(parcel, UpdateProfileRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotNull(request.profileUpdate);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                // The fully qualified authmodel type is written out here, as with ActionSettings
                // and PhoneCredential below.
                authmodel.ProfileUpdate profileUpdate = request.profileUpdate;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                Checks.checkNotNull(profileUpdate);
                // The profile update rides in the TokenObjectCallback, which withToken receives
                // together with the ID token. The same callback class with 6 is used for MFA
                // enrollment finalisation in 132, where the object is a request body instead.
                client.withToken(idToken, new TokenObjectCallback(client, profileUpdate, wrapper, 8));
                break;
            }
            // Email change needs both a non-empty ID token and a non-empty new email. Like 104, it
            // goes through client.withToken rather than straight to the API.
            case 105: {
                ChangeEmailRequest request = ParcelHelper.readTypedObject(parcel, ChangeEmailRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotEmpty(request.newEmail);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String newEmail = request.newEmail;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                Checks.checkNotEmpty(newEmail);
                // TokenStringCallback carries one string and an integer. Tracing the cases that
                // use it gives newEmail with 2 here, newPassword with 3 in 106, provider with 0 in
                // 114 and enrollmentId with 1 in 131.
                client.withToken(idToken, new TokenStringCallback(client, newEmail, wrapper, 2));
                break;
            }
            // Password change mirrors 105 field for field. Only the carried string and its integer
            // differ, so a change to one of these two cases likely belongs in the other.
            case 106: {
                ChangePasswordRequest request = ParcelHelper.readTypedObject(parcel, ChangePasswordRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotEmpty(request.newPassword);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String newPassword = request.newPassword;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                Checks.checkNotEmpty(newPassword);
                // The new password goes to TokenStringCallback together with the ID token given to
                // withToken; nothing about it is written to the reply.
                client.withToken(idToken, new TokenStringCallback(client, newPassword, wrapper, 3));
                break;
            }
            // Creating a user requires a non-empty email and password; the tenant ID is passed on
            // unchecked.
            case 107: {
                CreateUserRequest request = ParcelHelper.readTypedObject(parcel, CreateUserRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.email);
                Checks.checkNotEmpty(request.password);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String password = request.password;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(email);
                Checks.checkNotEmpty(password);
                // The three-argument BackendRequestBody holds email, password and tenant ID. The
                // one-argument form in 116 sends the same endpoint only a tenant ID.
                BackendRequestBody body = new BackendRequestBody(email, password, tenantId);
                ((AuthBackendApi) client.api).signUpNewUser(body, new ClientResultCallback(client, wrapper, 0));
                // Sign-up results go through ClientResultCallback with 0. The anonymous sign-up in
                // 116 reaches the same signUpNewUser endpoint with 10.
                break;
            }
            case 108: {
                EmailPasswordSignInRequest request = ParcelHelper.readTypedObject(parcel, EmailPasswordSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithEmailAndPassword(request, callbacks);
                break;
            }
            // Fetching providers checks only the email. Callbacks are not passed to Checks on this
            // path, and continueUri may be absent.
            case 109: {
                FetchProvidersRequest request = ParcelHelper.readTypedObject(parcel, FetchProvidersRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.email);
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String continueUri = request.continueUri;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(email);
                // The two-argument BackendRequestBody pairs email with continueUri and goes to
                // createAuthUri. ResultCallback with 0 gets only the wrapper and not the client.
                BackendRequestBody body = new BackendRequestBody(email, continueUri);
                ((AuthBackendApi) client.api).createAuthUri(body, new ResultCallback(wrapper, 0));
                break;
            }
            case 111: {
                LinkEmailCredentialRequest request = ParcelHelper.readTypedObject(parcel, LinkEmailCredentialRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkEmailCredential(request, callbacks);
                break;
            }
            case 112: {
                LinkFederatedCredentialRequest request = ParcelHelper.readTypedObject(parcel, LinkFederatedCredentialRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkFederatedCredential(request, callbacks);
                break;
            }
            // Unlinking email needs only a non-empty ID token and callbacks; no further field is
            // read from the request.
            case 113: {
                UnlinkEmailRequest request = ParcelHelper.readTypedObject(parcel, UnlinkEmailRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                // Here ClientResultCallback is the withToken callback rather than an API callback,
                // with 4. Codes 115 and 117 use the same shape with 7 and 8.
                client.withToken(idToken, new ClientResultCallback(client, wrapper, 4));
                break;
            }
            // Unlinking a provider checks the provider name and the ID token before building
            // anything, then repeats both checks on the local copies.
            case 114: {
                UnlinkProviderRequest request = ParcelHelper.readTypedObject(parcel, UnlinkProviderRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.provider);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String provider = request.provider;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(provider);
                Checks.checkNotEmpty(idToken);
                // The provider name is the string TokenStringCallback carries, with 0.
                client.withToken(idToken, new TokenStringCallback(client, provider, wrapper, 0));
                break;
            }
            // Reloading the user needs only a non-empty ID token. The result comes back through
            // ClientResultCallback with 7 once withToken has run.
            case 115: {
                ReloadUserRequest request = ParcelHelper.readTypedObject(parcel, ReloadUserRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                client.withToken(idToken, new ClientResultCallback(client, wrapper, 7));
                break;
            }
            // Anonymous sign-in checks only the request and callbacks, since there is no
            // credential to validate.
            case 116: {
                AnonymousSignInRequest request = ParcelHelper.readTypedObject(parcel, AnonymousSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                // The one-argument body holds only the tenant ID. Sending it to signUpNewUser is
                // what tells it apart from 107, which fills in email and password too.
                BackendRequestBody body = new BackendRequestBody(tenantId);
                ((AuthBackendApi) client.api).signUpNewUser(body, new ClientResultCallback(client, wrapper, 10));
                break;
            }
            // Deleting the user follows the same token-only shape as 113 and 115, differing only
            // in the integer 8 given to ClientResultCallback.
            case 117: {
                DeleteUserRequest request = ParcelHelper.readTypedObject(parcel, DeleteUserRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                client.withToken(idToken, new ClientResultCallback(client, wrapper, 8));
                break;
            }
            // Checking an action code needs a non-empty code. Tenant ID is passed unchecked.
            case 119: {
                CheckActionCodeRequest request = ParcelHelper.readTypedObject(parcel, CheckActionCodeRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.code);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String code = request.code;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(code);
                // The body holds the code, a null new password, the tenant ID and 1. Sending it to
                // resetPassword with a null password is what separates this from 121, which sends
                // a real new password to the same endpoint.
                BackendRequestBody body = new BackendRequestBody(code, null, tenantId, 1);
                ((AuthBackendApi) client.api).resetPassword(body, new ResultCallback(wrapper, 2));
                break;
            }
            // Applying an action code checks the code and callbacks, then fills an AccountInfoBody
            // field by field.
            case 120: {
                ApplyActionCodeRequest request = ParcelHelper.readTypedObject(parcel, ApplyActionCodeRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.code);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String code = request.code;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(code);
                // Only oobCode and tenantId are set. Every other AccountInfoBody field keeps
                // whatever the no-argument constructor gives it before setAccountInfo sends the
                // body.
                AccountInfoBody body = new AccountInfoBody();
                Checks.checkNotEmpty(code);
                body.oobCode = code;
                body.tenantId = tenantId;
                ((AuthBackendApi) client.api).setAccountInfo(body, new ResultCallback(wrapper, 9));
                break;
            }
            // Confirming a password reset needs a non-empty code and a non-empty new password.
            // Both are checked on the request and again on the local copies.
            case 121: {
                ConfirmPasswordResetRequest request = ParcelHelper.readTypedObject(parcel, ConfirmPasswordResetRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.code);
                Checks.checkNotEmpty(request.newPassword);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String code = request.code;
                String newPassword = request.newPassword;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(code);
                Checks.checkNotEmpty(newPassword);
                // Same body shape as 119 but with the new password filled in. The result goes to
                // ResultCallback with 4 rather than 2.
                BackendRequestBody body = new BackendRequestBody(code, newPassword, tenantId, 1);
                ((AuthBackendApi) client.api).resetPassword(body, new ResultCallback(wrapper, 4));
                break;
            }
            // Sending a phone verification code first looks for a pending session keyed by the
            // phone number in params. That can end the case early without any backend call.
            case 122: {
                SendVerificationCodeRequest request = ParcelHelper.readTypedObject(parcel, SendVerificationCodeRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(callbacks);
                Checks.checkNotNull(request);
                // Params is used both as the session key source and as the body sent to
                // sendVerificationCode, so setting autoRetrievalInfo on it further down changes
                // what is sent.
                PhoneVerificationParams params = request.params;
                Checks.checkNotNull(params);
                String phoneNumber = params.phoneNumber;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                // A pending verification for the same number is reused unless a resend is forced.
                if (service.verificationTracker.sessions.get(phoneNumber) != null) {
                    // For example, if a first 122 for a number is still pending and a second
                    // arrives with forceResend false, the second wrapper goes to attachToSession
                    // and no second sendVerificationCode is issued.
                    if (!params.forceResend) {
                        service.verificationTracker.attachToSession(wrapper, phoneNumber);
                        // This break leaves the switch, so the early return still reaches
                        // writeNoException and returns true.
                        break;
                    }
                    // With forceResend set, the old session is cleared first, so startSession
                    // below can register a fresh one under the same key.
                    service.verificationTracker.clearSession(phoneNumber);
                }
                long timeoutMillis = params.timeoutMillis;
                boolean requireSmsValidation = params.requireSmsValidation;
                // Whether auto-retrieval is used depends only on the timeout and
                // requireSmsValidation. When it is, params gets an AutoRetrievalInfo with the
                // tracker's app signature hash, and that info travels in the request.
                if (FirebaseAuthServiceImpl.shouldUseAutoRetrieval(timeoutMillis, requireSmsValidation)) {
                    params.autoRetrievalInfo = new AutoRetrievalInfo(service.verificationTracker.getAppSignatureHash(), 0);
                }
                // The session is registered before the request is sent. A second request for the
                // same number that arrives while this one is in flight then finds it in sessions
                // and attaches instead of sending again.
                service.verificationTracker.startSession(phoneNumber, wrapper, timeoutMillis, requireSmsValidation);
                AuthApiClient client = service.apiClient;
                PhoneVerificationTracker tracker = service.verificationTracker;
                // The backend result goes to TrackedVerificationCallbacks, built from the tracker,
                // the wrapper and the session key, rather than straight to the wrapper. That lets
                // the tracker see the outcome for this number.
                TrackedVerificationCallbacks trackedCallbacks = new TrackedVerificationCallbacks(tracker, wrapper, phoneNumber);
                Checks.checkNotEmpty(params.phoneNumber);
                ((AuthBackendApi) client.api).sendVerificationCode(params, new ResultCallback(trackedCallbacks, 5));
                break;
            }
            case 123: {
                PhoneSignInRequest request = ParcelHelper.readTypedObject(parcel, PhoneSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithPhoneNumber(request, callbacks);
                break;
            }
            case 124: {
                LinkPhoneCredentialRequest request = ParcelHelper.readTypedObject(parcel, LinkPhoneCredentialRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkPhoneCredential(request, callbacks);
                break;
            }
            // Sending an email verification needs a non-empty ID token. Action settings are
            // optional.
            case 126: {
                SendEmailVerificationRequest request = ParcelHelper.readTypedObject(parcel, SendEmailVerificationRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.idToken);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                authmodel.ActionSettings actionSettings = request.actionSettings;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                // The body's type is the fixed integer 4, while 128 takes the type from the
                // caller's action settings. The ID token is written onto the body, not passed
                // through withToken.
                OobCodeBody body = new OobCodeBody(4);
                Checks.checkNotEmpty(idToken);
                body.idToken = idToken;
                // When no action settings arrive, the body keeps whatever its constructor set for
                // that field.
                if (actionSettings != null) {
                    body.actionSettings = actionSettings;
                }
                ((AuthBackendApi) client.api).getOobConfirmationCode(body, new ResultCallback(wrapper, 8));
                break;
            }
            // Setting the UI version checks only the request and callbacks. The version string
            // itself is passed on as read.
            case 127: {
                SetUiVersionRequest request = ParcelHelper.readTypedObject(parcel, SetUiVersionRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String version = request.version;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                ((AuthBackendApi) client.api).setUiVersion(version, new UiVersionCallback(wrapper));
                break;
            }
            // Sending an out-of-band code by email needs a non-empty email. Tenant ID is carried
            // unchecked.
            case 128: {
                SendOobCodeRequest request = ParcelHelper.readTypedObject(parcel, SendOobCodeRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotEmpty(request.email);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String email = request.email;
                authmodel.ActionSettings actionSettings = request.actionSettings;
                String tenantId = request.tenantId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(email);
                // The body type comes from the caller's actionSettings.requestType, so one
                // transaction code can ask for different kinds of code depending on the settings
                // sent.
                OobCodeBody body = new OobCodeBody(actionSettings.requestType);
                Checks.checkNotEmpty(email);
                body.email = email;
                body.actionSettings = actionSettings;
                body.tenantId = tenantId;
                ((AuthBackendApi) client.api).getOobConfirmationCode(body, new ResultCallback(wrapper, 1));
                break;
            }
            case 129: {
                EmailLinkSignInRequest request = ParcelHelper.readTypedObject(parcel, EmailLinkSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithEmailLink(request, callbacks);
                break;
            }
            // Starting MFA enrollment uses the request's phone number as the session key, with the
            // same reuse and force-resend rule as 122.
            case 130: {
                StartMfaEnrollmentRequest request = ParcelHelper.readTypedObject(parcel, StartMfaEnrollmentRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                String sessionKey = request.phoneNumber;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                // A pending verification for the same number is reused unless a resend is forced.
                if (service.verificationTracker.sessions.get(sessionKey) != null) {
                    if (!request.forceResend) {
                        service.verificationTracker.attachToSession(wrapper, sessionKey);
                        // As in 122, leaving the switch here still writes the no-exception header
                        // and returns true, with no backend call.
                        break;
                    }
                    service.verificationTracker.clearSession(sessionKey);
                }
                long timeoutMillis = request.timeoutMillis;
                boolean requireSmsValidation = request.requireSmsValidation;
                String idToken = request.idToken;
                String phoneNumber = request.phoneNumber;
                String recaptchaToken = request.recaptchaToken;
                String tenantId = request.tenantId;
                String safetyNetToken = request.safetyNetToken;
                // The phone number is only checked for emptiness after the session lookup above,
                // and before the body that carries it is built.
                Checks.checkNotEmpty(phoneNumber);
                // The body gathers the ID token, phone number, reCAPTCHA token, tenant ID and
                // SafetyNet token. Only the phone number is checked before this line.
                MfaEnrollmentStartBody body = new MfaEnrollmentStartBody(idToken, phoneNumber, recaptchaToken, tenantId, safetyNetToken);
                if (FirebaseAuthServiceImpl.shouldUseAutoRetrieval(timeoutMillis, requireSmsValidation)) {
                    // Auto-retrieval info goes on the enrollment body rather than on the request,
                    // but it is chosen by the same timeout and SMS validation test as in 122.
                    body.autoRetrievalInfo = new AutoRetrievalInfo(service.verificationTracker.getAppSignatureHash(), 0);
                }
                // Registering the session before the call keeps the same ordering rule as 122, so
                // concurrent duplicates for this key attach instead of sending.
                service.verificationTracker.startSession(sessionKey, wrapper, timeoutMillis, requireSmsValidation);
                AuthApiClient client = service.apiClient;
                PhoneVerificationTracker tracker = service.verificationTracker;
                TrackedVerificationCallbacks trackedCallbacks = new TrackedVerificationCallbacks(tracker, wrapper, sessionKey);
                ((AuthBackendApi) client.api).startMfaEnrollment(body, new ResultCallback(trackedCallbacks, 6));
                break;
            }
            // Unenrolling a factor needs a non-empty ID token and enrollment ID. Both are checked
            // on the local copies only.
            case 131: {
                UnenrollMfaRequest request = ParcelHelper.readTypedObject(parcel, UnenrollMfaRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String enrollmentId = request.enrollmentId;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                Checks.checkNotEmpty(idToken);
                Checks.checkNotEmpty(enrollmentId);
                // The enrollment ID is the string TokenStringCallback carries, with 1.
                client.withToken(idToken, new TokenStringCallback(client, enrollmentId, wrapper, 1));
                break;
            }
            // Finalising MFA enrollment reads the session info and SMS code from the request's
            // phone credential. Both must be non-empty before the body is built.
            case 132: {
                FinalizeMfaEnrollmentRequest request = ParcelHelper.readTypedObject(parcel, FinalizeMfaEnrollmentRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                authmodel.PhoneCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String smsCode = credential.smsCode;
                String displayName = request.displayName;
                Checks.checkNotEmpty(smsCode);
                Checks.checkNotEmpty(sessionInfo);
                // The body already holds the ID token, and the same token is given to withToken
                // again below.
                MfaEnrollmentFinalizeBody body = new MfaEnrollmentFinalizeBody(idToken, sessionInfo, smsCode, displayName);
                String tokenForCall = request.idToken;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                // The whole finalisation body rides in TokenObjectCallback with 6, the same class
                // 104 uses with a profile update and 8.
                client.withToken(tokenForCall, new TokenObjectCallback(client, body, wrapper, 6));
                break;
            }
            // Starting MFA sign-in keys the session by the factor's phone number, not by a
            // top-level request field as 130 does.
            case 133: {
                StartMfaSignInRequest request = ParcelHelper.readTypedObject(parcel, StartMfaSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                String sessionKey = request.factorInfo.phoneNumber;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                // A pending verification for the same number is reused unless a resend is forced.
                if (service.verificationTracker.sessions.get(sessionKey) != null) {
                    if (!request.forceResend) {
                        service.verificationTracker.attachToSession(wrapper, sessionKey);
                        // Attaching to an existing session ends the case here, and the caller
                        // still gets a successful reply header.
                        break;
                    }
                    service.verificationTracker.clearSession(sessionKey);
                }
                long timeoutMillis = request.timeoutMillis;
                boolean requireSmsValidation = request.requireSmsValidation;
                String pendingCredential = request.pendingCredential;
                authmodel.PhoneFactorInfo factorInfo = request.factorInfo;
                String enrollmentId = factorInfo.enrollmentId;
                String phoneNumber = factorInfo.phoneNumber;
                String recaptchaToken = request.recaptchaToken;
                String tenantId = request.tenantId;
                String safetyNetToken = request.safetyNetToken;
                Checks.checkNotEmpty(phoneNumber);
                // The body carries the pending credential and enrollment ID from the factor,
                // alongside the same token fields as the enrollment start in 130.
                MfaSignInStartBody body = new MfaSignInStartBody(pendingCredential, enrollmentId, phoneNumber, recaptchaToken, tenantId, safetyNetToken);
                if (FirebaseAuthServiceImpl.shouldUseAutoRetrieval(timeoutMillis, requireSmsValidation)) {
                    body.autoRetrievalInfo = new AutoRetrievalInfo(service.verificationTracker.getAppSignatureHash(), 0);
                }
                // The session is registered before sending, so the result sent through
                // TrackedVerificationCallbacks has a session under this key to report to.
                service.verificationTracker.startSession(sessionKey, wrapper, timeoutMillis, requireSmsValidation);
                AuthApiClient client = service.apiClient;
                PhoneVerificationTracker tracker = service.verificationTracker;
                TrackedVerificationCallbacks trackedCallbacks = new TrackedVerificationCallbacks(tracker, wrapper, sessionKey);
                ((AuthBackendApi) client.api).startMfaSignIn(body, new ResultCallback(trackedCallbacks, 7));
                break;
            }
            // Finalising MFA sign-in needs a non-empty session info and SMS code from the
            // credential. The pending credential is passed unchecked.
            case 134: {
                FinalizeMfaSignInRequest request = ParcelHelper.readTypedObject(parcel, FinalizeMfaSignInRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                Checks.checkNotNull(callbacks);
                AuthApiClient client = service.apiClient;
                String pendingCredential = request.pendingCredential;
                authmodel.PhoneCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String smsCode = credential.smsCode;
                Checks.checkNotEmpty(smsCode);
                Checks.checkNotEmpty(sessionInfo);
                MfaSignInFinalizeBody body = new MfaSignInFinalizeBody(pendingCredential, sessionInfo, smsCode);
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                ((AuthBackendApi) client.api).finalizeMfaSignIn(body, new ClientResultCallback(client, wrapper, 6));
                break;
            }
            // Verify-before-update-email checks the ID token, the new email and the action
            // settings. Callbacks are not passed to Checks on this path.
            case 135: {
                VerifyBeforeUpdateEmailRequest request = ParcelHelper.readTypedObject(parcel, VerifyBeforeUpdateEmailRequest.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (queryLocalInterface instanceof IFirebaseAuthCallbacks) {
                        callbacks = (IFirebaseAuthCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Checks.checkNotNull(request);
                authmodel.ActionSettings actionSettings = request.actionSettings;
                String idToken = request.idToken;
                String newEmail = request.newEmail;
                Checks.checkNotEmpty(idToken);
                Checks.checkNotEmpty(newEmail);
                Checks.checkNotNull(actionSettings);
                // The three-argument constructor takes settings, new email and ID token together,
                // instead of setting fields one at a time as 126 and 128 do.
                OobCodeBody body = new OobCodeBody(actionSettings, newEmail, idToken);
                AuthApiClient client = service.apiClient;
                CallbacksWrapper wrapper = new CallbacksWrapper(callbacks, FirebaseAuthServiceImpl.logger);
                ((AuthBackendApi) client.api).getOobConfirmationCode(body, new ResultCallback(wrapper, 8));
                break;
            }
            default:
                // Returning false skips the reply entirely, so an unknown code writes nothing to
                // reply.
                return false;
        }
        // Every case that breaks, including the early breaks after attachToSession, reaches this
        // line. It writes the success header the caller reads before anything else, and all
        // outcomes travel later through callbacks.
        reply.writeNoException();
        // True marks the transaction as handled, whatever the backend later reports through
        // callbacks.
        return true;
    }

    /**
     * The descriptor given to BaseStub names the service interface. It differs from the callbacks
     * descriptor checked in each case, and a client must use this exact string to reach the
     * service.
     */
    public FirebaseAuthServiceStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }
}
