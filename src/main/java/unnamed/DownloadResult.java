package unnamed;

/**
 * What a finished download hands to {@link DownloadCallback2#onSuccess}; no caller reads a member of it.
 */
public class DownloadResult {
}
