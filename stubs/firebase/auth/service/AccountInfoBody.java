// Stands in for the sign-in backend body that applies an action code.
package firebase.auth.service;

public class AccountInfoBody {
    String oobCode;
    String tenantId;
}
