/*
 * Resolves an AdProvider2 using a Class object as the lookup key.
 */
package unnamed;

public interface ServiceProvider {
    AdProvider2 getService(Class<?> cls);
}
