package com.hp.pregnancy.lite.me.todo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.me.todo.MyToDoAdapter;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.HospitalBag.DragSelectTouchListener;
import com.hp.pregnancy.lite.HospitalBag.DragSelectionProcessor;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.MyTodoItemListBinding;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.ActionModeCallback;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.SharingWrapper;
import com.hp.pregnancy.util.StringExtensionsKt;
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

public class MyToDoScreen extends BaseLayoutFragment {
    public DragSelectTouchListener dragTouchListener;
    public DragSelectionProcessor dragProcessor;
    public InputMethodManager inputMethodManager;
    public PregnancyAppDataManager dataManager;
    public UserTodoRepository todoRepository;
    public MyTodoItemListBinding binding;
    public MyToDoAdapter adapter;
    /**
     * Filled in setUpRecyclerView with "All" followed by week 0 through week 41, which is 43
     * entries per call.
     */
    public final ArrayList<String> weekFilters = new ArrayList<>();
    /**
     * The same list instance goes to the adapter, so reloadTodos clears and refills it rather than
     * replacing it.
     */
    public final ArrayList<ToDo> todoItems = new ArrayList<>(0);
    /**
     * Fixed at 0, so the week check in addManualTodo always passes.
     */
    public final Integer selectedWeek = 0;
    /**
     * True from startSelection until onActionModeDestroyed; it switches a tap from toggling done
     * to toggling selection.
     */
    public boolean selectionMode = false;
    public final DragSelectionProcessor.Mode dragMode = DragSelectionProcessor.Mode.SIMPLE;

    /**
     * Order matters here: the recycler setup creates the adapter that the listeners and the drag
     * processor use, and the processor must exist before the touch listener that wraps it.
     */
    private void setUpViews() {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        setUpRecyclerView();
        setUpAdapterListeners();
        setUpDragSelection();
        dragTouchListener = new DragSelectTouchListener()
                .setDragSelectListener(dragProcessor);
        // If an action mode is already open with a selection, its title is refreshed to the
        // current selected count.
        if (actionMode != null && adapter.getSelectedCount() > 0)
            actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
        binding.recyclerViewMyTodoItems.addOnItemTouchListener(dragTouchListener);
        applyDragMode();
    }

    private void setUpEditor() {
        binding.textInput.setEnabled(true);
        // The listener returns true only for the Done action, consuming it; other editor actions
        // fall through to default handling.
        binding.textInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputMethodManager.hideSoftInputFromWindow(binding.textInput.getWindowToken(), 0);
                // Empty input just moves focus to the list, so no blank to-do is added.
                if (AppTextUtils.INSTANCE.isTextViewEmpty(binding.textInput)) {
                    binding.recyclerViewMyTodoItems.requestFocus();
                } else {
                    addManualTodo();
                }
                binding.textInput.clearFocus();
                return true;
            }
            return false;
        });
    }

    public final void setUpDragSelection() {
        // The processor works on the adapter's own selected-positions collection, and for each
        // dragged range it applies the selection, then either shows the new count or closes the
        // action mode once nothing is left selected.
        dragProcessor = new DragSelectionProcessor(adapter.getSelectedPositions(),
                (firstPos, lastPos, isSelected, wasSelected) -> {
                    adapter.setRangeSelected(firstPos, lastPos, isSelected);
                    if (adapter.getSelectedCount() > 0) {
                        actionMode.setTitle("" + adapter.getSelectedCount());
                    } else {
                        finishActionMode();
                    }
                    // The callback is a Kotlin function returning Unit, so null is returned.
                    return null;
                })
                .setMode(dragMode);
    }

    public final void setUpAdapterListeners() {
        adapter.setItemClickListener(new MyToDoAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // Negative positions, such as a row no longer bound to the adapter, are ignored.
                if (position < 0)
                    return;
                selectOrToggleItem(position);
            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                // Returning true consumes the long press, so no plain click follows it.
                startSelection(position);
                return true;
            }
        });

    }

    public void shareTodoList() {
        // Any exception while building or sending the share text is logged at debug level and
        // swallowed; an empty to-do title, for example, makes the substring call in buildShareText
        // throw.
        try {
            StringBuilder shareMessage = buildShareText();
            new SharingWrapper(getActivity()).shareText(shareMessage.toString(), getResources().getString(R.string.my_todo_list), true, buildSharingParameters());

        } catch (Exception e) {
            Logger.debug(MyToDoScreen.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        ToolbarMenuOptions toolbarMenuOptions = ScreenBarProperties.TO_DO_SCREEN.getToolbarMenuOptions();
        // The share icon appears only when there is at least one to-do.
        toolbarMenuOptions.setShowShareIcon(!todoItems.isEmpty());
        return toolbarMenuOptions;
    }

    @Override
    public void hideViewsExcept(ArrayList exceptionViews) {
        // The list tabs are added to the views kept visible, when the landing binding exists.
        if (landingScreenBinding != null)
            exceptionViews.add(landingScreenBinding.todoListTabs.getId());
        super.hideViewsExcept(exceptionViews);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sends the sharing analytics whenever a result comes back, without checking the request
        // or result code.
        AnalyticsHelpers.INSTANCE.sendParameters(buildSharingParameters());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyToDoScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.my_todo_item_list, container, false);
        setUpViews();
        if (getActivity() != null) {
            // Pan mode is used while this screen is shown; onStop switches the window back to
            // resize mode.
            CommonUtilsKt.setAdjustPanInput(getActivity().getWindow());
        }
        // Each global layout pass rechecks whether the keyboard is showing.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
        setUpEditor();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void onLayoutChanged() {
        handleKeyboardVisibility(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The action mode is closed on both pause and destroy so a selection never outlives the
        // visible screen.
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
        binding.spinnerLabel.setOnClickListener(this);
        // Reloading on each resume picks up changes stored while the screen was away.
        reloadTodos();
        new PPAnalyticsEventKmm("301")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.TO_DO)
                .setParameter(AnalyticsParam.SUB_SCREEN, "", -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_TASKS, -1)
                .getEventId();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            CommonUtilsKt.setAdjustResizeInput(getActivity().getWindow());
        }
    }

    @Override
    public void onOptionSelected() {
        shareTodoList();
    }

    public final void setUpRecyclerView() {
        weekFilters.add(getString(R.string.all));
        // The loop is inclusive, so weeks 0 to 41 give 42 entries after "All".
        for (int i = 0; i <= 41; i++) {
            weekFilters.add(getString(R.string.weekText) + " " + i);
        }
        adapter = new MyToDoAdapter(getActivity(), todoItems, this);
        binding.recyclerViewMyTodoItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewMyTodoItems.setAdapter(adapter);
        // This reload needs the adapter assigned just above, because reloadTodos notifies it.
        reloadTodos();
    }

    public final StringBuilder buildShareText() {
        // The text uses <br/> as line breaks. Example: an open to-do titled "buy crib" is appended
        // as "<br/>- Buy crib", with only the first letter upper-cased.
        StringBuilder shareMessage = new StringBuilder();
        shareMessage.append(getResources().getString(R.string.my_todo_list));
        shareMessage.append("<br/>");
        boolean hasTodos = false;
        for (int i = 0; i < todoItems.size(); i++) {
            // Only open to-dos are listed
            if (todoItems.get(i).getPriority() == 0) {
                shareMessage.append("<br/>- ");
                shareMessage.append(StringExtensionsKt.uppercaseWithDefaultLocale(todoItems.get(i).getTitle().substring(0, 1))
                        + todoItems.get(i).getTitle().substring(1));
            }
            hasTodos = true;
        }
        if (!hasTodos) {
            shareMessage.append("<br/>");
            shareMessage.append(getResources().getString(R.string.noRecords));
        }
        return shareMessage;
    }

    public final void selectOrToggleItem(int position) {
        // In selection mode the text field is disabled and the tap only changes the selection;
        // otherwise the tapped item's done state is flipped and the list is reloaded from the
        // repository.
        if (selectionMode) {
            binding.textInput.setEnabled(false);
            adapter.toggleSelection(position);
            updateSelectionTitle();
        } else {
            binding.textInput.setEnabled(true);
            ToDo selectedItem = todoItems.get(position);
            toggleTodoDone(selectedItem);
            reloadTodos();
            adapter.notifyDataSetChanged();
        }
    }

    public final void toggleTodoDone(ToDo toDo) {
        // Priority 1 is done and 0 is open. The flip writes a copy with the other priority and
        // every other field carried over. Reopening is logged as CANCELLED, completing as
        // SUCCEEDED.
        if (toDo.getPriority() == 1) {
            todoRepository.setTodoComplete(new ToDo(toDo.getTitle(), 0, toDo.getWeekFrom(), toDo.getWeekTo(), toDo.getCategory(), toDo.getDescription(), toDo.getSortOrder(), toDo.getWeekFrom()));
            trackTodoToggle(toDo,AnalyticsValue.CANCELLED);
        } else {
            ToDo todo = new ToDo(toDo.getTitle(), 1, toDo.getWeekFrom(), toDo.getWeekTo(), toDo.getCategory(), toDo.getDescription(), toDo.getSortOrder(), toDo.getWeekFrom());
            todoRepository.setTodoComplete(todo);
            trackTodoToggle(toDo,AnalyticsValue.SUCCEEDED);
        }
    }

    public final void trackTodoToggle(ToDo toDo, AnalyticsValue value) {
        // Category 999 marks to-dos typed in by the user, as addManualTodo creates them; those are
        // logged under a fixed manual value, and the others by their description.
        if (toDo.getCategory() == 999) {
            AnalyticsHelpers.INSTANCE.trackToDoResult(AnalyticsParam.MANUAL_TO_DO, AnalyticsValue.MANUAL_TO_DO.getRawValue(), toDo.getSortOrder(), value);
        } else {
            AnalyticsHelpers.INSTANCE.trackToDoResult(AnalyticsParam.CMS_ID, toDo.getDescription(), toDo.getSortOrder(), value);
        }
    }

    public final void startSelection(int position) {
        // The mode and the action mode are set up once; later long presses only start a new drag
        // from the pressed position.
        if (!selectionMode) {
            binding.textInput.setEnabled(false);
            selectionMode = true;
            if (actionMode == null) {
                actionMode = getActivity().startActionMode(new ActionModeCallback(this::showDeleteConfirmation,this::onActionModeDestroyed));
            }
        }
        dragTouchListener.startDragSelection(position);
        updateSelectionTitle();
    }

    private Unit showDeleteConfirmation() {
        // The selection is captured when the dialog opens, and the delete button removes exactly
        // those items.
        ArrayList list = adapter.getSelectedItems();

        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(getActivity(), null, getResources().getString(R.string.doYouWantToDelete),
                getResources().getString(R.string.delete), (dialog, which) -> removeSelectedTodos(list, dialog, which),
                getResources().getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which),
                DialogUtils.SINGLE_INSTANCE::cancelDialogOnBackPressed);
        // Returns null as the Kotlin Unit that the action mode callback expects.
        return null;
    }

    private void removeSelectedTodos(ArrayList list, DialogInterface dialog, int which) {
        for (int i = 0; i < list.size(); i++) {
            ToDo toDo = (ToDo) list.get(i);
            // Each row is removed by its weekTo value, which holds the row pk.
            int index = toDo.getWeekTo();
            todoRepository.removeToDo(index);
            if (toDo.getCategory() == 999) {
                AnalyticsHelpers.INSTANCE.trackToDoWithIndex(AnalyticsParam.MANUAL_TO_DO, AnalyticsValue.MANUAL_TO_DO.getRawValue(), toDo.getSortOrder(), AnalyticsAction.REMOVED, "224");
            } else {
                AnalyticsHelpers.INSTANCE.trackToDoWithIndex(AnalyticsParam.CMS_ID, toDo.getDescription(), toDo.getSortOrder(), AnalyticsAction.REMOVED, "224");
            }
        }
        // The list is reloaded before the action mode closes, so the deleted rows are gone when
        // the selection is cleared.
        reloadTodos();
        finishActionMode();
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void updateSelectionTitle() {
        if (actionMode != null) {
            // The title shows the selected count, and dropping to zero selected closes the action
            // mode.
            if (adapter.getSelectedCount() > 0) {
                int selectedCount = adapter.getSelectedCount();
                actionMode.setTitle("" + selectedCount);
            } else {
                finishActionMode();
            }
        }
    }

    private Unit onActionModeDestroyed() {
        // Undoes everything startSelection set: it re-enables input, clears the action mode
        // reference and the mode flag, and empties the adapter's selection.
        binding.textInput.setEnabled(true);
        finishActionMode();
        actionMode = null;
        selectionMode = false;
        adapter.clearSelection();
        return null;
    }

    private void applyDragMode() {
        dragProcessor.setMode(dragMode);
    }

    private void reloadTodos() {
        todoItems.clear();
        todoItems.addAll(todoRepository.getAllToDos());
        adapter.notifyDataSetChanged();
    }

    private void addManualTodo() {
        // A manual to-do starts open (priority 0) with weeks 0, category 999, an empty description
        // and sort order 0.
        ToDo todo = new ToDo(binding.textInput.getText().toString(), 0, 0, 0, 999, "", 0, 0);
        if (selectedWeek == 0)
            todoItems.add(todo);
        // Manual to-dos are inserted as new rows (addTodo); the done toggle updates rows in place.
        todoRepository.addTodo(todo);
        AnalyticsHelpers.INSTANCE.trackToDoWithIndex(AnalyticsParam.MANUAL_TO_DO, AnalyticsValue.MANUAL_TO_DO.getRawValue(), todo.getSortOrder(), AnalyticsAction.ADDED, "233");
        reloadTodos();
        binding.textInput.setText("");
    }

    private AnalyticsHelpersDeprecated.AnalyticParameters buildSharingParameters() {
        AnalyticsHelpersDeprecated.AnalyticParameters parameters = AnalyticsHelpers.INSTANCE.createParameters(AnalyticsCategory.SHARING, AnalyticsAction.SHARED, AnalyticsParam.TYPE, AnalyticsValue.TO_DO.getRawValue());

        return parameters;
    }


}
