/*
 * Shows a horizontal ruler from 0 to 300 for picking a baby's heart rate and returns the picked
 * value to the caller as an activity result. onCreate builds the ruler, wires the save button,
 * then positions the ruler at a rate passed in the intent. While scrolling, the listener feeds
 * whole values into updateHeartRateText, which mirrors them in titleText. Pressing the button
 * sends that text back with result code 23 and closes the screen.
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
import com.hp.pregnancy.lite.databinding.ActivityCalculateBabyheartNewBinding;
import com.hp.pregnancy.lite.me.myweight.MyLinearSnapHelper;
import com.hp.pregnancy.lite.me.myweight.OffsetItemDecoration;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.util.RecyclerViewRulerScrollListener;

import kotlin.Unit;

public class BabysHeartNewActivity extends PregnancyActivity implements AdapterView.OnItemSelectedListener {

    public FirstRulerAdapter rulerAdapter;
    public ActivityCalculateBabyheartNewBinding binding;
    /**
     * Starting value handed to the ruler adapter; being static, a change to it affects every later
     * instance.
     */
    public static int defaultHeartRate = 120;
    /**
     * Last value written to titleText. It starts at 0, and the text is only rewritten when the
     * value changes.
     */
    public int currentHeartRate;
    public LinearLayoutManager layoutManager;
    public MenuItem menuItem;
    /**
     * Offset in pixels from the "screen_offset" preference, or 0 if never stored, used when
     * scrolling the ruler to the incoming rate.
     */
    public int scrollOffset = 0;

    @Override
    public void onClick(View view) {
        if (view == binding.button) {
            Intent intent = new Intent();
            // Sends the text currently shown in titleText, which is the last ruler value as a
            // string, not the int field.
            intent.putExtra("heart_rate_key", binding.titleText.getText().toString());
            setResult(23, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_babyheart_new);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null; the resulting exception is only logged, so setup
        // continues.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception exception) {
            Logger.debug(BabysHeartNewActivity.class.getSimpleName(), exception.getLocalizedMessage());
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);

        // Order matters here: setupRuler creates rulerAdapter, layoutManager and scrollOffset,
        // which initHeartRateScroll uses, so calling initHeartRateScroll first would throw
        // NullPointerException.
        setupRuler();
        bindClickListeners();
        initHeartRateScroll();
        binding.toolbarLayoutBinding.actionButton.setOnClickListener(this);
    }

    private void onNavigationClick(android.view.View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar action button is hidden on every resume; the profile item is rebound only
        // once menuItem has been set.
        binding.toolbarLayoutBinding.actionButton.setVisibility(View.GONE);
        if (getApplicationContext() != null && menuItem != null) {
            bindProfileMenuItem(menuItem);
        }
    }

    public final void bindClickListeners() {
        binding.button.setOnClickListener(this);
    }

    public final void initHeartRateScroll() {
        // Sets the ruler to 0 to 300 and refreshes it before any scroll, so the requested position
        // exists in the list.
        rulerAdapter.setRange(0, 300);
        rulerAdapter.notifyDataSetChanged();

        Bundle data = getIntent().getBundleExtra("heartRateBundle");
        binding.toolbarLayoutBinding.titleText.setText(R.string.babysHeart);

        // The rate arrives as a string parsed with Integer.valueOf, and a non-numeric or null
        // value throws NumberFormatException. With "HeartRate" set to "140" and scrollOffset 0,
        // position 140 is brought into view and then aligned at offset 0.
        if (data != null && data.containsKey("HeartRate")) {
            binding.recyclerView.scrollToPosition(Integer.valueOf(data.getString("HeartRate")));
            layoutManager.scrollToPositionWithOffset(Integer.valueOf(data.getString("HeartRate")), scrollOffset);
        }
    }

    public final Unit updateHeartRateText(int wholeValue) {
        // Repeated values from the scroll listener are skipped here; because the field starts at
        // 0, a first value of 0 leaves the text as it was.
        if (currentHeartRate != wholeValue) {
            String finalValue = String.valueOf(wholeValue);
            binding.titleText.setText(finalValue);
            currentHeartRate = wholeValue;
        }
        return null;
    }

    public final void setupRuler() {
        // The snap helper settles scrolling on an item, and the scroll listener passes the whole
        // value to updateHeartRateText.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        MyLinearSnapHelper snapHelper = new MyLinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new OffsetItemDecoration(this));

        binding.recyclerView.addOnScrollListener(new RecyclerViewRulerScrollListener(this::updateHeartRateText));

        // Created with defaultHeartRate and 0; the range is set later in initHeartRateScroll.
        rulerAdapter = new FirstRulerAdapter(this, defaultHeartRate, 0);
        binding.recyclerView.setAdapter(rulerAdapter);
        scrollOffset = getSharedPreferences("my_pref", MODE_PRIVATE).getInt("screen_offset", 0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Logger.debug(BabysHeartNewActivity.class.getSimpleName(), "onItemSelected");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Logger.debug(BabysHeartNewActivity.class.getSimpleName(), "onNothingSelected");
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent subComponent) {
        subComponent.injectBabysHeartNewActivity(this);
    }
}
