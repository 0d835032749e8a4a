/*
 * Shows the user's questions as a list whose first entry is a placeholder row holding an
 * add-question field, followed by the repository's questions. Tapping a question expands or
 * collapses it; saving an answer writes it to the repository and collapses the row. A long press
 * or drag starts a multi-select action mode whose delete action, once confirmed, updates each
 * chosen question's status. Most changes end by rebuilding the shared `questions` list from the
 * repository and notifying the adapter. Dependency injection must run before the list is set up,
 * because loading the list needs `questionsRepository`.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.QuestionsRepository;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.HospitalBag.DragSelectTouchListener;
import com.hp.pregnancy.lite.HospitalBag.DragSelectionProcessor;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.FragmentMyQuestionsBinding;
import com.hp.pregnancy.model.Question;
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

public class MyQuestionsScreen extends BaseLayoutFragment {

    public Activity activity;
    public FragmentMyQuestionsBinding binding;
    /**
     * Shared by reference with the adapter, so every change here must be followed by an adapter
     * notify call. Index 0 is always the placeholder row added by resetQuestions.
     */
    public final ArrayList<Question> questions = new ArrayList<>();


    public EditText editText;
    public InputMethodManager inputMethodManager;
    public LinearLayoutManager layoutManager;
    public MyQuestionsAdapter adapter;

    public DragSelectTouchListener dragSelectListener;
    public DragSelectionProcessor dragSelectionProcessor;


    public final DragSelectionProcessor.Mode dragSelectMode = DragSelectionProcessor.Mode.SIMPLE;
    /**
     * Index of the last row toggled open. It starts at 1, the first real question after the
     * placeholder, and resetQuestions sets it back to 1.
     */
    public int expandedPosition = 1;
    /**
     * While true, row taps toggle selection instead of expanding, and the add field stays
     * disabled.
     */
    public boolean selectionMode = false;

    public QuestionsRepository questionsRepository;


    /**
     * Built fresh for each use; the same parameters go to the share call and to onActivityResult.
     */
    private AnalyticsHelpersDeprecated.AnalyticParameters createSharingParams() {
        return AnalyticsHelpers.INSTANCE.createParameters(
                AnalyticsCategory.SHARING,
                AnalyticsAction.SHARED,
                AnalyticsParam.TYPE,
                AnalyticsValue.MY_QUESTIONS.getRawValue()
        );
    }

    private void postLayoutReady() {
        // Posting defers the lookup until the RecyclerView has processed its pending layout, so
        // the row tagged 0 can exist by then.
        binding.recyclerView.post(this::onLayoutReady);
    }

    public final void onLayoutReady() {
        // The posted runnable can run after the fragment has detached, so it does nothing without
        // an activity.
        if (getActivity() != null) {
            bindAddQuestionField();
        }
    }

    public final void bindAddQuestionField() {
        if (binding != null) {
            // The add field lives in the row view tagged 0. If that row is not laid out, editText
            // stays null, which is why every later use of editText is null-checked.
            View headerView = binding.recyclerView.findViewWithTag(0);
            if (headerView != null) {
                editText = headerView.findViewById(R.id.et_add);
                editText.setEnabled(true);
                editText.setOnEditorActionListener(this::onEditorAction);
            }
        }
    }

    private void initInputMethodManager() {
        inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setupRecyclerView() {
        // The steps below must run in this order: the adapter has to exist before reloadQuestions
        // notifies it and before setupSelectionListeners registers on it.
        layoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemViewCacheSize(20);
        // Change animations are turned off so the notifyItemChanged calls used for expand and
        // collapse redraw rows in place rather than cross-fading.
        if (binding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        binding.recyclerView.setHasFixedSize(true);

        adapter = new MyQuestionsAdapter(activity, questions, new ButtonClickListener());
        binding.recyclerView.setAdapter(adapter);

        reloadQuestions();

        postLayoutReady();

        setupSelectionListeners();
    }

    public final void setEditTextEnabled(boolean status) {

        if (editText != null) {
            editText.setEnabled(status);
        }
    }


    /**
     * Passed to the adapter as its click target. Each clicked view's tag holds that row's list
     * index as an Integer.
     */
    public class ButtonClickListener {

        public void onQuestionClick(View view, Question question) {
            if (selectionMode) {
                adapter.toggleSelection((Integer) view.getTag());
                updateActionModeTitle();
            } else {
                // Collapses the previously opened row when a different row is tapped. The size
                // check guards against a stale index after the list shrank on reload. Example: row
                // 3 open, tap row 5, then row 3 collapses, row 5 toggles, and expandedPosition
                // becomes 5.
                if (((Integer) view.getTag()) != expandedPosition && expandedPosition < questions.size()) {
                    questions.get(expandedPosition).setExpanded(false);
                    adapter.notifyItemChanged(expandedPosition);
                }
                question.setExpanded(!question.isExpanded());
                questions.set((int) view.getTag(), question);
                adapter.notifyItemChanged((int) view.getTag());
                if (question.isExpanded()) {
                    // Scrolls only when the row has just opened, not when it closes.
                    scrollToPosition((int) view.getTag());
                }
                // Updated even when the tap collapsed the row, so a later tap elsewhere
                // re-collapses an already closed row harmlessly.
                expandedPosition = (int) view.getTag();
            }
        }

        public void onSaveClick(TextView view, Question question) {
            String saveStatus;
            // An empty answer counts as a cancel. It only hides the keyboard, using the add
            // field's window, and neither saves nor collapses the row.
            if (question.getAnswerText().equals("")) {
                if (MyQuestionsScreen.this.editText != null) {
                    inputMethodManager.hideSoftInputFromWindow(MyQuestionsScreen.this.editText.getWindowToken(), 0);
                }
                saveStatus = AnalyticsValue.CANCELLED.getRawValue();
            } else {
                saveStatus = AnalyticsValue.SUCCEEDED.getRawValue();
                questionsRepository.saveQuestionAnswer(question.getKey(), question.getSelected(), question.getAnswerText());
                question.setExpanded(false);
                questions.set((int) view.getTag(), question);
                adapter.notifyItemChanged((int) view.getTag());
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }


            // Questions with no category are reported under the CUSTOM id instead of their key.
            // The category is passed as the sub screen either way.
            if (TextUtils.isEmpty(question.getCategory())) {
                sendQuestionCompletedEvent(AnalyticsParam.QUESTION_ID, AnalyticsValue.CUSTOM.getRawValue(), question.getCategory(), saveStatus);
            } else {
                sendQuestionCompletedEvent(AnalyticsParam.QUESTION_ID, "" + question.getKey(), question.getCategory(), saveStatus);
            }
        }

    }


    /**
     * Returns Unit so it can serve as the Kotlin callback for the action mode's delete action. The
     * selection is captured before the dialog opens, so the delete acts on the rows chosen at that
     * moment.
     */
    public Unit showDeleteConfirmation() {
        final ArrayList<Question> selectedQuestions = adapter.getSelectedQuestions();
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
                getActivity(), null,
                getResources().getString(R.string.label_delete_dialogue),
                getResources().getString(R.string.delete),
                (dialog, which) -> deleteSelectedQuestions(selectedQuestions, dialog, which),
                getResources().getString(R.string.cancel),
                (dialog, which) -> dismissDialog(dialog, which),
                DialogUtils.SINGLE_INSTANCE::cancelDialogOnBackPressed);
        return null;
    }

    public final void deleteSelectedQuestions(ArrayList<Question> selectedQuestions, DialogInterface dialog, int which) {
        // Persists first, so the reload that follows reads the updated statuses. Only then is the
        // action mode ended and the dialog dismissed.
        updateQuestionSelection(dialog, selectedQuestions);
        reloadQuestions();
        finishActionMode();
        dialog.dismiss();
    }

    public Unit onSelectionModeEnded() {
        finishActionMode();

        // Clearing the reference lets the next long press start a new action mode in
        // selectQuestion.
        actionMode = null;
        selectionMode = false;
        setEditTextEnabled(true);


        adapter.clearSelection();
        return null;
    }

    public final void setupSelectionListeners() {

        adapter.setItemClickListener(new MyQuestionsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A plain item click only re-enables the add field. Selecting is left to long
                // press and drag.
                setEditTextEnabled(true);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return selectQuestion(position);
            }
        });

        setupDragSelect();
        dragSelectListener = new DragSelectTouchListener()
                .setDragSelectListener(dragSelectionProcessor);

        // If an action mode is already active, its title is refreshed with the current selection
        // count.
        if (actionMode != null) {
            actionMode.setTitle(adapter.getSelectedCount());
        }

        binding.recyclerView.addOnItemTouchListener(dragSelectListener);

        applyDragSelectMode();
    }

    public final void setupDragSelect() {

        // Seeded with the adapter's current selected positions, so a drag continues from the
        // existing selection.
        dragSelectionProcessor = new DragSelectionProcessor(adapter.getSelectedPositions(),
                this::onDragSelectionChanged).setMode(dragSelectMode);
    }

    private Unit onDragSelectionChanged(int start, int end, boolean isSelected, boolean calledFromOnStart) {
        //Applies selection to the adapter itself

        adapter.selectRange(start, end, isSelected);

        // When a drag leaves nothing selected, the action mode is closed instead of showing a
        // count of 0.
        if (adapter.getSelectedCount() > 0) {
            actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
        } else {
            finishActionMode();
        }
        return null;
    }

    private void applyDragSelectMode() {
        dragSelectionProcessor.setMode(dragSelectMode);
    }


    public final void updateQuestionSelection(DialogInterface dialog, ArrayList<Question> selectedQuestions) {
        // For each selected question, a removal event is sent and its selected flag is written to
        // the repository. Custom questions, those with an empty category, are tracked under CUSTOM
        // rather than their key.
        for (int i = 0; i < selectedQuestions.size(); i++) {

            Question currentQuestion = selectedQuestions.get(i);

            if(TextUtils.isEmpty(currentQuestion.getCategory())) {
                //tracking
                trackQuestionRemoved(AnalyticsParam.QUESTION_ID, AnalyticsValue.CUSTOM.getRawValue(), currentQuestion.getCategory());
            }
            else {
                //tracking
                trackQuestionRemoved(AnalyticsParam.QUESTION_ID, "" + currentQuestion.getKey(), currentQuestion.getCategory());
            }
            questionsRepository.updateQuestionStatus(currentQuestion.getKey(), currentQuestion.getSelected());
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's Done action submits. Other actions return false so the default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitNewQuestion();
            handled = true;
        }
        return handled;
    }

    public final void submitNewQuestion() {
        // Blank input only dismisses the keyboard and focus; nothing is saved.
        if (AppTextUtils.INSTANCE.isTextViewEmpty(editText)) {
            if (editText != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
            }
        } else {
            if (editText != null) {
                int newKey = questionsRepository.saveQuestion(new Question("", editText.getText().toString(), "", 0, 1));
                // A key of -1 from saveQuestion is reported as CANCELLED, and any other key as
                // SUCCEEDED. The field is cleared and the list reloaded in both cases.
                if (newKey != -1) {
                    trackQuestionAdded(AnalyticsValue.SUCCEEDED.getRawValue(), newKey);
                } else {
                    trackQuestionAdded(AnalyticsValue.CANCELLED.getRawValue(), newKey);
                }
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
                editText.setText("");
                if (binding != null && binding.recyclerView != null) {
                    // The reload is posted so it runs after the current editor-action handling; it
                    // runs immediately if the RecyclerView is unavailable.
                    binding.recyclerView.post(this::reloadQuestions);
                } else {
                    reloadQuestions();
                }
            }
        }
    }


    public final boolean selectQuestion(int itemPosition) {
        // An expanded row cannot be selected. Returning false leaves the long press unconsumed.
        if ((questions.get(itemPosition)).isExpanded()) return false;
        // The first long press enters selection mode, disables the add field and starts an action
        // mode wired to the delete confirmation and to onSelectionModeEnded. Later long presses
        // only extend the selection.
        if (!selectionMode) {
            selectionMode = true;
            setEditTextEnabled(false);
            if (actionMode == null) {
                actionMode = getActivity().startActionMode(new ActionModeCallback(this::showDeleteConfirmation,
                        this::onSelectionModeEnded));
            }
        }
        dragSelectListener.startDragSelection(itemPosition);
        updateActionModeTitle();
        return true;
    }

    public final void updateActionModeTitle() {
        if (actionMode != null) {
            // The action mode title shows the number of selected rows, and the mode ends when that
            // number reaches 0.
            if (adapter.getSelectedCount() > 0) {
                actionMode.setTitle(String.valueOf(adapter.getSelectedCount()));
            } else {
                finishActionMode();
            }
        }
    }

    public final void scrollToPosition(int position) {
        // The offset equals the row's distance from the first visible row, less 1 once the list
        // has scrolled past the top. It is passed as a pixel offset. Example: position 6 with
        // first visible 2 gives 6-2=4, then 3, so row 6 is placed 3 pixels below the top.
        int scrollPosition = position - layoutManager.findFirstVisibleItemPosition();
        if (layoutManager.findFirstVisibleItemPosition() > 0)
            scrollPosition -= 1;
        layoutManager.scrollToPositionWithOffset(position, scrollPosition);
    }

    public final void trackQuestionAdded(String saveStatus, int newKey) {

        // QUESTION_ID is always sent as CUSTOM here, since only custom questions are added from
        // this screen. The chain ends with getEventId, whose result is discarded.
        new PPAnalyticsEventKmm("119")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.QUESTION, -1)
                .setParameter(AnalyticsParam.RESULT, saveStatus, -1)
                .setParameter(AnalyticsParam.QUESTION_ID, AnalyticsValue.CUSTOM, -1)
                .setParameter(AnalyticsParam.SUB_SCREEN, "", -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_QUESTIONS, -1)
                .getEventId();
    }

    public final void sendQuestionCompletedEvent(AnalyticsParam key, String value, String subScreen, String saveStatus) {
        // The caller supplies the id parameter and its value, and passes the question's category
        // as the sub screen.
        new PPAnalyticsEventKmm("120")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.COMPLETED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.QUESTION, -1)
                .setParameter(AnalyticsParam.RESULT, saveStatus, -1)
                .setParameter(key, value, -1)
                .setParameter(AnalyticsParam.SUB_SCREEN, subScreen, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_QUESTIONS, -1)
                .getEventId();
    }


    public final void trackQuestionRemoved(AnalyticsParam key, String value, String subScreen) {
        // Unlike the add and complete events, this one carries no RESULT parameter.
        new PPAnalyticsEventKmm("121")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.REMOVED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.QUESTION, -1)
                .setParameter(key, value, -1)
                .setParameter(AnalyticsParam.SUB_SCREEN, subScreen, -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_QUESTIONS, -1)
                .getEventId();
    }


    @Override
    public void hideViewsExcept(ArrayList viewsToBeSkipped) {
        super.hideViewsExcept(viewsToBeSkipped);
        // Keeps the shared questions tab layout visible when the base class hides the landing
        // screen's views.
        showView(landingScreenBinding.tlQuestions);
    }

    /**
     * Rebuilds the list as just the placeholder row, which has no question text (shareQuestions
     * leaves it out). Callers append the repository's questions after this.
     */
    public final void resetQuestions() {
        questions.clear();
        // Points back at the first real question, which sits after the placeholder.
        expandedPosition = 1;
        questions.add(new Question(null, null, null, 0, 0));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because setupRecyclerView reloads through questionsRepository.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectMyQuestionsScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_questions, container, false);
        activity = getActivity();
        if (getActivity() != null)
            CommonUtilsKt.setAdjustPanInput(getActivity().getWindow());
        // Runs on every global layout pass so keyboard visibility handling follows the keyboard
        // opening and closing.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
        initInputMethodManager();
        setupRecyclerView();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any selection action mode is ended whenever the screen pauses.
        finishActionMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen-view event on each resume, then reloads the list from the repository.
        new PPAnalyticsEventKmm("288")
                .setCategory(AnalyticsCategory.TRACKING)
                .setScreen(AnalyticsScreen.QUESTIONS)
                .setParameter(AnalyticsParam.SUB_SCREEN, "", -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.MY_QUESTIONS, -1)
                .getEventId();
        if (getActivity() != null) {
            reloadQuestions();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null)
            CommonUtilsKt.setAdjustResizeInput(getActivity().getWindow());
    }

    @Override
    public void onOptionSelected() {
        shareQuestions();
    }

    private void reloadQuestions() {
        // Any open row is forgotten because the list is rebuilt. The expanded flags shown
        // afterwards come from the repository's Question objects.
        resetQuestions();
        questions.addAll(questionsRepository.getAllQuestions());
        adapter.notifyDataSetChanged();
    }

    /**
     * Used as the dialog's cancel action; it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();

    }


    /**
     * Builds HTML text: a bold title, then a "Q- " line per question and an "A- " line when the
     * answer is non-empty. Example: one question X answered Y gives "<b>title</b><br/>Q- X<br/>A-
     * Y<br/>". Any exception is logged with its message only.
     */
    public void shareQuestions() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("<b>");
            sb.append(getResources().getString(R.string.myQuestions));
            sb.append("</b>");
            boolean isSelected = false;
            // Entries with null question text (the placeholder row) are skipped in the output; the
            // list stays as the adapter shows it.
            for(int k = 0;k< questions.size();k++)
            {
                if(questions.get(k).getQuestionText() == null)
                {
                    continue;
                }
                sb.append("<br/>");
                sb.append("Q- ");
                sb.append(questions.get(k).getQuestionText());
                sb.append("<br/>");
                if(questions.get(k).getAnswerText().length() > 0) {
                    sb.append("A- ");
                    sb.append(questions.get(k).getAnswerText());
                    sb.append("<br/>");
                }
                isSelected = true;
            }

            // With no real questions, the noRecords string is appended so the shared text is never
            // just the title.
            if(!isSelected)
            {
                sb.append("<br/>");
                sb.append(getResources().getString(R.string.noRecords));
            }
            SharingWrapper llsharing = new SharingWrapper(getActivity());
            llsharing.shareText(sb.toString(), getResources().getString(R.string.myQuestions),true,createSharingParams());
        } catch (Exception e) {
            Logger.debug(MyQuestionsScreen.class.getSimpleName(), e.getMessage());
        }


    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.MY_QUESTIONS_SCREEN.getToolbarMenuOptions();
    }

    /**
     * Passes the root view to the base class's keyboard visibility handling.
     */
    private void onLayoutChanged() {
        handleKeyboardVisibility(binding.getRoot());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reports the sharing event for any result delivered here. QuestionsBaseScreen forwards
        // only request code 222 to the current tab.
        AnalyticsHelpers.INSTANCE.sendParameters(createSharingParams());
    }
}
