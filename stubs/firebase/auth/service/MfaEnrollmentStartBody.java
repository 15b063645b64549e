// Stands in for the sign-in backend body that starts a second-factor phone enrollment.
package firebase.auth.service;

public class MfaEnrollmentStartBody {
    final String idToken;
    final String phoneNumber;
    final String recaptchaToken;
    final String tenantId;
    final String safetyNetToken;
    AutoRetrievalInfo autoRetrievalInfo;

    public MfaEnrollmentStartBody(String idToken, String phoneNumber, String recaptchaToken, String tenantId, String safetyNetToken) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.recaptchaToken = recaptchaToken;
        this.tenantId = tenantId;
        this.safetyNetToken = safetyNetToken;
    }
}
