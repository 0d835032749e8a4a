/*
 * Applies no fade: the gain factor is 1 at every position and duration, so audio stays unchanged.
 */
package unnamed;

import androidx.media3.common.audio.DefaultGainProvider;

public final class NoOpFadeProvider implements DefaultGainProvider.FadeProvider {
    public NoOpFadeProvider() {
    }

    @Override
    public float getGainFactorAt(long positionUs, long durationUs) {
        return 1f;
    }
}
