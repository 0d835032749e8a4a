/*
 * Shows the user's saved questions in a list whose first row is an export row and whose other rows
 * map one-to-one onto `questionDetails`, offset by one. The inner adapter reloads
 * `questionDetails` from the data manager on every `notifyDataSetChanged` and shows or hides the
 * empty-list text, so resuming, deleting and building the adapter all re-query storage. A tap on a
 * question opens its answer screen: on tablets as a fragment in `detailFragmentMe`, on phones as
 * an activity. A long press offers deletion, and the export row emails every question. The info
 * button opens help: on tablets as a positioned popup whose `WebView` can switch to a topic list
 * and back, on phones as `HelpViewScreen`.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite_tab.AddQuestionTabMe;
import com.hp.pregnancy.lite_tab.QuestionAnswerScreenTab;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class MyQuestionsScreen extends Fragment implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener,View.OnClickListener,PregnancyAppConstants {
    /**
     * Root of the inflated layout; `initUI` finds every screen view through it.
     */
    private View						mMainView;
    private ListView					lv;
    private QuestionListAdpter			questionListAdapter;
    private PregnancyAppDataManager 	mPregnancyDataManager;
    /**
     * Shared between the fragment and its adapter and replaced by each `getData` call; list
     * position p maps to index p-1 because position 0 is the export row.
     */
    private ArrayList<Question>			questionDetails;
    private Button 						mAddItem;
    private Typeface					tfLight;
    private TextView					headingText;
    private TextView					centerText;
    /**
     * The help popup fields below are rebuilt whenever the dialog's content view is replaced, so
     * they only ever point at views in the dialog's current layout.
     */
    private WebView						mMainWebView;
    private ProgressBar					progressDialog;
    private Dialog						helpDialog;
    private ListView					helpListView;
    private Button						mInfoBtn;
    private RelativeLayout				topLayout;
    /**
     * Help topics backing `helpListView`; its indexes match that list's click positions.
     */
    private ArrayList<Info> 			lstInfo;
    private PregnancyAppDataManager 	mPregDataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.my_question_list, container, false);
        // Keeps the soft keyboard hidden while this list is on screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);     
        // `initUI` builds the adapter, which loads data at once; the adapter uses its own data
        // manager reference, so it does not depend on the assignment that follows.
        initUI();
        mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        return mMainView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from storage, so questions added or edited in the add and answer screens appear
        // on return.
        questionListAdapter.notifyDataSetChanged();
    }
    private void initUI()
    {
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

        headingText = (TextView)mMainView.findViewById(R.id.topHeading);
        headingText.setTypeface(tfLight);
        // OR-ing in the flag keeps the paint flags already set on the view.
        headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAddItem = (Button)mMainView.findViewById(R.id.plusBtn);
        mAddItem.setOnClickListener(this);

        mInfoBtn = (Button)mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        centerText = (TextView)mMainView.findViewById(R.id.centerText);
        centerText.setTypeface(tfLight);
        centerText.setPaintFlags(centerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        lv = (ListView)mMainView.findViewById(R.id.questionList);  

        // `centerText` must already be found here, because the adapter constructor calls
        // `getData`, which sets its visibility.
        questionListAdapter = new QuestionListAdpter(getActivity());
        lv.setAdapter(questionListAdapter);
        lv.setOnItemLongClickListener(this);	
        // The same listener also serves the help topic list, and `onItemClick` tells them apart by
        // `parent`.
        lv.setOnItemClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if(v==mAddItem)
        {       
            // Tablets show the add form in the detail pane; the back stack entry lets Back return
            // to the previous pane content.
            if(LandingScreenPhoneActivity.isTablet(getActivity()))
            {
                AddQuestionTabMe addQuestionTabMe = new AddQuestionTabMe();
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(R.id.detailFragmentMe, addQuestionTabMe);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
            else
            {
                Intent addQuestionScreen = new Intent(getActivity(),AddQuestionScreen.class);
                // The static flag is cleared on each path here that starts another activity.
                LandingScreenPhoneActivity.isDbBackupNeeded=false;
                getActivity().startActivity(addQuestionScreen);
            }
        }
        else if(v==mInfoBtn)
        {
            if(LandingScreenPhoneActivity.isTablet(getActivity()))
            {

                showHelpPopUp();	
            }
            else
            {
                Bundle bundle = new Bundle();
                // Phones open this help page, while the tablet popup starts on `Info_today.html`.
                bundle.putString("fileName","Info_appointments.html");
                Intent	intent = new Intent(getActivity(),HelpViewScreen.class);
                intent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);
            }
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // A help topic was chosen: the file name is read before `lstInfo` is cleared, then the
        // dialog is switched back to the web layout and the topic is loaded.
        if(parent == helpListView)
        {
            String fileName = lstInfo.get(position).getFileName();
            mMainWebView =null;
            progressDialog = null;
            helpListView = null;	
            lstInfo = null;	
            initHelpView();	
            startWebView(fileName);
            return;
        }
        // Row 0 is the export row; for example, position 3 opens `questionDetails.get(2)`.
        if(position > 0)
        {
            if(LandingScreenPhoneActivity.isTablet(getActivity()))
            {
                QuestionAnswerScreenTab questionAnswerScreenTab = new QuestionAnswerScreenTab();
                Bundle bundle = new Bundle();
                bundle.putInt("Key", questionDetails.get(position-1).getKey());
                bundle.putString("Question", questionDetails.get(position-1).getQuestionText());
                bundle.putString("Answer", questionDetails.get(position-1).getAnswerText());
                bundle.putInt("RecordType",questionDetails.get(position-1).getSelected());
                questionAnswerScreenTab.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.detailFragmentMe, questionAnswerScreenTab);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
            else
            {
                Intent answerQuestion = new Intent(getActivity(),QuestionAnswerScreen.class);
                answerQuestion.putExtra("Key", questionDetails.get(position-1).getKey());
                answerQuestion.putExtra("Question", questionDetails.get(position-1).getQuestionText());
                answerQuestion.putExtra("Answer", questionDetails.get(position-1).getAnswerText());
                answerQuestion.putExtra("RecordType",questionDetails.get(position-1).getSelected());
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(answerQuestion);
            }
        }
        else
        {
            shareData();
        }
    }
    /**
     * Builds an HTML body with a bold heading, then for each question a "Q- " line and, only when
     * the answer is non-empty, an "A- " line. `Html.fromHtml` turns it into styled text for an
     * email-type send intent. For example, two questions with only the first answered give
     * heading, Q1, A1, Q2. Any exception, including one from starting the intent, is printed and
     * swallowed, leaving the screen unchanged.
     */
    public void shareData() {
        try
        {
            // Becomes true on the first loop pass, so it is false only when the list is empty.
            Boolean isItemPresent = false;
            StringBuilder builder = new StringBuilder();
            builder.append("<b>" + getResources().getString(R.string.myQuestions)+"</b>");  
            for(int i=0;i<questionDetails.size();i++)
            {
                builder.append("<br/>Q- " + questionDetails.get(i).getQuestionText()+"<br/>");
                if(questionDetails.get(i).getAnswerText().length() >0)
                    builder.append("A- " + questionDetails.get(i).getAnswerText()+"<br/>");
                isItemPresent = true;
            }		
            if(!isItemPresent)
            {
                builder.append("<br/>" + getResources().getString(R.string.noRecords));
            }		
            // Create the Intent for sharing the questions
            final Intent Email = new Intent(Intent.ACTION_SEND);				
            Email.setType("message/rfc822");				
            Email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.myQuestions));
            Email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(builder.toString()));		
            LandingScreenPhoneActivity.isDbBackupNeeded = false;
            startActivity(Email);

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,final int position, long id) {
        if(position > 0)
        {
            displayDialog(questionDetails.get(position-1).getKey(),questionDetails.get(position-1).getSelected());
        }
        return true;
    }
    /**
     * Any entry picked from the `deleteOption` array deletes the record, since `which` is never
     * checked. `key` and `recordType` identify the row, and the adapter refresh re-queries storage
     * so the deleted row disappears.
     */
    private void displayDialog(final int key, final int recordType)
    {
        String[] items = getResources().getStringArray(R.array.deleteOption);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle(R.string.doYouWantToDelete).setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mPregnancyDataManager.deleteQuestionRecord(key,recordType);
                questionListAdapter.notifyDataSetChanged();
            }
        });
        builder.create().show();
    }
    /**
     * Builds a borderless help popup sized to 55% of screen width and 60% of height; on a 1280x800
     * screen that is 704x480 pixels.
     */
    private void showHelpPopUp()
    {
        helpDialog = null;	
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        helpDialog = new Dialog(getActivity());
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int height=displayMetrics.heightPixels;
        int width=displayMetrics.widthPixels;
        // The title feature must be requested before `setContentView`, or the framework rejects
        // it.
        helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));
        helpDialog.setCancelable(true);
        helpDialog.getWindow().setLayout((int) (width * 0.55), (int) (height * 0.6));
        // Clearing dim-behind leaves the list visible around the popup.
        helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);		
        WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
        winManager.gravity = 51 ;
        // Offsets are read at click time, after layout, so they place the popup just below the top
        // bar and 8 pixels right of the info button's left edge.
        winManager.y = topLayout.getHeight();
        winManager.x = mInfoBtn.getLeft()+8;
        helpDialog.getWindow().setAttributes(winManager);
        int x  = winManager.x ;
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // `initHelpView` repeats these lookups after re-inflating the content, so the views
        // actually used are the ones it binds.
        mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1); 
        progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);
        initHelpView();
        String initPageName = "Info_today.html";
        startWebView(initPageName); 
        helpDialog.show();		//Dialog is shown
    }
    /**
     * Resolves the page under the locale-specific help folder. The client keeps link navigation
     * inside the `WebView` and shows or hides the progress bar. Those callbacks read the
     * `progressDialog` field when they run, so after a content swap they act on the current bar.
     */
    private void startWebView(String fileName)
    {
        final String initPagePath = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
        mMainWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressDialog.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.setVisibility(View.GONE);
            }
        });
        // The help pages are loaded with JavaScript enabled.
        mMainWebView.getSettings().setJavaScriptEnabled(true);
        mMainWebView.loadUrl(initPagePath);		
    }
    /**
     * Swaps the dialog to the topic-list layout, which detaches the web view that `mMainWebView`
     * still references until `initHelpView` runs again.
     */
    private void initAllHelpTopic()
    {
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center,null));
        TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
    }
    /**
     * Inflates a fresh web layout into the dialog and rebinds every help field and heading to it;
     * it is called both on first open and when returning from the topic list.
     */
    private void initHelpView()
    {
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));
        mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1); 
        progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);
        TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
        TextView mAllHelpTopicsText = (TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
        mAllHelpTopicsText.setTypeface(tfLight);
        mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mAllHelpTopicsText.setText(R.string.see_all_help_topics);
        RelativeLayout mAllHelpTopics = (RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
        // "See all" switches the dialog to the topic list and registers this fragment as its click
        // listener, so a choice comes back through the `helpListView` branch of `onItemClick`.
        mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initAllHelpTopic();
                lstInfo = mPregnancyDataManager.getAllHelpTopicsList();				
                HelpTopicListTabAdapter		mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);
                helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
                helpListView.setAdapter(mAdapter);
                helpListView.setOnItemClickListener(MyQuestionsScreen.this);

            }
        });
    }
    /**
     * Rows come from `questionDetails` plus one export row at the top. `getItem` and `getItemId`
     * return placeholders, because clicks are resolved through `questionDetails` directly.
     */
    public class QuestionListAdpter extends BaseAdapter 
    {
        private Context appContext;
        private PregnancyAppDataManager mPregDataManager;
        public QuestionListAdpter(Context context)
        {
            appContext = context;
            mPregDataManager = PregnancyAppDataManager.getSingleInstance(appContext);
            // Loads data in the constructor, so the list and the empty text are correct on first
            // layout.
            getData();
        }
        private LayoutInflater inflator;
        @Override
        public int getCount() {
            // With no questions this returns 1: only the export row shows, and `getData` makes
            // `centerText` visible.
            return questionDetails.size() + 1;
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            QuestionListViewHolder questionListView ;
            // View holder pattern: lookups and typeface setup run only when a row is first
            // inflated, and recycled rows reuse the tagged holder.
            if(convertView == null)
            {
                inflator = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflator.inflate(R.layout.my_questions_listitem, parent, false);
                questionListView = new QuestionListViewHolder();
                Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
                questionListView.exportText = (TextView)convertView.findViewById(R.id.myQuestionsFirstText);
                questionListView.exportText.setTypeface(tfLight);
                questionListView.exportText.setPaintFlags(questionListView.exportText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                questionListView.questionText = (TextView)convertView.findViewById(R.id.myQuestionsSecondText);
                questionListView.questionText.setTypeface(tfLight);
                questionListView.questionText.setPaintFlags(questionListView.questionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                questionListView.exportLayout = (RelativeLayout)convertView.findViewById(R.id.myQuestionsFirstLayout);
                questionListView.questionLayout = (RelativeLayout)convertView.findViewById(R.id.myQuestionsSecondLayout);
                convertView.setTag(questionListView);				
            }
            else
            {
                questionListView = (QuestionListViewHolder)convertView.getTag();
            }
            // A recycled view may have been either kind of row, so both layout visibilities are
            // set on every call.
            if(position == 0)
            {
                questionListView.exportLayout.setVisibility(View.VISIBLE);
                questionListView.questionLayout.setVisibility(View.GONE);
            }
            else
            {
                questionListView.exportLayout.setVisibility(View.GONE);
                questionListView.questionLayout.setVisibility(View.VISIBLE);
                questionListView.questionText.setText(questionDetails.get(position-1).getQuestionText());
            }
            return convertView;
        }
        /**
         * Replaces the shared list with a fresh query and shows the empty-list text only when it
         * has no entries.
         */
        public void getData() {
            questionDetails = mPregDataManager.getMyQuestions();
            if(questionDetails.size() == 0)
            {
                centerText.setVisibility(View.VISIBLE);
            }
            else
            {
                centerText.setVisibility(View.GONE);
            }
        }
        @Override
        public void notifyDataSetChanged() {
            // Reloading before the base notification means every refresh request re-reads storage
            // before the list redraws.
            getData();
            super.notifyDataSetChanged();
        }
        class QuestionListViewHolder 
        {
            TextView exportText;
            TextView questionText;
            RelativeLayout questionLayout;
            RelativeLayout exportLayout;
        }
    }
}
