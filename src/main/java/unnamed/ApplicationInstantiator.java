/*
 * Forwards Application creation to the given AppComponentFactory using a class loader and class
 * name, and rethrows its checked instantiation exceptions unchanged.
 */
package unnamed;

import android.app.AppComponentFactory;
import android.app.Application;

public abstract class ApplicationInstantiator {
    public static Application instantiateApplication(AppComponentFactory appComponentFactory, ClassLoader classLoader, String str)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return appComponentFactory.instantiateApplication(classLoader, str);
    }
}
