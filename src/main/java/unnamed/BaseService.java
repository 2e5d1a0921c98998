/*
 * Gives subclasses the shared AppInfoProvider from ServiceRegistry and times the lookup.
 */
package unnamed;

public abstract class BaseService implements AdCallback3 {
    public AppInfoProvider getRequestService() {
        long measureStart = System.currentTimeMillis();
        // The registry is queried again on every call; this class keeps no cached reference.
        AppInfoProvider service = ServiceRegistry.getInstance(AppInfoProvider.class);
        long measureEnd = System.currentTimeMillis();
        long j2 = measureEnd - measureStart;
        if (j2 > 1705046769408L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return service;
    }
}
