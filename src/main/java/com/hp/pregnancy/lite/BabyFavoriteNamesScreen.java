/*
 * Shows the user's saved favorite baby names in a girls section and a boys section, and lets the
 * user reorder them by dragging, delete them, share them by email, add new ones and open help.
 * initUI reads the names through BabyNamesDao into two lists that each start with a header entry,
 * so a name's list index equals its row's child index in the section layout; swapLayout and the
 * delete dialog rely on that. On phones, adding names goes through AddBabyNameScreen and its
 * result rebuilds the screen; on tablets, a dialog collects names and writes them on save before
 * rebuilding. Clicks and toggles share one debounce timestamp, mLastClickTime.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnDragListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.FavortieBabyName;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.text.WordUtils;

/**
 * The fragment is its own click, long-click, drag and list-item listener, so onClick tells its
 * sources apart by comparing the clicked view with its fields, and name rows fall through to a tag
 * check. The debounce intervals come from the implemented PregnancyAppConstants.
 */
public class BabyFavoriteNamesScreen extends Fragment implements OnClickListener, OnDragListener, OnLongClickListener, PregnancyAppConstants, OnItemClickListener{

	/**
	 * Root of the inflated screen, which initUI searches for every widget; onClick's parameter of
	 * the same name hides this field inside that method.
	 */
	private View view;

	// inspector layout
	private LinearLayout babyNamesLinearLayout;
	/**
	 * Fetched in onCreateView and fetched again each time the tablet add-name dialog opens.
	 */
	private InputMethodManager imm;
	/**
	 * nameText, headingText, boyGirlToggle, cancelBtn and saveBtn are set only by
	 * showAddNameDialog and stay null until it first runs; onClick can still compare against them,
	 * since a null field never equals the clicked view.
	 */
	private EditText nameText;
	private TextView headingText;
	private ToggleButton boyGirlToggle;
	private Button cancelBtn;
	private Button saveBtn;
	private RelativeLayout topLayout;
	/**
	 * Static, so one value is shared by every instance of the screen; it holds the gender (true
	 * means boy) that the next added name starts with.
	 */
	private static boolean dialogBoySelected = true;
	/**
	 * Created by showAddNameDialog and set back to null after a save.
	 */
	private Dialog addNameDialog;
	private LayoutInflater layoutInflater;
	private View dragedView = null;
	// initialize vars.
	private TextView headerText,exportText;

	private Button mInfoBtn,createBtn;
	private TextView cellTextView,cellSeqView,cellGnderView;
	private ImageView cellImgView;
	private View cells;
	private ToggleButton cellBabyGender;
	private TextView cellBabyName;
	private BabyNamesDao babyNamesDao;
	/**
	 * Index 0 of each list is a header entry with seq 0 and empty gender, and the real names
	 * follow in DAO order, so entry i belongs to child i of the matching section layout.
	 */
	private ArrayList<FavortieBabyName> girlNameFavoriteList;
	private ArrayList<FavortieBabyName> boyNameFavoriteList;
	private LinearLayout girlListLinearLayout,boyListLinearLayout;
	private RelativeLayout exportLayout = null;

	/**
	 * Counter used as the tag of each name row in the add-name dialog; it is never reset, so tags
	 * keep rising across dialog openings, and only their presence is checked.
	 */
	int childLayoutTag = 0;
	private Typeface tfLight;

	private WebView mMainWebView;
	private Dialog helpDialog;
	private ListView helpListView;
	private ProgressBar progressDialog;
	private PregnancyAppDataManager mPregDataManager;
	private ArrayList<Info> lstInfo;

	/**
	 * elapsedRealtime of the last accepted click or toggle. onClick, both toggle listeners and
	 * dialogCellClickListner all read and update it, so an accepted event in one of them delays
	 * the others.
	 */
	private long mLastClickTime = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More My Favorites Name Screen");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// The view must be inflated before initUI, because initUI finds every widget through this
		// field.
		view =	inflater.inflate(R.layout.baby_name_favorite_screen, container, false);
		imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		initDBDetails();
		initUI();
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Clearing the timestamp lets the first click after returning to the screen pass the
		// debounce, for example after coming back from AddBabyNameScreen or the email app.
		mLastClickTime = 0;
	}
	
	/*This method used to create pregnancyAppManager instance*/
	private void initDBDetails()
	{
		// The data manager is used here only to load the list of help topics.
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	//initialize ui
	private void initUI(){

		// Builds the header widgets and both name sections. It is also the refresh path after a
		// save or after AddBabyNameScreen returns, so callers empty both section layouts first;
		// otherwise rows would be added twice. Both lists are replaced with new ones on every
		// call.
		topLayout = (RelativeLayout)view.findViewById(R.id.topLayout);

		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		
		mInfoBtn = (Button)view.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
		headerText = (TextView)view.findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		exportText = (TextView)view.findViewById(R.id.createTitle);
		exportText.setTypeface(tfLight);
		exportText.setPaintFlags(exportText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		layoutInflater = LayoutInflater.from(getActivity());
		exportLayout = (RelativeLayout)view.findViewById(R.id.exportToEmail);
		exportLayout.setOnClickListener(this);


		girlListLinearLayout =(LinearLayout)view.findViewById(R.id.girlSection);
		boyListLinearLayout =(LinearLayout)view.findViewById(R.id.boySection);
		createBtn = (Button)view.findViewById(R.id.createName);
		createBtn.setTypeface(tfLight);
		createBtn.setPaintFlags(createBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		createBtn.setOnClickListener(this);

		// get favorite name list.
		girlNameFavoriteList = new ArrayList<FavortieBabyName>();
		boyNameFavoriteList = new ArrayList<FavortieBabyName>();
		// The header entries are added first so that a real name at list index i ends up at layout
		// child index i.
		girlNameFavoriteList.add(0, new FavortieBabyName("Girls names","",0));
		boyNameFavoriteList.add(0, new FavortieBabyName("Boys names","",0));

		babyNamesDao = new BabyNamesDao(getActivity());

		// These gender strings match the ones the save path writes through addBabyNameToUserDB.
		ArrayList<FavortieBabyName> girlNames = babyNamesDao.getFavoriteNames("girl");
		ArrayList<FavortieBabyName> boysNames = babyNamesDao.getFavoriteNames("boy");

		girlNameFavoriteList.addAll(girlNames);
		boyNameFavoriteList.addAll(boysNames);

		// show names on the list.
		if(girlNames.size() > 0){
			// A section is built only when the DAO returned at least one name, so a gender with no
			// names shows no header either. The loop covers the whole list, header included; two
			// girl names give three rows: the header at i=0 and then the two names.
			for(int i=0; i< girlNameFavoriteList.size(); i++){
				cells = layoutInflater.inflate(R.layout.custom_favorite_list_view, null);
				cellImgView = (ImageView)cells.findViewById(R.id.country_flag);
				cellTextView = (TextView)cells.findViewById(R.id.country_name_title);
				cellGnderView = (TextView)cells.findViewById(R.id.hiddenGender);
				cellSeqView = (TextView)cells.findViewById(R.id.hiddenSeq);
				cellTextView.setTypeface(tfLight);
				cellTextView.setPaintFlags(cellTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				// The header row gets the icon and the "girl_header" tag but no listeners, so it
				// can't be clicked, dragged or dropped on.
				if(i==0){
					cellImgView.setImageResource(R.drawable.girl_fav_icon);
					cells.setTag("girl_header");
				}
				else{
					// The "girl" tag marks the row as deletable in onClick, and swapLayout uses it
					// to accept drops only between rows of the same gender.
					cellImgView.setVisibility(View.GONE);
					cellTextView.setTextColor(Color.parseColor("#FF8EB9"));
					cells.setTag("girl");

					// add event listeners
					cells.setOnLongClickListener(this);
					// Each row listens for drags itself, so a drop is delivered to whichever row
					// is under the finger.
					cells.setOnDragListener(this);
					cells.setOnClickListener(this);
				}
				// The row shows the name with each word capitalized by WordUtils, and this shown
				// text is what the delete and reorder paths later pass to the DAO.
				cellTextView.setText(WordUtils.capitalize(girlNameFavoriteList.get(i).getName()));
				// Seq and gender go into hidden text views so handlers can read them straight from
				// a row; the header row holds seq 0 and an empty gender.
				cellSeqView.setText(girlNameFavoriteList.get(i).getSeq()+"");
				cellGnderView.setText(girlNameFavoriteList.get(i).getGender());
				girlListLinearLayout.addView(cells);
			}
		}

		// Same construction as the girls section, with boy tags, the boy icon and the boy text
		// color.
		if(boysNames.size() > 0){
			for(int i=0; i< boyNameFavoriteList.size(); i++){
				cells = layoutInflater.inflate(R.layout.custom_favorite_list_view, null);
				cellImgView = (ImageView)cells.findViewById(R.id.country_flag);
				cellTextView = (TextView)cells.findViewById(R.id.country_name_title);
				cellGnderView = (TextView)cells.findViewById(R.id.hiddenGender);
				cellSeqView = (TextView)cells.findViewById(R.id.hiddenSeq);
				cellTextView.setTypeface(tfLight);
				cellTextView.setPaintFlags(cellTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				if(i==0){
					cellImgView.setImageResource(R.drawable.boy_fav_icon);
					cells.setTag("boy_header");
				}
				else {
					cellImgView.setVisibility(View.GONE);
					cellTextView.setTextColor(Color.parseColor("#49B8C7"));
					cells.setTag("boy");
					// add event listeners
					cells.setOnLongClickListener(this);
					cells.setOnDragListener(this);
					cells.setOnClickListener(this);
				}
				cellTextView.setText(WordUtils.capitalize(boyNameFavoriteList.get(i).getName()));
				cellSeqView.setText(boyNameFavoriteList.get(i).getSeq()+"");
				cellGnderView.setText(boyNameFavoriteList.get(i).getGender());
				boyListLinearLayout.addView(cells);
			}
		}
	}

	// on click events
	@Override
	public void onClick(View view) {
		// A click counts only if more than CONST_LAST_CLICK_TIME has passed since the last
		// accepted one, measured with elapsedRealtime, which wall-clock changes don't affect; a
		// rejected click leaves the timestamp unchanged.
		if((SystemClock.elapsedRealtime()-mLastClickTime)  > CONST_LAST_CLICK_TIME ){
		mLastClickTime = SystemClock.elapsedRealtime();
		if(view == createBtn ){//createBtn
			// Tablets get the in-place add-name dialog; phones open AddBabyNameScreen with request
			// code 4, which onActivityResult checks.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showAddNameDialog();
			}else{
				Intent addBabyNameIntent = new Intent(getActivity(),
						AddBabyNameScreen.class);
				// Every activity launch in this class clears this static flag on
				// LandingScreenPhoneActivity first.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivityForResult(addBabyNameIntent, 4);
			}

		}
		else if(view ==  exportLayout){

			// Sharing happens only when at least one list has a real name, because a size of 1
			// means the list holds only its header; otherwise the click does nothing.
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Baby names_share favourites");
			StringBuffer stringBuffer = new StringBuffer();
			final int girlFavrtSize = girlNameFavoriteList.size();
			final int boyFavrtSize = boyNameFavoriteList.size();
			if ( girlFavrtSize > 1 || boyFavrtSize > 1 ) {
				// Boys come first, then girls. With boys [header, "Adam"] and girls [header], the
				// text is "<b>Boys names</b><br/>Adam<br/><br/><br/><b>Girls names</b><br/>No
				// Record".
				for(int i=0; i< boyFavrtSize; i++){
					final FavortieBabyName boyName = boyNameFavoriteList
							.get(i);
					if(i==0){
						stringBuffer.append("<b>"+boyName.getName()+"</b>");
					}
					else{
						stringBuffer.append(boyName.getName());
					}
					stringBuffer.append("<br/>");
					// This runs only for a list that holds just its header, so "No Record" follows
					// the header once.
					if(boyFavrtSize==1){
						stringBuffer.append("No Record");
					}
				}
				stringBuffer.append("<br/><br/>");
				for(int i=0; i< girlFavrtSize; i++){
					final FavortieBabyName girlName = girlNameFavoriteList
							.get(i);
					if(i==0){
						stringBuffer.append("<b>"+girlName.getName()+"</b>");
					}
					else{
						stringBuffer.append(girlName.getName());
					}
					stringBuffer.append("<br/>");
					if(girlFavrtSize==1){
						stringBuffer.append("No Record");
					}
				}
				// Html.fromHtml turns the tags into a styled Spanned sent as the mail body; names
				// are sent as stored, without the capitalization used on screen.
				startEmailSendActivity(Html.fromHtml(stringBuffer.toString()));
			}
		}
		else if(view ==  mInfoBtn){//do help stuffs
			// Tablets show the help pop-up anchored at the info button; phones open HelpViewScreen
			// with the baby-names page name as the "fileName" extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){//baby names
				showHelpPopUp();
			}else{
			Bundle bundle = new Bundle();
			bundle.putString("fileName", "Info_baby_names.html");
			Intent intent = new Intent(getActivity(), HelpViewScreen.class);
			intent.putExtras(bundle);
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			getActivity().startActivity(intent);
			}
		}
		else if(view ==  cancelBtn){
			// cancel add name
			imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
			// Names added in the dialog are dropped with it; nothing has been written to the
			// database yet.
			addNameDialog.dismiss();
		}
		else if(view ==  saveBtn){
			// save the entered names to the db and close the dialog
			imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
			// Text still in the name field is added as a row first, so a name typed without
			// pressing Enter is saved too; then each row in the dialog is written to the database.
			AddNewNameToList();
			if(babyNamesLinearLayout.getChildCount() > 0){
				for(int i=0; i<babyNamesLinearLayout.getChildCount(); i++){
					cells = babyNamesLinearLayout.getChildAt(i);
					cellBabyName = (TextView)cells.findViewById(R.id.favourite_name_title);

					cellBabyGender = (ToggleButton)cells.findViewById(R.id.itemBoyOrGirl);
					// Gender comes from the row's own toggle, which the user may have flipped
					// after adding it; checked means boy.
					String gender = (cellBabyGender.isChecked())? "boy" : "girl";

					BabyNamesDao babyNamesDao = new BabyNamesDao(getActivity());
					babyNamesDao.addBabyNameToUserDB(cellBabyName.getText().toString(), gender);
				}
			}

			// After the writes, the dialog is closed and released, and both sections are emptied
			// so initUI can rebuild them from the database without duplicates.
			addNameDialog.dismiss();
			addNameDialog = null;
			// refresh
			girlListLinearLayout.removeAllViews();
			boyListLinearLayout.removeAllViews();
			initUI();
		}
		else if(view ==  nameText){
			// show keyboard   nameText
			imm.showSoftInputFromInputMethod(nameText.getWindowToken(), 0);
		}
		else{
			// The only other views given this listener are name rows, because headers have none
			// and rows in the add-name dialog use dialogCellClickListner; so the tag here is "boy"
			// or "girl".
			String customTag = (String) view.getTag();
		      if (customTag.equals("boy") || customTag.equals("girl")) {
		    	  TextView cg = (TextView)view.findViewById(R.id.country_name_title);
		    	  TextView cs = (TextView)view.findViewById(R.id.hiddenSeq);
		    	  TextView cgen = (TextView)view.findViewById(R.id.hiddenGender);
		    	  // show dialog		        	
		        	displayDialog(cg.getText().toString(),cgen.getText().toString() ,view, customTag);
		        }
		}
		}
	}

	/**
	 * Generic off the shelf email send activity launcher
	 * @param body
	 */
	private void startEmailSendActivity(Spanned body) {
		// Simple generic email send intent creation 
		try {
			// The send intent names the Gmail compose activity directly, with no chooser; if that
			// app is absent, startActivity throws ActivityNotFoundException and the user sees a
			// toast.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My baby name list");
			emailIntent.putExtra(Intent.EXTRA_TEXT,
					body);
			emailIntent.setType("plain/text");
			emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(emailIntent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(getActivity(),
					"No Email client is installed on the device", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onLongClick(View view) {

		ClipData data = ClipData.newPlainText("", "");
		View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
		// Passing the row as local state lets onDrag get it back through getLocalState.
		view.startDrag(data, shadowBuilder, view, 0);


		// Starts the drag
		view.startDrag(data, shadowBuilder,  //data to be dragged
				null,   //no local state
				0                                        //  0 for no flags
				);
		// Returning true consumes the long press, so the same touch does not also fire the row's
		// click listener.
		return true;
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {

		final int action = event.getAction();
		// The row being dragged, as handed to startDrag.
		final View draggedView = (View) event.getLocalState();
		View containerView = v;
		// Every event is answered with true below; returning true for ACTION_DRAG_STARTED is what
		// lets each row go on receiving this drag's later events.
		switch(event.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:
			// do nothing
			break;
		case DragEvent.ACTION_DRAG_ENTERED:
			break;
		case DragEvent.ACTION_DRAG_EXITED:        
			break;
		case DragEvent.ACTION_DROP:
			System.out.println("in drop event");
			// Dropped, swap the names of the two views
			swapLayout(draggedView, containerView);
			// On a drop, v is the row under the finger and takes part in the swap.
			draggedView.setVisibility(View.VISIBLE);
			break;
		case DragEvent.ACTION_DRAG_ENDED:
			System.out.println("drag has been completed");
			System.out.println("drop result ::"+ event.getResult());
			
			// When the drag ends with no successful drop, the row is made visible again in a
			// runnable posted to its message queue, after the current event has been handled.
			if (!event.getResult()) {
                // The drop didn't work.
				draggedView.post(new Runnable(){
			                    @Override
			                    public void run(){
			                    	draggedView.setVisibility(View.VISIBLE);
			                    }
				});
            }
			break;
		default:
			break;
		}
		return true;

	}

	/**
	 * Swaps two rows of the same gender on screen, in memory and in the database. The hidden seq
	 * views stay in place, so each position keeps its seq and the names move. Dropping "Anna" (seq
	 * 3) on "Beth" (seq 5) leaves Beth in the first row and Anna in the second, and writes seq 5
	 * for Anna and seq 3 for Beth.
	 */
	private void swapLayout(View draggedView, View containerView){
		String dragViewTag = (String)draggedView.getTag();
		String hostViewTag = (String)containerView.getTag();
		// Drops between sections are ignored because the tags differ.
		if(dragViewTag.equals(hostViewTag)){
			
			TextView cg = (TextView)draggedView.findViewById(R.id.country_name_title);
	    	TextView cs = (TextView)draggedView.findViewById(R.id.hiddenSeq);
	    	TextView cgen = (TextView)draggedView.findViewById(R.id.hiddenGender);
			
	    	TextView cgDrop = (TextView)containerView.findViewById(R.id.country_name_title);
	    	TextView csDrop = (TextView)containerView.findViewById(R.id.hiddenSeq);
	    	TextView cgenDrop = (TextView)containerView.findViewById(R.id.hiddenGender);

	    	String cgText = cg.getText().toString(); 
			String cgDropText = cgDrop.getText().toString();
	    	
			cg.setText(cgDropText);
	    	cgDrop.setText(cgText);
	    	ArrayList<FavortieBabyName> nameList = dragViewTag.equals("boy") ? boyNameFavoriteList : girlNameFavoriteList;
	    	ViewGroup parent = (ViewGroup)draggedView.getParent();
	    	// The list entries are swapped by child index, which equals list index because of the
	    	// header, so the share text keeps the on-screen order.
	    	Collections.swap(nameList, parent.indexOfChild(draggedView), parent.indexOfChild(containerView));

	    	// Each name is stored with the other row's seq, using the gender of the row it came
	    	// from.
	    	babyNamesDao.updateFavoriteNameSeq(cgText, csDrop.getText().toString(),cgen.getText().toString());
	    	babyNamesDao.updateFavoriteNameSeq(cgDropText, cs.getText().toString(),cgenDrop.getText().toString());
		}
	}


	private boolean isDropEventHandled(DragEvent dragEvent) {
		return !dragEvent.getResult();
	}
	
	/**
	 * Delete prompt for a saved name. Choosing any item deletes, since the chosen index is never
	 * read; the row is then removed from both the section layout and its list.
	 */
	private void displayDialog(String name, String gender,View view,String tagName) {
		final String[] items = getResources().getStringArray(R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				babyNamesDao.deleteFavoriteName(name, gender);
				if(tagName.equals("boy")){
					int index = boyListLinearLayout.indexOfChild(view);
					// An index of 0 would be the header, so only higher indices remove a list
					// entry, keeping list and layout aligned.
					if(index > 0){
						boyNameFavoriteList.remove(index);
					}
					boyListLinearLayout.removeView(view);
					// When only the header is left, the whole section is cleared, as initUI does
					// for a gender with no names.
					if(boyListLinearLayout.getChildCount() == 1){
						boyListLinearLayout.removeAllViews();
					}
				}else{
					int index = girlListLinearLayout.indexOfChild(view);
					if(index > 0){
						girlNameFavoriteList.remove(index);
					}
				girlListLinearLayout.removeView(view);
					if(girlListLinearLayout.getChildCount() == 1){
						girlListLinearLayout.removeAllViews();
					}
				}
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		// On tablets the dialog is widened to 60% of the screen width after it is shown.
		if(LandingScreenActivity.isTablet(getActivity())){
			alertDialog.getWindow().setLayout(
					(int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.6),
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 4 comes from the phone path of the create button; resultCode is not
		// checked, so the screen refreshes even when the user backs out.
		if(requestCode == 4){
			// refresh
			girlListLinearLayout .removeAllViews();
			// The layouts are emptied before initUI adds rows again.
			boyListLinearLayout.removeAllViews();
			if (girlNameFavoriteList != null && girlNameFavoriteList.size() > 0) {
				for (int i = 0; i < girlNameFavoriteList.size(); i++) {
					girlNameFavoriteList.remove(i);
				}
			}
			if (boyNameFavoriteList != null && boyNameFavoriteList.size() > 0) {
				for (int i = 0; i < boyNameFavoriteList.size(); i++) {
					boyNameFavoriteList.remove(i);
				}
			}
			// initUI assigns both lists afresh from the DAO, so the rebuilt rows reflect the
			// database whatever the loops above left in the old lists.
			initUI();
		}
	}

	/**
	 * Builds the tablet help dialog and loads the baby-names help page into it. The dialog holds
	 * 55% of the screen width and 60% of its height; a 1280x800 screen gives 704x480.
	 */
	private void showHelpPopUp() {
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		
		helpDialog = new Dialog(getActivity());

		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;

		// Android requires requestFeature before setContentView, or it throws.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialogLayout = inflater.inflate(
				R.layout.help_view_screen_center, null);

		// Have the root layout of the dialog inflated from xml layout file and
		// set the inflated view to dialog
		helpDialog.setContentView(dialogLayout);

		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int) (screenWidth * 0.55),
				(int) (screenHeight * 0.6));

		helpDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams wmlp = helpDialog.getWindow()
				.getAttributes();

		// Set the initial placement of dialog
		wmlp.gravity = Gravity.LEFT | Gravity.TOP;
		// The pop-up is anchored at the top left: y is the header bar's height so it opens below
		// it, and x starts 8 pixels right of the info button's left edge; both are read at click
		// time, after layout.
		wmlp.y = (int) topLayout.getHeight();
		wmlp.x = mInfoBtn.getLeft() + 8; // for shadow
		int wmlpX = wmlp.x;
		helpDialog.getWindow().setAttributes(wmlp);
		// A transparent window background lets the layout's own drawable show.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		// initHelpView, called next, inflates the layout again and replaces the content, and then
		// looks these two views up again in the new content.
		mMainWebView = (WebView)helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);
		
		initHelpView();
		
		startWebView("Info_baby_names.html");
		
		helpDialog.show();
	}
	
	private void startWebView(String fileName) {
		
		// The locale folder and file name are joined with no separator added here.
		String folderName = PregnancyAppUtils.getFolderAccordingToDeviceLocale();
		
		String url = folderName+fileName;
		
		// Links open inside the same WebView instead of going to another app, and the progress bar
		// is visible from page start to page finish.
		mMainWebView.setWebViewClient(new WebViewClient(){
			 @Override  
	        public boolean shouldOverrideUrlLoading(WebView view, String url){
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
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}
	
	/**
	 * Replaces the dialog content with the help-topic layout and sets its heading; the caller then
	 * fills the topic list.
	 */
	private void initAllHelpTopic() {

		
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.all_help_topics_screen_center, null));

		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

	}

	/**
	 * Inflates the help-page layout into the dialog, refreshes the WebView and progress bar
	 * fields, and wires "see all help topics" to switch to the topic list, whose item clicks come
	 * back to onItemClick.
	 */
	private void initHelpView() {
		
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));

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

		mAllHelpTopics.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(BabyFavoriteNamesScreen.this);
				
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
		
		// The file name has to be read before lstInfo is cleared on the following lines.
		String fileName = lstInfo.get(position).getFileName();
		
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		
		initHelpView();
		
		startWebView(fileName);
				
	}
	
	/**
	 * Opens the tablet add-name dialog, where typed names become rows with their own gender toggle
	 * and are written only when Save is pressed. Being non-cancelable, it ignores back presses and
	 * outside touches, so only Cancel and Save close it.
	 */
	private void showAddNameDialog() {

		addNameDialog = new Dialog(getActivity());

		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;

		addNameDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialogLayout = inflater.inflate(
				R.layout.add_baby_name_layout, null);

		// Have the root layout of the dialog inflated from xml layout file and
		// set the inflated view to dialog
		addNameDialog.setContentView(dialogLayout);

		addNameDialog.setCancelable(false);
		addNameDialog.getWindow().setLayout((int) (screenWidth * 0.55),
				(int) (screenHeight * 0.6));

		addNameDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// The keyboard stays hidden when the dialog opens, until the name field gets focus.
		addNameDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		WindowManager.LayoutParams wmlp = addNameDialog.getWindow()
				.getAttributes();

		// Set the initial placement of dialog
		wmlp.gravity = Gravity.TOP;
		// The offsets are applied as written; with a create button whose left edge is at 300,
		// integer division gives x = 100 - 12 = 88.
		wmlp.y = (int) topLayout.getHeight() - 23;
		wmlp.x = (int) createBtn.getLeft()/3 - 12;
		int wmlpX = wmlp.x;
		addNameDialog.getWindow().setAttributes(wmlp);
		addNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		// initialize vars.
		babyNamesLinearLayout = (LinearLayout)addNameDialog.findViewById(R.id.favourite_name_list);

		// Cancel, Save and the name field are stored in fields so that onClick can tell them
		// apart.
		cancelBtn  = (Button)addNameDialog.findViewById(R.id.topBckBtn);
		cancelBtn .setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);

		headingText = (TextView)addNameDialog.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		saveBtn = (Button)addNameDialog.findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);

		nameText = (EditText)addNameDialog.findViewById(R.id.enter_name);
		nameText.setTypeface(tfLight,Typeface.ITALIC);
		nameText.setPaintFlags(nameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Done, IME_NULL or an Enter key event adds the typed name without closing the dialog.
		nameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
			@Override  
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {  
				boolean handled = false; 

				System.out.println("actionid - "+actionId);
				// event is null for plain IME actions, so it is checked before its key code is
				// read.
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {  

					// hide keyboard
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
					System.out.println("Keyboard gone.......");
					// do favorite name adding to the list.
					AddNewNameToList();

					// Adding the name also clears the field for the next one; returning true
					// consumes the action, and false leaves other actions to the default handling.
					handled = true;           
				}  
				return handled;  
			}


		}); 

		boyGirlToggle = (ToggleButton)addNameDialog.findViewById(R.id.boyOrGirl);

		// Checked means boy. This is set before the listener is attached, so it does not run the
		// listener, and dialogBoySelected is set to match here.
		boyGirlToggle.setChecked(true);
		// Resetting the static field makes each dialog start with boy, even if an earlier dialog
		// ended with girl.
		dialogBoySelected = true;
		// add listener for toggle button
		boyGirlToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override

			public void onCheckedChanged(CompoundButton buttonView,

					boolean isChecked) {
				// The first two lines apply the choice on every change; the guarded block repeats
				// it and only refreshes the shared timestamp, which can then hold off a following
				// click.
				dialogBoySelected = isChecked;
				boyGirlToggle.setBackgroundResource(isChecked ? R.drawable.switch_boy : R.drawable.switch_girl_pink);
				if((SystemClock.elapsedRealtime()-mLastClickTime)  > CONST_LAST_CLICK_TIME_MINI ){
					mLastClickTime = SystemClock.elapsedRealtime();
					if (buttonView == boyGirlToggle) {

						if (isChecked == true) {

							// if boy is selected

							dialogBoySelected = true;

							boyGirlToggle.setBackgroundResource(R.drawable.switch_boy);

						}

						else {

							// if girl is selected
							dialogBoySelected = false;
							boyGirlToggle.setBackgroundResource(R.drawable.switch_girl_pink);
						}	
					}
				}
			}

		});

		addNameDialog.show();
	}

	protected void AddNewNameToList() {

		// The name is trimmed; blank input adds no row, but the field is still cleared below.
		String name = nameText.getText().toString().trim();

		if (!name.isEmpty()) {

			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);

			// An Integer tag, so dialogCellClickListner's toString always yields a value.
			cells.setTag(childLayoutTag);
			childLayoutTag++;

			cellBabyName  = (TextView)cells.findViewById(R.id.favourite_name_title);
			cellBabyName.setText(name);
			cellBabyName.setTypeface(tfLight);
			cellBabyName.setPaintFlags(cellBabyName.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			cellBabyGender = (ToggleButton)cells.findViewById(R.id.itemBoyOrGirl);

			// A new row starts with the dialog's current gender, and the user can flip the row's
			// toggle later.
			if (dialogBoySelected == true) {

				cellBabyGender.setChecked(true);
				cellBabyGender.setBackgroundResource(R.drawable.switch_boy);

			}else{

				cellBabyGender.setChecked(false);
				cellBabyGender.setBackgroundResource(R.drawable.switch_girl_pink);
			}
			cellBabyGender.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override

				public void onCheckedChanged(CompoundButton buttonView,

						boolean isChecked) {
					// Only the background waits for the debounce; the checked state changes
					// anyway, and save reads isChecked.
					if((SystemClock.elapsedRealtime()-mLastClickTime)  > CONST_LAST_CLICK_TIME_MINI ){
						mLastClickTime = SystemClock.elapsedRealtime();
						{

							if (isChecked) {

								// if boy is selected

								buttonView.setBackgroundResource(R.drawable.switch_boy);

							}else{

								// if girl is selected
								buttonView.setBackgroundResource(R.drawable.switch_girl_pink);
							}
						}
					}
				}

			});

			// Rows in the dialog use their own listener, whose delete only takes the row out of
			// the dialog, since nothing is stored yet.
			cells.setOnClickListener(dialogCellClickListner);
			babyNamesLinearLayout.addView(cells);

		}
		// Runs in both cases, so the field is empty after every attempt.
		nameText.setText("");

	}

	/**
	 * Handles taps on rows in the add-name dialog, with the same debounce as onClick, and opens
	 * the dialog-only delete prompt.
	 */
	OnClickListener dialogCellClickListner = new OnClickListener(){
		@Override
		public void onClick(View v) {

			if((SystemClock.elapsedRealtime()-mLastClickTime)  > CONST_LAST_CLICK_TIME ){
				mLastClickTime = SystemClock.elapsedRealtime();
				String customTag = v.getTag().toString();
				if(customTag != null){
					// show dialog		        	
					displayDialog(v,customTag);
				}
			}
		}
	}; 

	/**
	 * Delete prompt for a row in the add-name dialog; choosing any item removes that row from the
	 * dialog and touches nothing in the database.
	 */
	private void displayDialog(View view,String tagName) {
		final String[] items = getResources().getStringArray(R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				/*
				 * Remove a particular View or ViewGroup from the parent
				 * like in our case from LinearLayout.
				 */
				babyNamesLinearLayout.removeView(view);
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		// The width is set to a fixed 600 pixels after showing, whatever the screen size.
		alertDialog.getWindow().setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);

	}
}
