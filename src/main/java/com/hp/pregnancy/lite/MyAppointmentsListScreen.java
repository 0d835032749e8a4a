/*
 * Shows the user's saved appointments as a list and lets the user add, open, or delete them, plus
 * a help page. The fragment inflates its layout and builds an inner BaseAdapter, which loads the
 * appointments from the data manager into the shared appointmentDetails field and shows an
 * empty-list message when there are none. Row 0 of the list is always a header, so appointment
 * rows are offset by one. Taps open the add/edit screen, as a replaced detail fragment on tablets
 * or a new activity on phones. Long presses confirm deletion and, for synced entries, also delete
 * matching calendar events. On tablets the info button opens a dialog that switches between a
 * WebView help page and a help-topic list.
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
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite_tab.AddAppointmentTabMe;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyAppointmentsListScreen extends Fragment implements
		OnClickListener, PregnancyAppConstants , OnItemClickListener {

	private Button mInfoBtn;
	private ListView lv;
	private PregnancyAppDataManager mPregnancyDataManager;
	/**
	 * Built in initUI. Its notifyDataSetChanged override re-reads the database, so every call to
	 * it refreshes the rows.
	 */
	private AppointmentListAdpter appointmentListAdapter;
	/**
	 * Written only by the adapter's getData and read by both the adapter and the row listeners;
	 * index i holds list row i + 1.
	 */
	private ArrayList<MyAppointment> appointmentDetails;
	/**
	 * Help topics shown in the tablet dialog's list. onItemClick indexes it by the clicked
	 * position before clearing it.
	 */
	private ArrayList<Info> lstInfo;
	private TextView centerText;
	private Dialog helpDialog;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private View mMainView;
	private ListView helpListView;
	private Typeface tfLight;
	private TextView headingText;
	private RelativeLayout topLayout;
	private Button mAddItem;	
	/**
	 * Indexed by Calendar.MONTH, which counts from 0, so January is index 0.
	 */
	private String[] arrayMonth = { "Jan", "Feb", "Mar", "Apr","May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	/**
	 * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so index 0 is
	 * an unused empty entry.
	 */
	private String[] arrayDay = {"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Records this screen's name through the app utility each time the fragment is created.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Me Appointments Screen");

	}	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.my_appointments_list, container,
				false);
		// initUI builds the adapter, and the adapter reads the database through its own data
		// manager instance. The fragment's own mPregnancyDataManager is assigned afterwards and is
		// used only by the delete dialog and the help-topic list.
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		return mMainView;
	}

	/**
	 * 
	 * @Method:initUI
	 * @Description:for initiating User Interface
	 * @Arguments:
	 * @return:void
	 */
	private void initUI() {

		// topLayout's height later gives the vertical offset of the tablet help dialog, placing it
		// just below this bar.
		topLayout=(RelativeLayout)mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		headingText=(TextView)mMainView.findViewById(R.id.topHeading);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAddItem = (Button) mMainView.findViewById(R.id.plusBtn);
		mAddItem.setTypeface(tfLight);
		mAddItem.setPaintFlags(mAddItem.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAddItem.setOnClickListener(this);
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		centerText = (TextView) mMainView.findViewById(R.id.centerText);
		centerText.setTypeface(tfLight);
		centerText.setPaintFlags(centerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		lv = (ListView) mMainView.findViewById(R.id.appointmentList);
		// getting the appointment details
		appointmentListAdapter = new AppointmentListAdpter(getActivity());
		lv.setAdapter(appointmentListAdapter);		
	}
	@Override
	public void onResume() {		
		super.onResume();
		// Calls the adapter's override, which reloads from the database, so appointments added or
		// edited on another screen show up when the user returns.
		appointmentListAdapter.notifyDataSetChanged();		

	}	

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		if(v == mAddItem){
			// Tablets keep the list visible and swap the add form into the detailFragmentMe
			// container with a back-stack entry; phones open a separate activity instead.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {

				AddAppointmentTabMe addAppointmentTabMe = new AddAppointmentTabMe();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, addAppointmentTabMe, "AddAppointmentTag");
				fragTransaction.addToBackStack("AddAppointmentTag");
				fragTransaction.commit();
				
			}else{
			Intent addAppointmentScreen = new Intent(getActivity(),
					AddAppointmentScreen.class);
			// The static flag on LandingScreenPhoneActivity is cleared before each launch of
			// another screen from this fragment. The same pattern repeats for the help screen and
			// the edit path.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			getActivity().startActivity(addAppointmentScreen);
			}
		}else if(v==mInfoBtn){
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			}else{
				Bundle bundle = new Bundle();
				// The phone path passes only the help file name; HelpViewScreen is expected to
				// resolve and load it.
				bundle.putString("fileName", "Info_appointments.html");
				Intent intent = new Intent(getActivity(),HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
			
		}
	}
	/**
	 * 
	 * @Method:displayDialog
	 * @Description:dialog box for confirmation
	 * @Arguments:int, Boolean, String
	 * @return:void
	 */
	private void displayDialog(final int key,final Boolean sync,final String title) {
		// The dialog's items come from the deleteOption string array; the click handler treats
		// index 0 as delete.
		final String[] items=getResources().getStringArray(R.array.deleteOption);

		final AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());
		builder.setCancelable(true);
		builder.setTitle(R.string.doYouWantToDelete).setItems(items, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the first item (Delete) deletes; Cancel just closes the dialog. The list is
				// refreshed from the database afterwards.
				if(which != 0)
					return;
				mPregnancyDataManager.deleteAppointmentRecord(key);
				// Synced appointments were also written to the system calendar. Calendar events
				// are matched by title only, so every event whose title equals the appointment
				// name is removed.
				if(sync){
					getActivity().getContentResolver().delete(
				            Uri.parse("content://com.android.calendar/events"),
				                "title=?", new String[] {title});
				}
				appointmentListAdapter.notifyDataSetChanged();

			}
		});
		final AlertDialog dialog = builder.create();
		dialog.show();

	}
	
	/**
	 * Method Name: showHelpPopUp
	 * 
	 * Description: This method is used for showing help pop up for tab
	 *              
	 */
	private void showHelpPopUp(){

		// Clears references from any earlier dialog so that none of its views are reused.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		helpDialog=new Dialog(getActivity());
		DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
		final int height = dm.heightPixels;
		final int width = dm.widthPixels;
		// requestFeature must run before any setContentView on the dialog, or the window rejects
		// it.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// The dialog is sized as a fraction of the screen. For example, a 1280x800 display gives a
		// window of 704x480 pixels.
		helpDialog.getWindow().setLayout((int)(width*0.55),(int)(height*0.60));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		final WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		// With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner. The
		// dialog's left edge sits 8 pixels right of the info button's left edge, and its top sits
		// at the header bar's height.
		winManager.gravity=Gravity.TOP | Gravity.LEFT;
		winManager.y = topLayout.getHeight();
		winManager.x=mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);
		final int deviceWidth=winManager.x;

		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// initHelpView inflates the same layout again and replaces the content set above. It then
		// re-finds the WebView and progress bar and wires the "all topics" link, so the views
		// found just before it are superseded.
		initHelpView();
		startWebView("Info_appointments.html");
		helpDialog.show();
	}

	/**
	 * Method name: startWebView.
	 * 
	 * Description: Method to load the URL in the webview
	 * @param fileName
	 */
	private void startWebView(String fileName) {
		// The folder prefix comes from the device locale, so the same file name loads a localized
		// help page.
		final String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+ fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			// Returning true after loading the link in the same view keeps every navigated link
			// inside the dialog's WebView, not an external browser.
			public boolean shouldOverrideUrlLoading(WebView view, String urlp) {

				view.loadUrl(urlp);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The progress bar is visible from page start until onPageFinished hides it,
				// including after each followed link.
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
	 * Method name: initAllHelpTopic.
	 * 
	 * Description: Used for showing the list of all help topics in the help dialog
	 */
	private void initAllHelpTopic(){		
		
		// Replaces the whole dialog content, so the WebView held in mMainWebView no longer belongs
		// to the visible layout. onItemClick must call initHelpView again before loading a page.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);		
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	/**
	 * Method name: initHelpView.
	 * 
	 * Description: Used for setting up the webview for the help view in the help dialog
	 */
	private void initHelpView(){		

		// Inflates a fresh help layout each time, because the dialog may currently show the topic
		// list.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);		
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);		
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		TextView mAllHelpTopicsText=(TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics=(RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);

		mAllHelpTopics.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {

				// The content is switched first, because help_topics_list exists only in the
				// topic-list layout inflated there.
				initAllHelpTopic();				
				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();								
				HelpTopicListTabAdapter mAdapter =new HelpTopicListTabAdapter(getActivity(),lstInfo);				
				helpListView=(ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				// Topic taps come back to this fragment's onItemClick, which shows the chosen page
				// in the same dialog.
				helpListView.setOnItemClickListener(MyAppointmentsListScreen.this);
			}			
		});

	}
	/***
	 * Opens the selected help topic in the help dialog
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {

		// The file name is read before lstInfo is cleared just below. lstInfo is rebuilt only when
		// the topic list is opened again.
		final String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;

		lstInfo = null;
		// Restores the web layout and re-acquires its views, so startWebView loads into the
		// dialog's current WebView.
		initHelpView();
		startWebView(fileName);
	}

	
	/**
	 * 
	 * @class:AppointmentListAdpter
	 * @Description:Adapter for the appointment list. It is extending baseAdapter
	 */
	public class AppointmentListAdpter extends BaseAdapter {
		/**
		 * Context used to inflate rows and load the typeface.
		 */
		private Context appContext;
		private LayoutInflater inflator;
		private PregnancyAppDataManager mPregDataManager;

		public AppointmentListAdpter(Context context) {
			appContext = context;
			mPregDataManager=PregnancyAppDataManager.getSingleInstance(appContext);
			// Fills appointmentDetails straight away, so getCount works on the first layout pass.
			getData();
		}

		@Override
		public int getCount() {
			// The extra row is the header at position 0. With three appointments the list has four
			// rows, and row 3 shows appointmentDetails.get(2).
			return appointmentDetails.size() + 1;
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final AppointmentListViewHolder appointmentListView;
			// A new row gets its listeners and holder only once. Recycled rows reuse them and only
			// rebind data below.
			if (convertView == null) {
				inflator = ((LayoutInflater) appContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
				convertView = inflator.inflate(
						R.layout.my_appointments_list_item, parent,false);
				appointmentListView = new AppointmentListViewHolder();
				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
				appointmentListView.ListRow = (TableRow) convertView
						.findViewById(R.id.appointmentRow);
				appointmentListView.ListRow.setOnLongClickListener(new OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						// Position 0 is the header and ignores long presses. Any other row deletes
						// the appointment at position - 1.
						if (appointmentListView.position > 0) {
							displayDialog(appointmentDetails.get(appointmentListView.position - 1).getKey(),appointmentDetails.get(appointmentListView.position - 1).getSync(),appointmentDetails.get(appointmentListView.position - 1).getName());
						}
						// Returning true consumes the long press, so the row's click listener does
						// not also fire.
						return true;
					}
				});
				appointmentListView.ListRow.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The header row does nothing when tapped. Other rows open their
						// appointment for editing with all stored values.
						if (appointmentListView.position > 0) {
							final MyAppointment appointment = appointmentDetails
									.get(appointmentListView.position - 1);
							if (LandingScreenPhoneActivity.isTablet(getActivity())) {
								
								AddAppointmentTabMe addAppointmentTabMe = new AddAppointmentTabMe();
								Bundle bundle = new Bundle();
								bundle.putString("Name", appointment.getName());
								bundle.putString("Profession", appointment.getProfession());
								bundle.putString("Date", appointment.getDate());
								bundle.putString("Notes", appointment.getNote());
								// Blood pressure is sent as one "high/low" string, e.g. 120 and 80
								// give "120/80". Weight is sent as the string form of the kilogram
								// value.
								bundle.putString("Bp", appointment.getBloodHigh() + "/" + appointment.getBloodLow());
								bundle.putInt("HeartRate", appointment.getHeartRate());
								bundle.putString("Weight", String.valueOf(appointment.getWeightKg()));
								bundle.putBoolean("Sync", appointment.getSync());
								bundle.putInt("Key", appointment.getKey());
								addAppointmentTabMe.setArguments(bundle);
								FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
								fragTransaction.replace(R.id.detailFragmentMe, addAppointmentTabMe, "AddAppointmentTag");
								fragTransaction.addToBackStack("AddAppointmentTag");
								fragTransaction.commit();
								
							}else{
								Intent addAppointmentScreen = new Intent(
										getActivity(),
										AddAppointmentScreen.class);

								// The phone path sends the same keys as the tablet's fragment
								// arguments, as intent extras.
								addAppointmentScreen.putExtra("Name",
										appointment.getName());
								addAppointmentScreen.putExtra("Profession",
										appointment.getProfession());
								addAppointmentScreen.putExtra("Date",
										appointment.getDate());
								addAppointmentScreen.putExtra("Notes",
										appointment.getNote());
								addAppointmentScreen
										.putExtra(
												"Bp",
												appointment.getBloodHigh()
														+ "/"
														+ appointment
																.getBloodLow());
								addAppointmentScreen.putExtra("HeartRate",
										appointment.getHeartRate());
								addAppointmentScreen.putExtra("Weight",
										String.valueOf(appointment.getWeightKg()));

								addAppointmentScreen.putExtra("Sync",
										appointment.getSync());
								addAppointmentScreen.putExtra("Key",
										appointment.getKey());
								LandingScreenPhoneActivity.isDbBackupNeeded = false;
								startActivity(addAppointmentScreen);
								}
								
							}
						}
				});
				appointmentListView.dateText = (TextView) convertView
						.findViewById(R.id.dateText);
				appointmentListView.dateText.setTypeface(tfLight);
				appointmentListView.dateText.setPaintFlags(appointmentListView.dateText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				appointmentListView.nameText = (TextView) convertView
						.findViewById(R.id.nameText);
				appointmentListView.nameText.setTypeface(tfLight);
				appointmentListView.nameText.setPaintFlags(appointmentListView.nameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				appointmentListView.timeText = (TextView) convertView
						.findViewById(R.id.timeText);
				appointmentListView.timeText.setTypeface(tfLight);
				appointmentListView.timeText.setPaintFlags(appointmentListView.timeText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				appointmentListView.appointmentWithText = (TextView) convertView
						.findViewById(R.id.appointmentWithText);
				appointmentListView.appointmentWithText.setTypeface(tfLight);
				appointmentListView.appointmentWithText.setPaintFlags(appointmentListView.appointmentWithText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				appointmentListView.myAppointmentText = (TextView) convertView
						.findViewById(R.id.myAppointmentsText);
				appointmentListView.myAppointmentText.setTypeface(tfLight);
				appointmentListView.myAppointmentText.setPaintFlags(appointmentListView.myAppointmentText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				appointmentListView.myAppointmentsLayout=(RelativeLayout)convertView.findViewById(R.id.myAppointmentsLayout);
				appointmentListView.bellImg=(ImageView)convertView.findViewById(R.id.bellImg);
				convertView.setTag(appointmentListView);

			} else {
				appointmentListView = (AppointmentListViewHolder) convertView
						.getTag();
			}
			// listeners are attached only once per recycled row, so they read the current position from the holder
			appointmentListView.position = position;
			// The header and appointment rows share one item layout. Each bind sets both parts'
			// visibility, because a recycled view may last have shown the other kind.
			if (position == 0) {
				appointmentListView.myAppointmentsLayout.setVisibility(View.VISIBLE);
				appointmentListView.ListRow.setVisibility(View.GONE);
				
			} else {
				if(appointmentDetails.get(position-1).getShowBell()==1){
				appointmentListView.bellImg.setVisibility(View.VISIBLE);
				}else{
					// INVISIBLE keeps the bell's space, so rows without a bell stay aligned with
					// rows that have one.
					appointmentListView.bellImg.setVisibility(View.INVISIBLE);
				}
				appointmentListView.myAppointmentsLayout.setVisibility(View.GONE);
				appointmentListView.ListRow.setVisibility(View.VISIBLE);
				
			// The stored date is a count of seconds since the epoch as text, possibly with a
			// fractional part. Anything from the first dot on is dropped, so "1394011800.5"
			// becomes "1394011800" and is multiplied by 1000 for milliseconds.
			String Date=appointmentDetails.get(position - 1).getDate();
			if(Date.contains("."))
			{
			Date= Date.substring(0, Date.indexOf("."));
			}
			Calendar cal=Calendar.getInstance();
			cal.setTimeInMillis(Long.parseLong(Date)*1000);
			SimpleDateFormat sdf=new SimpleDateFormat("dd-MMM-yyyy_HH:mm");
			// One format gives both parts, e.g. "05-Mar-2014_09:30" splits into "05-Mar-2014" and
			// "09:30". The time part goes straight to timeText.
			String[] split=sdf.format(cal.getTime()).split("_");
			SimpleDateFormat form = new SimpleDateFormat ("dd-MMM-yyyy");
			Date d1 = null;
			try {
				// The date part is parsed back with the same default locale that produced it, so
				// the month abbreviation round-trips. The resulting Calendar supplies day of week,
				// day, month and year.
				d1 = form.parse(split[0]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			final Calendar c = Calendar.getInstance();
			c.setTime(d1);			
			
			// Builds text such as "Wed, 5 Mar 2014" from the two lookup arrays, not from
			// locale-formatted names.
			appointmentListView.dateText.setText(arrayDay[c.get(Calendar.DAY_OF_WEEK)]+", "+c.get(Calendar.DATE)+" "+arrayMonth[c.get(Calendar.MONTH)]+" "+c.get(Calendar.YEAR));
			
			appointmentListView.timeText.setText(split[1]);
			appointmentListView.nameText.setText(appointmentDetails.get(
					position - 1).getName());
			final String text=appointmentDetails.get(
					position - 1).getProfession();
			// Upper-cases only the first character of the profession, so "doctor" shows as
			// "Doctor".
			appointmentListView.appointmentWithText.setText(Character.toUpperCase(text.charAt(0))+text.substring(1));
			}
			return convertView;
		}

		/**
		 * Holds the row's views plus the position it is currently bound to. Its listeners read
		 * that position, since they are created once per inflated view.
		 */
		class AppointmentListViewHolder {
			TextView dateText;
			TextView timeText;
			TextView nameText;
			TextView appointmentWithText;
			TextView myAppointmentText;
			RelativeLayout myAppointmentsLayout;
			TableRow ListRow;
			ImageView bellImg;
			/**
			 * Set on every getView call, so listeners on a recycled row act on the appointment the
			 * row currently shows.
			 */
			int position;

		}

		public void getData() {
			// Replaces the outer fragment's list, which the row listeners and the delete dialog
			// also read.
			appointmentDetails = mPregDataManager.getAllMyAppointments();
			// if there is no appointment added
			if (appointmentDetails.size() == 0) {
				centerText.setVisibility(View.VISIBLE);
			} else {
				centerText.setVisibility(View.GONE);
			}
		}

		/**
		 * Reloads from the database before notifying the list, so callers refresh the rows and the
		 * empty-list message with one call.
		 */
		public void notifyDataSetChanged() {
			getData();
			super.notifyDataSetChanged();
		}

	}

}
