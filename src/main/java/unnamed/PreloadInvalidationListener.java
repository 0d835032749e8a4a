/*
 * Connects a ranking data comparator to one preload manager. Whenever the comparator reports that
 * its ranking data is invalid, the listener calls the manager's invalidate method, so preloading
 * follows the new ranking.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;

public final class PreloadInvalidationListener implements RankingDataComparator.InvalidationListener {
    public final BasePreloadManager preloadManager;

    public PreloadInvalidationListener(BasePreloadManager preloadManager) {
        this.preloadManager = preloadManager;
    }

    @Override
    public void onRankingDataComparatorInvalidated() {
        preloadManager.invalidate();
    }
}
