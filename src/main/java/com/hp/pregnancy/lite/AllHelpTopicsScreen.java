/*
 * Shows a list of help topics loaded from the data manager, with a styled heading. helpItemClicked
 * starts HelpViewScreen with the chosen topic's HTML file name under the "filename" extra, then
 * closes this screen.
 */
package com.hp.pregnancy.lite;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicsListAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class AllHelpTopicsScreen extends PregnancyActivity implements PregnancyAppConstants {

    private TextView mHeadingTxt;
    private ListView helpListView;

    private PregnancyAppDataManager mPregDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.all_help_topics_screen);
        // The manager must be set before initUI, which reads the topic list from it.
        mPregDataManager = PregnancyAppDataManager.getSingleInstance(this);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Information");
    }

    private void initUI() {
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
        // All Help Topic Screen
        ArrayList<Info> lstInfo = mPregDataManager.getAllHelpTopicsList();
        HelpTopicsListAdapter mAdapter = new HelpTopicsListAdapter(getApplicationContext(), this, lstInfo);
        helpListView = (ListView) findViewById(R.id.help_topics_list);
        helpListView.setAdapter(mAdapter);
        // Help Txt
        mHeadingTxt = (TextView) findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        // OR-ing the subpixel flag onto the current flags keeps whatever paint flags the view
        // already has.
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);

    }

    // In AllHelpTopicsScreen Activity
    public void helpItemClicked(View view, String htmlFileName) {
        Bundle bundle = new Bundle();
        bundle.putString("filename", htmlFileName);
        Intent intent = new Intent(this, HelpViewScreen.class);
        // CLEAR_TOP removes any activities above an existing HelpViewScreen in the task, so that
        // instance is brought forward instead of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(intent);
        // Finishing takes this screen off the back stack, so going back from the help page does
        // not return here.
        finish();
    }
}
