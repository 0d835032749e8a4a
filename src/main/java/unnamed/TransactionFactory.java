/*
 * Creates a new, empty SurfaceControl transaction for batching surface changes.
 */
package unnamed;

import android.view.SurfaceControl;

public abstract class TransactionFactory {
    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }
}
