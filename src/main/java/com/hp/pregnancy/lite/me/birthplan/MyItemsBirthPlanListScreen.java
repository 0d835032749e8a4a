/*
 * A fragment that shows the user's own birth plan items for one category and lets them add, share
 * and delete them. The category comes from the "DBCategory" argument, and items are read with mode
 * 1, the same value that submitNewItem saves new items with. A text field adds an item when the
 * keyboard's done action is pressed. Tapping the field sends users who are neither legacy
 * in-app-purchase users nor subscribers to the paywall, and onResume lets only those users focus
 * the field by touch. Selection and deletion work as on the main birth plan screen: a long press
 * opens an action mode, drag selection picks rows and confirming deletes through the repository.
 * The window resizes for the soft keyboard while the screen is shown and goes back to pan mode in
 * onStop.
 */
package com.hp.pregnancy.lite.me.birthplan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.me.birthplan.MyItemsBirthPlanAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.HospitalBag.DragSelectTouchListener;
import com.hp.pregnancy.lite.HospitalBag.DragSelectionProcessor;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.MyItemsHospitalBagLayoutBinding;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.room_database.entity.BirthPlan;
import com.hp.pregnancy.util.ActionModeCallback;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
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

public class MyItemsBirthPlanListScreen extends BaseLayoutFragment {
    @Inject
    public BirthPlanRepository bpRepository;

    @Inject
    public FeatureAvailabilityHelper featAvailabilityHelper;

    @Inject
    public BirthPlanNavUtils birthPlanNavUtils;

    @Inject
    public ToolsSectionCommonNavUtil toolsSectionCommonNavUtil;

    public MyItemsHospitalBagLayoutBinding binding;
    public LandingScreenPhoneActivity activity;
    public InputMethodManager inputMethodManager;

    /**
     * Final list handed to the adapter; it is only cleared and refilled, so the adapter always
     * sees current contents.
     */
    public final ArrayList<BirthPlan> items = new ArrayList<>();
    public MyItemsBirthPlanAdapter adapter;
    /**
     * category is the display label used when sharing; dbCategory is the key used to read and save
     * items.
     */
    public String category, dbCategory;
    public boolean selectionMode = false;
    public DragSelectTouchListener touchListener;
    public final DragSelectionProcessor.Mode dragMode = DragSelectionProcessor.Mode.SIMPLE;
    public DragSelectionProcessor dragProcessor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyItemsBirthPlanListScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.my_items_hospital_bag_layout, container, false);
        // The activity must be set before initBindings, which uses it to get the input method
        // service.
        activity = (LandingScreenPhoneActivity) getActivity();
        initBindings();
        readArguments();

        // resize the window when the soft keyboard is shown
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();

        /* register for global layout changes */
        vto.addOnGlobalLayoutListener(this::onGlobalLayout);

        // Uses reloadItems rather than refreshList because the adapter is not created until
        // setupRecyclerView runs.
        reloadItems();
        setupEditorAction();
        setupRecyclerView();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void initBindings() {
        // Injects the component a second time; the fields were already set in onCreateView.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyItemsBirthPlanListScreen(this);
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.setClickListener(this);
        binding.inputText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.etAddItem) {
            // Only the add-item field is handled; users who are neither legacy purchasers nor
            // subscribers go to the paywall instead of typing.
            if(!iapAndSubscriptionUtils.isDeprecatedIapUser() && !iapAndSubscriptionUtils.isSubscribed()) {
                toolsSectionCommonNavUtil.fetchPaywall();
            }
        }
    }

    /**
     * Listens for keyboard changes
     */
    private void onGlobalLayout() {
        // Runs on every global layout pass of the root view, so keyboard show and hide are picked
        // up as the layout resizes.
        handleKeyboardVisibility(binding.getRoot());
    }

    public final void readArguments() {
        // Without arguments both fields stay null; when only "DBCategory" is missing, category
        // becomes "" while dbCategory is null.
        if (getArguments() != null) {
            dbCategory = getArguments().getString("DBCategory");
            category = getArguments().getString("Category", "");
        }
    }

    private void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MyItemsBirthPlanAdapter(activity, items);
        binding.recyclerView.setAdapter(adapter);

        setupItemClickListener();
        setupDragSelectionProcessor();

        // Built after setupDragSelectionProcessor so the listener gets a non-null processor.
        touchListener = new DragSelectTouchListener()
                .setDragSelectListener(dragProcessor);

        if (actionMode != null) {
            actionMode.setTitle(adapter.getSelectedCount());
        }
        binding.recyclerView.addOnItemTouchListener(touchListener);
        applyDragMode();
    }

    private void setupEditorAction() {
        binding.inputText.setOnEditorActionListener((view, actionId, keyEvent) -> onEditorAction(view, actionId, keyEvent));
    }

    private void setupDragSelectionProcessor() {
        dragProcessor = new DragSelectionProcessor(
                adapter.getSelectedPositions(),
                (begin, end, isSelected, isFirst) -> {
                    // Marks the dragged range and shows the count as the title; when the last item
                    // is deselected the action mode is closed.
                    adapter.setRangeSelected(begin, end, isSelected);

                    if (adapter.getSelectedCount() > 0) {
                        actionMode.setTitle(adapter.getSelectedCount() + "");
                    } else {
                        finishActionMode();
                    }
                    // Null is the Kotlin Unit the callback must return.
                    return null;
                }
        ).setMode(dragMode);
    }

    public final void setupItemClickListener() {
        adapter.setItemClickListener(new MyItemsBirthPlanAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selectionMode) {
                    adapter.toggleSelection(position);
                    updateTitle();
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return MyItemsBirthPlanListScreen.this.onItemLongClick(position);
            }
        });
    }

    /**
     * Does nothing outside action mode; a zero count ends the mode instead of showing "0".
     */
    private void updateTitle() {
        if (actionMode != null) {
            if (adapter.getSelectedCount() > 0) {
                actionMode.setTitle(adapter.getSelectedCount() + "");
            } else {
                finishActionMode();
            }
        }
    }

    public Unit showDeleteConfirm() {
        // The selection is captured when the dialog is shown, so the plans deleted are the ones
        // selected at that moment.
        List<BirthPlan> planList = adapter.getSelectedPlans();
        DialogUtils dialogUtils = DialogUtils.SINGLE_INSTANCE;

        dialogUtils.displayAlertDialog(getActivity(), null,
                getResources().getString(R.string.doYouWantToDelete),
                getResources().getString(R.string.delete),
                (dialog, which) -> {
                    onDeleteConfirmed(planList,dialog,which);
                },getResources().getString(R.string.cancel),
                MyItemsBirthPlanListScreen::dismissDialog,
                dialogUtils::cancelDialogOnBackPressed);
        return null;
    }

    /**
     * Teardown for the action mode: clears the flag and the adapter selection so the next long
     * press starts a new selection.
     */
    public Unit onActionModeDestroy() {
        finishActionMode();
        actionMode = null;
        selectionMode = false;
        adapter.clearSelection();
        return null;
    }

    /**
     * Unlike the main screen, any long-pressed row starts selection, with no tag check, and the
     * press is always consumed.
     */
    public final boolean onItemLongClick(int position) {
        if (!selectionMode) {
            selectionMode = true;
            if (actionMode == null) {
                // A new action mode is created only when none is open; its delete action opens the
                // confirm dialog.
                actionMode = activity.startActionMode(
                        new ActionModeCallback(this::showDeleteConfirm, this::onActionModeDestroy)
                );
            }
        }
        touchListener.startDragSelection(position);
        updateTitle();
        return true;
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        ToolbarMenuOptions toolbarMenuOptions = new ToolbarMenuOptions(true, false, "");
        // The share icon appears only when this category has items.
        toolbarMenuOptions.setShowShareIcon(!items.isEmpty());
        return toolbarMenuOptions;
    }

    @Override
    public void onOptionSelected() {
        // Shares the currently loaded items of this category under its display label.
        BirthPlanUtils.shareSelectedItems(getActivity(),items, category, createShareParameters());
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> exceptHideViewIDList) {
        // The birth plan tabs stay visible when other views are hidden.
        exceptHideViewIDList.add(landingScreenBinding.tabAnimTabs.getId());
        super.hideViewsExcept(exceptHideViewIDList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is logged as a plan share, whatever its codes.
        AnalyticsHelpers.INSTANCE.sendParameters(createShareParameters());
    }

    private AnalyticsHelpersDeprecated.AnalyticParameters createShareParameters() {
        return AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING,
                AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.PLAN.getRawValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finishActionMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        finishActionMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only legacy purchasers and subscribers are made focusable by touch; for others a tap
        // reaches onClick and the paywall.
        if(iapAndSubscriptionUtils.isDeprecatedIapUser() || iapAndSubscriptionUtils.isSubscribed()) {
            binding.inputText.setFocusableInTouchMode(true);
        }
        // Reloads from the repository so items added or removed elsewhere show up, then sends a
        // screen-view event named after the title-cased category.
        refreshList();
        String categoryName = AppTextUtils.INSTANCE.toTitleCase(dbCategory);
        new PPAnalyticsEventKmm("250").setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.BIRTH_PLAN)
                .setParameter(AnalyticsParam.SUB_SCREEN, categoryName, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_ITEMS, -1)
                .getEventId();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            // Undoes the resize mode set in onCreateView so other screens pan for the keyboard;
            // skipped when the fragment is detached.
            CommonUtilsKt.setAdjustPanInput(getActivity().getWindow());
        }
    }

    private void submitNewItem() {
        if (binding.inputText.getText() != null) {
            // The keyboard is hidden before saving. A new item is saved with position 0,
            // sub-position 1 and category position 1, so typing "Music" stores
            // BirthPlan(dbCategory, "Music", 0, 1, 1) and reports it as custom.
            inputMethodManager.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
            addBirthPlan(0, dbCategory, binding.inputText.getText().toString(), 1, 1);
            refreshList();
            // The field is cleared only after the list is refreshed, so the new item is already
            // visible when the input empties.
            binding.inputText.setText("");
        }
    }

    private void reloadItems() {
        items.clear();
        // Mode 1 selects the entries that submitNewItem saves, so the list shows what the user
        // added for this category.
        items.addAll(bpRepository.getPlansByMode(dbCategory, 1));
    }

    private void refreshList() {
        reloadItems();
        adapter.notifyDataSetChanged();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action is handled; other editor actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Pressing done on an empty field saves nothing: focus moves to the list and the
            // keyboard closes.
            if (AppTextUtils.INSTANCE.isTextViewEmpty(binding.inputText)) {
                binding.recyclerView.requestFocus();
                inputMethodManager.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
            } else {
                submitNewItem();
            }
            // In both branches the field loses focus and the event is consumed.
            binding.inputText.clearFocus();
            return true;
        }
        return false;
    }

    public final void onDeleteConfirmed(List<BirthPlan> planList, DialogInterface dialog, int which) {
        deleteBirthPlans(planList);
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Same deletion as the main screen, except that sequence is not reset; position 1 marks a
     * custom plan for both the flag update and analytics.
     */
    public final void deleteBirthPlans(List<BirthPlan> planList) {
        for (int i = 0; i < planList.size(); i++) {
            boolean isCustomPlan = planList.get(i).getPosition() == 1;
            int category = planList.get(i).getCategory();
            String title = planList.get(i).getTitle();

            bpRepository.updateBirthPlanFlag(category, isCustomPlan);
            MyBirthPlanScreen.trackPlanRemoved(isCustomPlan, title, String.valueOf(planList.get(i).getCategory()));

        }

        // The list is refreshed before the action mode closes, so the deleted rows are gone when
        // selection is cleared.
        refreshList();
        finishActionMode();
    }

    public final void addBirthPlan(int position, String categoryName, String title, int subPosition, int categoryDbPos) {
        BirthPlan bplan = new BirthPlan(categoryName, title, position, subPosition, categoryDbPos);
        String topicId = String.valueOf(position);
        // Category position 1 reports the CUSTOM value; otherwise the position is the id, so
        // position 4 with category position 2 gives "4".
        String planId = (categoryDbPos == 1) ? AnalyticsValue.CUSTOM.getRawValue() : topicId;
        new PPAnalyticsEventKmm("35").setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PLAN, -1)
                .setParameter(AnalyticsParam.PLAN_ID, planId, -1)
                .setParameter(AnalyticsParam.TOPIC, AppTextUtils.INSTANCE.toTitleCase(categoryName), -1)
                .getEventId();
        // The added event is sent before the plan is saved, and its topic is the title-cased
        // category name rather than the item title.
        bpRepository.saveBirthPlan(bplan);
    }

    public static MyItemsBirthPlanAdapter getAdapter(MyItemsBirthPlanListScreen screen) {
        return screen.adapter;
    }

    public static boolean isSelectionMode(MyItemsBirthPlanListScreen screen) {
        return screen.selectionMode;
    }

    public static boolean onItemLongClick(MyItemsBirthPlanListScreen screen, int position) {
        return screen.onItemLongClick(position);
    }

    public static void refreshTitle(MyItemsBirthPlanListScreen screen) {
        screen.updateTitle();
    }


    private void applyDragMode() {
        // Applies the same SIMPLE mode already set when the processor was built.
        dragProcessor.setMode(dragMode);
    }
}
