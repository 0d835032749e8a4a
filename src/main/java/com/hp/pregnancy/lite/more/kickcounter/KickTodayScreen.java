/*
 * Shows the kicks recorded in one kick-counter session, lets the user swipe a kick away with an
 * undo snackbar, and shares the session as HTML text. onCreate reads sessionId, dateText and
 * sessionDuration from the navigation arguments. onCreateView then runs the activity component's
 * injectKickTodayScreen before initViews, which uses kickRepository and appUtils to load the list
 * and attach an ItemTouchHelper whose callback reports swipes to onItemDismiss. A swiped kick
 * leaves kickList at once and waits in deletedKick; the repository delete runs only when the
 * snackbar closes without its undo action. While the counter is started and sessionDuration is -1,
 * the KICK_COUNTER preference follows kickList's size after every removal and restore.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.hp.pregnancy.adapter.baby.kickcounter.KicksTodayAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.KickToday;
import com.hp.pregnancy.dbops.model.Kick;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.KickTodayScreenBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class KickTodayScreen extends BaseLayoutFragment implements PregnancyAppConstants, ItemTouchHelperAdapter {

    public KickTodayScreenBinding binding;
    public PregnancyAppUtils appUtils;
    /**
     * Seconds since the epoch as a decimal string; it is multiplied by 1000 before being turned
     * into a DateTime.
     */
    public String dateText;
    /**
     * A sessionDuration of -1, together with the IS_KICK_COUNTER_STARTED preference, marks the
     * session that is still running.
     */
    public int sessionDuration, sessionId;
    public KicksTodayAdapter adapter;
    public SimpleItemTouchHelperCallback itemTouchCallback;
    public ItemTouchHelper itemTouchHelper;
    /**
     * The same instance is handed to the adapter, so every add or remove here must be followed by
     * the matching adapter notify call.
     */
    public ArrayList<KickToday> kickList = new ArrayList<>();
    /**
     * Holds only one pending deletion, which the snackbar's dismiss callback either deletes from
     * the repository or restoreKick puts back.
     */
    public KickToday deletedKick;
    public PreferencesManager mPrefsManager;
    /**
     * Time of the last accepted undo tap on the SystemClock.elapsedRealtime clock, in
     * milliseconds.
     */
    public long lastClickTime = 0;
    public PregnancyAppDataManager mAppDataManager;
    public KickRepository kickRepository;
    /*Analytics*/

    private AnalyticsHelpersDeprecated.AnalyticParameters buildSharingAnalyticsParams() {
        // Shared by the share call and onActivityResult, so both report the same sharing event.
        return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.DATA.getRawValue());
    }

    /**
     * Initializes all ui controls.
     */
    private void initViews() {
        // Converts seconds to milliseconds, for example "60" becomes 60000.
        DateTime sDateTime = new DateTime(Long.parseLong(dateText) * 1000L);
        binding.titleText.setText(DateTimeUtils.formatFullDate(sDateTime.toDate()));
        // "Active" is shown only when the counter is started, sessionDuration is -1 and
        // appUtils.hasDueDateInfo() is false; in every other case sessionDuration is formatted as
        // elapsed time.
        if (!mPrefsManager.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false) || sessionDuration != -1 || appUtils.hasDueDateInfo()) {
            binding.sessionText.setText(getString(R.string.lasted) + " " + PregnancyAppUtilsDeprecating.formatElapsedTime(sessionDuration, getActivity()));
        } else {
            binding.sessionText.setText(getResources().getString(R.string.active));
        }
        binding.kicksTodayList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Replaces the list with the repository rows for this session before the adapter is built
        // on it.
        kickList = kickRepository.getRecentKickDetails(sessionId);
        adapter = new KicksTodayAdapter(getActivity(), kickList);
        // The callback and helper are created once and reused if the view is rebuilt, then
        // attached to the current RecyclerView.
        if (itemTouchCallback == null) itemTouchCallback = new SimpleItemTouchHelperCallback(this);
        // Only swipes are handled, since onItemMove refuses every move.
        itemTouchCallback.setLongPressDragEnabled(false);
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        }
        itemTouchHelper.attachToRecyclerView(binding.kicksTodayList);
        binding.kicksTodayList.setAdapter(adapter);
    }

    private void onUndoClick(int deletedItemPosition, View v) {
        // Ignores taps that arrive within SHORT_INTERVAL of the last accepted one, so one undo
        // cannot insert the same kick twice.
        if (SystemClock.elapsedRealtime() - lastClickTime > SHORT_INTERVAL) {
            lastClickTime = SystemClock.elapsedRealtime();
            restoreKick(deletedItemPosition);
        }

    }

    /**
     * Helper method to display snackBar after deleting.
     *
     * @param deletedItemPosition
     */
    private void showDeletedSnackbar(final int deletedItemPosition) {
        // The undo action captures the position the kick was removed from, so restoreKick can put
        // it back in the same row.
        Snackbar snackBar = Snackbar.make(binding.kicksTodayList, R.string.snackbar_deleted, Snackbar.LENGTH_SHORT).setAction(R.string.snackbar_undo_cap, v -> onUndoClick(deletedItemPosition, v)).addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {

                // Any close other than the undo action, such as a timeout or a swipe, makes the
                // deletion final, keyed by the kick's getDay() value.
                if (event != DISMISS_EVENT_ACTION) {
                    kickRepository.deleteKickDetails(deletedKick.getDay());
                }

                super.onDismissed(transientBottomBar, event);
                // Swiping was turned off in onItemDismiss and is turned back on however the
                // snackbar closes.
                itemTouchCallback.setSwipeEnabled(true);
            }

        });
        // Looks up the snackbar's message view to force its text to white.
        View sbView = snackBar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackBar.show();

    }

    /**
     * Re adds the kick on snackBar undo button click
     *
     * @param index
     */
    private void restoreKick(int index) {
        // The old index still fits because swiping stays off until the snackbar closes; for
        // example, removing row 2 of 4 and undoing puts the kick back at row 2.
        kickList.add(index, deletedKick);
        adapter.notifyItemInserted(index);
        itemTouchCallback.setSwipeEnabled(true);
        // With 4 kicks, a swipe stores 3 and the undo stores 4 again.
        if (mPrefsManager.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false) && sessionDuration == -1) {
            mPrefsManager.putInt(IntPreferencesKey.KICK_COUNTER, kickList.size());
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false refuses every reorder.
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        // Swiping stays off while the undo snackbar is visible, so only one deletion is pending at
        // a time; deletedKick holds a single kick.
        itemTouchCallback.setSwipeEnabled(false);
        // The kick is read before removal so it can be restored or deleted later.
        deletedKick = kickList.get(position);
        kickList.remove(position);
        adapter.notifyItemRemoved(position);
        showDeletedSnackbar(position);
        // Only the running session keeps KICK_COUNTER in step with the list.
        if (!mPrefsManager.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false) || sessionDuration != -1) {
            return;
        }
        mPrefsManager.putInt(IntPreferencesKey.KICK_COUNTER, kickList.size());
    }

    @Override
    public void onItemSelected(int position) {
        // Only logs; selection has no other effect.
        Logger.debug(KickTodayScreen.class.getSimpleName(), "onItemDismiss");
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.KICK_COUNTER_TODAY_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends the sharing analytics for every result, whatever the request and result codes.
        AnalyticsHelpers.INSTANCE.sendParameters(buildSharingAnalyticsParams());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView so initViews sees the session fields.
        readArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before initViews, which uses kickRepository and appUtils.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectKickTodayScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.kick_today_screen, container, false);
        mPrefsManager = PreferencesManager.INSTANCE;
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns swiping back on so it is not left disabled when the screen is left with an undo
        // pending.
        if (itemTouchCallback != null) itemTouchCallback.setSwipeEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setHasOptionsMenu(true);
        new PPAnalyticsEventKmm("271").setCategory(AnalyticsCategory.TRACKING).setScreen(AnalyticsScreen.KICK_COUNTER).getEventId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here because the callback is bound to getViewLifecycleOwner, which exists
        // only once the view is created.
        registerBackCallback();
    }

    @Override
    public void onOptionSelected() {
        shareHistory();
    }

    public final void registerBackCallback() {
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // The callback disables itself first, so it handles at most one back press.
                    setEnabled(false);
                    if (getActivity() != null && commonNavUtils.isCurrentDestination(getActivity(), R.id.kickTodayScreen)) {
                        // Pops this screen inclusively and opens the kick history screen in its
                        // place.
                        commonNavUtils.popBackStackTo(getActivity(), R.id.kickTodayScreen, true);
                        commonNavUtils.navigateSafely(getActivity(), R.id.kickHistoryScreen, null, null);
                    }
                }
            });
        }
    }

    public final void readArguments() {
        // If fromBundle throws, the failure is logged and the fields keep their defaults: 0 for
        // both ints and null for dateText.
        try {
            KickTodayScreenArgs args = KickTodayScreenArgs.fromBundle(
                    getArguments());
            sessionId = args.getSessionId();
            dateText = args.getDateText();
            sessionDuration = args.getSessionDuration();
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    public void shareHistory() {
        // Builds the share text from the session row and its kick rows, then hands it to
        // SharingWrapper with a title that ends in the session date.
        Kick kick = kickRepository.getKickById(sessionId);

        ArrayList<KickToday> sessionList = kickRepository.getRecentKickDetails(sessionId);
        // The session timestamp is also stored as a seconds string.
        DateTime sDateTime = new DateTime(Long.parseLong(kick.getTimestamp()) * 1000L);
        StringBuilder shareStringBuilder = new StringBuilder();
        shareStringBuilder.append(getResources().getString(R.string.kickTodaytopTitle) + " ");
        shareStringBuilder.append(DateTimeUtils.formatMediumDate(sDateTime.toDate()) + "<br/><br/>");
        shareStringBuilder.append(getResources().getString(R.string.startTimeText) + " " + DateTimeUtils.formatTime(sDateTime.toDate()) + "<br/>");
        // A kick count of -1 is written as "active"; any other value is formatted as the session
        // duration.
        if (kick.getKickCount() == -1) {
            shareStringBuilder.append(getResources().getString(R.string.durationTimeText) + " " + getResources().getString(R.string.active) +
                    "<br/><br/>");
        } else {
            shareStringBuilder.append(getResources().getString(R.string.durationTimeText) + " " + PregnancyAppUtilsDeprecating.formatDuration(kick.getKickCount()) + "<br><br/>");
        }

        for (int i = 0; i < sessionList.size(); i++) {
            KickToday kickToday = sessionList.get(i);
            DateTime startDateTime = new DateTime(Long.parseLong(kickToday.getStartTime()) * 1000L);
            // The end time field is parsed as an int and passed to formatDuration as the kick's
            // elapsed value.
            String duration = PregnancyAppUtilsDeprecating.formatDuration(Integer.parseInt(kickToday.getEndTime()));
            // Numbers count down from the list size, so three kicks are labelled 3, 2, 1 in list
            // order.
            shareStringBuilder.append("<b>").append(getResources().getString(R.string.kicknumber)).append("</b> = ").append(sessionList.size() - i).append(",<br>");
            shareStringBuilder.append("<b>").append(getResources().getString(R.string.kickmoment)).append("</b> = ").append(DateTimeUtils.formatTime(startDateTime.toDate())).append(",<br>");
            shareStringBuilder.append("<b>").append(getResources().getString(R.string.elapsedTimetext)).append("</b> = ").append(duration).append("<br/>").append("<br/>");


        }

        shareStringBuilder.append("<br/>");
        // Quantity 1 picks the singular form, and the four extra arguments are the opening and
        // closing anchor tags for the store link and the website link.
        shareStringBuilder.append("<br/>").append(getResources().getQuantityString(R.plurals.bottomText, 1, "<a href=\"" + PregnancyAppDelegate.getInstance().getPlayStoreUrl() + "\">", "</a>",
                "<a href=\"https://www.health-and-parenting.com/\">", "</a>"));
        new SharingWrapper(getActivity()).shareText(shareStringBuilder.toString(),
                getResources().getString(R.string.kickTodayMsgTitle) + " " + DateTimeUtils.formatMediumDate(sDateTime.toDate()), true, buildSharingAnalyticsParams());
    }

}
