/*
 * Shows the user's saved phone numbers in a list, lets them add or edit entries, and offers a help
 * page. On view creation the rows are read through PhoneDao into a PhoneAdapter, with a note
 * layout shown instead when there are none. On tablets, adding, editing and help open floating
 * dialogs over this fragment; on phones the same actions start separate activities, each clearing
 * LandingScreenPhoneActivity.isDbBackupNeeded first. Static fields carry state to and from other
 * screens: bundle holds contact data for prefilling the add dialog, and isAddOperationDone with
 * isResumeOnly decide whether onResume reloads the list.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.adapter.PhoneAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.PhoneDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

/**
 * Fragment that acts as its own click listener for the screen buttons and the add-dialog views,
 * and as the item listener for both the phone list and the help topic list, so each handler tells
 * them apart by comparing the source view.
 */
public class PhoneScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, ImportContactActivity.OnContactSelectListener, PregnancyAppConstants {
	
	private Typeface tfLight = null;
	private View view;
	/**
	 * Static so other screens can reach the empty-list note; reassigned on every initUI run.
	 */
	public static RelativeLayout noteTextLayout;
	/**
	 * Holds the fragment registered under the tag "PhoneScreenTag", looked up again on each initUI
	 * run.
	 */
	public static PhoneScreen phoneScreen;
	private RelativeLayout importLayout;
	private InputMethodManager imm;
	private PhoneAdapter phoneAdapter;
	private TextView headingText,titleText,nameText, professionText, numberVal,professionVal , numberText,headerText,noteText;
	private EditText nameVal;
	private Button saveBtn,cancelBtn,addPhoneNumberBtn;
	private Dialog dialog;
	private ArrayList<Info> lstInfo;
	private Button mInfoBtn;
	private Dialog helpDialog;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private ListView helpListView, listView;
	private ArrayList<Phone> phoneList;
	private PregnancyAppDataManager mPregDataManager; 
	/**
	 * Shared contact data with the keys "name", "profession" and "number"; initUI, onContactSelect
	 * and showAddPhoneDialog read it and set it to null once its values are copied into the
	 * dialog.
	 */
	public static Bundle bundle;
	private RelativeLayout navigationBar;
	private RelativeLayout topLayout;
	
	/**
	 * Set by other code to ask for a list reload; onResume reads it and always resets it to false.
	 */
	public static boolean isAddOperationDone = false;
	/**
	 * False right after initUI builds the list, so the onResume that follows view creation skips a
	 * second reload; onResume sets it back to true for later resumes.
	 */
	private static boolean isResumeOnly = true;
	/**
	 * Filled and lowercased each time the add dialog is built, so it is null until
	 * showAddPhoneDialog has run at least once.
	 */
	private String[] professionArray;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Phone Numbers Screen");
	}
	
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		view = inflater.inflate(R.layout.phone_screen_layout, container,false);
		// Must run before initUI so the data manager is ready for the help topic list later.
		initDBDetails();
		initUI();
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	private void initDBDetails() {
		this.mPregDataManager = PregnancyAppDataManager.getSingleInstance(this.getActivity());
	}

	private void initUI(){
		topLayout = (RelativeLayout)view.findViewById(R.id.topLayout);
		// Lookup by tag returns the fragment instance registered with that tag, which is then
		// exposed through the static field.
		phoneScreen = (PhoneScreen)this.getFragmentManager().findFragmentByTag("PhoneScreenTag");
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mInfoBtn	= (Button)view.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		// Same view as topLayout; this reference only feeds the vertical offset of the add dialog.
		navigationBar = (RelativeLayout) view.findViewById(R.id.topLayout);
		noteTextLayout = (RelativeLayout) view.findViewById(R.id.noteLayout);
		listView = (ListView)view.findViewById(R.id.phoneListId);
		headingText = (TextView) view.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		noteText = (TextView) view.findViewById(R.id.note);
		noteText.setTypeface(tfLight);
		noteText.setPaintFlags(noteText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		addPhoneNumberBtn = (Button)view.findViewById(R.id.createName);
		addPhoneNumberBtn.setTypeface(tfLight);
		addPhoneNumberBtn.setPaintFlags(addPhoneNumberBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		addPhoneNumberBtn.setOnClickListener(this);

		// A fresh query on each run means calling initUI again, as the save branch does, picks up
		// newly stored rows.
		PhoneDao phoneDao = new PhoneDao(getActivity());
		phoneList = phoneDao.getPhoneNumberList();
		// With no rows the note replaces the list and no new adapter is attached.
		if (phoneList.size() > 0) {
			noteTextLayout.setVisibility(View.GONE);
			phoneAdapter = new PhoneAdapter(getActivity(), phoneList);
			listView.setAdapter(phoneAdapter);
		} else {
			noteTextLayout.setVisibility(View.VISIBLE);
		}
		// Marks the list as freshly loaded so the next onResume does not reload it.
		isResumeOnly = false;
		
		// Reopens the add dialog prefilled when another screen has left contact data in bundle;
		// option 0 consumes and clears it.
		if(bundle != null && !bundle.isEmpty())
			showAddPhoneDialog(0, 0);
	}


	/**
	 * Copies the imported contact from bundle into the open add dialog and clears bundle. It needs
	 * the dialog fields and professionArray already built and bundle non-null; a missing
	 * profession falls back to the first lowercased profession.
	 */
	public void onContactSelect() {
		nameVal.setText(bundle.getString("name", ""));
		professionVal.setText(bundle.getString("profession", professionArray[0]));
		numberVal.setText(bundle.getString("number", ""));
		bundle =null;
	}



	@Override
	public void onClick(View v) {
		// Fetched on every click because most branches hide the soft keyboard before moving on.
		imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		
		if (v == addPhoneNumberBtn) {
		
			// Tablets get the add form as a dialog inside this fragment; phones get a separate
			// activity.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				showAddPhoneDialog(0, 0);
				imm.hideSoftInputFromWindow(v
					.getApplicationWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
			}else{
				Intent intent = new Intent(getActivity(),AddPhoneNumberScreenActivity.class);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(intent);
			}
			
		}
		else if (v == cancelBtn) {

			imm.hideSoftInputFromWindow(numberVal.getApplicationWindowToken(),
					InputMethodManager.RESULT_UNCHANGED_SHOWN);
			imm.hideSoftInputFromWindow(nameVal.getApplicationWindowToken(),
					InputMethodManager.RESULT_UNCHANGED_SHOWN);
			dialog.dismiss();
		}
		else if (v == professionVal) {
			imm.hideSoftInputFromWindow(numberVal.getApplicationWindowToken(),
					InputMethodManager.RESULT_UNCHANGED_SHOWN);
			imm.hideSoftInputFromWindow(nameVal.getApplicationWindowToken(),
					InputMethodManager.RESULT_UNCHANGED_SHOWN);
			showAvailableProfessionTypeList();
		}
		else if (v == saveBtn) {
			// Save the item detail to the local db.
			String name = nameVal.getText().toString().trim();
			String profession = professionVal.getText().toString();
			String number = numberVal.getText().toString().trim();
			// Name is checked before number, so with both blank only the name alert appears.
			if (name.isEmpty()) {
				String alertmsg = getActivity().getResources().getString(R.string.contactNameCannotBeEmpty);
				showAlertMessage(alertmsg);
			} else if (number.isEmpty()) {
				String alertmsg = getActivity().getResources().getString(R.string.phoneNumberEmpty);
				showAlertMessage(alertmsg);
			} else {
				imm.hideSoftInputFromWindow(
						numberVal.getApplicationWindowToken(),
						InputMethodManager.RESULT_UNCHANGED_SHOWN);
				imm.hideSoftInputFromWindow(
						nameVal.getApplicationWindowToken(),
						InputMethodManager.RESULT_UNCHANGED_SHOWN);
				PhoneDao phoneDao = new PhoneDao(getActivity());
				phoneDao.addPhoneNumber(name, profession, number);
				dialog.dismiss();
				// Rebuilds the list from the database so the new row shows at once.
				initUI();
			}
		}
		else if (v == importLayout) {
			// The import screen passes a chosen contact back through bundle, which initUI or
			// onContactSelect then puts into the form.
			Intent intent = new Intent(getActivity(),ImportContactActivity.class);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(intent);
		}
		else if(v == mInfoBtn){
			if(LandingScreenPhoneActivity.isTablet(this.getActivity())){
				showHelpPopUp();
			}
			else{
				// Local variable that shadows the static bundle; it only carries the help file
				// name to HelpViewScreen.
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_phone_numbers.html");
				Intent helpIntent = new Intent(this.getActivity(), HelpViewScreen.class);
				helpIntent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				this.getActivity().startActivity(helpIntent);
			}
		}

	} 
	
	/**
	 * Offers the lowercased professions as a one-tap list; tapping entry i writes
	 * professionArray[i] into the profession field, and cancelling leaves it unchanged.
	 */
	private void showAvailableProfessionTypeList(){
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
		aBuilder.setCancelable(true);
		aBuilder.setTitle(null);
		aBuilder.setItems(professionArray, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				professionVal.setText(professionArray[position]);
			}
		});
		AlertDialog alert = aBuilder.create();
		alert.show();
	}


	/**
	 * Blocks until the user presses OK, since the alert cannot be cancelled by back or outside
	 * taps.
	 */
	private void showAlertMessage(String message) {
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
		aBuilder.setCancelable(false);
		aBuilder.setTitle(getActivity().getResources().getString(R.string.alert));
		aBuilder.setMessage(message);
		aBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = aBuilder.create();

		alert.show();
	}

	


	/**
	 * Builds the add/edit form as a floating dialog; option 0 means a new entry, prefilled from
	 * bundle if present, and any other value loads the entry at position in phoneList.
	 */
	private void showAddPhoneDialog(int option, int position){

		dialog = new Dialog(getActivity());
		DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.add_phone_number_screen, null));
		dialog.setCancelable(false);
		// The window takes 55% of the screen width and 60% of its height, e.g. a 1280x800 display
		// gives a 704x480 dialog.
		dialog.getWindow().setLayout((int) (width*0.55), (int) (height*0.60));
		// Clearing the dim flag keeps the list behind the dialog fully visible.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager = dialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP;
		// Anchored from the top just under the navigation bar, raised by 20 pixels; x is a third
		// of the add button's left edge minus 12, e.g. a left edge of 900 gives 288.
		winManager.y = navigationBar.getHeight() - 20;
		winManager.x = addPhoneNumberBtn.getLeft()/3 -12;
		int  x = winManager.x;
		dialog.getWindow().setAttributes(winManager);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		importLayout = (RelativeLayout) dialog.findViewById(R.id.exportToEmail);
		importLayout.setOnClickListener(this);
		// Reloaded and lowercased on every dialog build, so the picker and default values always
		// use lowercase names.
		professionArray = getResources().getStringArray(R.array.professionNames);
		for(int i = 0; i < professionArray.length; i++)
			professionArray[i] = professionArray[i].toLowerCase();
		
		titleText = (TextView)dialog.findViewById(R.id.createTitle);
		titleText.setTypeface(tfLight);
		titleText.setPaintFlags(titleText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		nameText = (TextView)dialog.findViewById(R.id.addNameLable);
		nameText.setTypeface(tfLight);
		nameText.setPaintFlags(nameText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		professionText = (TextView)dialog.findViewById(R.id.professionLable);
		professionText.setTypeface(tfLight);
		professionText.setPaintFlags(professionText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		numberText = (TextView)dialog.findViewById(R.id.addNumberLable);
		numberText.setTypeface(tfLight);
		numberText.setPaintFlags(numberText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		nameVal = (EditText)dialog.findViewById(R.id.nameValue);
		nameVal.setTypeface(tfLight);
		nameVal.setPaintFlags(nameVal.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		professionVal = (TextView)dialog.findViewById(R.id.professionValue);
		// Default profession for a new entry is the first in the list.
		professionVal.setText(professionArray[0]);
		professionVal.setTypeface(tfLight);
		professionVal.setPaintFlags(professionVal.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		professionVal.setOnClickListener(this);

		numberVal = (TextView)dialog.findViewById(R.id.numberValue);
		numberVal.setTypeface(tfLight);
		numberVal.setPaintFlags(numberVal.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);


		headerText = (TextView)dialog.findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		cancelBtn = (Button)dialog.findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);

		saveBtn = (Button)dialog.findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);
		
		// Import data is consumed once and bundle cleared, so a later add starts with empty
		// fields.
		if(option == 0)
		{
			// for import operation
			if(bundle != null &&!bundle.isEmpty())
			{
				nameVal.setText(bundle.getString("name", ""));
				professionVal.setText(bundle.getString("profession", professionArray[0]));
				numberVal.setText(bundle.getString("number", ""));
				bundle = null;
			}
				
		}
		else
		{
			// for editing.
			winManager.gravity = Gravity.CENTER;
			winManager.x = 70;
			// Position must be a valid index into phoneList as last loaded by initUI.
			nameVal.setText(phoneList.get(position).getName());
			professionVal.setText(phoneList.get(position).getProfession());
			numberVal.setText(phoneList.get(position).getNumber());
		}
		
		dialog.show();
	}

	/**
	 * One handler serves two lists: the help topic list opens the chosen help page, while the
	 * phone list opens the entry for editing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
		if(parent == helpListView){
			// File name is read before lstInfo is cleared, since initHelpView replaces the dialog
			// content and the old references.
			String fileName = lstInfo.get(position).getFileName();
			this.mMainWebView= null;
			this.progressDialog = null;
			this.helpListView = null;
			this.lstInfo = null;
			initHelpView();
			startWebView(fileName);
		}
		else if(LandingScreenPhoneActivity.isTablet(getActivity())){
			showAddPhoneDialog(1, position);
		}
		else{
			// Phones edit in a separate activity, passing the entry's fields as extras.
			Intent intent = new Intent(getActivity(),AddPhoneNumberScreenActivity.class);
			intent.putExtra("name", phoneList.get(position).getName());
			intent.putExtra("number", phoneList.get(position).getNumber());
			intent.putExtra("profession", phoneList.get(position).getProfession());
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(intent);
		}
	}


	/**
	 * Reads the device contacts and, for each contact marked as having a phone number, looks up
	 * that contact's phone rows to take the first number into a Phone object.
	 */
	public void fetchContacts() {
        ArrayList<Phone> phoneContactList = new ArrayList<Phone>();
        Phone phone = null;
        Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
        String _ID = ContactsContract.Contacts._ID;
        String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
        String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
        Uri PhoneCONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String Phone_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
        new StringBuffer();
        ContentResolver contentResolver = getActivity().getContentResolver();
        Cursor cursor = contentResolver.query(CONTENT_URI, null,null, null, null);
        // Loop for every contact in the phone
        if (cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                String contact_id = cursor.getString(cursor.getColumnIndex( _ID ));
                String name = cursor.getString(cursor.getColumnIndex( DISPLAY_NAME ));
                // The provider returns this flag as a string, so it is parsed before the
                // comparison.
                int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex( HAS_PHONE_NUMBER )));

                if ( hasPhoneNumber > 0 ) {
                    phone = new Phone();
                    phone.setName(name);
                    // Query the first phone number of the contact
                    Cursor phoneCursor = contentResolver.query(PhoneCONTENT_URI, null, Phone_CONTACT_ID + " = ?", new String[] { contact_id }, null);
                    if (phoneCursor.moveToFirst()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                        phone.setNumber(phoneNumber);
                    }
                    // Each per-contact cursor is closed inside the loop, so only one phone cursor
                    // is open at a time.
                    phoneCursor.close();
                }
                phoneContactList.add(phone);
            }
        }
    }
	
	
	@Override
	public void onResume() {
		super.onResume();		
		// Reloads only when this is a true resume (not the one right after view creation) and
		// another screen has flagged an add; both flags are then reset.
		if(isResumeOnly && isAddOperationDone){
			initUI();
		}
		isResumeOnly =true;
		isAddOperationDone = false;
	}

	@Override
	public void updatePhoneFragmentWithImportedContact() {
	}
	/**
	 * This method used to show the help popup. 
	 */
	private void showHelpPopUp(){
		// References from a previous help dialog are cleared before a new dialog is built.
		this.helpDialog= null;
		mMainWebView= null;
		progressDialog= null;
		helpListView= null;
		lstInfo= null;
		
		this.helpDialog = new Dialog(this.getActivity());
		DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.helpDialog.setContentView(LayoutInflater.from(this.getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);

		// Same 55% by 60% sizing as the add dialog, but anchored top-left under the top layout and
		// aligned 8 pixels right of the info button.
		helpDialog.getWindow().setLayout((int) (width*0.55), (int) (height*0.60));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP |Gravity.LEFT;
		winManager.y = topLayout.getHeight();
		winManager.x =mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);

		int  x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);
		// initHelpView inflates the help layout again and rebinds mMainWebView and progressDialog,
		// so startWebView uses the views from that inflation.
		initHelpView();
		startWebView("Info_phone_numbers.html");
		this.helpDialog.show();
	}

	/**
	 * Loads a local help page: the URL is the locale folder prefix from PregnancyAppUtils followed
	 * by the file name.
	 */
	private void startWebView(String fileName) {
		String deviceLocale = PregnancyAppUtils.getFolderAccordingToDeviceLocale();
		String	url = deviceLocale+fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			// Links open inside the same web view instead of an external browser.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			// The progress spinner is shown while a page loads and hidden when it finishes.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressDialog.setVisibility(View.VISIBLE);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}
	
	/**
	 * Switches the help dialog to the topic list layout and sets its heading; the caller fills the
	 * list afterwards.
	 */
	private void initAllHelpTopic() {
		this.helpDialog.setContentView(LayoutInflater.from(this.getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView)this.helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(this.tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}
	/**
	 * Puts the help page layout into the help dialog and rebinds its views; the "see all help
	 * topics" row switches to the topic list, whose items come back to onItemClick.
	 */
	private void initHelpView() {
		this.helpDialog.setContentView(LayoutInflater.from(this.getActivity()).inflate(R.layout.help_view_screen_center, null));
		this.mMainWebView = (WebView)this.helpDialog.findViewById(R.id.webView1);
		this.progressDialog = (ProgressBar)this.helpDialog.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView)this.helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(this.tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView)this.helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText .setTypeface(this.tfLight);
		mAllHelpTopicsText .setPaintFlags(mAllHelpTopicsText .getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout)this.helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// Topics come from the shared data manager; keeping them in lstInfo lets
				// onItemClick map a tapped position to its file name.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(PhoneScreen.this);
			}
		});
	}

}
