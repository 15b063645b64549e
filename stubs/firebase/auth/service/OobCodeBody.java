// Stands in for the sign-in backend body that asks for an emailed action code.
package firebase.auth.service;

import authmodel.ActionSettings;

public class OobCodeBody {
    int requestType;
    String email;
    String newEmail;
    String idToken;
    ActionSettings actionSettings;
    String tenantId;

    public OobCodeBody(int requestType) {
        this.requestType = requestType;
    }

    public OobCodeBody(ActionSettings actionSettings, String newEmail, String idToken) {
        this.actionSettings = actionSettings;
        this.newEmail = newEmail;
        this.idToken = idToken;
    }
}
