/*
 * A fragment that lists birth plan entries from the injected repository in a RecyclerView and lets
 * the user multi-select them for deletion. It creates an empty list before the adapter, and
 * onResume refills that same list from the repository. A long press on a row turns on
 * selectionMode, opens a contextual action mode and starts drag selection. Later taps toggle rows,
 * and the action mode title shows the selection count. Confirming the delete dialog updates the
 * repository's flags for each selected plan, sends a removal analytics event, reloads the list and
 * closes the action mode.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.me.birthplan.MyBirthPlanAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.HospitalBag.DragSelectTouchListener;
import com.hp.pregnancy.lite.HospitalBag.DragSelectionProcessor;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.room_database.entity.BirthPlan;
import com.hp.pregnancy.util.ActionModeCallback;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Selection state is shared between selectionMode, the base class's actionMode and the adapter's
 * selected positions, and onActionModeDestroy resets all three together.
 */
public class MyBirthPlanScreen extends BaseLayoutFragment implements PregnancyAppConstants {
    @Inject
    public BirthPlanRepository bpRepository;

    public View rootView;
    public MyBirthPlanAdapter adapter;

    public DragSelectTouchListener touchListener;
    public DragSelectionProcessor dragProcessor;

    public boolean selectionMode = false;

    /**
     * The same list instance is handed to the adapter, so reloadItems clears and refills it in
     * place instead of replacing it.
     */
    public List<BirthPlan> birthPlansList;
    public final DragSelectionProcessor.Mode dragMode = DragSelectionProcessor.Mode.SIMPLE;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is reported as a plan share, whatever the request or result code.
        AnalyticsHelpers.INSTANCE.sendParameters(createShareParameters());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before anything else so bpRepository is set before any list is loaded.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyBirthPlanScreen(this);
        rootView = inflater.inflate(R.layout.birth_plan_list, container, false);
        // The list must exist before setupRecyclerView builds the adapter around it; it stays
        // empty until onResume reloads it.
        initItems();
        setupRecyclerView();
        setHasOptionsMenu(true);
        return rootView;
    }

    private void initItems() { birthPlansList = new ArrayList<>(); }

    private void setupRecyclerView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.birthPlanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new MyBirthPlanAdapter(getActivity(), birthPlansList);
        recyclerView.setAdapter(adapter);

        // The drag processor must be built before the touch listener that forwards drag events to
        // it.
        setupItemClickListener();
        setupDragSelection();

        touchListener = new DragSelectTouchListener()
                .setDragSelectListener(dragProcessor);

        if (actionMode != null) {
            actionMode.setTitle(adapter.getSelectedCount());
        }

        recyclerView.addOnItemTouchListener(touchListener);
        applyDragMode();
    }

    public final void setupItemClickListener() {
        adapter.setItemClickListener(new MyBirthPlanAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selectionMode) {
                    adapter.toggleSelection(position);
                    updateTitle();
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Delegates to the static helper, which forwards to handleItemLongClick on this
                // screen.
                return MyBirthPlanScreen.onItemLongClick(MyBirthPlanScreen.this, view, position);
            }
        });
    }

    private void setupDragSelection() {
        // The processor works on the adapter's own selected-position set and gets a callback for
        // each dragged range.
        dragProcessor = new DragSelectionProcessor(
                adapter.getSelectedPositions(),
                (begin, end, isSelected, isFirst) -> {
                    // Marks the dragged range and keeps the title as the count (three rows
                    // selected gives "3"); when the count drops to zero the action mode is closed
                    // instead.
                    adapter.setRangeSelected(begin, end, isSelected);

                    if (adapter.getSelectedCount() > 0) {
                        actionMode.setTitle(adapter.getSelectedCount() + "");
                    } else {
                        finishActionMode();
                    }
                    // Null satisfies the Kotlin Unit return of the callback.
                    return null;
                }
        ).setMode(dragMode);
    }

    private void applyDragMode() {
        dragProcessor.setMode(dragMode);
    }

    /**
     * Does nothing outside action mode; with zero selected items it ends the mode instead of
     * showing "0".
     */
    public final void updateTitle() {
        if (actionMode != null) {
            if (adapter.getSelectedCount() > 0) {
                actionMode.setTitle(adapter.getSelectedCount() + "");
            } else {
                finishActionMode();
            }
        }
    }

    public Unit showDeleteConfirm() {
        // The selection is captured when the dialog opens, so the confirm button deletes exactly
        // these plans.
        List<BirthPlan> planList = adapter.getSelectedPlans();
        DialogUtils dialogUtils = DialogUtils.SINGLE_INSTANCE;
        dialogUtils.displayAlertDialog(getActivity(),
                null,
                getResources().getString(R.string.doYouWantToDelete),
                getResources().getString(R.string.delete), (dialog, which) -> {
                    onDeleteConfirmed(planList, dialog, which);
                },
                getResources().getString(R.string.cancel), MyBirthPlanScreen::dismissDialog,
                dialogUtils::cancelDialogOnBackPressed);
        // Returns null as the Kotlin Unit expected by ActionModeCallback.
        return null;
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        ToolbarMenuOptions toolbarMenuOptions = ScreenBarProperties.MY_BIRTH_PLAN_SCREEN.getToolbarMenuOptions();
        // Sharing is offered only when there is at least one plan to share.
        toolbarMenuOptions.setShowShareIcon(!birthPlansList.isEmpty());
        return toolbarMenuOptions;
    }

    private AnalyticsHelpersDeprecated.AnalyticParameters createShareParameters() {
        return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING,
                AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.PLAN.getRawValue());
    }

    /**
     * Called when the action mode closes; clearing the flag and the adapter selection makes the
     * next long press start a fresh selection.
     */
    public Unit onActionModeDestroy() {
        finishActionMode();
        actionMode = null;
        selectionMode = false;
        adapter.clearSelection();
        return null;
    }

    @Override
    public void onOptionSelected() {
        super.onOptionSelected();
        // Shares every birth plan read from the repository, not just the visible or selected ones.
        BirthPlanUtils.INSTANCE.shareAllBirthPlans(getActivity(), bpRepository, createShareParameters());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finishActionMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open action mode is closed when the screen leaves the foreground, so a selection
        // does not survive a pause.
        finishActionMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen-view tracking event each time the screen resumes, before the list is
        // reloaded.
        new PPAnalyticsEventKmm("250").setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.BIRTH_PLAN)
                .setParameter(AnalyticsParam.SUB_SCREEN, AnalyticsValue.MY_BIRTH_PLAN, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, "", -1)
                .getEventId();
        reloadItems();
        adapter.notifyDataSetChanged();
    }

    public static MyBirthPlanAdapter getAdapter(MyBirthPlanScreen screen) {
        return screen.adapter;
    }

    public static boolean isSelectionMode(MyBirthPlanScreen screen) {
        return screen.selectionMode;
    }

    public static boolean onItemLongClick(MyBirthPlanScreen screen, View view, int position) {
        return screen.handleItemLongClick(view, position);
    }

    public final boolean handleItemLongClick(View view, int position) {
        // Only views tagged "row" can start a selection; any other long press is not consumed and
        // returns false.
        if (view.getTag().equals("row")) {
            if (!selectionMode) {
                selectionMode = true;
                // An existing action mode is reused; a new one wires its delete action to the
                // confirm dialog and its teardown to onActionModeDestroy.
                if (actionMode == null) {
                    actionMode = getActivity().startActionMode(
                            new ActionModeCallback(
                                    this::showDeleteConfirm,
                                    this::onActionModeDestroy
                            )
                    );
                }
            }
            // The pressed row becomes the anchor of the drag selection, and the processor's
            // callback marks it selected.
            touchListener.startDragSelection(position);
            updateTitle();
            return true;
        }
        return false;
    }


    public static void refreshTitle(MyBirthPlanScreen screen) {
        screen.updateTitle();
    }

    public final void onDeleteConfirmed(List<BirthPlan> planList, DialogInterface dialog, int which) {
        deletePlans(planList);
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Each plan is reset to sequence 0, and the repository flag is updated by category, with
     * position 1 marking a custom plan.
     */
    public final void deletePlans(List<BirthPlan> planList) {
        for (int i = 0; i < planList.size(); i++) {
            planList.get(i).setSequence(0);
            boolean isCustomPlan = planList.get(i).getPosition() == 1;
            int category = planList.get(i).getCategory();
            String title = planList.get(i).getTitle();
            bpRepository.updateBirthPlanFlag(category, isCustomPlan);
            trackPlanRemoved(isCustomPlan, title, String.valueOf(planList.get(i).getCategory()));
        }

        // Reloading before closing the action mode means the list no longer shows the deleted
        // plans when selection is cleared.
        reloadItems();
        finishActionMode();
    }

    public void reloadItems() {
        birthPlansList.clear();
        BirthPlanCategory[] categories = bpRepository.getCategories();
        // Rebuilds the flat list from the repository's categories and notifies the adapter itself.
        birthPlansList.addAll(bpRepository.buildCategoryPlanList(categories));
        adapter.notifyDataSetChanged();
    }

    /**
     * Custom plans report the CUSTOM value as their plan id instead of the category number; the
     * topic is the plan title in title case.
     */
    public static void trackPlanRemoved(boolean isCustomPlan, String title, String topicId) {
        new PPAnalyticsEventKmm("36").setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.REMOVED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PLAN, -1)
                .setParameter(AnalyticsParam.PLAN_ID, isCustomPlan ? AnalyticsValue.CUSTOM.getRawValue() : topicId, -1)
                .setParameter(AnalyticsParam.TOPIC, AppTextUtils.INSTANCE.toTitleCase(title), -1)
                .getEventId();
    }
}
