/*
 * Provides no debug preview surface: every request returns null, whatever the width and height.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

public final class NoOpDebugViewProvider implements DebugViewProvider {
    public NoOpDebugViewProvider() {
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return null;
    }
}
