// Stands in for the sign-in service's interface; callers reach it through transact alone.
package firebase.auth.service;

public interface IFirebaseAuthService {
}
