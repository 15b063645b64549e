// Stands in for the sign-in service's request that the backend's SMS carry the app's hash.
package firebase.auth.service;

public class AutoRetrievalInfo {
    final String appSignatureHash;

    // Nothing here reads the trailing int, so it is not kept.
    public AutoRetrievalInfo(String appSignatureHash, int kind) {
        this.appSignatureHash = appSignatureHash;
    }
}
