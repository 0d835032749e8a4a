/*
 * Forwards activity creation to the given AppComponentFactory with a class loader, class name and
 * intent, returning its result and letting its checked exceptions reach the caller unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.content.Intent;

public abstract class ActivityInstantiator {
    public static Activity instantiateActivity(AppComponentFactory appComponentFactory, ClassLoader classLoader, String str, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return appComponentFactory.instantiateActivity(classLoader, str, intent);
    }
}
