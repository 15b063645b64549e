// Stands in for the sign-in backend body that finishes a second-factor sign-in.
package firebase.auth.service;

public class MfaSignInFinalizeBody {
    final String pendingCredential;
    final String sessionInfo;
    final String smsCode;

    public MfaSignInFinalizeBody(String pendingCredential, String sessionInfo, String smsCode) {
        this.pendingCredential = pendingCredential;
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
    }
}
