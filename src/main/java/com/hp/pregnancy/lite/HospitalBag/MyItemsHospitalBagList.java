/*
 * Fragment that shows the user's own hospital-bag items for one bag type. The user can add an item
 * by typing and pressing Done, tap an item to flip its packed state, long-press and drag to select
 * items for deletion, and share the unpacked items as HTML text. The items list is the same
 * instance the adapter displays, and reloadItems refills it from the repository using the bagType
 * that readArguments sets, so arguments must be read first. Selection state lives in three places
 * that must change together: the selecting flag, the adapter's selected positions and the
 * inherited actionMode. Analytics events are sent for viewing, adding, completing, removing and
 * sharing.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.adapter.more.hospitalbag.MyItemsHospitalBagAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.MyItemsHospitalBagLayoutBinding;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.room_database.entity.HospitalBag;
import com.hp.pregnancy.util.ActionModeCallback;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

public class MyItemsHospitalBagList extends BaseLayoutFragment {

    /**
     * The same list instance is handed to the adapter, so it is always cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private final List<HospitalBag> items = new ArrayList<>();

    @Inject
    FeatureAvailabilityHelper featureAvailabilityHelper;

    @Inject
    HospitalBagRepository repository;
    /**
     * Built from the adapter's selected positions, so it can only be created after the adapter
     * exists; touchListener forwards drag ranges to it.
     */
    private DragSelectionProcessor selectionProcessor;
    private DragSelectTouchListener touchListener;
    private MyItemsHospitalBagAdapter adapter;

    /**
     * Fixed at SIMPLE; updateSelectionMode just re-applies this value.
     */
    private final DragSelectionProcessor.Mode selectionMode = DragSelectionProcessor.Mode.SIMPLE;

    private MyItemsHospitalBagLayoutBinding binding;

    /**
     * Case-insensitive comparison of descriptions, e.g. "bottle" against "Blanket" compares 'o'
     * with 'l' and is positive, so "Blanket" sorts first.
     */
    private static int compareByName(HospitalBag bag1, HospitalBag bag2) {
        return bag1.getDescription().compareToIgnoreCase(bag2.getDescription());
    }

    @Inject
    HospitalBagNavUtils hospitalBagNavUtils;

    /**
     * Stays "" until readArguments runs; shareList treats any value other than "mum" or "baby",
     * including "", as the birth partner's bag.
     */
    private String bagType = "";

    @Inject
    ToolsSectionCommonNavUtil toolsNavUtil;
    private String subScreen = "";
    /**
     * Persists the new item, then logs event "71" with the item id fixed to CUSTOM, because every
     * item added here is typed in by the user.
     */
    private void addBagItem(HospitalBag bag) {
        repository.saveHospitalBag(bag);

        new PPAnalyticsEventKmm("71")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                .setParameter(AnalyticsParam.ITEM_ID, AnalyticsValue.CUSTOM, -1)
                .getEventId();
    }

    private void reloadItems() {
        items.clear();
        items.addAll(repository.getFilteredUserBagsToPack(bagType));
    }

    /**
     * The callback turns each dragged range into a range selection on the adapter; the adapter
     * must already exist when this is called.
     */
    @NonNull
    private DragSelectionProcessor createSelectionProcessor() {
        return new DragSelectionProcessor(
                adapter.getSelectedPositions(),
                (start, end, isSelected, calledFromOnStart) -> onDragSelectionChange(start, end, isSelected, calledFromOnStart)
        );
    }

    private void setupEditorListener() {
        binding.inputText.setEnabled(true);
        binding.inputText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * True from the first long press until onSelectionEnded; while set, a tap toggles selection
     * instead of the packed state.
     */
    private boolean selecting = false;
    /**
     * Called after every drag change: it shows the selection count as the action mode title, and
     * when the count drops to zero it ends the action mode.
     */
    private void updateTitle() {
        if (adapter.getSelectedCount() > 0) {
            actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
        } else {
            finishActionMode();
        }
    }

    /**
     * adjustPan makes the keyboard pan the window rather than resize it; onStop switches back to
     * adjustResize.
     */
    private void setupBinding() {
        binding.setClickListener(this);
        if (getActivity() != null) {
            CommonUtilsKt.setAdjustPanInput(getActivity().getWindow());
        }
    }

    /**
     * Nothing is built when the fragment has no activity. The adapter must be created before the
     * selection processor because the processor takes the adapter's selected positions.
     */
    private void setupRecyclerView() {
        if (getActivity() != null) {
            binding.recyclerView.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerView.setLayoutManager(linearLayoutManager);

            adapter = new MyItemsHospitalBagAdapter(getActivity(), items, this);
            binding.recyclerView.setAdapter(adapter);

            adapter.setItemClickListener(new MyItemClickListener());

            selectionProcessor = createSelectionProcessor().setMode(selectionMode);
            touchListener = new DragSelectTouchListener().setDragSelectListener(selectionProcessor);

            // An action mode that is still open gets a title showing the current selection count.
            if (actionMode != null) {
                actionMode.setTitle(adapter.getSelectedCount());
            }

            binding.recyclerView.addOnItemTouchListener(touchListener);
            updateSelectionMode();
        }
    }

    /**
     * Only the Done action is handled. Empty input just moves focus to the list, and any other
     * text becomes a new item. In both cases the keyboard is hidden and focus is cleared, and
     * returning true consumes the action; other actions return false so they pass on.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if(AppTextUtils.INSTANCE.isTextViewEmpty(binding.inputText))
            {
                binding.recyclerView.requestFocus();
            } else {
                 addNewItem();
            }
            if (getActivity() != null)
            {
                PregnancyAppUtilsDeprecating.hideKeyboard(getActivity(), binding.inputText.getWindowToken());
            }
            binding.inputText.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Runs on every layout pass, so keyboard visibility is re-checked whenever the window changes
     * size.
     */
    private void onGlobalLayout() {
        handleKeyboardVisibility(binding.getRoot());
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return new ToolbarMenuOptions(true, true, "");
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> idList) {
        // Adds the bag tabs to the ids that stay visible, so the user can still switch lists.
        idList.add(landingScreenBinding.hospitalBagListTabs.getId());
        super.hideViewsExcept(idList);
    }

    /**
     * The outcome of the last tap, set by toggleBagCompleted and read by trackCompletion, so the
     * toggle must run before the tracking call.
     */
    private String result = "";

    /**
     * Builds an HTML string of bag title plus one "- " line per matching item, with its first
     * character upper-cased, e.g. "nappies" becomes "- Nappies". Any exception is logged and
     * nothing is shared, for example when substring fails on an empty description.
     */
    public void shareList() {
        String bagName;

        if (bagType.equals("mum")) {
            bagName = getString(R.string.mothersBag);
        } else if (bagType.equals("baby")) {
            bagName = getString(R.string.babysBag);
        } else {
            bagName = getString(R.string.birth_partners_bag);
        }

        try {
            StringBuilder sh = new StringBuilder();
            sh.append("<b>").append(bagName).append("</b>");
            boolean dataPresent = false;

            for (int index = 0; index < items.size(); index++) {
                // sortOrder 0 is the unpacked state that toggleBagCompleted writes, and priority 0
                // is what deleteSelectedItems sets, so only items that are unpacked and not
                // removed are shared.
                if (items.get(index).getSortOrder() == 0 && items.get(index).getPriority() == 1) {
                    sh.append("<br/>").append("- ").append(StringExtensionsKt.uppercaseWithDefaultLocale(items.get(index)
                                    .getDescription().substring(0, 1)))
                            .append(items.get(index).getDescription().substring(1));
                    dataPresent = true;
                }
            }

            // With no matching item, the shared text is the title followed by the no-records line.
            if (!dataPresent) {
                String noRecord = getResources().getString(R.string.noRecords);
                sh.append("<br/>").append(noRecord);
            }

            SharingWrapper sharingWrapper = new SharingWrapper(getActivity());
            sharingWrapper.shareText(sh.toString(), getResources().getString(R.string.hospital_bags), true, getSharingParameters());

        } catch (Exception e) {
            Logger.debug(MyItemsHospitalBagList.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Used both when the share is started and in onActivityResult, so both report the same
     * category, action and type.
     */
    private AnalyticsHelpersDeprecated.AnalyticParameters getSharingParameters() {
        return AnalyticsHelpers.INSTANCE.createParameters(
                AnalyticsCategory.SHARING,
                AnalyticsAction.SHARED,
                AnalyticsParam.TYPE,
                AnalyticsValue.HOSPITAL_BAG.getRawValue()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends the sharing analytics for any returning result, whatever the request or result
        // code.
        AnalyticsHelpers.INSTANCE.sendParameters(getSharingParameters());
    }

    /**
     * Returns null to satisfy the Kotlin Unit return type; calledFromOnStart is not used.
     */
    private Unit onDragSelectionChange(int start, int end, boolean isSelected, boolean calledFromOnStart) {
        adapter.setRangeSelected(start, end, isSelected);
        updateTitle();
        return null;
    }

    private void updateSelectionMode() {
        selectionProcessor.setMode(selectionMode);
    }

    /**
     * Only the add-item field is handled. A user who is neither a legacy IAP user nor subscribed
     * is sent to the paywall when the network is up, or shown the no-network dialog when it is
     * not. Subscribed users get no action here.
     */
    @Override
    public void onClick(View v) {
        {
            if (v.getId() == R.id.etAddItem) {
                if (!iapAndSubscriptionUtils.isDeprecatedIapUser() && !iapAndSubscriptionUtils.isSubscribed()) {
                    if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                        toolsNavUtil.fetchPaywall();
                    } else {
                        DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(getActivity());
                        return;
                    }
                }
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Injection must come first, because the repository and nav utils used below are
            // injected fields.
            PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyItemsHospitalBagList(this);
        }

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.my_items_hospital_bag_layout, viewGroup, false);

        setupBinding();
        // Sets bagType before reloadItems filters by it.
        readArguments();

        // Handle keyboard State
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);

        reloadItems();
        setupEditorListener();
        // Runs after reloadItems so the adapter starts with the loaded items.
        setupRecyclerView();

        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any open action mode so the contextual bar does not outlive the fragment.
        finishActionMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends selection when the screen is paused, so no contextual bar remains from the previous
        // visit when the user comes back.
        finishActionMode();
    }

    /**
     * Reloads from the repository and redraws; this is the refresh used after toggling and after
     * deleting.
     */
    void refreshList() {
        reloadItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are read again before reloading, so the list always matches the current bag
        // type.
        readArguments();
        refreshList();

        // Only paying users can focus the input by touch; for other users, touches on the field
        // end up in onClick and the paywall.
        if (iapAndSubscriptionUtils.isDeprecatedIapUser() || iapAndSubscriptionUtils.isSubscribed()) {
            binding.inputText.setFocusableInTouchMode(true);
        }

        // Screen-view event "266" tagged with the sub-screen from the arguments and the MY_ITEMS
        // view type.
        new PPAnalyticsEventKmm("266")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.HOSPITAL_BAG)
                .setParameter(AnalyticsParam.SUB_SCREEN, subScreen, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_ITEMS, -1)
                .getEventId();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            // Restores the resize behaviour that setupBinding replaced with pan.
            CommonUtilsKt.setAdjustResizeInput(getActivity().getWindow());
        }
    }

    @Override
    public void onOptionSelected() {
        // Sort the bags before sharing the item
        List<HospitalBag> bags = repository.getFilteredUserBagsToPack(bagType);
        bags.sort((bag1, bag2) ->compareByName(bag1,bag2));

        // shareList builds its text from the fragment's items list.
        shareList();
    }

    /**
     * The item is appended to the shown list first for an immediate redraw, then saved and logged,
     * and finally the input is cleared for the next entry.
     */
    private void addNewItem() {
        if (binding.inputText.getText() != null) {
            HospitalBag bag = new HospitalBag( bagType,binding.inputText.getText().toString(), 0, 1, 1, 0 );
            items.add(bag);
            adapter.notifyDataSetChanged();
            addBagItem(bag);
            binding.inputText.setText( "" );
        }
    }

    /**
     * The pair's first value is the bag type used for filtering, and the second is the sub-screen
     * name sent with analytics.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        Pair<String, String> result = hospitalBagNavUtils.getBagTypeAndTitle(arguments, getActivity());
        bagType = result.getFirst();
        subScreen = result.getSecond();
    }

    /**
     * Receives taps and long presses from the adapter and drives both the packed toggle and the
     * selection and delete flow.
     */
    public class MyItemClickListener implements MyItemsHospitalBagAdapter.ItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            handleItemClick(position);
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            startSelection(position);
            return true;
        }

        /**
         * While selecting, a tap only changes the selection and keeps the input disabled.
         * Otherwise the item's packed state is flipped, tracked, and the list reloaded.
         */
        private void handleItemClick(int position) {
            if (selecting) {
                adapter.toggleSelection(position);
                updateActionModeTitle();
                binding.inputText.setEnabled(false);
            } else {
                binding.inputText.setEnabled(true);
                HospitalBag bag = items.get(position);
                toggleBagCompleted(bag);
                trackCompletion(bag);
                refreshList();
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * The first long press sets selecting and opens an action mode whose callbacks are delete
         * and end; every long press starts a drag selection from its position.
         */
        private void startSelection(int position) {
            binding.inputText.setEnabled(false);
            if (!selecting) {
                selecting = true;
                if (actionMode == null && getActivity() != null) {
                    actionMode = getActivity().startActionMode(
                            new ActionModeCallback(this::showDeleteConfirmation, this::onSelectionEnded)
                    );
                }
            }
            touchListener.startDragSelection(position);
            updateActionModeTitle();
        }

        /**
         * Unlike updateTitle, this does nothing when no action mode is open.
         */
        private void updateActionModeTitle() {
            if (actionMode != null) { // Check if actionMode is active
                if (adapter.getSelectedCount() > 0) {
                    actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
                } else {
                    finishActionMode(); // Properly finish the ActionMode
                }
            }
        }

        /**
         * The selected items are captured when the dialog opens, so the delete handler acts on
         * that snapshot.
         */
        private Unit showDeleteConfirmation() {
            final List<HospitalBag> selectedItems = adapter.getSelectedItems();
            DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
                    getActivity(),
                    null,
                    getResources().getString(R.string.doYouWantToDelete),
                    getResources().getString(R.string.delete),
                    (dialog, which) -> deleteSelectedItems(selectedItems, dialog, which),
                    getResources().getString(R.string.cancel),
                    (dialog, which) -> dismissDialog(dialog, which),
                    DialogUtils.SINGLE_INSTANCE::cancelDialogOnBackPressed
            );
            return null;
        }

        /**
         * For each item it sets priority 0, logs removal event "75", then deletes by item id and
         * by name plus description. After the loop the list is reloaded and selection ends.
         */
        private void deleteSelectedItems(List<HospitalBag> selectedItems, DialogInterface dialogInterface, int id) {
            dialogInterface.dismiss();
            for (int index = 0; index < selectedItems.size(); index++) {
                HospitalBag bag = selectedItems.get(index);
                bag.setPriority(0);

                String itemId = String.valueOf(bag.getItemId());
                // Quantity 1 marks a user-made item, so CUSTOM is logged instead of the numeric
                // id; trackCompletion uses the same rule.
                if (bag.getQuantity() == 1) {
                    itemId = AnalyticsValue.CUSTOM.getRawValue();
                }

                new PPAnalyticsEventKmm("75")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.REMOVED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, itemId, -1)
                        .getEventId();

                repository.removeHospitalBag(bag.getItemId());
                repository.deleteCustomHospitalBagByDescription(bag.getName(), bag.getDescription());
            }
            refreshList();
            finishActionMode();
        }

        private static void dismissDialog(@NonNull DialogInterface dialogInterface, int id) {
            dialogInterface.dismiss();
        }

        /**
         * Re-enables input and clears every piece of selection state; nulling actionMode lets the
         * next long press open a new one.
         */
        private Unit onSelectionEnded() {
            binding.inputText.setEnabled(true);
            finishActionMode();
            selecting = false;
            actionMode = null;
            adapter.clearSelection();
            return null;
        }

        /**
         * Event "73" carries the outcome from result; only the item id differs between the two
         * branches.
         */
        private void trackCompletion(HospitalBag bag) {
            if (bag.getQuantity() == 1) {
                new PPAnalyticsEventKmm("73")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.COMPLETED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                        .setParameter(AnalyticsParam.RESULT, result, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, AnalyticsValue.CUSTOM, -1)
                        .getEventId();
            } else {
                new PPAnalyticsEventKmm("73")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.COMPLETED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                        .setParameter(AnalyticsParam.RESULT, result, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, String.valueOf(bag.getItemId()), -1)
                        .getEventId();
            }
        }

        /**
         * Flips the packed state: sortOrder 1 becomes 0 with result CANCELLED, and any other value
         * becomes 1 with SUCCEEDED, e.g. 0 becomes 1.
         */
        private void toggleBagCompleted(HospitalBag bag) {
            if (bag.getSortOrder() == 1) {
                result = AnalyticsValue.CANCELLED.getRawValue();
                saveBagChange(bag.getName(), bag.getDescription(), 0, bag.getItemId(), bag.getQuantity());
            } else {
                result = AnalyticsValue.SUCCEEDED.getRawValue();
                saveBagChange(bag.getName(), bag.getDescription(), 1, bag.getItemId(), bag.getQuantity());
            }
        }

        /**
         * Quantity 0 updates the row by id; any other quantity updates by name and description.
         */
        void saveBagChange(String name, String description, int sortOrder, int id, int quantity) {
            if (quantity == 0) {
                repository.updateHospitalBagStatus(sortOrder, id);
            } else {
                repository.updateMyHospitalBagStatus(name, description, sortOrder);
            }
        }
    }
}
