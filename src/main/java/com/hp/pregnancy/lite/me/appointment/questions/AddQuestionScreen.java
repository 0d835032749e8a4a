/*
 * Activity where the user types a new question to add to an expandable list of questions and saves
 * it. The adapter holds the typed text in newQuesText, and pressing Save stores it through the
 * data manager when it is not blank, then closes the screen. Group 0 is never collapsed by the
 * expand listener, and opening any other group collapses the remaining groups. The info button
 * opens the same appointments help page as the list screen.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.adapter.AddQuestionAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

/**
 * UI Screen for adding New Question
 */

public class AddQuestionScreen extends PregnancyActivity implements View.OnClickListener, PregnancyAppConstants {

    //	UI Components
    private TextView mHeadingText;
    private Button mSaveBtn;
    //	Info Button for Help Screen
    private ImageView mInfoBtn;
    //	ListView
    private ExpandableListView lv;

    private PregnancyAppDataManager mPregnancyAppDataManager;
    private AddQuestionAdapter questionListAdapter;
    /**
     * Set to -1 in initUI; no other code here reads or changes it.
     */
    private int lastExpandedPosition;
    private InputMethodManager imm;

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Appointments");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Inflate view
        setContentView(R.layout.add_new_questionscreen);
        /**
         * Initialize DATABASE
         */
        initDB();
        /**
         * Initialize UI Components
         */
        initUI();
    }

    /*
     * Initialize DB
     */
    private void initDB() {
        mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
    }

	/*
     * Initialize UI Components
	 * 
	 */

    private void initUI() {
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
        //Initialize Heading
        mHeadingText = (TextView) findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        //Initialize save button
        mSaveBtn = (Button) findViewById(R.id.saveBtn);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);
        //Initialize info button
        mInfoBtn = (ImageView) findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);
        //Initialize ListView
        lv = (ExpandableListView) findViewById(R.id.allQuestionList);
        questionListAdapter = new AddQuestionAdapter(this);
        lv.setAdapter(questionListAdapter);
        lastExpandedPosition = -1;
        //expanding a group other than the first collapses the other groups except the first
        lv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding group 0 leaves the others as they are. Expanding group 2 of 4
                // collapses groups 1 and 3 and leaves 0 and 2 open.
                if (groupPosition != 0) {
                    int count = questionListAdapter.getGroupCount();
                    for (int i = 1; i < count; i++) {
                        if (i != groupPosition) {
                            lv.collapseGroup(i);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Indicator bounds depend on the list's measured width, which is known only after layout,
        // so they are set when the window gets focus. Before API 18 absolute bounds are used with
        // a 45dp left offset; later versions use relative bounds with 35dp. Both end 15dp inside
        // the right edge.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2)
            lv.setIndicatorBounds(lv.getRight()-PregnancyAppUtils.dpToPx(45, getApplication()), lv.getWidth()-PregnancyAppUtils.dpToPx(15, getApplication()));
        else
            lv.setIndicatorBoundsRelative(lv.getRight()-PregnancyAppUtils.dpToPx(35, getApplication()), lv.getWidth()-PregnancyAppUtils.dpToPx(15, getApplication()));

    }

    @Override
    public void onClick(View v) {
        // Any button first hides the soft keyboard from the focused view, if there is one.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
        }
        if (v == mSaveBtn) {
            // Null, empty or whitespace-only text is not saved, for example "   " trims to length
            // 0.
            if (questionListAdapter != null && questionListAdapter.newQuesText != null && questionListAdapter.newQuesText.trim().length() > 0) {
                //Save Question to DB
                mPregnancyAppDataManager.saveNewQuestion(new Question("", questionListAdapter.newQuesText, "", 0, 1));

            }
            // Save closes the screen whether or not a question was stored.
            finish();
        } else if(v==mInfoBtn){
            Bundle bundle = new Bundle();
            bundle.putString("filename", "Info_appointments.html");
            Intent myIntent = new Intent(this,HelpViewScreen.class);
            myIntent.putExtras(bundle);
            // The backup flag is cleared before the help screen starts, as on the list screen.
            LandingScreenPhoneActivity.isDbBackupNeeded = false;
            startActivity(myIntent);
        }
    }

}
