package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.TrackSelectionDialogBuilder;

/**
 * Binds one player and one track type, both fixed at construction.
 */
public final class TrackSelectionCallback implements TrackSelectionDialogBuilder.DialogCallback {
    public final Player player;
    public final int trackType;

    /**
     * Both fields are final, so neither can change after this constructor.
     */
    public TrackSelectionCallback(Player player, int trackType) {
        this.player = player;
        this.trackType = trackType;
    }
}
