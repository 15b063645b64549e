// Stands in for the sign-in backend body of a custom token sign-in.
package firebase.auth.service;

public class CustomTokenBody {
    final String token;
    final String tenantId;

    // Nothing here reads the trailing int, so it is not kept.
    public CustomTokenBody(String token, String tenantId, int kind) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
