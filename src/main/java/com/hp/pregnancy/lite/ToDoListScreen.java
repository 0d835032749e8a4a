package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnDragListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite_tab.AddToDoTab;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

/**
 * One fragment instance acts as the click, long-click, drag and list-item listener, so onClick
 * below works out which control fired by comparing the view with the stored fields.
 */
public class ToDoListScreen extends Fragment
implements OnClickListener, OnDragListener, OnLongClickListener, PregnancyAppConstants, OnItemClickListener {
	
	private WebView mMainWebView;
	private Dialog helpDialog;
	private View mMainView;
	/**
	 * mToDoList holds the to-do rows; listLinearLayout collects entries added through
	 * AddNewNameToList until the save button writes them out.
	 */
	private LinearLayout mToDoList,listLinearLayout;
	private PregnancyAppDataManager mPregnancyDataManager;
	/**
	 * Snapshot from getAllToDo, replaced on every updateView; index i matches the tag of row i and
	 * of its checkbox.
	 */
	private ArrayList<ToDo> toDoDetails;
	private TextView headingText, centerText ;
	private Button mAddItem,mInfoBtn;
	private RelativeLayout mExportLayout;
	private LayoutInflater layoutInflater;
	private Typeface tfLight;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private TextView mExportText;
	private TextView cellTextView;
	private ImageView cellImageView;
	private RelativeLayout topLayout;
	private ProgressBar progressDialog;
	private ToggleButton cellToggleGender;
	private TextView  cellNameTextView;
	/**
	 * Counter that gives each pending entry a distinct tag; it only grows.
	 */
	int childLayoutTag=0;
	/**
	 * Scratch reference shared by insertItems, the save branch and AddNewNameToList; it holds
	 * whichever row was last inflated or read, not one fixed row.
	 */
	private View cells;

	private TextView mHeadingText, mCategoryText;
	private Button mSaveBtn, mCancelBtn;
	private EditText mItemEditText;
	private Dialog addToDoDialog;
	private ImageView mTriangle;

	private InputMethodManager imm;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Me To-do List Screen");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
	
		mMainView = inflater.inflate(R.layout.to_do_list_screen, container, false);
		// Kept so the keyboard can be hidden before the add dialog closes.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		initUI();
		// The data manager is not needed by initUI, but it must be set before onResume calls
		// updateView.
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		return mMainView;
	}
	@Override
	public void onResume() 
	{
		super.onResume();
		// Reloading on every resume makes items added in AddToDoScreen or AddToDoTab show up on
		// return.
		updateView();
	}

	public void updateView()
	{
		// Old rows must go first, or each refresh would append a second copy of the list.
		mToDoList.removeAllViews();
		toDoDetails = mPregnancyDataManager.getAllToDo();
		insertItems();
	}

	/**
	 * This method initializes UI with default properties
	 */
	private void initUI()
	{
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		layoutInflater = LayoutInflater.from(getActivity());
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		headingText	= (TextView)mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);

		mAddItem = (Button)mMainView.findViewById(R.id.topOtherBtn);
		mAddItem.setOnClickListener(this);
		
		mInfoBtn = (Button)mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
		centerText = (TextView)mMainView.findViewById(R.id.centerText);
		centerText.setTypeface(tfLight);
		centerText.setPaintFlags(centerText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);
		
		mExportText	= (TextView) mMainView.findViewById(R.id.exportText);
		mExportText.setTypeface(tfLight);
		mExportText.setPaintFlags(mExportText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mExportLayout = (RelativeLayout)mMainView.findViewById(R.id.exportLayout);
		mExportLayout.setOnClickListener(this);
		mToDoList = (LinearLayout)mMainView.findViewById(R.id.toDoList);
	}

	public void insertItems()
	{
		// An empty list only shows the centerText placeholder and inflates no rows.
		if (toDoDetails.size() > 0)
		{
			centerText.setVisibility(View.GONE);
			for (int i=0; i < toDoDetails.size(); i++)
			{
				// The row is inflated without a parent, so addView gives it the container's
				// default layout params.
				cells = layoutInflater.inflate(R.layout.todolistitem, null); 
				cellTextView = (TextView)cells.findViewById(R.id.questionText);
				cellTextView.setTypeface(tfLight);
				cellTextView.setPaintFlags(cellTextView.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);

				cellImageView = (ImageView)cells.findViewById(R.id.checkBoxIcon);
				// The checkbox has no named field, so its taps reach the final else branch of
				// onClick.
				cellImageView.setOnClickListener(this);

				cellTextView.setTextColor(Color.parseColor("#5A5A5A"));

				// Dragging is wired only when there are at least two items, since a lone row has
				// nothing to swap with.
				if (toDoDetails.size() > 1) {
					cells.setOnLongClickListener(this);
					cells.setOnDragListener(this);
				}

				cells.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int tag = (Integer) v.getTag();
						displayDialog(tag);
					}
				});

				cellTextView.setText(toDoDetails.get(i).getDetail());
				// Only completed == 1 shows the blue box; any other value shows grey.
				if (toDoDetails.get(i).getCompleted() == 1)
					cellImageView.setImageResource(R.drawable.blue_checkbox);
				else
					cellImageView.setImageResource(R.drawable.grey_checkbox);

				// findViewWithTag in onClick finds the row rather than its checkbox, because a
				// view is checked before its children; for example tag 2 returns the third row.
				cells.setTag(i);
				cellImageView.setTag(i);
				mToDoList.addView(cells);
			}
		}
		else
		{
			centerText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * This method displays a dialog to delete the selected to-do item
	 */
	private void displayDialog(final int position)
	{
		// Whichever entry the user picks, the handler below deletes the item, since it ignores
		// which.
		String[] items = getResources().getStringArray(R.array.deleteOption);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setCancelable(true);
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The item is deleted by its stored key, and the list is rebuilt only when the
				// delete reports success.
				int key = toDoDetails.get(position).getKey();
				if(mPregnancyDataManager.deleteToDoItemWithKey(key))
				{
					updateView();
				}
			}
		});
		builder.create().show();		
	}

	@Override
	public void onClick(View v) 
	{
		if (v == mExportLayout) {
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Me_To_do_export");
			shareData();
		}
		else if(v== mAddItem)
		{
			// On tablets the add form replaces the detail pane and goes on the back stack, so Back
			// returns here; on phones a separate activity opens.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
			{ 
				AddToDoTab addTab = new AddToDoTab();
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMe, addTab);
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
			else
			{
				Intent in = new Intent(getActivity(),AddToDoScreen.class);
				// The shared isDbBackupNeeded flag is cleared before every activity launch in this
				// class.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(in);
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
				Bundle exAlertBundle = new Bundle();
				// The help screen reads the page name from the "fileName" extra.
				exAlertBundle.putString("fileName", "Info_to_do.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(exAlertBundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
	    		getActivity().startActivity(intent);
			}
		}
		else if (v == mSaveBtn)
		{
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			// AddNewNameToList first turns any text still in the edit box into a pending entry, so
			// the save loop below covers it too.
			AddNewNameToList();
			if (listLinearLayout.getChildCount() > 0)
			{
				for (int i=0; i<listLinearLayout.getChildCount(); i++)
				{
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
					// Arguments are detail, completed, sequence, key, day as used elsewhere here;
					// new items start incomplete with sequence 0, key 0 and day 999.
					ToDo obj = new ToDo(cellNameTextView.getText().toString(), 0, 0, 0, 999);
					mPregnancyDataManager.saveNewToDo(obj);
				}
			}
			updateView();
			addToDoDialog.dismiss();
			// Clearing the reference marks the dialog as closed.
			addToDoDialog = null;
		}
		else if(v == mCancelBtn)
		{
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			addToDoDialog.dismiss();
			addToDoDialog = null;
		}
		else
		{
			int tag = (Integer)v.getTag();
			if(toDoDetails.get(tag).getCompleted() == 1)
			{	
				RelativeLayout tempLayout = (RelativeLayout)mToDoList.findViewWithTag(tag);
				((ImageView)tempLayout.findViewById(R.id.checkBoxIcon)).setImageResource(R.drawable.grey_checkbox);
				ToDo tempToDo = new ToDo(toDoDetails.get(tag).getDetail(), 0, toDoDetails.get(tag).getSequence(), toDoDetails.get(tag).getKey(), toDoDetails.get(tag).getDay());
				toDoDetails.set(tag, tempToDo);
			} 
			else  
			{
				RelativeLayout tempLayout = (RelativeLayout)mToDoList.findViewWithTag(tag);
				((ImageView)tempLayout.findViewById(R.id.checkBoxIcon)).setImageResource(R.drawable.blue_checkbox);
				ToDo tempToDo = new ToDo(toDoDetails.get(tag).getDetail(), 1, toDoDetails.get(tag).getSequence(), toDoDetails.get(tag).getKey(), toDoDetails.get(tag).getDay());
				toDoDetails.set(tag, tempToDo);
			}
			updateRecord(tag);
	
		}
	}

/**
 * This method shares the to-do list by email through Gmail
 */

	public void shareData()
	{
		try
		{
			// Set once any item is appended; an empty list gets the noRecords line instead.
			Boolean isItemPresent = false;
			StringBuilder builder = new StringBuilder();
			// The HTML is turned into styled text by Html.fromHtml; for items A and B the body is
			// the bold heading, then "- A" and "- B" on their own lines.
			builder.append("<b>"+getResources().getString(R.string.myList)+"</b>");
			for (int i=0; i<toDoDetails.size(); i++)
			{
				builder.append("<br/>- "+toDoDetails.get(i).getDetail());
				isItemPresent = true;
			}
			if (isItemPresent == false)
				builder.append("<br/>"+getResources().getString(R.string.noRecords));
							
			// The compose activity is named explicitly; if it cannot be started, the exception is
			// caught below and printed, and the tap has no visible effect.
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_VIEW);      
			emailIntent.setType("text/plain");
			emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.myToDoList));
			emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(builder.toString()));
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(emailIntent);
		}
		catch (Exception e) {
			e.printStackTrace();
		}  
	}

	/**
	 * This method updates the value in the DB
	 */
	public void updateRecord(int tag)
	{
		mPregnancyDataManager.saveToDo(toDoDetails.get(tag));
	}

/**
 * This method starts dragging the long-pressed cell
 *@return always true
 */

	@Override
	public boolean onLongClick(View v) {

		// The row itself is passed as local state so onDrag can get it back through getLocalState;
		// hiding it leaves only the drag shadow on screen.
		ClipData data = ClipData.newPlainText("", "");
		View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
		v.startDrag(data, shadowBuilder, v, 0);
		v.setVisibility(View.INVISIBLE);

		v.startDrag(data, shadowBuilder, null, 0);

		return true;
	}

	/**
	 * This method handles drag events, swapping cells on drop
	 */
	@Override
	public boolean onDrag(View v, DragEvent event) {
		// v is the row getting the event, which is the drop target on ACTION_DROP.
		View draggedView = (View) event.getLocalState();
		View containerView = (View) v; 

		switch (event.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:
			break;
		case DragEvent.ACTION_DROP:
			// Swapping must come before the dragged row is shown again, because swapLayout ends
			// with updateView, which rebuilds all rows.
			swapLayout(draggedView, containerView);
			draggedView.setVisibility(View.VISIBLE);
			break;
		case DragEvent.ACTION_DRAG_ENDED:
			// When no row accepted the drop, the hidden row is shown again; post delays this until
			// the current event dispatch has finished.
			if (!event.getResult()) {
				draggedView.post(new Runnable() {
					@Override  
					public void run() {
						draggedView.setVisibility(View.VISIBLE);
					}
				});
			}
			break;
		default:
			break;
		}
		// Returning true, including for ACTION_DRAG_STARTED, keeps every row receiving the later
		// events of this drag.
		return true;
	}

	/**
	 * This method swaps the cells with it's tag values and need to be updated in the DB
	 * @param draggedView
	 * @param containerView
	 */

	private void swapLayout(View draggedView, View containerView)
	{
		int tag1 = (Integer)draggedView.getTag();
		int tag2 = (Integer)containerView.getTag();
		draggedView.setTag(tag2);
		containerView.setTag(tag1);
		
		TextView textViewDrag = (TextView)draggedView.findViewById(R.id.questionText);
		ImageView imageViewDrag = (ImageView)draggedView.findViewById(R.id.checkBoxIcon);
		
		TextView textViewDrop = (TextView)containerView.findViewById(R.id.questionText);
		ImageView imageViewDrop = (ImageView)draggedView.findViewById(R.id.checkBoxIcon);
		String string1 = textViewDrag.getText().toString();
		String string2 = textViewDrop.getText().toString();
		textViewDrag.setText(string2);
		
		
		if (toDoDetails.get(tag2).getCompleted()== 1)
		{
			imageViewDrag.setImageResource(R.drawable.blue_checkbox);
		}
		else
		{
			imageViewDrag.setImageResource(R.drawable.grey_checkbox);
		}
		textViewDrop.setText(string1);
		if (toDoDetails.get(tag1).getCompleted() == 1)
		{
			imageViewDrop.setImageResource(R.drawable.blue_checkbox);
		}
		else
		{
			imageViewDrop.setImageResource(R.drawable.grey_checkbox);
		}
		
		// Only the sequence values trade places: each item keeps its detail, state, key and day.
		// If row 0 has sequence 1 and row 2 has sequence 3, the first item is saved with 3 and the
		// second with 1.
		ToDo obj1 = new ToDo(toDoDetails.get(tag1).getDetail(), toDoDetails.get(tag1).getCompleted(), toDoDetails.get(tag2).getSequence(), toDoDetails.get(tag1).getKey(), toDoDetails.get(tag1).getDay());
		ToDo obj2 = new ToDo(toDoDetails.get(tag2).getDetail(), toDoDetails.get(tag2).getCompleted(), toDoDetails.get(tag1).getSequence(), toDoDetails.get(tag2).getKey(), toDoDetails.get(tag2).getDay());
		updateRecordAfterSwapping(obj2);
		updateRecordAfterSwapping(obj1);
		// The rebuild replaces the hand-swapped texts and icons with rows made from the reloaded
		// data.
		updateView();
	}
	
	/**
	 * This method updates sequence order after dropping them in the existing position view.
	 * @param obj
	 */
	public void updateRecordAfterSwapping(ToDo obj)
	{
		// Saves through saveSequenceToDo, separate from saveToDo used when toggling.
		mPregnancyDataManager.saveSequenceToDo(obj);
	}

	/*
	 * This method shows the help popup window in Tablet View.
	 */
	private void showHelpPopUp() {

		/*
		 * Reset previous dialog state.
		 */
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		/*
		 *  Initialize Dialog
		 */
		helpDialog = new Dialog(getActivity());
		// The popup is 55% of the screen width by 60% of its height; a 1280 by 800 screen gives
		// 704 by 480 pixels.
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels ;
		int width = displayMetrics.widthPixels;

		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int)(width*0.55), (int)(height*0.6));
		// Clearing the dim flag keeps the list behind the popup at full brightness.
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager = helpDialog
				.getWindow().getAttributes();
		// With left and top gravity, x and y are offsets from the top-left corner: the popup sits
		// just below the header bar, 8 pixels right of the info button's left edge.
		winManager.gravity =  Gravity.NO_GRAVITY | Gravity.LEFT | Gravity.TOP;

		winManager.y = topLayout.getHeight();
		winManager.x = (int)  (mInfoBtn.getLeft()+8);
		int xPos = winManager.x ;
		helpDialog.getWindow().setAttributes(winManager);

		// A transparent window background lets the popup layout's own shape show.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// initHelpView inflates the content again and reassigns these two fields, so they end up
		// pointing into that second layout.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);

		initHelpView();
		startWebView("Info_to_do.html");

		helpDialog.show();

	}

	/*
	 * This method start/reload the webview with fileName as parameter 
	 */
	private void startWebView(String fileName) {

		// The page is taken from a folder chosen by the device locale, with fileName appended.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;

		// Links open inside the same WebView, and the progress bar is shown from the start to the
		// end of each page load.
		mMainWebView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				progressDialog.setVisibility(View.VISIBLE);
			}

			public void onPageFinished (WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			} 

		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	/*
	 * Help Topics list view initialization.
	 * 
	 */

	private void initAllHelpTopic() {

		// Replaces the web page layout in the same dialog with the topic list layout; the click
		// handler in initHelpView then fills the list.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		//Text Style initialization.
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

	}

	/*
	 * HelpScreenView initialization.
	 * 
	 */
	private void initHelpView() {


		// Each call inflates a fresh layout, which is why the WebView and progress bar fields are
		// looked up again.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		//Text Style initialization.
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
		mHeadingTxt.setText(R.string.information_page_title);
		//Text Style initialization.
		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);

		// Tapping "see all topics" switches the popup to the list and keeps lstInfo so onItemClick
		// can map a position to a page.
		mAllHelpTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				initAllHelpTopic();

				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();

				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);

				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(ToDoListScreen.this);

			}
		});
	}
	/**
	 * This callback method is invoked when item in the listview is clicked 
	 * to load the webview with the fileName .
	 * @param parent : parent of the list item in focus.
	 * @param view : View of the list item in focus.
	 * @param position : position of the list item in focus.
	 * @param id : id of the list item in focus.
	 * 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The file name must be read before lstInfo is cleared just below.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		// Switches the dialog back to the web layout before loading the chosen page.
		initHelpView();

		startWebView(fileName);

	}
	
	/**
	 * Trims the typed text; blank input adds nothing, but the edit box is cleared either way.
	 */
	protected void AddNewNameToList()
	{
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		System.out.println("Keyboard gone.......");
		String name = mItemEditText.getText().toString().trim();
	
		if (!name.isEmpty()) 
		{
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item,null);
			// Each pending entry gets its own tag and a click listener that offers to remove it.
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView)cells.findViewById(R.id.favourite_name_title);
			cellNameTextView.setText(name);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);
			cellToggleGender = (ToggleButton)cells.findViewById(R.id.itemBoyOrGirl);
			// The shared row layout has a toggle that this list does not use, so it is hidden.
			cellToggleGender.setVisibility(View.GONE);
			cells.setOnClickListener(dialogCellClickListner);
			listLinearLayout.addView(cells);
		}
		mItemEditText.setText("");
	}
	
	OnClickListener dialogCellClickListner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tag is the counter value as a string; its only use is to call the two-argument
			// displayDialog.
			String tag =  v.getTag().toString();
			
			if (tag != null) 
			{
				displayDialog(v, tag);
			}

		}
	};
	
	/**
	 * This method displays a dialog to remove the selected entry from the list being added
	 */
	private void displayDialog(final View view, final String tagName)
	{
		// Removes only the pending view from listLinearLayout; nothing is in the database yet, so
		// nothing is deleted there.
		String[] items = getResources().getStringArray(R.array.deleteOption);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {				
					listLinearLayout.removeView(view);
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		// The window is set to 600 pixels wide with content height.
		alertDialog.getWindow().setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	
}
