/*
 * Plays one YouTube video whose link arrives in the launching intent, measures how long it was
 * watched and reports playback errors. onCreate reads the intent extras, extracts the video id and
 * starts player initialization with this activity as callback; onInitializationSuccess then loads
 * the video and registers this activity for state changes. onVideoStarted stamps startTime, and
 * either onVideoEnded or an early back press sends the elapsed seconds to analytics, with
 * videoEnded keeping it to one report. onStart, onStop and onWindowFocusChanged share static flags
 * in PregnancyAppDelegate to tell real backgrounding apart from leaving by back press.
 */
package com.hp.pregnancy.util.daryl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.Credentials;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DarylAdsException;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.philips.hp.components.darylads.models.DFPDailyWeeklyVideoStory;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class DFPVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, PregnancyAppConstants, YouTubePlayer.PlayerStateChangeListener {


    /**
     * Stays empty when the intent lacks a "YTLink" extra, and that empty id is what
     * onInitializationSuccess loads.
     */
    public String videoId = "";

    /**
     * Set by onVideoEnded so a later back press does not report the duration a second time.
     */
    public boolean videoEnded;
    /**
     * Null until onVideoStarted runs; reportViewDuration sends nothing while it is null.
     */
    public DateTime startTime;
    public String ytLink, adUnitId, templateId;
    /**
     * Holds the last error dialog shown so repeated onError calls do not stack dialogs.
     */
    public Dialog errorDialog = null;

    /**
     * Called from onStart, so coming back to the screen clears the shared background flag.
     */
    public final void clearNavigationFlag() {
        if(PregnancyAppDelegate.isAppInBackground) {
            PregnancyAppDelegate.isAppInBackground = false;
        }
    }
    
    /**
     * Marks the app as backgrounded only when the window had no focus at stop time;
     * isWindowFocused comes from onWindowFocusChanged.
     */
    public void setNavigationFlag(){
    		if(!PregnancyAppDelegate.isWindowFocused){
    			PregnancyAppDelegate.isAppInBackground = true; 
    		}
    	}

    /**
     * onActivityResult uses this to initialize the player again.
     */
    public final YouTubePlayer.Provider getYouTubeView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    public final void reportViewDuration() {
        if (startTime != null) {
            // Whole seconds, truncated: a start at 10:00:00.0 and a call at 10:01:05.9 give 65,
            // sent as the string "65".
            int videoviewed = Seconds.secondsBetween(startTime, DateTime.now()).getSeconds();
            DPAnalytics.getInstance().trackEvent("Other",
                    "Finished",
                    "Type", "Video",
                    "Source", "YouTube",
                    "View Time", "" + videoviewed,
                    "Video Length", ""
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one given to getErrorDialog in onInitializationFailure, so
        // returning from that recovery dialog retries initialization whatever resultCode is.
        if (requestCode == 1) {
            getYouTubeView().initialize(Credentials.Companion.decodeKey(Credentials.Companion.getYoutubeKey()), this);
        }
    }

    @Override
    public void onBackPressed() {
        // Set before finishing, so the focus loss that follows reaches onWindowFocusChanged with
        // the flag still raised.
        PregnancyAppDelegate.isBackPressed = true;
        // When the video already ended, onVideoEnded has reported the duration.
        if (!videoEnded) {
            reportViewDuration();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonUtilsKt.configureActivityWindow(this);
        setContentView(R.layout.activity_youtube_video);
        Intent ytIntent = getIntent();
        // Only when "YTLink" is present are the link, ad unit and template read; otherwise all
        // three stay null.
        if (ytIntent != null && ytIntent.hasExtra("YTLink")) {
            ytLink = ytIntent.getStringExtra("YTLink");
            adUnitId = ytIntent.getStringExtra("ADUNITID");
            templateId = ytIntent.getStringExtra("TEMPLATEID");
            videoId = PregnancyAppUtils.getYoutubeVideoId(ytLink);
        }
        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);

        DPAnalytics.getInstance().trackAction("Other", "Video", "Source", "YouTube");

        // Initialization is asynchronous and ends in onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubeView.initialize(Credentials.Companion.decodeKey(Credentials.Companion.getYoutubeKey()), this);
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        try {
            // No dialog is built for an activity that is already finishing, but the failure is
            // still recorded below.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DFPVideoActivity.this, R.style.customalertstyle)
                        .setTitle(null)
                        .setMessage(getString(R.string.youtube_video_play_error))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.exit), (dialog, which) -> {
                            dialog.dismiss();
                            setResult(RESULT_OK);
                            finish();
                        })
                        .setOnKeyListener((dialog, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                dialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                                return true;
                            }
                            return false;
                        })
                        .setNegativeButton(null, null);
                // A new dialog is shown only when none is currently on screen.
                if (errorDialog == null || !errorDialog.isShowing()) {
                    errorDialog = builder.show();
                }
            }
            // Always thrown so the failure gets reported below
            throw new DarylAdsException("DarylAdsInvalidYoutubeLink");

        } catch (Exception e) {

            // Link, template and ad unit keys are set only while the story singleton exists, with
            // null values sent as "".
            if (DFPDailyWeeklyVideoStory.getInstance() != null) {
                CrashlyticsHelper.setCustomKey("YTLINK", ytLink == null ? "" : ytLink);
                CrashlyticsHelper.setCustomKey("TEMPLATEID", templateId == null ? "" : templateId);
                CrashlyticsHelper.setCustomKey("ADUNITID", adUnitId == null ? "" : adUnitId);
            }

            // Domain and code are the same for every errorReason.
            CrashlyticsHelper.setCustomKey("NSERROR-DOMAIN", "DarylAdsInvalidYoutubeLink");
            CrashlyticsHelper.setCustomIntKey("NSERROR-CODE", -1001);
            CrashlyticsHelper.recordException(e);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Only recoverable failures get a dialog, opened with request code 1 so onActivityResult
        // can retry.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, 1).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its earlier video and listener, so only a fresh start loads
        // videoId and registers this activity.
        if (!wasRestored) {
            player.loadVideo(videoId);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            // This listener supplies onVideoStarted and onVideoEnded, which drive the duration
            // report.
            player.setPlayerStateChangeListener(this);
        }
    }

    @Override
    public void onStart() {
        clearNavigationFlag();
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after super.onStop, when isWindowFocused holds the last focus change.
        setNavigationFlag();
    }

    /**
     * The remaining player-state callbacks are required by the interface and do nothing.
     */
    @Override
    public void onAdStarted() {
    }

    @Override
    public void onLoaded(String s) {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onVideoEnded() {
        reportViewDuration();
        // Set after reporting so onBackPressed skips a second report.
        videoEnded = true;
    }

    @Override
    public void onVideoStarted() {
        // Reset at every start, so a replay measures from the new start.
        startTime = DateTime.now();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        PregnancyAppDelegate.isWindowFocused = hasFocus;
        // Focus lost right after a back press is consumed here, and forcing isWindowFocused to
        // true keeps the following onStop from marking the app as backgrounded.
        if(PregnancyAppDelegate.isBackPressed && !hasFocus){
            PregnancyAppDelegate.isBackPressed = false;
            PregnancyAppDelegate.isWindowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
