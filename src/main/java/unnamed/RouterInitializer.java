/*
 * Registers five interface-to-implementation pairs in ServiceRegistry, keyed by each interface's
 * canonical name. It times each registration and the whole batch, and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

public class RouterInitializer {

    public static void initAll() {
        long currentTimeMillis = System.currentTimeMillis();


        // Each key is the first class's canonical name and the value is the second Class object.
        registerPair(AppLifecycle.class, AppDelegate.class);
        registerPair(AdPlugin.class, AppLauncher.class);
        registerPair(AdController.class, AuthProvider.class);
        registerPair(WxApiListener.class, WeChatLoginPayHandler.class);
        registerPair(InnerBuyReporter.class, InnerBuyService.class);

        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsedMillis = currentTimeMillis2 - currentTimeMillis;
        // If the elapsed time is not above the constant, nothing is printed.
        if (elapsedMillis > 1705046768776L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private static void registerPair(Class<?> iface, Class<?> impl) {
        long currentTimeMillis = System.currentTimeMillis();
        // getCanonicalName is null for local or anonymous classes, which would register under a
        // null key.
        String canonicalName = iface.getCanonicalName();
        impl.getCanonicalName();
        ServiceRegistry.register(canonicalName, impl);
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsedMillis = currentTimeMillis2 - currentTimeMillis;
        if (elapsedMillis > 1705046768776L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
