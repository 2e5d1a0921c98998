package unnamed;

public class RouterInitializer {

    public static void initAll() {
        long currentTimeMillis = System.currentTimeMillis();


        registerPair(CacheService.class, ModuleImpl.class);
        registerPair(PresenterApi.class, PresenterImpl.class);
        registerPair(ControllerApi.class, ControllerImpl.class);
        registerPair(ViewApi.class, ViewImpl.class);
        registerPair(PayOrderService.class, ProviderImpl.class);

        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsedMillis = currentTimeMillis2 - currentTimeMillis;
        if (elapsedMillis > 1705046768776L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private static void registerPair(Class<?> iface, Class<?> impl) {
        long currentTimeMillis = System.currentTimeMillis();
        String canonicalName = iface.getCanonicalName();
        impl.getCanonicalName();
        ServiceLocator.register(canonicalName, impl);
        long currentTimeMillis2 = System.currentTimeMillis();
        long elapsedMillis = currentTimeMillis2 - currentTimeMillis;
        if (elapsedMillis > 1705046768776L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
