package unnamed;

/**
 * Outcome of the storage-permission request the framework asks the business for.
 */
public interface PermissionCallback {

    /**
     * Reports that the request is under way, not its outcome.
     */
    void onRequesting();

    void onGranted();

    void onDenied();
}
