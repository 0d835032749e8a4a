/*
 * Creates, without throwing it, the exception an inspection companion signals when its property
 * map is uninitialized.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public abstract class UninitializedExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
