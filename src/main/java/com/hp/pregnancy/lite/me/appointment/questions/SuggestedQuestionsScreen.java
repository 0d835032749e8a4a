/*
 * Fragment that lists suggested questions by category and lets the user add or remove each one.
 * onCreateView injects questionsRepository before setupViews builds the category spinner and the
 * question list over the shared questions list. Picking a category stores its position in
 * selectedIndex, records an analytics sub-screen view and reloads the list; onResume and
 * setUserVisibleHint reload it too. Tapping a row's button flips the question's selected flag,
 * refreshes that row, calls the repository and sends an add or remove analytics event.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.adapter.me.appointments.QuestionListAdpter;
import com.hp.pregnancy.adapter.me.appointments.questions.QuestionCategoryAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.repository.QuestionsRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.FragmentSuggestedQuestionsBinding;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;

public class SuggestedQuestionsScreen extends BaseLayoutFragment implements PregnancyAppConstants {
    /**
     * The list the adapter displays; loadQuestions clears and refills it in place, so the adapter
     * keeps the same reference.
     */
    public final ArrayList<Question> questions = new ArrayList<>();
    public QuestionsRepository questionsRepository;
    public FragmentSuggestedQuestionsBinding binding;
    public QuestionCategoryAdapter categoryAdapter;
    public QuestionListAdpter questionListAdapter;
    /**
     * Spinner position of the current category; it also indexes getCategoryNames() and is passed
     * as the category to getQuestionsByCategory, starting at the first category.
     */
    public Integer selectedIndex = 0;

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return new ToolbarMenuOptions(true, false, "");
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> viewArrayList) {
        super.hideViewsExcept(viewArrayList);
        // Keeps the questions tab layout visible after the base class hides the other views.
        showView(landingScreenBinding.tlQuestions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because setupViews, loadQuestions and the analytics calls
        // all use questionsRepository.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectSuggestedQuestionsScreen(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggested_questions, container, false);

        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        setupViews();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void setupViews() {
        // Label order defines the category index (position 0 is not feeling well, position 7
        // general questions); the same position is used against the repository's categories and
        // names.
        final String[] values = new String[]{getString(R.string.notFeelingWell), getString(R.string.babyWorries), getString(R.string.foodQuestions),
                getString(R.string.medicationAndSupplement), getString(R.string.cosmeticQuestions), getString(R.string.labourQuestions),
                getString(R.string.contactAndAppointments), getString(R.string.generalQuestions)};

        categoryAdapter = new QuestionCategoryAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, values, 0, false);
        binding.spinner.setAdapter(categoryAdapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the new position, then marks it in the dropdown adapter and redraws it,
                // updates the title and reloads the questions for that category.
                selectedIndex = position;
                trackSubScreenView(selectedIndex);
                categoryAdapter.setSelectedPosition(selectedIndex);
                binding.titleText.setText(binding.spinner.getSelectedItem().toString());
                categoryAdapter.notifyDataSetChanged();
                loadQuestions(selectedIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger.debug(SuggestedQuestionsScreen.class.getSimpleName(), "no items selected from the suggested list");
            }
        });

        // Reapplies the stored position, which survives view recreation, and sets the title at
        // once so it shows before any selection callback arrives.
        binding.spinner.setSelection(selectedIndex);
        binding.titleText.setText(binding.spinner.getSelectedItem().toString());


        // The adapter shares the questions list and gets a ButtonClickListener that reads the row
        // position from the clicked view's tag.
        questionListAdapter = new QuestionListAdpter(this, questions, new
                SuggestedQuestionsScreen.ButtonClickListener());
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvQuestions.setAdapter(questionListAdapter);
        // Both the title and the image route to onClick, which opens the spinner dropdown.
        binding.titleText.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks on views with id txt_spinner or imageView7 open the spinner dropdown; any other
        // id is ignored.
        switch (view.getId()) {
            case R.id.txt_spinner:
            case R.id.imageView7:
                binding.spinner.performClick();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made while the screen was hidden show up, and
        // records the sub-screen view again.
        loadQuestions(selectedIndex);
        trackSubScreenView(selectedIndex);
        // Re-applies the bottom bar visibility of the current destination.
        androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentDestination();
        if (currentDestination != null) {
            ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.updateVisibilityForScreen(currentDestination.getId());
        }
        notifyHostActivity();
    }

    /**
     * Clearing and then adding keeps the adapter's list reference; notifyDataSetChanged then
     * redraws every row.
     */
    public void loadQuestions(int category) {
        questions.clear();
        questions.addAll(questionsRepository.getQuestionsByCategory(category));
        questionListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Skips the reload while the fragment is not attached to an activity.
            if (isAdded()) {
                loadQuestions(selectedIndex);
            }
        }
    }

    public void trackQuestionAdded(Question question, AnalyticsValue analyticsValue) {
        // Records an added-question event carrying the outcome value, the question key as a string
        // and the current category name; selectedIndex must be a valid index into
        // getCategoryNames().
        new PPAnalyticsEventKmm("119")
                .setCategory(AnalyticsCategory.TRACKING)
                .setAction(AnalyticsAction.ADDED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.QUESTION, -1)
                .setParameter(AnalyticsParam.RESULT, analyticsValue, -1)
                .setParameter(AnalyticsParam.QUESTION_ID, "" + question.getKey(), -1)
                .setParameter(AnalyticsParam.SUB_SCREEN, questionsRepository.getCategoryNames()[selectedIndex], -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.SUGGESTED, -1)
                .getEventId();
    }

    public final void trackSubScreenView(int selectedIndex) {
        // Uses the parameter, not the field of the same name, to pick the category name for the
        // sub-screen.
        new PPAnalyticsEventKmm("121")
                .setScreen(AnalyticsScreen.QUESTIONS)
                .setCategory(AnalyticsCategory.TRACKING)
                .setParameter(AnalyticsParam.SUB_SCREEN, questionsRepository.getCategoryNames()[selectedIndex], -1)
                .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.SUGGESTED, -1)
                .getEventId();
    }

    public class ButtonClickListener {
        public void onButtonClick(View v, Question question) {
            // operation is true when the question was selected before the click, meaning this
            // click removes it; the flag then flips, for example 1 becomes 0 and a REMOVED event
            // is sent, while 0 becomes 1 and an added event is sent.
            boolean operation = false;
            if (question.getSelected() == 1) {
                operation = true;
            }
            question.setSelected(operation ? 0 : 1);
            // The view tag holds the row position as an Integer, so only that entry is replaced
            // and only that row is redrawn.
            questions.set((Integer) v.getTag(), question);
            questionListAdapter.notifyItemChanged((Integer) v.getTag());

            // Called in both directions with the flipped question; its boolean result only decides
            // whether the added event reports SUCCEEDED or CANCELLED.
            boolean result = questionsRepository.deleteQuestion(question);
            if (operation) {
                new PPAnalyticsEventKmm("121")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.REMOVED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.QUESTION, -1)
                        .setParameter(AnalyticsParam.QUESTION_ID, "" + question.getKey(), -1)
                        .setParameter(AnalyticsParam.SUB_SCREEN, questionsRepository.getCategoryNames()[selectedIndex], -1)
                        .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.SUGGESTED, -1)
                        .getEventId();
            } else {
                if (result) {
                    trackQuestionAdded(question, AnalyticsValue.SUCCEEDED);
                } else {
                    trackQuestionAdded(question, AnalyticsValue.CANCELLED);
                }
            }
        }
    }
}
