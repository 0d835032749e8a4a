/*
 * Lets the user build up a list of shopping item names under one category and store them all at
 * once. onCreate sets the layout, gets the data manager and wires the views, then takes the shown
 * category label and its database key from the intent extras. Each confirmed entry in the text
 * field becomes an inflated row appended to listLinearLayout. Tapping a row offers to delete it,
 * and tapping the category area picks a new label and key by position. Pressing save first adds
 * any text still in the field, then writes one Shopping record per remaining row under the current
 * category and closes the screen.
 */
package com.hp.pregnancy.lite.more.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.AlertDialogStub.RadioButtionDialogClickListener;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddShoppingItemScreen extends PregnancyActivity implements OnClickListener,PregnancyAppConstants{

	private LayoutInflater layoutInflater;
	private LinearLayout listLinearLayout;
	private TextView mHeadingText;
	private TextView mCategoryText;
	private EditText mItemEditText;
	private Button mSaveBtn;
	private InputMethodManager imm;
	private RelativeLayout mCategorySelectionLayout;
	// Database category keys, in the same order as R.array.categoryNames
	private String category , mDbTextArray[] = {"baby care" , "bottle feeding" , "breast feeding" , "changing" , "clothing" , "furniture" , "safety" , "sleeping" , "toys" , "travel" , "other"};
	/**
	 * Scratch row view, title and toggle reused by AddNewNameToList and the save loop; between
	 * calls they only point at the last row touched.
	 */
	private View cells;
	private TextView cellNameTextView;
	private ToggleButton cellToggleGender;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	Typeface tfLight;
	private  Button mCancelBtn ;
	/**
	 * Time of the last accepted click from SystemClock.elapsedRealtime; onClick drops any click
	 * that arrives within CONST_LAST_CLICK_TIME of it.
	 */
	private long mLastClickTime = 0L;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.add_shopping_item);
		// The keyboard stays closed when the screen opens, until the user taps the item field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initDB();
		initUI();		
		
		Intent intent=getIntent();
		// Without extras the label keeps its layout text, and category stays null until one is
		// picked from the dialog.
		if(intent.getExtras()!=null)
		{
			mCategoryText.setText(intent.getExtras().getString("Category"));
			category = intent.getExtras().getString("DbCategory");
		}
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Shopping");
        // Resetting to 0 lets the first click after returning to the screen through at once.
        mLastClickTime = 0;
    }

	private void initDB() {
		mPregnancyAppDataManager=PregnancyAppDataManager.getSingleInstance(this);
	}

	private void initUI() {
		tfLight = PregnancyConfiguration.getHelviticaLight(this);
		listLinearLayout=(LinearLayout)findViewById(R.id.name_list);
		mHeadingText=(TextView)findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn=(Button)findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
		mSaveBtn=(Button)findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		mCategoryText=(TextView)findViewById(R.id.categoryName);
		mCategoryText.setTypeface(tfLight);
		mCategoryText.setPaintFlags(mCategoryText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText=(EditText)findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight, Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText.setOnEditorActionListener(new OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		    	System.out.println("actionid - "+actionId);
		        boolean handled = false;
		        // Done, an unspecified action or a hardware Enter all commit the text; any other
		        // action returns false so the framework handles it.
		        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED 
		        		|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
		        	AddNewNameToList();
		            handled = true;
		        }
		        return handled;
		    }
		});
		mCategorySelectionLayout=(RelativeLayout)findViewById(R.id.categorySelectionLayout);
		mCategorySelectionLayout.setOnClickListener(this);
	}
	
	/**
	 * Tag given to each new row; it only grows, so removed rows leave gaps. Having a tag is what
	 * sends a row's clicks to displayDialog.
	 */
	int childLayoutTag = 0;
	
	protected void AddNewNameToList() {
		
		InputMethodManager imm = (InputMethodManager) getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			System.out.println("Keyboard gone.......");
		// Trimmed text is used, so "  milk " becomes "milk" and whitespace-only input adds no row;
		// the field is cleared in either case.
		String favouriteNameString = mItemEditText.getText().toString().trim();
		if(!(favouriteNameString.isEmpty())){
		cells = (View) layoutInflater.inflate(R.layout.custom_add_name_list_item, null);		
		cells.setTag(childLayoutTag);
		childLayoutTag++;
		cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
		cellNameTextView.setText(favouriteNameString);
		cellNameTextView.setTypeface(tfLight);
		cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
		cellToggleGender.setVisibility(View.GONE);
		cells.setOnClickListener(this);
		listLinearLayout.addView(cells);
		}
		mItemEditText.setText("");						
	}

	@Override
	public void onClick(View v) {
		// Ignore repeated clicks within CONST_LAST_CLICK_TIME
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
	        // Stamped before dispatch, so a second tap on save during the save loop or finish is
	        // ignored.
	        mLastClickTime = SystemClock.elapsedRealtime();	        
		imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		if(v == mSaveBtn){			
			// Commits text still in the field first, so an item typed but not confirmed is saved
			// too.
			AddNewNameToList();
			if(listLinearLayout.getChildCount()>0){			
				// Each row's title becomes one record; with rows "milk" and "wipes", two records
				// are written and the analytics event is sent twice.
				for(int i=0;i<listLinearLayout.getChildCount();i++){
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
					// saveRecord reorders its arguments for the Shopping constructor, so here
					// check_status is 0 and add_status is 1, with id 0 and custom_status 0.
					saveRecord(0,category, cellNameTextView.getText().toString(), 0, 1, 0);
					AnalyticsManager.sendEvent("Shopping", "Added To Buy");
				}
					
			}
		
			finish();
		
		}else if(v == mCancelBtn){
			InputMethodManager imm = (InputMethodManager) getSystemService(
				      Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			finish();
		}else if( v == mCategorySelectionLayout){
			displayCategorySelection();
		}else{
			// Apart from the three views above, only the added rows use this activity as click
			// listener, so a click reaching here comes from a row.
			String tag =  v.getTag().toString();
			if(tag != null){
				displayDialog(v, tag);
			}			
		}
	}
	}
	
	/**
	 * Passes add_status before check_status to match the Shopping constructor, then hands the
	 * object to the shared data manager.
	 */
	public void saveRecord(int id,String category, String item,int check_status,int add_status, int custom_status){
		Shopping obj = new Shopping(id,category,item,add_status,check_status,custom_status);	
		mPregnancyAppDataManager.addItemShoppingList(obj);
	}
	
	public void displayCategorySelection(){
		final String[] relations = getResources().getStringArray(R.array.categoryNames);
		AlertDialogStub.CreateRadioButtionDialog(this, getResources().getString(R.string.babygendertitle), mCategoryText, getResources().getString(R.string.done),new RadioButtionDialogClickListener() {
			
			@Override
			public void onRadioButtionDialogClickListener(View v, int position) {
				// position indexes both the displayed names and mDbTextArray, so picking index 10
				// stores "other"; both arrays must keep the same length and order.
				mCategoryText.setText(relations[position]);
				category = mDbTextArray[position];
				AlertDialogStub.dismiss();
			}
		}, R.array.categoryNames);
		AlertDialogStub.show();				
	}
	
	private void displayDialog(final View view,String tagName){
		 AlertDialogStub.getAlertDialog(this, null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done), new OnClickListener() {				
				@Override
				public void onClick(View v) {	
					// The captured row is removed, so it is no longer among the children the save
					// loop walks.
					listLinearLayout.removeView(view);
					AlertDialogStub.dismiss();
				}
			});
			AlertDialogStub.show();
	}
}
