/*
 * Shows the saved phone numbers in a swipeable list, and lets the user add, edit, call and delete
 * entries. PhoneDao supplies the list and PregnancyAppDataManager saves edits. phoneList is one
 * list object shared with PhoneAdapter and refilled in place by getData. On tablets, adding and
 * editing happen in a dialog built by showAddPhoneDialog and saved through onClick; on phones they
 * open AddPhoneNumberScreenActivity. Imported contact values arrive through the static bundle,
 * which onResume passes to the dialog and which is set to null once read. A swipe removes a row at
 * once, but the stored contact is removed only when the undo snackbar closes without its action.
 */
package com.hp.pregnancy.lite.more.phone;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.Snackbar;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aress.permission.handler.PermissionResultListener;
import com.hp.pregnancy.adapter.PhoneAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.PhoneDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.PhoneScreenListEventListener;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.ImportContactActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperAdapter;
import com.hp.pregnancy.util.dragdrop_utils.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

/**
 * Fragment - Phone numbers list screen
 * <br>
 * Supports add new number, edit and delete numbers's
 */

public class PhoneScreen extends PregnancyFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ImportContactActivity.OnContactSelectListener, PregnancyAppConstants, ItemTouchHelperAdapter, PhoneScreenListEventListener {

    private static boolean isResumeOnly = true;
    /**
     * Static hand-off of imported contact values under the keys "name", "profession" and "number".
     * onContactSelect and the option-0 branch of showAddPhoneDialog set it to null after reading
     * it, so a later resume does not open the dialog again.
     */
    public static Bundle bundle;
    /**
     * Static reference to the empty-list note. initContactList shows it when phoneList is empty
     * and hides it otherwise.
     */
    public static RelativeLayout noteTextLayout;
    private RecyclerView mPhoneNumberRecyclerView;
    public static boolean isAddOperationDone = false;
    private RelativeLayout navigationBar;
    private TextView titleText;
    private Button cancelBtn,saveBtn;
    private RelativeLayout importLayout;
    private Dialog helpDialog,dialog;
    private PregnancyAppDataManager mPregnancyAppDataManager;
    private PhoneDao phoneDao;
    private WebView mMainWebView;
    private ImageView mInfoBtn,progressDialog;
    public static PhoneScreen phoneScreen;
    private InputMethodManager imm;
    private ArrayList<Info> lstInfo;
    private TextView nameText,headingText,professionText,numberText,numberVal,professionVal,headerText,noteText;
    private Typeface tfLight;
    private String[] professionArray;
    private EditText nameVal;
    private ImageView addPhoneNumberBtn;
    private RelativeLayout topLayout;
    /**
     * Index of the entry the dialog is editing, or -1 for a new entry. The save branch of onClick
     * uses it to choose between updating phoneList and appending to it.
     */
    private int currentPhoneDialogPosition;

    //added for swipe deletion of phone entries
    private ItemTouchHelper mItemTouchHelper;
    private PhoneAdapter phoneAdapter;
    private View view;
    private ListView helpListView;
    /**
     * Holds one swiped-away entry until its snackbar closes. Swiping stays off while a snackbar is
     * pending, so a second swipe cannot overwrite it.
     */
    private Phone mLastDeleted;
    private SimpleItemTouchHelperCallback callback;
    /**
     * Created once and never replaced, because this same instance is passed to PhoneAdapter in
     * initUI and every later change must reach it.
     */
    private ArrayList<Phone> phoneList= new ArrayList<Phone>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through an appcompat-themed wrapper so the RecyclerView and the other support
        // widgets in the layout get that theme whatever the host activity's theme is.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.appcompat_theme);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        view = localInflater.inflate(
                R.layout.phone_screen_layout, container,
                false);
        // The data manager, DAO and input manager are set here, before any lifecycle callback,
        // because onResume calls getData, which needs phoneDao and the adapter that initUI
        // creates.
        mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        phoneDao = new PhoneDao(getActivity());
        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        PregnancyAppUtils.closeKeyboard(getActivity(), view.getWindowToken());
        initUI();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Refills phoneList in place from storage and then tells the adapter. After a save this also
     * throws away the in-memory edits made in onClick, so storage is the source of truth.
     */
    void getData(){
        phoneList.clear();
        phoneList.addAll(phoneDao.getPhoneNumberList());
        phoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Phone");
        // Reloads on every resume, so changes made in AddPhoneNumberScreenActivity or
        // ImportContactActivity show up when the user comes back.
        getData();
        initContactList();

        // If an imported contact is waiting, an open dialog only has its fields filled; otherwise
        // a fresh add dialog opens with position -1 and reads the bundle itself.
        if(bundle!=null && !bundle.isEmpty()){
            if(dialog!=null && dialog.isShowing()){
                onContactSelect();
            }else{
                showAddPhoneDialog(0,-1);
            }
        }
    }

    private void initUI() {
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        addPhoneNumberBtn = (ImageView) view.findViewById(R.id.createName);
        addPhoneNumberBtn.setOnClickListener(this);
        mInfoBtn = (ImageView)view.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);
        noteTextLayout = (RelativeLayout)view.findViewById(R.id.noteLayout);
        mPhoneNumberRecyclerView = (RecyclerView) view.findViewById(R.id.phoneListId);
        mPhoneNumberRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPhoneNumberRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPhoneNumberRecyclerView.getItemAnimator().setChangeDuration(100);

        // The adapter gets this fragment as its listener, so row taps reach onPhoneClick and
        // call-icon taps reach onCallClick.
        phoneAdapter = new PhoneAdapter(getActivity() , phoneList, this);

        // Drag by long press is turned off, so only swipes go through the callback; a swipe
        // reaches onItemSelected to start the delete-with-undo flow.
        callback = new SimpleItemTouchHelperCallback(this);
        callback.setLongPressDragEnabled(false);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mPhoneNumberRecyclerView);
        mPhoneNumberRecyclerView.setAdapter(phoneAdapter);
        topLayout=(RelativeLayout)view.findViewById(R.id.topLayout);

        // Stores the fragment registered under "PhoneScreenTag" in the static field, not
        // necessarily this instance, so other code can reach the screen.
        phoneScreen = (PhoneScreen)getFragmentManager().findFragmentByTag("PhoneScreenTag");
        // Same view id as topLayout; showAddPhoneDialog uses this bar's height to place the dialog
        // just below it.
        navigationBar = (RelativeLayout)view.findViewById(R.id.topLayout);

        headingText=(TextView)view.findViewById(R.id.headingTitle);
        headingText.setTypeface(tfLight);
        headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        noteText=(TextView)view.findViewById(R.id.note);
        noteText.setTypeface(tfLight);
        noteText.setPaintFlags(noteText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

    }

    /**
     * Writes the bundle values into the fields of the dialog that is already open; onResume calls
     * it only while the dialog is showing, when these views exist. A missing profession falls back
     * to the first entry of the lowercased profession list.
     */
    public void onContactSelect() {
        nameVal.setText(bundle.getString("name", ""));
        professionVal.setText(bundle.getString("profession", professionArray[0]));
        numberVal.setText(bundle.getString("number", ""));
        bundle =null;
    }

    @Override
    public void onClick(View v) {
        if(v==addPhoneNumberBtn)
        {
            // Reset before branching; on tablets showAddPhoneDialog then sets it to -1, so the
            // save branch appends a new entry instead of overwriting row 0.
            currentPhoneDialogPosition=0;
            if(LandingScreenPhoneActivity.isTablet(getActivity())){
                showAddPhoneDialog(0,-1);
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getApplicationWindowToken(), 0);//hides the soft keyboard
                }
            }
            else{
                Intent in = new Intent(getActivity(),AddPhoneNumberScreenActivity.class);
                // Cleared before each activity launch from this screen, as it is in every branch
                // here that starts one.
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                startActivity(in);
            }

        }else if(v== nameText)
        {
            nameVal.requestFocus();
            imm.showSoftInput(nameVal, InputMethodManager.SHOW_IMPLICIT);
        }else if(v== numberText)
        {
            numberVal.requestFocus();
            imm.showSoftInput(numberVal,InputMethodManager.SHOW_IMPLICIT);
        }else if(v==cancelBtn)
        {
            imm.hideSoftInputFromWindow(numberVal.getApplicationWindowToken(), 0);//hides the soft keyboard
            imm.hideSoftInputFromWindow(nameVal.getApplicationWindowToken(), 0);//hides the soft keyboard
            dialog.dismiss();
        }else if(v== professionVal || v== professionText)
        {
            imm.hideSoftInputFromWindow(numberVal.getApplicationWindowToken(), 0);//hides the soft keyboard
            imm.hideSoftInputFromWindow(nameVal.getApplicationWindowToken(), 0);//hides the soft keyboard

            showAvailableProfessionTypeList();
        }else if(v==saveBtn)
        {
            String name = nameVal.getText().toString().trim();
            String profession = professionVal.getText().toString();
            String number = numberVal.getText().toString().trim();
            // The name is checked before the number, so with both empty only the name alert
            // appears and nothing is saved.
            if (name.isEmpty()) {
                showAlertMessage(getActivity().getResources().getString(R.string.contactNameCannotBeEmpty));
            } else if (number.isEmpty()) {
                showAlertMessage(getActivity().getResources().getString(R.string.phoneNumberEmpty));
            } else {
                  // An index inside the list means an edit: with 3 entries and position 2, 2 < 3
                  // and the row is updated in place under its existing key. Position -1 fails the
                  // second check and takes the add branch.
                  if (phoneList.size() > currentPhoneDialogPosition && currentPhoneDialogPosition>=0){
                      Phone phone = phoneList.get(currentPhoneDialogPosition);
                      phone.setName(name);
                      phone.setProfession(profession);
                      phone.setNumber(number);
                      // addPhoneNumber gets the entry's current key and its returned value becomes
                      // the stored key; the add branch below passes an empty key for a new row.
                      phone.setKey("" + mPregnancyAppDataManager.addPhoneNumber(phone.getKey(), name, profession, number));
                      phoneList.set(currentPhoneDialogPosition, phone);

                }else{
                    Phone temp = new Phone();
                    temp.setName(name);
                    temp.setProfession(profession);
                    temp.setNumber(number);
                    temp.setKey("" + mPregnancyAppDataManager.addPhoneNumber("", name, profession, number));
                    phoneList.add(temp);
                }
                imm.hideSoftInputFromWindow(numberVal.getApplicationWindowToken(), 0);//hides the soft keyboard
                imm.hideSoftInputFromWindow(nameVal.getApplicationWindowToken(), 0);//hides the soft keyboard

                // getData reloads from storage, then initContactList updates the empty note; the
                // dialog closes only after a successful save, so validation alerts leave it open
                // for correction.
                getData();
                initContactList();
                dialog.dismiss();
            }
        }else if(v==importLayout)
        {
            ((LandingScreenPhoneActivity)getActivity()).requestReadContactsPermission(7, new PermissionResultListener() {
                @Override
                public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
                    Intent contact = new Intent(getActivity(),ImportContactActivity.class );
                    LandingScreenPhoneActivity.isDbBackupNeeded = false;
                    startActivity(contact);
                }

                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                    PregnancyAppUtils.displayCustomPermissionMessage(getActivity(), new String[]{getActivity().getResources().getString(R.string.contacts_permission)}, "activity");
                }
            });

        }else if(v==mInfoBtn)
        {
            // Tablets show help in a popup inside the activity; phones open HelpViewScreen with
            // the phone-numbers help page named in the extras.
            if(LandingScreenPhoneActivity.isTablet(getActivity())){
                showHelpPopUp();
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("filename", "Info_phone_numbers.html");
                Intent helpScreenIntent = new Intent(getActivity(), HelpViewScreen.class);
                helpScreenIntent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(helpScreenIntent);
            }
        }
    }

    /**
     * Lists the same lowercased professionArray that showAddPhoneDialog built, so a tapped row's
     * position maps straight to the text shown in professionVal.
     */
    private void showAvailableProfessionTypeList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.alert_dialog_list_row, professionArray);

        ListView listView = new ListView(getActivity());
        listView.setClickable(true);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);

        // The shared alert dialog is built around the list, and the item listener closes it after
        // a choice; it has no buttons, so picking an item is how it closes.
        AlertDialogStub.getAlertDialog(getActivity(), null, listView, null, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                professionVal.setText(professionArray[position]);
                AlertDialogStub.dismiss();
            }
        });

        AlertDialogStub.show();
    }

    /**
     * Single-button alert used by the save validation; OK only closes it.
     */
    private void showAlertMessage(final String message){
        AlertDialogStub.getAlertDialog(getActivity(), getResources()
                        .getString(R.string.alert), message,
                getResources().getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogStub.dismiss();
                    }
                });
        AlertDialogStub.show();
    }

    /**
     * option 0 opens an empty add form, filled from the bundle if one is waiting; any other option
     * loads the entry at position for editing. position is stored first so a later save knows
     * which row it targets.
     */
    private void showAddPhoneDialog(final int option ,int position) {
        currentPhoneDialogPosition = position;

        dialog= new Dialog(getActivity());
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View dialoglayout = LayoutInflater.from(getActivity()).inflate(R.layout.add_phone_number_screen, null);
        dialog.setContentView(dialoglayout);
        dialog.setCancelable(false);

        // The dialog covers 55% of the width and 60% of the height; on a 1280x800 screen that is
        // 704x480 pixels. Dimming is turned off so the list stays fully visible behind it.
        dialog.getWindow().setLayout((int) (width * .55), (int) (height * .6));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();
        lay.gravity= Gravity.TOP;

        // Anchored to the top, starting 20 pixels above the bottom of the navigation bar. The x
        // offset is a third of the add button's left edge minus 12: a left edge of 900 gives 288.
        lay.y=navigationBar.getHeight()-20;

        lay.x=addPhoneNumberBtn.getLeft()/3-12;
        int x = lay.x;
        dialog.getWindow().setAttributes(lay);
        // A fully transparent background lets the inflated layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        importLayout = (RelativeLayout)dialog.findViewById(R.id.exportToEmail);
        importLayout.setOnClickListener(this);

        // Reloaded and lowercased each time the dialog opens; the default profession, the bundle
        // fallback and the selection list all read from this array.
        professionArray = getResources().getStringArray(R.array.professionNames); // initializing profession array.
        for(int i = 0; i<professionArray.length; i++){ // making it to lowercase
            professionArray[i] = professionArray[i].toLowerCase();
        }

        titleText=(TextView)dialog. findViewById(R.id.createTitle);
        titleText.setTypeface(tfLight);
        titleText.setPaintFlags(titleText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        nameText=(TextView)dialog. findViewById(R.id.addNameLable);
        nameText.setTypeface(tfLight);
        nameText.setPaintFlags(nameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        nameText.setOnClickListener(this);

        professionText=(TextView)dialog. findViewById(R.id.professionLable);
        professionText.setTypeface(tfLight);
        professionText.setPaintFlags(professionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        professionText.setOnClickListener(this);

        numberText=(TextView)dialog. findViewById(R.id.addNumberLable);
        numberText.setTypeface(tfLight);
        numberText.setPaintFlags(numberText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        numberText.setOnClickListener(this);

        nameVal=(EditText)dialog. findViewById(R.id.nameValue);
        nameVal.setTypeface(tfLight);
        nameVal.setPaintFlags(nameVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        professionVal=(TextView)dialog. findViewById(R.id.professionValue);
        professionVal.setText(professionArray[0]);
        professionVal.setTypeface(tfLight);
        professionVal.setPaintFlags(professionVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        professionVal.setOnClickListener(this);

        numberVal=(TextView)dialog. findViewById(R.id.numberValue);
        numberVal.setTypeface(tfLight);
        numberVal.setPaintFlags(numberVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        headerText=(TextView)dialog. findViewById(R.id.headingTitle);
        headerText.setTypeface(tfLight);
        headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        cancelBtn=(Button)dialog. findViewById(R.id.topBckBtn);
        cancelBtn.setTypeface(tfLight);
        cancelBtn.setPaintFlags(cancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        cancelBtn.setOnClickListener(this);

        saveBtn=(Button)dialog. findViewById(R.id.saveBtn);
        saveBtn.setTypeface(tfLight);
        saveBtn.setPaintFlags(saveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        saveBtn.setOnClickListener(this);

        // Bundle values replace the defaults set above, and the bundle is then set to null so the
        // same contact is not applied twice.
        if(option==0){
            if(bundle != null && !bundle.isEmpty()){
                nameVal.setText(bundle.getString("name", ""));
                professionVal.setText(bundle.getString("profession", professionArray[0]));
                numberVal.setText(bundle.getString("number", ""));
                bundle =null;
            }

        }else{
            lay.gravity=Gravity.CENTER;

            lay.x=70;

            // Edit mode copies the stored entry, so the position must be a valid index into
            // phoneList.
            nameVal.setText(phoneList.get(position).getName());
            professionVal.setText(phoneList.get(position).getProfession());
            numberVal.setText(phoneList.get(position).getNumber());


        }
        dialog.show();
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view,
                            int position, long id) {
        // This fragment listens to both the activity's help list and the phone list, so the source
        // adapter view decides the branch.
        if (parent == ((PregnancyActivity)getActivity()).helpListView) {
            String currentShownFileName = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();

            // The references from the earlier help view are cleared before initHelpView rebuilds
            // it; the chosen page then loads into the activity's web view.
            mMainWebView = null;
            progressDialog = null;
            helpListView =null;
            lstInfo = null;
            ((PregnancyActivity)getActivity()).initHelpView(this);
            startWebView(currentShownFileName);

        }else {
            // Tablets edit in place with the dialog; phones open the add/edit activity with the
            // entry's values as extras.
            if(LandingScreenPhoneActivity.isTablet(getActivity())){
                showAddPhoneDialog(1,position);
            }else{
                Intent in = new Intent(getActivity(),AddPhoneNumberScreenActivity.class);
                in.putExtra("name",phoneList.get(position).getName());
                in.putExtra("number",phoneList.get(position).getNumber());
                in.putExtra("profession",phoneList.get(position).getProfession());
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                startActivity(in);
            }
        }
    }

    public void fetchContacts() {

        String phoneNumber = null;

        Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
        String _ID = ContactsContract.Contacts._ID;
        String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
        String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;

        Uri PhoneCONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String Phone_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

        ArrayList<Phone> phoneContactList = new ArrayList<Phone>();
        Phone phone = null;

        StringBuffer output = new StringBuffer();
        ContentResolver contentResolver = getActivity().getContentResolver();
        Cursor cursor = contentResolver.query(CONTENT_URI, null,null, null, null);

        if (cursor.getCount() > 0) {

            while (cursor.moveToNext())
            {
                String contact_id = cursor.getString(cursor.getColumnIndex( _ID ));
                String name = cursor.getString(cursor.getColumnIndex( DISPLAY_NAME ));

                int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex( HAS_PHONE_NUMBER )));

                if ( hasPhoneNumber > 0 )
                {
                    phone = new Phone();
                    phone.setName(name);

                    Cursor phoneCursor = contentResolver.query(PhoneCONTENT_URI, null,Phone_CONTACT_ID + " = ?", new String[]{contact_id},null);

                    while (phoneCursor.moveToFirst())
                    {
                        phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                        phone.setNumber(phoneNumber);
                        break;
                    }

                    phoneCursor.close();

                }

                phoneContactList.add(phone);
            }
        }

    }

    @Override
    public void updatePhoneFragmentWithImportedContact() {

    }

    /**
     * Opens the activity's help popup anchored to the top bar and info button, keeps its web view
     * and spinner, then loads the phone-numbers help page.
     */
    private void showHelpPopUp() {
        ((PregnancyActivity)getActivity()).showHelpPopUp(mPregnancyAppDataManager,topLayout,mInfoBtn,this);
        mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
        progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
        String currentShownFileName="Info_phone_numbers.html";
        startWebView(currentShownFileName);

    }

    /**
     * Loads the page from the folder matching the device locale. Links open in the same web view,
     * and the activity's spinner rotates from page start until the page finishes.
     */
    private void startWebView(String currentShownFileName) {

        String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + currentShownFileName;
        ((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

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

    /**
     * Returning false means no move is ever accepted, which matches drag being disabled in initUI.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Swiping is paused until the snackbar closes, because only one removed entry can be held for
     * undo. The row leaves the list now; storage is updated later in showSnackBar.
     */
    @Override
    public void onItemSelected(final int position) {
        callback.setSwipeEnabled(false);


        mLastDeleted = phoneList.get(position);
        phoneList.remove(position);
        showSnackBar(position);
        phoneAdapter.notifyDataSetChanged();

    }
    private void showSnackBar(final int position) {
        final Snackbar snackbar = Snackbar
                .make(view.findViewById(R.id.cl_todo_list_parent), R.string.snackbar_deleted, Snackbar.LENGTH_SHORT)
                .setAction(R.string.snackbar_undo_cap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Undo puts the entry back at its original index and shows the list again;
                        // storage was never changed, so nothing needs restoring there.
                        phoneList.add(position, mLastDeleted);
                        initContactList();
                        phoneAdapter.notifyItemInserted(position);
                        phoneAdapter.notifyDataSetChanged();
                        callback.setSwipeEnabled(true);

                    }
                })
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // the contact is only removed from storage when the deletion was not undone
                        if (event != DISMISS_EVENT_ACTION) {
                            phoneDao.removeContact(mLastDeleted.getNumber());

                        }
                        // When the last entry was removed and not restored, the empty-list note is
                        // shown.
                        if (phoneList.isEmpty()) {
                            initContactList();
                        }
                        super.onDismissed(snackbar, event);
                        // Swiping is turned back on after every dismissal, whether or not undo was
                        // pressed.
                        callback.setSwipeEnabled(true);

                    }
                });
        View snackBarView=snackbar.getView();
        // The snackbar's text view is looked up by id so its text can be drawn in white.
        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snackbar.show();
    }

    private void initContactList() {
        if(phoneList.size()>0){
            noteTextLayout.setVisibility(View.GONE);

        }else {
            noteTextLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row tap from the adapter. Unlike onItemClick, the phone branch also passes the stored key as
     * "pk", which lets the activity work on the existing record.
     */
    @Override
    public void onPhoneClick(View view, int position) {
        if(LandingScreenPhoneActivity.isTablet(getActivity())){
            showAddPhoneDialog(1,position);
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getApplicationWindowToken(), 0);//hides the soft keyboard
            }

        }else{
            Intent in = new Intent(getActivity(),AddPhoneNumberScreenActivity.class);
            in.putExtra("pk",phoneList.get(position).getKey());
            in.putExtra("name",phoneList.get(position).getName());
            in.putExtra("number",phoneList.get(position).getNumber());
            in.putExtra("profession",phoneList.get(position).getProfession());
            LandingScreenPhoneActivity.isDbBackupNeeded = false;
            startActivity(in);
            phoneAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCallClick(View view, final int position) {

        // Two-button confirmation showing the number, with cancel on the first button and call on
        // the second.
        AlertDialogStub.getAlertDialog(getActivity(), null, phoneList.get(position).getNumber(),getActivity().getResources().getString(R.string.phone_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogStub.dismiss();

            }
        },getActivity().getResources().getString(R.string.phone_call), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LandingScreenPhoneActivity) getActivity()).requestCallPhonePermission(13, new PermissionResultListener() {
                    @Override
                    public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
                        // Dials the stored number directly through a tel: URI.
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneList.get(position).getNumber()));
                        startActivity(intent);
                        AlertDialogStub.dismiss();
                    }

                    @Override
                    public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                        AlertDialogStub.dismiss();
                        PregnancyAppUtils.displayCustomPermissionMessage(getActivity(), new String[]{getActivity().getResources().getString(R.string.telephone_permission)}, "fragment");
                    }
                });
            }
        },false);
        AlertDialogStub.show();
    }

}
