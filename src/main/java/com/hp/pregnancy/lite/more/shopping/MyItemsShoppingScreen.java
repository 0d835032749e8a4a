/*
 * Shows the items the user has picked for one shopping category, read through the repository, and
 * lets the user add items by typing, tick an item done or undone by tapping, and delete several at
 * once through a long-press drag selection. The category and heading come from the fragment
 * arguments and drive every repository query and the shared text. After each change the items list
 * is refilled and the adapter is notified, so the rows redraw from fresh data. A long-press turns
 * on selection mode and opens an action mode whose delete and destroy callbacks lead back into
 * this fragment. Tracking events record views, additions, completions, removals and shares.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.more.shopping.MyItemsShoppingScreenAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.HospitalBag.DragSelectTouchListener;
import com.hp.pregnancy.lite.HospitalBag.DragSelectionProcessor;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.MyItemsHospitalBagLayoutBinding;
import com.hp.pregnancy.room_database.entity.Shopping;
import com.hp.pregnancy.util.ActionModeCallback;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

import kotlin.Unit;

public class MyItemsShoppingScreen extends BaseLayoutFragment {

    public MyItemsHospitalBagLayoutBinding binding;
    //Adapter to populate list view members
    public MyItemsShoppingScreenAdapter adapter;
    /**
     * Final and handed to the adapter in setupRecyclerView, so reloadItems refills this same
     * instance in place and the adapter sees the new rows once notified.
     */
    public final ArrayList items = new ArrayList<>();
    //Selection Mode
    public boolean selectionMode = false;
    /**
     * Fixed mode given to the drag processor when it is built and again by applySelectionMode.
     */
    public final DragSelectionProcessor.Mode selectionModeType = DragSelectionProcessor.Mode.SIMPLE;
    //Helper to perform selection
    public DragSelectionProcessor dragProcessor;
    //helper to enable drag select
    public DragSelectTouchListener dragListener;
    /**
     * Injected in onCreateView through the activity component, which must happen before
     * reloadItems issues its first query.
     */
    public ShoppingRepository repository;
    public String category;
    public String heading;
    public InputMethodManager inputMethodManager;

    /**
     * Needs the fragment arguments to be set. Either key falls back to an empty string when
     * absent, and the category becomes the key for every repository query.
     */
    private void loadArguments(){
        Bundle bundle = getArguments();
        category = bundle.getString("Category","");
        heading = bundle.getString("Heading","");
    }

    /**
     * Sends keyboard editor actions from the input field to onEditorAction.
     */
    private void setupSearchInput(){
        binding.inputText.setEnabled(true);
        binding.inputText.setOnEditorActionListener((v, actionId, event) ->
                onEditorAction(v,actionId,event));
    }

    /**
     * Needs an attached activity to reach the input method service, which onEditorAction and
     * addItemFromInput use to hide the keyboard.
     */
    private void setupInputMethod(){
        inputMethodManager = (InputMethodManager) getActivity().getSystemService (Context.INPUT_METHOD_SERVICE);
        binding.inputText.setFocusableInTouchMode(true);
        binding.inputLayout.setHint(getString(R.string.type_to_add_item));
    }

    /**
     * Runs from onCreateView and again from onResume, each time building a new adapter over the
     * shared items list, a new drag processor and a new touch listener. Nothing happens without an
     * attached activity.
     */
    private void setupRecyclerView(){
        if (getActivity() != null){
            binding.recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new MyItemsShoppingScreenAdapter(getActivity(), items,this);
            binding.recyclerView.setAdapter(adapter);

            // The adapter must exist before these calls: the click listener is set on it, and the
            // processor is built from its selected positions.
            setupItemListener();
            setupDragSelection();
            // The touch listener wraps the processor, so the processor has to be built first.
            dragListener = new DragSelectTouchListener().setDragSelectListener(dragProcessor);
            // Shows the selection count in the title when an action mode is open and the new
            // adapter reports a selection.
            if(actionMode != null && adapter.getSelectedCount() > 0) {
                actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
            }
            binding.recyclerView.addOnItemTouchListener(dragListener);

            //Apply various selection mode
            applySelectionMode();
        }
    }

    /**
     * Only the Done action is handled and consumed. With empty input it just moves focus to the
     * list and hides the keyboard; otherwise it adds the typed text as an item. Any other action
     * returns false, so the default editor handling still applies.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isActionConsumed = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppTextUtils util = AppTextUtils.INSTANCE;
            if (util.isTextViewEmpty(binding.inputText)) {
                binding.recyclerView.requestFocus();
                inputMethodManager.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
            } else {
                addItemFromInput();
            }
            binding.executePendingBindings();
            binding.inputText.clearFocus();
            isActionConsumed = true;
        }
        return isActionConsumed;
    }

    /**
     * Builds a Shopping record from the current category and the typed text, inserts it and
     * refills the list. A result of -1 is reported as CANCELLED and any other result as SUCCEEDED.
     * The item id sent is the result as text, or the custom marker when the record is custom. For
     * example, a non-custom insert that returns 42 sends "42" with SUCCEEDED.
     */
    private void addItemFromInput() {
        Shopping shopping = new Shopping(0, category,binding.inputText.getText().toString(), 1, 0,  1, true);
        inputMethodManager.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
        int result = insertItem(shopping);
        //Reload List items with newly added item
        reloadItems();
        adapter.notifyDataSetChanged();

        String id = String.valueOf(result);
        if (shopping.getIsCustom() == 1) {
            id = AnalyticsValue.CUSTOM.getRawValue();
        }

        if(result != -1){
            trackItemAdded(AnalyticsValue.SUCCEEDED,id);
        }else{
            trackItemAdded(AnalyticsValue.CANCELLED,id);
        }

        // Clearing the field means a second Done with nothing typed only hides the keyboard and
        // adds nothing.
        binding.inputText.setText("");
    }

    /**
     * The processor starts from the adapter's selected positions and reports each selected or
     * cleared range to onSelectionChanged.
     */
    public final void setupDragSelection() {
        dragProcessor= new DragSelectionProcessor(adapter.getSelectedPositions(),
                this::onSelectionChanged).setMode(selectionModeType);
    }

    /**
     * Marks the range from start to end as selected or cleared, then shows the new count in the
     * title, or ends the action mode once nothing is selected. It returns null because the
     * callback is typed to return Kotlin Unit.
     */
    private Unit onSelectionChanged(int start, int end, boolean isSelected,
                                    boolean calledFromOnStart){
        adapter.setRangeSelected(start, end, isSelected);

        if (adapter.getSelectedCount() > 0) {
            actionMode.setTitle("" + adapter.getSelectedCount());
        } else {
            finishActionMode();
        }
        return null;
    }

    private void applySelectionMode() {
        //Apply drag Selection mode
        dragProcessor.setMode(selectionModeType);
    }

    public final void setupItemListener() {
        adapter.setItemClickListener(new MyItemsShoppingScreenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In selection mode a tap only flips that row's selection. Outside it, a tap
                // toggles the item's done state in the repository and then refills the list.
                if (selectionMode) {
                    binding.inputText.setEnabled(false);
                    adapter.toggleSelection(position);
                    updateActionModeTitle();
                } else {
                    binding.inputText.setEnabled(true);
                    //Update pressed item status
                    if (position != -1 && position < items.size()) {
                        Shopping item = (Shopping) items.get(position);
                        toggleItemState(item);
                    }
                    reloadItems();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Only the first long-press enters selection mode and opens the action mode, and
                // only when none is open and an activity is attached. Later long-presses just
                // start a new drag.
                if (!selectionMode) {
                    binding.inputText.setEnabled(false);
                    selectionMode = true;
                    if (actionMode == null && getActivity() != null) {
                        actionMode = getActivity().startActionMode(new ActionModeCallback(() ->
                                onDeleteAction(),
                                ()->onActionModeDestroyed()));
                    }
                }
                // The drag starts at the pressed row, so the processor extends the selection from
                // there as the finger moves.
                dragListener.startDragSelection(position);
                updateActionModeTitle();
                return true;
            }
        });
    }

    /**
     * Takes the selected items before the dialog opens, so the delete works on the selection as it
     * was at the moment of the tap. Delete runs deleteSelectedItems and Cancel only dismisses the
     * dialog.
     */
    public Unit onDeleteAction(){
        ArrayList<Shopping> deleteItems = adapter.getSelectedItems();
        DialogUtils dialog = DialogUtils.SINGLE_INSTANCE;
        dialog.displayAlertDialog(getActivity(), null,
                getResources().getString(R.string.doYouWantToDelete),
                getResources().getString(R.string.delete), (dialogInterface, which) -> deleteSelectedItems(deleteItems, dialogInterface, which),
                getResources().getString(R.string.cancel), (dialogInterface, which) -> dismissDialog(dialogInterface, which), dialog::cancelDialogOnBackPressed);
        return null;
    }
    /**
     * Clears all selection state and re-enables the input, so taps go back to toggling the done
     * state.
     */
    public Unit onActionModeDestroyed(){
        finishActionMode();
        actionMode = null;
        selectionMode = false;
        binding.inputText.setEnabled(true);
        adapter.clearSelection();
        return null;
    }
    /**
     * For each selected item it deletes the record by primary key through both repository delete
     * calls, then sends a removed event with the custom marker or the key. With an empty selection
     * it only refreshes the list and ends the action mode.
     */
    private void deleteSelectedItems(ArrayList<Shopping> deleteItems, DialogInterface dialog, int which) {
        dialog.dismiss();
        for (int i = 0; i < deleteItems.size(); i++) {
            Shopping item = deleteItems.get(i);
            repository.deleteMyShoppingById(item.getPk());
            repository.deleteUserShoppingById(item.getPk());
            if(item.getIsCustom() == 1){
                trackItemRemoved(AnalyticsParam.ITEM_ID, AnalyticsValue.CUSTOM.getRawValue());
            }else{
                trackItemRemoved(AnalyticsParam.ITEM_ID, ""+item.getPk());
            }
        }
        reloadItems();
        adapter.notifyDataSetChanged();
        finishActionMode();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Order matters here: injection supplies the repository, loadArguments sets the category used
     * as the query key, and reloadItems fills the list before setupRecyclerView builds the adapter
     * over it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(getActivity() != null){
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyItemsShoppingScreen(this);
        }
        binding = (MyItemsHospitalBagLayoutBinding) DataBindingUtil.inflate(inflater,
                    R.layout.my_items_hospital_bag_layout, container, false);

        setupInputMethod();
        loadArguments();
        if(getActivity() != null) {
            // Switches the window to pan mode while this screen is shown; onStop switches it back
            // to resize.
            CommonUtilsKt.setAdjustPanInput(getActivity().getWindow());
        }
        //Listen for layout changes on the root view to react to the keyboard
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(()->
                onGlobalLayout());

        reloadItems();
        setupSearchInput();
        setupRecyclerView();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void onGlobalLayout() {
        handleKeyboardVisibility(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An open action mode is closed when the fragment is destroyed, as it is on pause, so a
        // selection never stays on screen after the list has gone.
        finishActionMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        finishActionMode();
    }

    @Override
    public void hideViewsExcept(ArrayList viewsNotToHide) {
        // Adds the tab strip id to the views kept visible before the base class hides the others.
        viewsNotToHide.add(landingScreenBinding.shoppingListTabs.getId());
        super.hideViewsExcept(viewsNotToHide);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view, with the category as the sub-screen and the My Items view type.
        new PPAnalyticsEventKmm("292")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.SHOPPING)
                .setParameter(AnalyticsParam.SUB_SCREEN,category, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_ITEMS, -1)
                .getEventId();

        // Refills the list and rebuilds the adapter each time the screen comes back, so it matches
        // the repository again.
        reloadItems();
        setupRecyclerView();
    }

    /**
     * Behaves like the title update in onSelectionChanged, but does nothing when no action mode is
     * open.
     */
    private void updateActionModeTitle() {
        if (actionMode != null) {
            if (adapter.getSelectedCount() > 0) {
                actionMode.setTitle("" + adapter.getSelectedCount());
            } else {
                finishActionMode();
            }
        }
    }

    /**
     * Refills the shared list in place with the selected items for this category; callers must
     * notify the adapter afterwards.
     */
    private void reloadItems(){
        items.clear();
        items.addAll(repository.getSelectedByCategory(category));
    }

    public final int insertItem(Shopping shopping) {
        return repository.insertShopping(shopping);
    }

    /**
     * Sends a completed-item event with the given result plus one extra parameter, which is the
     * item id here.
     */
    public final void trackItemCompleted(AnalyticsParam param, String value, String result) {
        new PPAnalyticsEventKmm("73")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.COMPLETED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                .setParameter(AnalyticsParam.RESULT, result, -1)
                .setParameter(param, value, -1)
                .getEventId();
    }

    public final void trackItemRemoved(AnalyticsParam param, String value) {
        new PPAnalyticsEventKmm("75")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.REMOVED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                .setParameter(param, value, -1)
                .getEventId();
    }

    /**
     * Sends an added-item event that carries the insert result and the item id, or the custom
     * marker.
     */
    public void trackItemAdded(AnalyticsValue result,String named){
        new PPAnalyticsEventKmm("128")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                .setParameter(AnalyticsParam.RESULT, result, -1)
                .setParameter(AnalyticsParam.ITEM_ID, named, -1)
                .getEventId();
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.SHOPPING_FAVORITES_SCREEN.getToolbarMenuOptions();
    }

    @Override
    public void onOptionSelected() {
        shareList();
    }

    /**
     * Builds HTML text: the heading in bold, then a "<br/>- detail" line for each item whose
     * selected flag is 0. For heading "Baby" with items A (0) and B (1), the text is
     * "<b>Baby</b><br/>- A". The no-records line is added only when the list is empty. Any
     * exception is logged and nothing is shared.
     */
    public void shareList() {
        try {
            int size = items.size();
            boolean flag = false;
            StringBuilder message = new StringBuilder();
            message.append("<b>")
                    .append(heading)
                    .append("</b>");
            for (int i = 0; i < size; i++) {
                if (((Shopping) items.get(i)).getSelected() == 0) {
                    message.append("<br/>- ")
                            .append(((Shopping) items.get(i)).getDetail());
                }
                flag = true;
            }
            if (!flag) {
                message.append("<br/>")
                        .append(getResources().
                                getString(R.string.noRecords));
            }

            SharingWrapper sharingWrapper = new SharingWrapper(getActivity());
            // The subject uses the quantity-2 plural form of the string, with the heading as its
            // argument.
            String subject = getResources().getQuantityString(R.plurals.itemsToBuy, 2, heading);
            sharingWrapper.shareText(message.toString(),subject,true,buildShareParameters());


        } catch (Exception e) {
            Logger.debug(MyItemsShoppingScreen.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Sets the new status on the record with this id, then removes the my-shopping entry that
     * matches the category, name and status.
     */
    public final void updateShoppingItem(String category, String name, int newStatus, int updatedItemId) {
        repository.updateUserShoppingStatus(newStatus, updatedItemId);
        repository.deleteMyShoppingByDetail(category, name, newStatus);
    }

    /**
     * A selected item (1) is set back to 0 and tracked as CANCELLED; any other value is tracked as
     * SUCCEEDED and set to 1. The custom marker stands in for the primary key in both events.
     */
    public final void toggleItemState(Shopping item) {
        if (item.getSelected() == 1) {
            updateShoppingItem(item.getCategory(), item.getDetail(), 0, item.getPk());

            if (item.getIsCustom() == 1) {
                trackItemCompleted(AnalyticsParam.ITEM_ID, AnalyticsValue.CUSTOM.getRawValue(), AnalyticsValue.CANCELLED.getRawValue());
            }
            else {
                trackItemCompleted(AnalyticsParam.ITEM_ID, "" + item.getPk(), AnalyticsValue.CANCELLED.getRawValue());
            }
        }
        else {
            if (item.getIsCustom() == 1) {
                trackItemCompleted(AnalyticsParam.ITEM_ID, AnalyticsValue.CUSTOM.getRawValue(), AnalyticsValue.SUCCEEDED.getRawValue());
            }
            else {
                trackItemCompleted(AnalyticsParam.ITEM_ID, "" + item.getPk(), AnalyticsValue.SUCCEEDED.getRawValue());
            }

            updateShoppingItem(item.getCategory(), item.getDetail(), 1, item.getPk());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(getActivity() != null) {
            CommonUtilsKt.setAdjustResizeInput(getActivity().getWindow());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends the sharing event on any result, whatever the request or result code.
        // ShoppingBaseScreen forwards results here when this tab is showing.
        AnalyticsHelpers.INSTANCE.sendParameters(buildShareParameters());
    }

    /**
     * The same parameters go to shareText and to onActivityResult.
     */
    private AnalyticsHelpersDeprecated.AnalyticParameters buildShareParameters() {
        return AnalyticsHelpers.INSTANCE.createParameters
                (AnalyticsCategory.SHARING,
                AnalyticsAction.SHARED, AnalyticsParam.TYPE,
                AnalyticsValue.SHOPPING_LIST.getRawValue());
    }
}
