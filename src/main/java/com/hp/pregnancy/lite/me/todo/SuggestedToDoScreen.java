/*
 * Shows a week picker above a vertical list of suggested to-dos. The view model holds the chosen
 * week and the to-dos loaded from assets. onCreateView injects dependencies and inflates the
 * layout. It then has the view model load the starting week from the fragment arguments and builds
 * the spinner and list through initSpinnerAndList. Picking a week pushes the position into the
 * view model, the list adapter and the spinner adapter, then updates the label, refreshes the list
 * and scrolls it back to the top. The options action shares the user's to-do list through the view
 * model.
 */
package com.hp.pregnancy.lite.me.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.me.appointments.questions.QuestionCategoryAdapter;
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.SuggestedToDoScreenBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;
import com.philips.hp.cms.builder.CMSLocaleManager;

import java.util.ArrayList;

public class SuggestedToDoScreen extends BaseLayoutFragment {
    public SuggestedTodoViewModel viewModel;
    public SuggestedToDoScreenBinding binding;
    /**
     * The helper and repository fields are never assigned in this class, so the injection call at
     * the start of onCreateView must set them before initSpinnerAndList and onOptionSelected read
     * them.
     */
    public PregnancyWeekMonthUtils pregnancyWeekMonthUtils;
    public PregnancyAppUtils pregnancyAppUtils;
    public UserTodoRepository userTodoRepository;


    public QuestionCategoryAdapter categoryAdapter;
    /**
     * Assigned at the end of initSpinnerAndList, after the spinner listener that uses it has been
     * registered.
     */
    public SuggestedToDoAdapter suggestedToDoAdapter;
    public LandingScreenPhoneActivity activity;
    public CMSLocaleManager localeManager;


    /**
     * Builds the spinner from the view model's week options and registers its listener. It then
     * picks the initial position and only after that creates the list adapter with the view
     * model's visible to-dos and selected week.
     */
    private void initSpinnerAndList()
    {
        String[] options = viewModel.getWeekOptions(getActivity());

        categoryAdapter = new QuestionCategoryAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                android.R.id.text1, options,0,false);
        binding.spinner.setAdapter(categoryAdapter);



        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The view model, list adapter and spinner adapter all track the same position, so
                // a change here must reach all three before the list is refreshed.
                viewModel.setSelectedWeek(position);
                suggestedToDoAdapter.setWeeks(position);
                categoryAdapter.setSelectedPosition(position);
                binding.textView.setText(binding.spinner.getSelectedItem().toString());
                // getActivity() is null once the fragment is detached, so the refresh is skipped
                // then.
                if(getActivity()!=null){
                    viewModel.refreshAdapter(suggestedToDoAdapter);
                }
                // A new week swaps the list contents, so the list is scrolled back to the first
                // item.
                binding.recyclerView.scrollToPosition(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger.debug(SuggestedToDoScreen.class.getSimpleName(), "onNothingSelected");
            }
        });

        // The view model's selected week is initialised before the spinner position is set from
        // the pregnancy week.
        viewModel.initSelectedWeek();

        binding.spinner.setSelection(viewModel.getPregnancyWeek());

        int dueSinceDays=pregnancyWeekMonthUtils.getGestationDays();
        // 294 days is exactly 42 weeks
        if(dueSinceDays==294)
        {
            binding.spinner.setSelection(41);
        }
        // Later setSelection calls win. A pregnancy loss, due-date info or an overdue date resets
        // the picker to position 0, even after the 42-week case has moved it to 41.
        if(pregnancyAppUtils.isPregnancyLoss() || pregnancyAppUtils.hasDueDateInfo() || DateTimeUtils.markDueDateIfOverdue(dueSinceDays))
        {
            binding.spinner.setSelection(0);
        }
        // getSelectedItem() returns null when the spinner has no options, and toString() then
        // throws. That exception is reported instead of ending view creation.
        try {
            binding.textView.setText(binding.spinner.getSelectedItem().toString());
        }catch (Exception e){
            CommonUtilsKt.reportException(e);
        }

        suggestedToDoAdapter = new SuggestedToDoAdapter(
                (AppCompatActivity) getActivity(),viewModel.getVisibleTodos(),viewModel.getSelectedWeek());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(suggestedToDoAdapter);
    }

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return new ToolbarMenuOptions(true,true,"");
    }

    @Override
    public void hideViewsExcept(ArrayList<Integer> viewArrayList) {
        if(landingScreenBinding != null){
            viewArrayList.add(landingScreenBinding.todoListTabs.getId());
        }

        super.hideViewsExcept(viewArrayList);
    }

    @Override
    public void onClick(View v) {
        // Both the spinner text view and the image beside it open the spinner's dropdown.
        switch (v.getId())
        {
            case R.id.txt_spinner:
            case R.id.imageView7:
                binding.spinner.performClick();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first because the helper fields it sets are read later in this method.
        PregnancyAppDelegate.getInstance().mainActivityComponent((AppCompatActivity) getActivity()).injectSuggestedToDoScreen(this);

        binding = DataBindingUtil.inflate(inflater,R.layout.suggested_to_do_screen,container,false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the view.
        viewModel = ViewModelProviders.of(this).get(SuggestedTodoViewModel.class);

        Bundle bundle = getArguments();
        viewModel.loadPregnancyWeek(bundle,pregnancyWeekMonthUtils);

        activity = (LandingScreenPhoneActivity) getActivity();

        setHasOptionsMenu(true);

        // The cast yields null when no activity is attached, and loading the to-dos from assets is
        // skipped in that case.
        if(activity!=null){
            viewModel.loadTodosFromAssets(activity, localeManager);
        }
        binding.textView.setOnClickListener(this);
        initSpinnerAndList();

        // Runs after initSpinnerAndList, which is the point where suggestedToDoAdapter exists.
        viewModel.refreshAdapter(suggestedToDoAdapter);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The adapter is null if the view was never created, so the list is only redrawn when it
        // exists.
        if(suggestedToDoAdapter!=null){
            suggestedToDoAdapter.notifyDataSetChanged();
        }

        // Re-applies the bottom bar visibility of the current destination.
        androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentDestination();
        if (currentDestination != null) {
            ((LandingScreenPhoneActivity) getActivity()).bottomNavigationViewController.updateVisibilityForScreen(currentDestination.getId());
        }
        notifyHostActivity();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onOptionSelected() {
        if(getActivity()!=null){
            // Sharing needs a live activity context, so nothing happens while the fragment is
            // detached.
            viewModel.shareTodoList(getActivity(), userTodoRepository);
        }
    }
}
