// Stands in for the sign-in backend body shared by sign-up, provider lookup and password reset.
package firebase.auth.service;

public class BackendRequestBody {
    String email;
    String password;
    String continueUri;
    String oobCode;
    String newPassword;
    String tenantId;

    public BackendRequestBody(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    public BackendRequestBody(String email, String continueUri) {
        this.email = email;
        this.continueUri = continueUri;
    }

    public BackendRequestBody(String tenantId) {
        this.tenantId = tenantId;
    }

    // Nothing here reads the trailing int, so it is not kept.
    public BackendRequestBody(String oobCode, String newPassword, String tenantId, int kind) {
        this.oobCode = oobCode;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }
}
