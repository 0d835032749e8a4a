/*
 * Lists the stored contraction records in a vertical list and lets the user delete them in three
 * ways: all at once with the trash button, one at a time by long press, or by swiping an item with
 * an undo snackbar. The list is read from the data manager when the view is built and again on
 * every resume. A swiped record leaves the in-memory list at once but is removed from the database
 * only when the snackbar closes without undo. The info button opens help in its own screen on
 * phones and in the host activity's popup web view on tablets.
 */
package com.hp.pregnancy.lite.more.contraction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.ContractionHistoryAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Acts as its own click, item-click, long-click and touch-helper listener, so each callback below
 * tells its sources apart by the view or the position it receives.
 */
public class ContractionHistoryScreen extends PregnancyFragment implements OnClickListener, PregnancyAppConstants, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, ItemTouchHelperAdapter {
    private PregnancyAppSharedPrefs mAppPrefs;
    private PregnancyAppDataManager mDataManager;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mDisplayImageOptions;
    private RelativeLayout topLayout;
    private ImageView mBackImg;
    private TextView mTopHeading;
    private TextView mDateText;
    private TextView mDuration;
    private TextView mInterval;
    private ImageView mInfoBtn;
    private ImageView mTrashBtn;
    private RecyclerView mContractionHistoryList;
    private ContractionHistoryAdapter mContractionHistoryAdapter;
    /**
     * Shared by the adapter, the delete dialogs and the swipe handlers. It is replaced on resume
     * and after a single delete, and is cleared in place when all records are deleted.
     */
    private ArrayList<ContractionDao> contractionList;

    private ArrayList<Info> lstInfo;
    private Dialog helpDialog;
    private WebView mMainWebView;
    private ListView helpListView;
    private ImageView progressDialog;
    private View mMainView;
    /**
     * Built once and kept across resumes. Its swipe switch is turned off while a swiped record
     * waits on the snackbar, so only one record can be pending in mLastDeleted at a time.
     */
    private SimpleItemTouchHelperCallback callback;
    private ItemTouchHelper mItemTouchHelper;
    private Typeface tfLight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through a clone of the inflater wrapped in the appcompat theme, so the views in
        // this layout are styled by that theme whatever the host activity's theme is.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.appcompat_theme);
        mMainView = inflater.cloneInContext(contextThemeWrapper).inflate(R.layout.contraction_history_screen, container, false);

        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        mDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        mImageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        mDisplayImageOptions = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();
        // The list is also reloaded in onResume, which is where the adapter is first created and
        // set.
        contractionList = mDataManager.getAllContractionsHistory();

        initUI();

        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsManager.setScreen("Contractions");

        // Reloading and building a new adapter on each resume makes records added or removed while
        // the screen was hidden show up.
        contractionList = mDataManager.getAllContractionsHistory();
        mContractionHistoryAdapter = new ContractionHistoryAdapter(this, contractionList);

        // The null checks keep a single callback and a single ItemTouchHelper across resumes.
        // Attaching a new helper on every resume would stack several helpers on the same
        // RecyclerView.
        if (callback == null)
            callback = new SimpleItemTouchHelperCallback(this);

        // Drag by long press is off, so only swipes reach the callback; onItemMove also refuses
        // moves.
        callback.setLongPressDragEnabled(false);

        if (mItemTouchHelper == null) {
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(mContractionHistoryList);
        }

        mContractionHistoryList.setAdapter(mContractionHistoryAdapter);
    }

    private void initUI() {
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        mBackImg = (ImageView) mMainView.findViewById(R.id.backImg);
         // The back image is loaded into mBackImg only on phones; tablets leave it as the layout
         // sets it.
         if (!LandingScreenPhoneActivity.isTablet(this.getActivity())){
             mImageLoader.displayImage(getString(R.string.drawable_path) + "2130837938", mBackImg, mDisplayImageOptions);
         }

        mTopHeading = (TextView) mMainView.findViewById(R.id.topHeading);
        mTopHeading.setTypeface(tfLight);
        // OR-ing in the subpixel flag keeps the paint flags already set on the view.
        mTopHeading.setPaintFlags(mTopHeading.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mDateText = (TextView) mMainView.findViewById(R.id.dateText);
        mDateText.setTypeface(tfLight);
        mDateText.setPaintFlags(mDateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mDuration = (TextView) mMainView.findViewById(R.id.duration);
        mDuration.setTypeface(tfLight);
        mDuration.setPaintFlags(mDuration.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mInterval = (TextView) mMainView.findViewById(R.id.intervalText);
        mInterval.setTypeface(tfLight);
        mInterval.setPaintFlags(mInterval.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mTrashBtn = (ImageView) mMainView.findViewById(R.id.trashBtn);
        mTrashBtn.setOnClickListener(this);

        mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        mContractionHistoryList = (RecyclerView) mMainView.findViewById(R.id.contractionsList);
        // A RecyclerView shows nothing without a layout manager, so one is set here, before
        // onResume attaches the adapter.
        mContractionHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Asks for confirmation, then wipes every contraction from the database. The yes handler also
     * empties the in-memory list and redraws it without reading the database again, then shows a
     * second dialog confirming the deletion.
     */
    private void deleteAllRecordedSessionsDialog() {
        AlertDialogStub.getAlertDialog(getActivity(),
                getResources().getString(R.string.alert),
                getResources().getString(R.string.deleteAllContractions),
                getResources().getString(R.string.yes), new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                        mDataManager.deleteAllContractions();
                        // The isContractionStarted preference is set to false whenever no records
                        // remain, just as the single-delete path does when its last record is
                        // removed.
                        mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
                        contractionList.clear();
                        mContractionHistoryAdapter.notifyDataSetChanged();
                        deleteAllRecordedSessionsSuccessDialog();
                    }
                }, getResources().getString(R.string.no), new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                }, false);

        AlertDialogStub.show();

    }

    /**
     * Acknowledgement with a single OK button; it only closes itself.
     */
    private void deleteAllRecordedSessionsSuccessDialog() {
        AlertDialogStub.getAlertDialog(getActivity(), getResources().getString(R.string.alert), getResources().getString(R.string.deletedAllContractions), getResources().getString(R.string.ok), new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialogStub.dismiss();
            }
        });

        AlertDialogStub.show();
    }

    @Override
    public void onClick(View v) {
        if (v == mTrashBtn) {

            // With an empty list the trash button does nothing, so no confirmation is shown when
            // there is nothing to delete.
            if (contractionList.size() > 0) {
                deleteAllRecordedSessionsDialog();
            }

        } else if (v == mInfoBtn) {


            // Tablets show help in a popup inside this screen; phones start HelpViewScreen with
            // the page name passed in the "filename" extra.
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                showHelpPopUp();
            } else {
                Bundle bundle = new Bundle();

                bundle.putString("filename", "Info_contraction_counter.html");
                Intent newActivity = new Intent(getActivity(), HelpViewScreen.class);
                newActivity.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(newActivity);

            }
        }
    }

    /**
     * The host activity builds the popup, anchored on topLayout and the info button, with this
     * fragment as its list listener. The web view and spinner are read from the activity only
     * after that call, so they refer to the views it has just set up.
     */
    private void showHelpPopUp() {
        ((PregnancyActivity)getActivity()).showHelpPopUp(mDataManager, topLayout, mInfoBtn, this);
        mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
        startWebView("Info_contraction_counter.html");
    }

    private void startWebView(String fileName) {
        // The path is the folder for the device locale followed by the page name, for example that
        // folder plus "Info_contraction_counter.html".
        String local_url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

        ((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {

            // Returning true after loading the URL in the same view keeps links inside the popup
            // instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The host's spinner rotates and is visible while a page loads, and onPageFinished
            // clears the animation and hides it again.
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
        ((PregnancyActivity)getActivity()).mMainWebView.loadUrl(local_url);
    }

    /**
     * Fired by the help popup's topic list. The file name is read from the host's lstInfo before
     * the local references are cleared; initHelpView then rebuilds the help view, and the chosen
     * page is loaded into the host's web view.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {
        String fileName = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        ((PregnancyActivity)getActivity()).initHelpView(this);
        startWebView(fileName);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position gives the record's primary key, which is what the database delete
        // needs.
        int removeHistoryId = contractionList.get(position).getPk();
        displayDeleteHistoryDialog(removeHistoryId);
        // Returns false, so the long press is reported as not consumed.
        return false;
    }

    /**
     * Deletes one record by primary key after confirmation; the dialog has only a confirm button.
     * The list is then read again from the database and given to a new adapter, and the
     * isContractionStarted flag is set to false once no records are left.
     */
    private void displayDeleteHistoryDialog(final int id) {

        AlertDialogStub.getAlertDialog(getActivity(), null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done), new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialogStub.dismiss();
                mDataManager.removeContractionHistory(id);
                contractionList = mDataManager.getAllContractionsHistory();
                mContractionHistoryAdapter = new ContractionHistoryAdapter(ContractionHistoryScreen.this, contractionList);
                mContractionHistoryList.setAdapter(mContractionHistoryAdapter);

                if (contractionList.size() == 0) {
                    mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
                }
            }
        });
        AlertDialogStub.show();


    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returning false refuses every move, which matches the drag being disabled in onResume.
        return false;
    }

    /**
     * Swipes are handled in onItemSelected instead, so this stays empty.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Swipe handler. For example, swiping position 2 of 5 turns swipes off, keeps the record in
     * mLastDeleted, leaves 4 items in the list and shows the snackbar. The database is not touched
     * until the snackbar closes.
     */
    @Override
    public void onItemSelected(int position) {
        callback.setSwipeEnabled(false);
        mLastDeleted = contractionList.get(position);
        contractionList.remove(position);
        showSnackbar(position);

        mContractionHistoryAdapter.notifyDataSetChanged();
    }

    public void showSnackbar(final int position) {
        // The snackbar is attached to the list's parent view and passes the swiped position to
        // undo.
        Snackbar snackbar = Snackbar.make(mMainView.findViewById(R.id.cl_contraction_history_list_parent), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        undoDelete(position);
                    }
                })
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                            // Logs the position each time the snackbar closes, on every kind of
                            // dismissal.
                            Log.e("Dismissed", "position : "+position);

                        // The record is only removed from the database if the user did not undo
                        if (event != DISMISS_EVENT_ACTION)
                            mDataManager.removeContractionHistory(mLastDeleted.getPk());

                        super.onDismissed(snackbar, event);

                        // Swipes are turned back on after any dismissal, so the next swipe can use
                        // mLastDeleted again.
                        callback.setSwipeEnabled(true);
                    }
                });

        TextView textView = (TextView) (snackbar.getView().findViewById(R.id.snackbar_text));
        // The snackbar text is set to white through its text view, since Snackbar offers no text
        // colour setting here.
        textView.setTextColor(Color.WHITE);

        snackbar.show();
    }

    /**
     * Puts the held record back at the index it was swiped from, so the list order is the same as
     * before the swipe. Swipes are turned back on here and again when the snackbar closes.
     */
    private void undoDelete(int position) {
        contractionList.add(position, mLastDeleted);
        mContractionHistoryAdapter.notifyItemInserted(position);
        mContractionHistoryAdapter.notifyDataSetChanged();
        callback.setSwipeEnabled(true);
    }

    /**
     * Holds the record most recently removed by a swipe, until the snackbar either restores it to
     * the list or deletes it from the database.
     */
    private ContractionDao mLastDeleted;
}
