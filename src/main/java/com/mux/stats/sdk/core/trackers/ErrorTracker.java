/*
 * Copies error details from an error playback event onto the event's player data. It writes the
 * error context when present, a severity label when one was set explicitly, and a business
 * exception flag when the error was classified explicitly. Nothing is dispatched; the tracker only
 * changes the event.
 */
package com.mux.stats.sdk.core.trackers;

import com.mux.stats.sdk.core.events.IEventDispatcher;
import com.mux.stats.sdk.core.events.playback.ErrorEvent;
import com.mux.stats.sdk.core.events.playback.PlaybackEvent;

public class ErrorTracker extends BaseTracker {

    public ErrorTracker(IEventDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void handlePlaybackEvent(PlaybackEvent event) {
        if (event.getType() == "error") {
            ErrorEvent errorEvent = (ErrorEvent) event;
            // Fetch the Error Context from the context field
            String errorContext = errorEvent.getErrorContext();
            // A null context leaves any existing player error context unchanged.
            if (errorContext != null)
                event.getPlayerData().setPlayerErrorContext(errorContext);
            // Without an explicit severity no label is written; a severity other than fatal or
            // warning writes nothing either.
            if (errorEvent.getIsErrorSeverityExplicitlyAssigned()) {

                // Fetch the Error Severity - Fatal
                if (errorEvent.getSeverity() == ErrorEvent.ErrorSeverity.ErrorSeverityFatal) {
                    errorEvent.getPlayerData().setPlayerErrorSeverity("fatal");

                }

                // Fetch the Error Severity - Warning
                if (errorEvent.getSeverity() == ErrorEvent.ErrorSeverity.ErrorSeverityWarning) {
                    errorEvent.getPlayerData().setPlayerErrorSeverity("warning");
                }
            }
            if (errorEvent.getIsErrorExplicitlyClassified()) {
                // An explicitly classified error always gets YES or NO and is never left blank.
                if (errorEvent.getIsBusinessException()) {
                    errorEvent.getPlayerData().setPlayerErrorBusinessException("YES");
                } else {
                    errorEvent.getPlayerData().setPlayerErrorBusinessException("NO");
                }
            }
        }
    }
}
