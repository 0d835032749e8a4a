/*
 * Creates a named CursorWindow whose capacity is the given size in bytes.
 */
package unnamed;

import android.database.CursorWindow;

public abstract class CursorWindowFactory {
    public static CursorWindow createCursorWindow(String name, long windowSizeBytes) {
        return new CursorWindow(name, windowSizeBytes);
    }
}
