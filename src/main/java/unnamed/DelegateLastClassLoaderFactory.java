/*
 * Creates a class loader over the given path string that looks in its own path before delegating
 * to the given parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateLastClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLastClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}
