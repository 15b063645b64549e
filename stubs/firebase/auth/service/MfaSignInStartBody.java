// Stands in for the sign-in backend body that starts a second-factor sign-in.
package firebase.auth.service;

public class MfaSignInStartBody {
    final String pendingCredential;
    final String enrollmentId;
    final String phoneNumber;
    final String recaptchaToken;
    final String tenantId;
    final String safetyNetToken;
    AutoRetrievalInfo autoRetrievalInfo;

    public MfaSignInStartBody(String pendingCredential, String enrollmentId, String phoneNumber,
            String recaptchaToken, String tenantId, String safetyNetToken) {
        this.pendingCredential = pendingCredential;
        this.enrollmentId = enrollmentId;
        this.phoneNumber = phoneNumber;
        this.recaptchaToken = recaptchaToken;
        this.tenantId = tenantId;
        this.safetyNetToken = safetyNetToken;
    }
}
