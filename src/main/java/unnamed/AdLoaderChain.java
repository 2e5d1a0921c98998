/*
 * Gives ad loaders one shared chain identity: a random serial fixed at construction and a session
 * id taken from the first matching loader. attachLoader stamps one loader and may set the session
 * id. attachToChain stamps every matching loader in a linked list with whatever the current values
 * are.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderChain {
    /**
     * Stays null until attachLoader sees its first loader whose source name matches; once set it
     * is never reassigned.
     */
    private String sessionId = null;
    private int serial;

    public AdLoaderChain(String entry) {
        // Drawn once here, so every loader this chain stamps gets the same serial.
        serial = IdGenerator.nextRandomId();
        AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + entry
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial
        );
    }

    public void attachToChain(AdLoaderChain2 adLoaderChain, String selfLoaderId) {
        long start = System.currentTimeMillis();
        AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + selfLoaderId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
        // A null chain leaves loader null, so the walk below is skipped.
        AdLoader loader = adLoaderChain == null ? null : adLoaderChain.head;
        while (loader != null) {
            String loaderId = loader.getSource() == null ? null : loader.getSource().getSourceName();
            // A loader without a source gives a null id, which equals() on the decoded name
            // rejects, so that loader is left unchanged.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loaderId)) {
                loader.chainSessionId = sessionId;
                loader.chainSerial = serial;
            }
            loader = loader.getNextLoader();
        }
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769147L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void attachLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            if (loader.getSource() != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loader.getSource().getSourceName())) {
                // Only the first matching loader supplies the session id; later matches inherit it
                // even when their own session id differs.
                if (sessionId == null) {
                    sessionId = loader.getSessionId();

                    AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
                }
                loader.chainSessionId = sessionId;
                loader.chainSerial = serial;
            }
        }
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769147L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
