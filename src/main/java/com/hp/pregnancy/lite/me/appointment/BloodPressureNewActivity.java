/*
 * Shows two horizontal rulers, each running from 0 to 300, for picking systolic and diastolic
 * blood pressure, and returns both readings to the caller as an activity result. Each ruler has
 * its own adapter, layout manager, snap helper and scroll listener. Each listener writes its whole
 * value into a separate text view and tracks the last value in its own field. onCreate builds both
 * rulers, wires the save button, then scrolls each ruler to a value passed in the intent. Pressing
 * save sends both texts with result code 22 and closes the screen.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.pregnancy.adapter.me.myweight.FirstRulerAdapter;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.ActivityCalculateBloodpressureBinding;
import com.hp.pregnancy.lite.me.myweight.MyLinearSnapHelper;
import com.hp.pregnancy.lite.me.myweight.OffsetItemDecoration;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.RecyclerViewRulerScrollListener;

import kotlin.Unit;

public class BloodPressureNewActivity
        extends PregnancyActivity
        implements AdapterView.OnItemSelectedListener {

    public FirstRulerAdapter systolicAdapter;
    public FirstRulerAdapter diastolicAdapter;
    public ActivityCalculateBloodpressureBinding binding;
    /**
     * Starting value shared by both ruler adapters; being static, a change applies to later
     * instances too.
     */
    public static int defaultRulerValue = 120;

    public LinearLayoutManager systolicLayoutManager, diastolicLayoutManager;
    /**
     * Last value from the diaRecycler ruler, shown in diaValue; like currentDiastolicValue, it
     * starts at 0.
     */
    public int currentValue;
    private int currentDiastolicValue;
    public MenuItem menuItem;
    /**
     * Read from "screen_offset" in both setup methods. Both reads give the same value, which
     * aligns each ruler when the incoming readings are restored.
     */
    public int scrollOffset = 0;

    @Override
    public void onClick(View view) {
        if (view == binding.saveButton) {
            // Both readings are sent as the strings currently shown in the two text views, not as
            // the int fields.
            Intent intent = new Intent();
            intent.putExtra("blood_dia_key", binding.sysValue.getText().toString());
            intent.putExtra("blood_sys_key", binding.diaValue.getText().toString());
            setResult(22, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_bloodpressure);
        // Runs before the toolbar setup, while setupDiastolicRuler runs after it. Both must finish
        // before restoreScrollPositions, which uses their adapters and layout managers.
        setupSystolicRuler();
        setSupportActionBar(binding.toolbar);
        try {
            // A null action bar makes this throw; the exception is only logged.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception exception) {
            Logger.debug(BloodPressureNewActivity.class.getSimpleName(), exception.getLocalizedMessage());
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);

        setupDiastolicRuler();
        bindClickListeners();
        restoreScrollPositions();
        binding.toolbarLayout.actionButton.setOnClickListener(this);
    }

    private void onNavigationClick(android.view.View view) {
        onBackPressed();
    }

    private void bindClickListeners() {
        binding.saveButton.setOnClickListener(this);
    }

    private void restoreScrollPositions() {
        // Both rulers get the range 0 to 300 and a refresh before any scroll, so the positions
        // from the intent exist.
        systolicAdapter.setRange(0, 300);
        systolicAdapter.notifyDataSetChanged();

        diastolicAdapter.setRange(0, 300);
        diastolicAdapter.notifyDataSetChanged();
        Bundle data = getIntent().getBundleExtra("bloodPressureBundle");
        // Each key is checked separately, so a bundle holding only one reading moves only that
        // ruler. Here "BloodSYS" positions the diaRecycler ruler through systolicLayoutManager, as
        // set up in setupSystolicRuler. A value such as "130" brings position 130 into view and
        // aligns it at scrollOffset, while a non-numeric or null value throws
        // NumberFormatException.
        if (data != null && data.containsKey("BloodSYS")) {
            binding.diaRecycler.scrollToPosition(Integer.valueOf(data.getString("BloodSYS")));
            systolicLayoutManager.scrollToPositionWithOffset(Integer.valueOf(data.getString("BloodSYS")), scrollOffset);

        }
        // "BloodDIA" goes to sysRecycler through diastolicLayoutManager, which setupDiastolicRuler
        // attached to it.
        if (data != null && data.containsKey("BloodDIA")) {
            binding.sysRecycler.scrollToPosition(Integer.valueOf(data.getString("BloodDIA")));
            diastolicLayoutManager.scrollToPositionWithOffset(Integer.valueOf(data.getString("BloodDIA")), scrollOffset);
        }
        binding.toolbarLayout.titleText.setText(R.string.allBloodPressure);
    }

    private Unit updateSystolicText(int wholeValue) {
        // Repeated values from the scroll listener are skipped; a first value of 0 leaves diaValue
        // unchanged because the field starts at 0.
        if (currentValue != wholeValue) {
            String finalValue = String.valueOf(wholeValue);
            binding.diaValue.setText(finalValue);
            currentValue = wholeValue;
        }
        return null;
    }

    private void setupSystolicRuler() {
        // Builds this ruler on diaRecycler with a horizontal layout, snap helper, offset
        // decoration and a listener that passes each whole value to updateSystolicText.
        systolicLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.diaRecycler.setLayoutManager(systolicLayoutManager);
        MyLinearSnapHelper snapHelper = new MyLinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.diaRecycler);
        binding.diaRecycler.setHasFixedSize(true);
        binding.diaRecycler.addItemDecoration(new OffsetItemDecoration(this));

        binding.diaRecycler.addOnScrollListener(new RecyclerViewRulerScrollListener(this::updateSystolicText));

        // The range is left to restoreScrollPositions.
        systolicAdapter = new FirstRulerAdapter(this, defaultRulerValue, 0);
        binding.diaRecycler.setAdapter(systolicAdapter);
        scrollOffset = getSharedPreferences("my_pref", MODE_PRIVATE).getInt("screen_offset", 0);
    }

    public final Unit updateDiastolicText(int wholeValue) {
        // Same change check as updateSystolicText, but it writes to sysValue and tracks its own
        // field.
        if (currentDiastolicValue != wholeValue) {
            String finalValue = String.valueOf(wholeValue);
            binding.sysValue.setText(finalValue);
            currentDiastolicValue = wholeValue;
        }
        return null;
    }

    public final void setupDiastolicRuler() {
        // Mirrors setupSystolicRuler on sysRecycler with a separate snap helper, since one helper
        // attaches to one RecyclerView at a time.
        diastolicLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.sysRecycler.setLayoutManager(diastolicLayoutManager);
        MyLinearSnapHelper snapHelper = new MyLinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.sysRecycler);
        binding.sysRecycler.setHasFixedSize(true);
        binding.sysRecycler.addItemDecoration(new OffsetItemDecoration(this));

        binding.sysRecycler.addOnScrollListener(new RecyclerViewRulerScrollListener(this::updateDiastolicText));

        diastolicAdapter = new FirstRulerAdapter(this, defaultRulerValue, 0);
        binding.sysRecycler.setAdapter(diastolicAdapter);
        scrollOffset = getSharedPreferences("my_pref", MODE_PRIVATE).getInt("screen_offset", 0);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Logger.debug(BloodPressureNewActivity.class.getSimpleName(), "onItemSelected");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Logger.debug(BloodPressureNewActivity.class.getSimpleName(), "onNothingSelected");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar action button is hidden on every resume; the profile item is rebound only
        // once menuItem has been set.
        binding.toolbarLayout.actionButton.setVisibility(View.GONE);
        if (getApplicationContext() != null && menuItem != null) {
            bindProfileMenuItem(menuItem);
        }
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent subComponent) {
        subComponent.injectBloodPressureNewActivity(this);
    }

}
