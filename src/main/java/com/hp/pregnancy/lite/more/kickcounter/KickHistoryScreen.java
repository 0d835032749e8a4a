/*
 * Shows the stored kick counting sessions in a list with swipe-to-delete and an undo window. Each
 * onResume reloads the kicks from the repository into the shared kicks list and rebuilds the
 * adapter and touch helper over it. It then writes back any still-running session, so the list
 * must be loaded before saveActiveSessions reads it. A swipe goes through onItemDismiss, which
 * either keeps the running session or removes the row locally and leaves the database delete to
 * the undo snackbar's dismissal.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.model.Kick;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.KickHistoryScreenBinding;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

public class KickHistoryScreen extends BaseLayoutFragment implements PregnancyAppConstants, ItemTouchHelperAdapter {
    public KickRepository kickRepository;
    public PregnancyAppUtils appUtils;
    public PregnancyAppDataManager dataManager;
    public KickHistorySessionAdapter adapter;
    public KickHistoryScreenBinding binding;
    public ArrayList<Kick> kicks;
    public PreferencesManager preferences;
    public SimpleItemTouchHelperCallback touchCallback;
    public Kick removedKick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asks the activity's component to inject this fragment before inflating the layout; an
        // activity that is not an AppCompatActivity makes the cast throw ClassCastException.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectKickHistoryScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.kick_history_screen, container, false);
        preferences = PreferencesManager.INSTANCE;
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns swiping back on in case a dismissal left it off; the null check covers a pause
        // before onResume first built the callback.
        final SimpleItemTouchHelperCallback callback = touchCallback;
        if (callback != null) {
            callback.setSwipeEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new PPAnalyticsEventKmm("271")
                .setScreen(AnalyticsScreen.KICK_COUNTER)
                .setCategory(AnalyticsCategory.TRACKING)
                .getEventId();
        // Must run before saveActiveSessions, which iterates the kicks list loaded here.
        setupRecycler();
        SimpleItemTouchHelperCallback callback = touchCallback;
        if (callback != null) {
            callback.setSwipeEnabled(true);
        }
        saveActiveSessions();
    }

    private void saveActiveSessions() {
        // Nothing is written when the list has not been loaded or when there is no due date info.
        if (kicks != null) {
            if(appUtils.hasDueDateInfo()){
                for(Kick kick : kicks) {
                    // A kick count of -1 marks the session that is still running
                    if(kick.getKickCount() == -1){
                        // Elapsed time since the stored session start: a start of 1,000,000 ms and
                        // a current time of 1,065,000 ms give 65,000 ms, which the division turns
                        // into 65. A missing start time falls back to 0.
                        long diffInMilliSec = System.currentTimeMillis() - preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L);
                        int currentSession = (int) diffInMilliSec / 1000;
                        int kickCounter = preferences.getIntWithDefault(IntPreferencesKey.KICK_COUNTER, 0);

                        // The running row gets the start time as a decimal string, the elapsed
                        // seconds through setKickCount and the KICK_COUNTER preference through
                        // setDuration, and is then saved.
                        kick.setTimestamp(preferences.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0L) + "");
                        kick.setKickCount(currentSession);
                        kick.setDuration(kickCounter);
                        kickRepository.saveKickToDb(kick);
                    }
                }
            }
        }
    }

    private void setupRecycler() {
        kicks = kickRepository.getAllKicks();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.kicksList.setLayoutManager(llm);
        adapter = new KickHistorySessionAdapter((LandingScreenPhoneActivity) getActivity(), kicks);
        touchCallback = new SimpleItemTouchHelperCallback(this);
        // Only swipes are handled, since long-press dragging is off and onItemMove refuses every
        // move.
        touchCallback.setLongPressDragEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.kicksList);
        binding.kicksList.setAdapter(adapter);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false reports that no move took place, so rows are never reordered.
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        // Swiping stays off while a removal is pending. restoreKick, onResume and onPause turn it
        // back on.
        touchCallback.setSwipeEnabled(false);
        // Kept in a field so restoreKick can reinsert the same kick after undo.
        removedKick = kicks.get(position);
        // While the counter is started, the running session is kept: the user only sees a message
        // and the row stays in the list.
        if(preferences.getBooleanWithDefault(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false) && removedKick.getKickCount() == -1) {
            Snackbar snackbar = Snackbar.make(binding.kicksList, R.string.active_session_msg, Snackbar.LENGTH_SHORT);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.show();
        } else {
            // The row leaves only the list and adapter here; the snackbar callback deletes the
            // database record later.
            kicks.remove(position);
            adapter.notifyItemRemoved(position);
            showDeletedSnackbar(position);
        }
    }

    private void undoRemove(int position, View v) {
        restoreKick(position);
    }

    public void showDeletedSnackbar(int position) {
        // Copied to a final local so the delete targets this kick even if a later swipe replaces
        // removedKick before this snackbar closes.
        final Kick kick = removedKick;
        Snackbar snackbar = Snackbar
                .make(binding.kicksList, R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, view -> undoRemove(position, view))
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Any dismissal other than the undo action, such as a timeout or swiping
                        // the snackbar away, commits the delete; pressing undo skips it.
                        if (event != DISMISS_EVENT_ACTION) {
                            kickRepository.deleteKickAndDetails(kick.getKickId());
                        }
                        super.onDismissed(snackbar, event);
                    }
                });
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }

    private void restoreKick(int index) {
        // Reinserts the kick at the index it was removed from.
        kicks.add(index, removedKick);
        adapter.notifyItemInserted(index);
        touchCallback.setSwipeEnabled(true);
    }

    @Override
    public void onItemSelected(int position) {
        Logger.debug(KickHistoryScreen.class.getSimpleName(), "onItemDismiss");
    }
}
