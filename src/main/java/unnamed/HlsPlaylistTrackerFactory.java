/*
 * Supplies DefaultHlsPlaylistTracker as the HLS playlist tracker implementation. Each
 * createTracker call builds a new tracker from the data source factory, load error policy, parser
 * factory, CMCD configuration and supplier it receives. The factory holds no state, so one
 * instance can serve any number of calls.
 */
package unnamed;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.common.base.Supplier;

public final class HlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
    public HlsPlaylistTrackerFactory() {
    }

    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, Supplier supplier) {
        // Arguments are forwarded in the same order the tracker constructor takes them, and
        // nothing is cached, so trackers never share state through this factory.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, supplier);
    }
}
