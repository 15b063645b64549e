// Stands in for the sign-in backend body that finishes a second-factor enrollment.
package firebase.auth.service;

public class MfaEnrollmentFinalizeBody {
    final String idToken;
    final String sessionInfo;
    final String smsCode;
    final String displayName;

    public MfaEnrollmentFinalizeBody(String idToken, String sessionInfo, String smsCode, String displayName) {
        this.idToken = idToken;
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.displayName = displayName;
    }
}
