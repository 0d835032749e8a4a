/*
 * Applies a track selection dialog's result to a player for one track type. It rebuilds the
 * player's current parameters with that type enabled or disabled, replaces that type's overrides
 * with the dialog's, and sets the result back on the player.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import java.util.Map;

public final class TrackSelectionCallback implements TrackSelectionDialogBuilder.DialogCallback {
    public final Player player;
    public final int trackType;

    public TrackSelectionCallback(Player player, int trackType) {
        this.player = player;
        this.trackType = trackType;
    }

    @Override
    public void onTracksSelected(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
        // Clearing this type's overrides first means an empty map leaves no stale overrides, while
        // other track types keep theirs.
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(trackType, isDisabled)
                .clearOverridesOfType(trackType);
        // Only the map's values are used, because each override already names its own track group.
        for (TrackSelectionOverride override : overrides.values()) {
            builder.addOverride(override);
        }
        player.setTrackSelectionParameters(builder.build());
    }
}
