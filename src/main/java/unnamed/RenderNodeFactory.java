/*
 * Creates a RenderNode labeled with the given name string.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {
    public static RenderNode createRenderNode(String str) {
        return new RenderNode(str);
    }
}
