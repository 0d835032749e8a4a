/*
 * Fragment that lists the company's other apps with OtherAppsByUsAdapter and lets a back button
 * close the hosting activity. onCreate caches the activity, onCreateView inflates the binding,
 * installs the adapter and registers this fragment as the layout's click listener, and onResume
 * reports the screen to analytics each time it becomes visible.
 */
package com.hp.pregnancy.lite.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.hp.pregnancy.adapter.menudrawer.OtherAppsByUsAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.OtherAppsByUsBinding;

public class OtherAppsByUsScreen extends Fragment implements android.view.View.OnClickListener {

    public OtherAppsByUsBinding binding;
    public BaseAdapter adapter;
    /**
     * Cached in onCreate so onClick can finish the activity.
     */
    public Activity activity;

    public final void setupAdapter() {
        // Built from the current activity, so the fragment must be attached when this runs.
        adapter = new OtherAppsByUsAdapter(getActivity(), Boolean.TRUE);
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks on other views do nothing.
        if(v.getId()==R.id.img_back_button){
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.other_apps_by_us, container, false);
        setupAdapter();
        // The layout binding routes its click events to onClick through this variable.
        binding.mClickListener = this;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Support", "Other Apps");
    }

}
