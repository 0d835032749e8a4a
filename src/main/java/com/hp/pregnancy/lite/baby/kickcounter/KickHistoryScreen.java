/*
 * Shows the saved kick-counting sessions in a swipeable list and lets the user open help or share
 * the history by Gmail or as a Facebook post. onCreateView loads every session from the data
 * manager into kickHistory, and the list adapter, the share paths and the swipe-delete path all
 * work on that one list. A swipe removes a row from memory at once, but the database row is
 * removed only when the undo snackbar closes without its action. Swiping stays off from the swipe
 * until that decision is made. Help opens in the host PregnancyActivity's shared web view on
 * tablets and in a separate HelpViewScreen activity on phones.
 */
package com.hp.pregnancy.lite.baby.kickcounter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.KickHistorySessionAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.KickDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.ShareFBKickCounter;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FacebookShareUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Listens for clicks on the activity's help list and receives swipe events from
 * SimpleItemTouchHelperCallback through ItemTouchHelperAdapter.
 */
public class KickHistoryScreen extends PregnancyFragment implements AdapterView.OnItemClickListener,
        PregnancyAppConstants, ItemTouchHelperAdapter {


    private RecyclerView mKickHistoryList;
    private Dialog         helpDialog;
    private ListView helpListView;
    private ArrayList<Info> lstInfo;
    /**
     * Backing list shared with mAdapter, so every add or remove here must be followed by an
     * adapter notify call or the rows and data drift apart.
     */
    private ArrayList<KickDao> kickHistory;
    private KickHistorySessionAdapter mAdapter;
    private View mMainView;
    private TextView mTopHeading,mDateText,mDuration,mKickResultText;
    private RelativeLayout topLayout;
    private ImageView mShareBtn,mInfoBtn,mBackView;
    private PregnancyAppDataManager mDataManager;
    private Typeface tfLight;
    private PregnancyAppSharedPrefs mAppPrefs;
    /**
     * Holds the single session swiped away most recently until its snackbar is dismissed; swiping
     * is disabled in that window so this slot is never overwritten early.
     */
    private KickDao mLastDeleted;
    /**
     * Created at most once per fragment instance, because initUI only builds it when it is still
     * null.
     */
    private SimpleItemTouchHelperCallback callback;
    private ItemTouchHelper mItemTouchHelper;
    private WebView mMainWebView;
    private ImageView progressDialog;


    /**
     * Fragment whose FragmentManager hosts the Facebook share screen: the parent fragment on
     * tablets, this fragment on phones.
     */
    private Fragment parentFragment;

    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader = null;

    /**	The m fac facebook share utils. */
    private FacebookShareUtils mfacFacebookShareUtils;


    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen name to analytics every time the fragment resumes, not only on first
        // creation.
        AnalyticsManager.setScreen("Kick Counter");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // Inflating through a cloned inflater with this wrapper gives the layout the appcompat
        // theme whatever the host activity's theme is.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.appcompat_theme);

        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        mMainView = localInflater.inflate(R.layout.kick_history_screen, container, false);

        mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        // Takes its context from the container, so this line needs a non-null container.
        mfacFacebookShareUtils =new FacebookShareUtils(container.getContext());

        // Loaded once per view creation; later deletions change only this in-memory copy until the
        // snackbar decides.
        kickHistory = mDataManager.getAllKickSessionHistory();

        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());

        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        
        initUI();

        // Decides which FragmentManager displayShareFBScreen will use when it adds and later
        // removes the share screen.
        if(LandingScreenPhoneActivity.isTablet(getActivity())){
            parentFragment = getParentFragment();
        }
        else{
            parentFragment = this;
        }

        return mMainView;
    }

    private void initUI(){
        topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);

        imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();

        mBackView = (ImageView)mMainView.findViewById(R.id.backImg);
        
        if(!LandingScreenPhoneActivity.isTablet(getActivity())){
            // On phones only, loads the back arrow through the shared image loader from the
            // drawable path string plus a fixed resource id.
            imageLoader.displayImage(getString(R.string.drawable_path)+ "2130837615", mBackView, imageOptions);
        }

        mTopHeading = (TextView)mMainView.findViewById(R.id.topHeading);
        mTopHeading.setTypeface(tfLight);
        // ORs in the subpixel flag so the flags already set on the view are kept; the same is done
        // for each text view below.
        mTopHeading.setPaintFlags(mTopHeading.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mDateText = (TextView)mMainView.findViewById(R.id.dateText);
        mDateText.setTypeface(tfLight);
        mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mDuration = (TextView)mMainView.findViewById(R.id.duration);
        mDuration.setTypeface(tfLight);
        mDuration.setPaintFlags(mDuration.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);


        mKickResultText = (TextView)mMainView.findViewById(R.id.kickResultText);
        mKickResultText.setTypeface(tfLight);
        mKickResultText.setPaintFlags(mKickResultText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mInfoBtn = (ImageView)mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        mShareBtn = (ImageView)mMainView.findViewById(R.id.shareBtn);
        mShareBtn.setOnClickListener(this);

        mKickHistoryList = (RecyclerView) mMainView.findViewById(R.id.kicksList);

        mKickHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new KickHistorySessionAdapter(this,kickHistory);

        if (callback == null) {
            callback = new SimpleItemTouchHelperCallback(this);
        }

        // Drag is switched off, so rows can only be swiped, which matches onItemMove always
        // returning false.
        callback.setLongPressDragEnabled(false);

        if (mItemTouchHelper == null) {
            // Attached only when the helper is first created.
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(mKickHistoryList);
        }

        mKickHistoryList.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Reacts only to the host activity's help list; clicks from any other list are ignored.
        if (parent == ((PregnancyActivity)getActivity()).helpListView) {

            // The file name is read before the local help references are cleared below.
            String  filename = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();

            // Drops the local copies; startWebView reads the web view and spinner straight from
            // the activity, so nothing here depends on them.
            mMainWebView = null;
            progressDialog = null;
            helpListView = null;
            lstInfo = null;

            ((PregnancyActivity)getActivity()).initHelpView(this);


            startWebView(filename);

        }

    }

    @Override
    public void onClick(View view) {

        if(view == mShareBtn){
            // Sharing needs at least one session; with an empty list the user gets the no-kicks
            // alert instead.
            if(kickHistory.size()>0){
                displayDialogWithShareChoice();
            }
            else{
                displayNoKicksDialog();
            }
        }
        else if(view == mInfoBtn){

            if(LandingScreenPhoneActivity.isTablet(getActivity())){

                showHelpPopUp();
            }
            else{

                Bundle bundle=new Bundle();
                bundle.putString("filename","info_kickcounter.html");
                Intent intent =new Intent(getActivity(), HelpViewScreen.class);
                intent.putExtras(bundle);
                // Clears the landing activity's static isDbBackupNeeded flag before starting
                // another activity, as shareGmailData also does.
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(intent);
            }
        }
    }

    private void displayNoKicksDialog() {

        AlertDialogStub.getAlertDialog(getActivity(),
                getResources().getString(R.string.alert),
                getResources().getString(R.string.nokickinfo),
                getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                });
        AlertDialogStub.show();
    }


    private void displayDialogWithShareChoice() {
        String[] shareOptions =getResources().getStringArray(R.array.shareOptions);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),R.layout.alert_dialog_list_row,shareOptions);

        ListView listView = new ListView(getActivity());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        listView.setAdapter(adapter);

        AlertDialogStub.getAlertDialog(getActivity(),
                getResources().getString(R.string.shareDialogTitle),
                listView,
                getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions follow the order of the shareOptions string array; any position other
                // than 0 or 1 does nothing and leaves the dialog open.
                switch (position) {
                    case 0:// Gmail
                        // Gmail must be both installed and enabled; otherwise the account-missing
                        // dialog names Gmail.
                        if (mfacFacebookShareUtils.isGmailPresent() && mfacFacebookShareUtils.isGmailAppEnabled(getActivity())) {
                            AlertDialogStub.dismiss();
                            shareGmailData();
                        } else {
                            AlertDialogStub.dismiss();
                            mfacFacebookShareUtils.displayAccountMissingDialog("Gmail");
                        }
                        break;

                    case 1:// Facebook
                        // The network check comes first, so without a connection the network alert
                        // is shown and the Facebook presence check never runs.
                        if(PregnancyAppDelegate.isNetworkAvailable(null)){
                            if (mfacFacebookShareUtils.isFacebookPresent() ) {
                                displayShareFBScreen();
                                AlertDialogStub.dismiss();

                            } else {
                                AlertDialogStub.dismiss();
                                mfacFacebookShareUtils.displayAccountMissingDialog("Facebook");
                            }
                        }
                        else{
                            AlertDialogStub.dismiss();
                            PregnancyAppUtils.showNetworkAlertDialog(getActivity());
                        }
                        break;

                }

            }
        });
        AlertDialogStub.show();
    }


    private void shareGmailData() {
        // Reads the database again rather than kickHistory, so a session swiped away whose
        // snackbar is still showing is included in the email.
        ArrayList<KickDao> historyList = mDataManager.getAllKickSessionHistory();
        StringBuilder msgBody  = new StringBuilder();

        msgBody.append("<b>"+getResources().getString(R.string.kickHistoryMsgTitle)+"</b><br><br>");

        for (KickDao k: historyList){

            Calendar c = Calendar.getInstance();
            // startTime is stored as a string of epoch seconds, so "1500000000" becomes
            // 1500000000000 ms; a non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            c.setTimeInMillis(Long.parseLong(k.getStartTime()) * 1000L);

            String t = getResources().getString(R.string.no);
            // A session counts as a success only with exactly 10 kicks; 9 or 11 both give the "no"
            // string.
            if(k.getKicks() == 10){
                t = getResources().getString(R.string.yes);
            }

            // A duration of -1 marks a session still running, so the localized "active" text
            // replaces the number.
            if(k.getDuration() == -1){
                msgBody.append("<b>"+getResources().getString(R.string.date)+"</b> = "+DateTimeUtils.getDateTimeFromCalender(c,"dd MMM yy")+","+
                        "<br>"+"<b>"+getResources().getString(R.string.startTime)+"</b> = "+DateTimeUtils.getDateTimeFromCalender(c,"hh:mm:ss a")+","+
                        "<br>"+"<b>"+getResources().getString(R.string.duration)+"</b> = "+getResources().getString(R.string.active)+","+
                        "<br>"+ "<b>"+getResources().getString(R.string.kicks)+"</b> = "+k.getKicks()+","+
                        "<br>"+ "<b>"+getResources().getString(R.string.success)+"</b> = "+t+"<br><br>");
            }
            else{
                // Finished sessions print the stored duration value as is, with no hours or
                // minutes formatting.
                msgBody.append("<b>"+getResources().getString(R.string.date)+"</b> = "+DateTimeUtils.getDateTimeFromCalender(c,"dd MMM yy")+","+
                        "<br>"+"<b>"+getResources().getString(R.string.startTime)+"</b> = "+DateTimeUtils.getDateTimeFromCalender(c,"hh:mm:ss a")+","+
                        "<br>"+"<b>"+getResources().getString(R.string.duration)+"</b> = "+k.getDuration()+","+
                        "<br>"+ "<b>"+getResources().getString(R.string.kicks)+"</b> = "+k.getKicks()+","+
                        "<br>"+"<b>"+getResources().getString(R.string.success)+"</b> = "+t+"<br><br>");
            }


        }

        // The four strings are format arguments for bottomtext1, wrapping two pieces of its text
        // as links.
        msgBody.append("<br><br>"+getResources().getString(R.string.bottomtext1,
                "<a href=\"https://play.google.com/store/apps/details?id=com.hp.pregnancy.lite\">",
                "</a>",
                "<a href=\"http://www.health-and-parenting.com/\">",
                "</a>"));

        // Subject is the history title and the body is the HTML built above, with one block per
        // session.
        Intent shareIntent = PregnancyAppUtils.sendEmail(getResources().getString(R.string.kickHistoryMsgTitle), msgBody.toString(), true);
        LandingScreenPhoneActivity.isDbBackupNeeded = false;
        startActivity(shareIntent);
    }

    /**
     * The activity builds the popup first, then its web view and spinner references are copied
     * here before startWebView loads the page.
     */
    private void showHelpPopUp(){

      ((PregnancyActivity)getActivity()).showHelpPopUp(mDataManager, topLayout, mInfoBtn, this);
        mMainWebView =  ((PregnancyActivity)getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
        startWebView("info_kickcounter.html");

    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void startWebView(String filename){

        // The help page path is the locale-specific folder prefix followed by the file name.
        String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + filename;

        ((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every followed link inside the same web view.
                view.loadUrl(url);
                return true;
            }

            // The activity's rotating spinner is shown while a page loads and hidden in
            // onPageFinished.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((PregnancyActivity)getActivity()).progressDialog.startAnimation(((PregnancyActivity)getActivity()).getRotateAnimation());
                ((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                ((PregnancyActivity)getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.GONE);
            }

        });

        ((PregnancyActivity)getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity)getActivity()).mMainWebView.loadUrl(url);
    }


    private void displayShareFBScreen() {

        if(kickHistory!= null && kickHistory.size()>0){
            // Only the first session in the list is shared.
            KickDao k = kickHistory.get(0);

            final ShareFBKickCounter fb = new ShareFBKickCounter();

            int duration = k.getDuration();

            // Duration is in seconds: 3725 gives 3725/60 = 62, 62 % 60 = 2 minutes, and 3725/3600
            // = 1 hour; leftover seconds are dropped.
            int minutes = duration/60 % 60;
            int hours = duration/3600;

            Bundle b = new Bundle();
            b.putInt("kicks", k.getKicks());
            b.putInt("hours", hours);
            b.putInt("mins", minutes);
            fb.setArguments(b);


            FragmentTransaction fragTransaction = parentFragment.getFragmentManager()
                    .beginTransaction();
            // Added into the realtabcontent container and put on the back stack, so it is laid out
            // and can be captured.
            fragTransaction.add(R.id.realtabcontent, fb);
            fragTransaction.addToBackStack(null);
            fragTransaction.commit();

                // Wait for the share fragment to be laid out before capturing it
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(3000);

                            // The screenshot is taken on the background thread after the fixed
                            // 3000 ms pause, whether or not layout has finished.
                            fb.captureScreenShotAndSave();

                            // The publish step is given the file PregKickCounter.jpg in the
                            // activity's external cache directory.
                            final String mPath = getActivity().getExternalCacheDir()+"/PregKickCounter.jpg";
                            mfacFacebookShareUtils.publishStoryToFacebook(mPath);

                            // The share screen is removed once publishing is requested; any
                            // exception in this sequence is only printed, and the screen then
                            // stays.
                            parentFragment.getFragmentManager().beginTransaction().remove(fb).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
        }
    }
    /**
     * Tapping undo puts the row back, while any other dismissal deletes mLastDeleted from the
     * database by its id; both paths turn swiping back on.
     */
    public void showSnackbar(final int position) {

        Snackbar snackbar = Snackbar
                .make(mMainView.findViewById(R.id.cl_list_parent),R.string.snackbar_deleted , Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After this runs the snackbar is dismissed with DISMISS_EVENT_ACTION, so
                        // onDismissed skips the database delete.
                        undoDelete(position);
                    }
                })
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        Log.e("Dismissed","position : "+position);
                            //not undo
                        if(event != DISMISS_EVENT_ACTION){
                            // Deletes by mLastDeleted rather than by position, because the
                            // position no longer points at that session once it is removed from
                            // the list.
                            mDataManager.removeKickHistory(mLastDeleted.getId());
                        }
                        super.onDismissed(snackbar, event);
                        callback.setSwipeEnabled(true);
                    }

                });
        // Changing message text color
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        // Only the message text is recolored; the undo action keeps its default color.
        textView.setTextColor(Color.WHITE);

        snackbar.show();
    }

    /**
     * Reinserting at the original index works because swiping was disabled from the removal until
     * now, so the list has not changed.
     */
    private void undoDelete(int pos) {
        kickHistory.add(pos, mLastDeleted);
        mAdapter.notifyItemInserted(pos);
        mAdapter.notifyDataSetChanged();
        callback.setSwipeEnabled(true);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Always refuses moves, so rows are never reordered.
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemDelete(int pos) {
        // Disabled first so a second swipe cannot replace mLastDeleted before the first one is
        // undone or committed.
        callback.setSwipeEnabled(false);
        mLastDeleted= kickHistory.get(pos);
        //An active session can not be deleted
        if(mAppPrefs.getAppPrefs().getBoolean("is_kick_counter_started", false)
                && mLastDeleted.getDuration() == -1){
            // The item is still in the list, so a full refresh redraws the swiped row in place.
            mAdapter.notifyDataSetChanged();
            callback.setSwipeEnabled(true);
            Snackbar snackbar = Snackbar
                    .make(mMainView.findViewById(R.id.cl_list_parent),"Active session can not be deleted." , Snackbar.LENGTH_SHORT);
            // Changing message text color
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
        else {
            // Removes the session from memory only; the database delete is left to the snackbar's
            // onDismissed.
            kickHistory.remove(pos);
            mAdapter.notifyItemRemoved(pos);
            showSnackbar(pos);
            // Followed by a full refresh so every remaining row is bound again to its new
            // position.
            mAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Turns swiping back on when the fragment pauses, even if a snackbar callback that would
        // do so has not run yet.
        if(callback != null)
            callback.setSwipeEnabled(true);
    }
}
