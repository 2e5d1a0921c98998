/*
 * Registers four fixed interface-to-implementation pairs with ServiceRegistry, passing each pair
 * through checkPair. The key for each pair is the interface's canonical name. Both methods also
 * time their own work and print the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

/**
 * 按接口名注册接口与实现类
 */
public class ClassPairChecker {
    public static void checkClassPairs(){
        long start = System.currentTimeMillis();
        checkPair(AppInfoProvider.class, DeviceInfoProvider.class);
        checkPair(DataSource2.class, AppStartupModule.class);
        checkPair(EventApi.class, IdentifierProviderImpl.class);
        checkPair(UserApi.class, UserInfoManager.class);
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1705046769267L;
        if (elapsed > threshold) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void checkPair(Class<?> interfaceClass, Class<?> implementationClass) {
        long start = System.currentTimeMillis();
        String interfaceName = interfaceClass.getCanonicalName();
        implementationClass.getCanonicalName();
        // Each pair is registered on its own, in the order checkClassPairs lists them.
        ServiceRegistry.register(interfaceName, implementationClass);
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1705046769267L;
        if (elapsed > threshold) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
