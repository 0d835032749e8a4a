/*
 * Shows the user's saved appointments in a RecyclerView and handles adding, help and
 * swipe-to-delete with undo. Each onResume reloads the list from the data manager into the same
 * appointmentDetails list and refreshes the adapter. A swipe removes the item from the list at
 * once and keeps it in mLastDeleted while a snackbar offers undo. The database record, and the
 * calendar event for synced items, are removed only when the snackbar is dismissed without its
 * action. The Add and Info buttons open a fragment or popup in the same activity on tablets and a
 * separate activity on phones.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aress.permission.handler.PermissionResultListener;
import com.hp.pregnancy.adapter.me.appointments.AppointmentListAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite_tab.AddAppointmentTabMe;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

/**
 * UI Screen for showing the List of Added Appointments
 */

public class MyAppointmentsListScreen extends PregnancyFragment implements View.OnClickListener,  PregnancyAppConstants , AdapterView.OnItemClickListener , ItemTouchHelperAdapter {

    //    DB instance
    private PregnancyAppDataManager mPregnancyDataManager;
    /**
     * Shared preferences; read only for the "is_disclaimer_shown" flag before the add screen
     * opens.
     */
    private PregnancyAppSharedPrefs mAppPrefs;
    //	UI Components
    private TextView headingText;
    private TextView centerText;
    private ImageView mAddItem;
    private ImageView mInfoBtn;
    private RelativeLayout topLayout;
    private Typeface tfLight;
    //	Dialog for showing Help information
    private Dialog helpDialog;
    private ListView helpListView;

    /**
     * Help views borrowed from the hosting PregnancyActivity when the tablet help popup opens;
     * onItemClick sets them back to null.
     */
    private WebView mMainWebView;
    private ImageView progressDialog;
    private Fragment parentFragment;
    private AppointmentListAdapter appointmentListAdapter;
    private RecyclerView mAppointmentsRecylerView;
    private ArrayList<MyAppointment> appointmentDetails = new ArrayList<>();
    private ArrayList<Info> lstInfo;
    //setup drag and delete
    private ItemTouchHelper mItemTouchHelper;
    private View mMainView;
    /**
     * Appointment removed by the last swipe, held so undoDelete can reinsert it or the snackbar's
     * dismiss handler can delete it for good; it holds one item at a time.
     */
    private MyAppointment mLastDeleted;
    private SimpleItemTouchHelperCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through a clone of the inflater wrapped in appcompat_theme gives the views
        // that theme whatever the activity's own theme is.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.appcompat_theme);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        mMainView = localInflater.inflate(R.layout.my_appointments_list, container, false);
        //Initialize DB
        mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        //Initialize UI
        initUI();
        return mMainView;
    }

    private void initUI() {
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        //Initialize Heading Text
        headingText = (TextView) mMainView.findViewById(R.id.topHeading);
        headingText.setTypeface(tfLight);
        headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
//		Initialize List Text

        centerText = (TextView) mMainView.findViewById(R.id.centerText);
        centerText.setTypeface(tfLight);
        centerText.setPaintFlags(centerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        //Initialize Add Item Button
        mAddItem = (ImageView) mMainView.findViewById(R.id.plusBtn);
        mAddItem.setOnClickListener(this);
        //Initialize Info Button
        mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);
        //Initialize appointment List
        mAppointmentsRecylerView = (RecyclerView) mMainView.findViewById(R.id.appointmentList);
        // A LinearLayoutManager gives a single vertical list.
        mAppointmentsRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));

//		Set List Adapter for appointments

        appointmentListAdapter = new AppointmentListAdapter(this, appointmentDetails);
        //setup drag and delete
        callback = new SimpleItemTouchHelperCallback(this);
        // Only swiping is left active; long press does not start a drag.
        callback.setLongPressDragEnabled(false);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mAppointmentsRecylerView);
        mAppointmentsRecylerView.setAdapter(appointmentListAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Appointments");
        getData();
    }

    /**
     * Refills the existing list with clear and addAll instead of assigning a new one, so the list
     * object set up in initUI stays the same.
     */
    void getData() {
        if (appointmentDetails == null) {
            appointmentDetails = mPregnancyDataManager.getAllMyAppointments();
        } else {
            appointmentDetails.clear();
            appointmentDetails.addAll(mPregnancyDataManager.getAllMyAppointments());
        }
        // A full refresh is needed because the whole content may have changed.
        appointmentListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The Add button runs the disclaimer first: if the data manager says the "doctorvisit"
        // disclaimer applies and the pref flag is still false, only the dialog is shown and no add
        // screen opens.
        if (v == mAddItem) {
            if (mPregnancyDataManager.wheatherToShowDisclaimer("doctorvisit") && !mAppPrefs.getAppPrefs().getBoolean("is_disclaimer_shown", false)) {
                PregnancyAppUtils.displayDisclaimerDialog("Appointments",getActivity());
            } else {
                //Open Add Appointment form/screen;
                if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                    // On tablets the add form replaces the fragment in the detail pane instead of
                    // opening a new activity.
                    replaceFragment(getFragmentManager(), new AddAppointmentTabMe(), R.id.detailFragmentMe, null, "AddAppointmentTag");
                } else {
                    Intent appointment = new Intent(getActivity(), AddAppointmentScreen.class);
                    // The backup flag is cleared before starting the add screen, and again before
                    // the help screen below.
                    LandingScreenPhoneActivity.isDbBackupNeeded = false;
                    getActivity().startActivity(appointment);
                }
            }
        } else if (v == mInfoBtn) {
            //Open webview and print information regarding My Appointments
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                showHelpPopUp();
            } else {
                Bundle bundle = new Bundle();
                // The phone help screen receives the HTML file name through the "filename" extra.
                bundle.putString("filename", "Info_appointments.html");
                Intent myIntent = new Intent(getActivity(), HelpViewScreen.class);
                myIntent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(myIntent);
            }
        }
    }

    /**
     * Shows the empty-state text when the list has no appointments and the list otherwise; exactly
     * one of the two is visible.
     */
    public void initListVisibility() {
        if (appointmentDetails.size() == 0) {
            centerText.setVisibility(View.VISIBLE);
            mAppointmentsRecylerView.setVisibility(View.GONE);
        } else {
            mAppointmentsRecylerView.setVisibility(View.VISIBLE);
            centerText.setVisibility(View.GONE);

        }
    }

    /*
	 *  Setup Info Help Popup
	 */
    private void showHelpPopUp() {
        ((PregnancyActivity) getActivity()).showHelpPopUp(mPregnancyDataManager, topLayout, mInfoBtn, this);
        // These fields are read after showHelpPopUp has run on the activity, so they reflect the
        // views the popup set up.
        mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_appointments.html");
    }

    private void startWebView(String url) {

        // Prefixes the file name with the locale folder from PregnancyAppUtils, so the same name
        // loads the page for the device language.
        url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + url;
        ((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading links inside the same WebView and returning true keeps navigation inside
                // the help popup.
                view.loadUrl(url);
                return true;
            }

            //Show loader on url load
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((PregnancyActivity) MyAppointmentsListScreen.this.getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
                ((PregnancyActivity) MyAppointmentsListScreen.this.getActivity()).progressDialog.setVisibility(View.VISIBLE);
            }

            // Stops the spinner animation and hides it once the page is done, reversing
            // onPageStarted.
            @Override
            public void onPageFinished(WebView view, String url) {
                ((PregnancyActivity) MyAppointmentsListScreen.this.getActivity()).progressDialog.clearAnimation();
                ((PregnancyActivity) MyAppointmentsListScreen.this.getActivity()).progressDialog.setVisibility(View.GONE);
            }
        });
        ((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
        ((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The file name comes from the activity's help list at the clicked position, before the
        // fragment's own references are cleared and the help view is set up again.
        String url = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        ((PregnancyActivity)getActivity()).initHelpView(this);
        startWebView(url);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Turns swiping off until the snackbar is dismissed or undone, so a second swipe cannot
     * replace the item held in mLastDeleted.
     */
    @Override
    public void onItemSelected(int position) {
        callback.setSwipeEnabled(false);
        // The incoming position is reduced by one before it indexes appointmentDetails; the same
        // reduced index is passed to the snackbar for undo.
        position--;
        // The item is removed from the list only; the database delete waits for the snackbar to
        // close without undo.
        mLastDeleted = appointmentDetails.get(position);
        appointmentDetails.remove(position);
        appointmentListAdapter.notifyItemRemoved(position);
        showSnackbar(position);
        appointmentListAdapter.notifyDataSetChanged();
    }

    /**
     * Position is final because both snackbar listeners capture it: undo reinserts at that index.
     */
    public void showSnackbar(final int position) {
        Snackbar snackbar = Snackbar
                .make(mMainView.findViewById(R.id.cl_list_parent), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        undoDelete(position);
                    }
                })
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        Log.e("Dismissed", "position : " + position);
                        /* if event is DISMISS_EVENT_ACTION (1) it means the user pressed undo.
                        * any other event (swipe out, timeout) deletes the appointment from the db*/
                        if (event != DISMISS_EVENT_ACTION)
                            deleteAppointment(mLastDeleted);
                        // Swiping is re-enabled whether the deletion was committed or undone.
                        super.onDismissed(snackbar, event);
                        callback.setSwipeEnabled(true);
                    }
                });
        // The snackbar message view is found by its id so its text can be drawn in white.
        TextView textView = (TextView) (snackbar.getView().findViewById(R.id.snackbar_text));
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Deletes the database record by key at once; the calendar part runs only for synced items
     * while the fragment is still attached to an activity.
     */
    private void deleteAppointment(final MyAppointment listItem) {
        mPregnancyDataManager.deleteAppointmentRecord(listItem.getKey());
        // Asks for calendar read and write permissions with request code 5; the listener receives
        // the result.
        if (listItem.getSync()&&getActivity()!=null) {
            ((LandingScreenPhoneActivity) getActivity()).requestListOfPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 5, new PermissionResultListener() {
                @Override
                public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
                    // The app's event has the appointment's title and start time; other events of
                    // that title stay. If permission is denied, the calendar event stays while the
                    // record is gone.
                    getActivity().getContentResolver().delete(Uri.parse("content://com.android.calendar/events"), "title=? AND dtstart=?", new String[]{listItem.getName(), String.valueOf(Long.parseLong(listItem.getDate()) * 1000L)});
                }

                // On denial nothing else is done; the database record has already been deleted
                // above.
                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                }
            });
        }
    }

    /**
     * Reinserts the held appointment at its former index and turns swiping back on; the dismiss
     * handler sees the undo action event and skips the delete.
     */
    private void undoDelete(int position) {
        appointmentDetails.add(position,
                mLastDeleted);
        appointmentListAdapter.notifyItemInserted(position);
        appointmentListAdapter.notifyDataSetChanged();
        callback.setSwipeEnabled(true);
    }
}
