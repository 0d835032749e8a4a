package unnamed;

import androidx.media3.common.DebugViewProvider;

/**
 * Has no fields and an empty constructor, so all instances behave alike.
 */
public final class NoOpDebugViewProvider implements DebugViewProvider {
    public NoOpDebugViewProvider() {
    }
}
