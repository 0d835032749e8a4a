/*
 * Creates a SurfaceSyncGroup identified by the given name.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

public abstract class SyncGroupFactory {
    public static SurfaceSyncGroup createSyncGroup(String str) {
        return new SurfaceSyncGroup(str);
    }
}
