/*
 * Lets the user build a list of shopping items for one category and store them all at once.
 * onCreate loads the add-item layout, wires listeners in initUI, and takes the shown category name
 * and its database key from the launching Intent's extras. Each committed entry in the edit box
 * becomes an inflated row appended to listLinearLayout, and tapping a row offers to delete it. On
 * Save, any pending text is turned into a row first, then one Shopping record per remaining row is
 * written through the data manager with the current database category, and the activity finishes.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.Arrays;
import java.util.List;

public class AddShoppingItemScreen extends Activity implements View.OnClickListener, PregnancyAppConstants
{
	private Button mSaveBtn;
	private Button mCancelBtn;
	private LayoutInflater layoutInflater;
	private TextView cellNameTextView;
	private ToggleButton cellToggleGender;
	
	/**
	 * Tag given to the next added row; it increases by one per row, so each row added on this
	 * screen gets a distinct, non-null tag, which the delete branch of onClick checks before
	 * opening the dialog.
	 */
	int childLayoutTag=0;
	
	
	private InputMethodManager imm;
	private LinearLayout listLinearLayout;
	private View cells;
	
	private RelativeLayout mCategorySelectionLayout;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private EditText mItemEditText;
	private TextView mHeadingText,mCategoryText;
	private String category;
	/**
	 * Database category keys matched by position to the R.array.categoryNames entries shown in the
	 * picker; the picker's chosen index is used directly on this array, so both must list the
	 * categories in the same order and length.
	 */
	private String mDbTextArray[] = { "baby care", "bottle feeding", "breast feeding",
			"changing", "clothing", "furniture", "safety", "sleeping",
			"toys", "travel", "other" };
	 /**
	  * Time of the last accepted click, from SystemClock.elapsedRealtime; onClick ignores clicks
	  * that arrive within CONST_LAST_CLICK_TIME of it.
	  */
	 private long mLastClickTime = 0;
	Typeface tfLight;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_shopping_item);		
		
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "General Add Item Screen");
		
		// Keeps the soft keyboard closed when the screen first opens, until the user taps the edit
		// box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE); 
		initDB();
		initUI();
		
		Intent intent = getIntent();
        // Without extras, the category label keeps its layout text and category stays null until
        // the user picks one in the picker.
        if (intent.getExtras()!=null) {
       	 mCategoryText.setText(intent.getExtras().getString("Category"));
       	category=intent.getExtras().getString("DbCategory");
       	}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset so the first click after returning to the screen is measured against zero rather
		// than against a click made before the pause.
		mLastClickTime = 0;
	}
	
	
	private void initDB()
	{
    	mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
	}
	
	
	private void initUI()
	{
		tfLight = PregnancyConfiguration.getHelviticaLight(this);
		
		listLinearLayout = (LinearLayout)findViewById(R.id.name_list);
		
		mHeadingText = (TextView)findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		
		
		mCancelBtn = (Button)findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
		
		
		mSaveBtn = (Button)findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		
		mCategoryText=(TextView)findViewById(R.id.categoryName);
		mCategoryText.setTypeface(tfLight);
		mCategoryText.setPaintFlags(mCategoryText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mItemEditText=(EditText)findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight,Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {   
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {	                
				boolean handled = false;	                
				System.out.println("actionid - " + actionId);
				// Done, an unspecified action, or a hardware Enter key each commit the typed text
				// as a row; returning true consumes the event so the editor does nothing more with
				// it.
				if (actionId == EditorInfo.IME_ACTION_DONE || 
	            		actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
	            		(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
	        	{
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
	 * Hides the keyboard, turns the trimmed edit-box text into a new list row and clears the box;
	 * text that is empty after trimming, such as three spaces, adds no row but the box is still
	 * cleared.
	 */
	protected void AddNewNameToList() 
	{
		InputMethodManager    imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		System.out.println("Keyboard gone.......");
		String item = mItemEditText.getText().toString().trim();
		if (!item.isEmpty()) {
			// Inflated with no parent so that addView below attaches it; the row gets this
			// activity as its click listener, which sends its taps to the delete branch of
			// onClick.
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView)(cells.findViewById(R.id.favourite_name_title));

			cellNameTextView.setText(item);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			cellToggleGender = (ToggleButton)(cells.findViewById(R.id.itemBoyOrGirl));
			// Hides the toggle in the shared row layout and takes it out of the row's layout
			// space.
			cellToggleGender.setVisibility(8);
			
			cells.setOnClickListener(this);		
			listLinearLayout.addView(cells);
			}
		mItemEditText.setText("");

	}

	@Override
	public void onClick(View v) {
		// Debounce: if the limit were 1000 ms, a click at 5000 ms after one at 4500 ms would be
		// dropped, while one at 5600 ms would be handled and become the new reference time.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();

		imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);

		if(v == mSaveBtn) 
		{
			// Commits any text still in the edit box first, so an item typed without pressing Done
			// is saved too.
			AddNewNameToList();
			if (listLinearLayout.getChildCount() > 0) {

				for (int i = 0; i < listLinearLayout.getChildCount(); i++) {
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) (cells.findViewById(R.id.favourite_name_title));

					// Each row becomes one record with key 0, the current category and the row's
					// text; it is marked selected 0, toBuy 1 and custom record 0.
					saveRecord(0, category, cellNameTextView.getText().toString(), 0, 1, 0);

				}
			}
			// Closes the screen after saving, whether or not any rows were written.
			finish();
		} 
		else if(v == mCancelBtn)
		{
				InputMethodManager    imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);

				finish();
			
		}
		else if (v== mCategorySelectionLayout) {
			displayCategorySelection();
		}
		else {
			// Any other clicked view is an added list row; offer to delete it
			String pTag=v.getTag().toString();
			if (pTag!=null) {
			// The tag is passed on, but the dialog removes the row by its View reference, not by
			// tag.
			displayDialog(v,pTag);

	}}}
	}

	/**
	 * Builds one Shopping object and adds it through the shared data manager; the constructor
	 * takes toBuy before selected, so saveRecord(0, c, d, 0, 1, 0) calls new Shopping(0, c, d, 1,
	 * 0, 0).
	 */
	public void saveRecord(int key, String category, String detail,
			int selected, int toBuy, int customRecord) {
		Shopping pShoppingObj = new Shopping(key, category, detail, toBuy, selected, customRecord);
		
    	mPregnancyAppDataManager.addItemShoppingList(pShoppingObj);
	}
	
	/**
	 * Shows a single-choice picker of R.array.categoryNames with the current label pre-checked; if
	 * the label matches no entry, indexOf gives -1 and no item starts checked.
	 */
	public void displayCategorySelection() {
		final String relations[] = getResources().getStringArray(
				R.array.categoryNames);
		List<String> relationList = Arrays.asList(relations);
		int currRelationship = relationList.indexOf(mCategoryText.getText());
		AlertDialog.Builder builder = new AlertDialog.Builder(
				AddShoppingItemScreen.this);
		builder.setTitle(R.string.chooseCategory)
				.setSingleChoiceItems(relations, currRelationship,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								// Picking an item updates both the shown label and the database
								// key at once, before Done is pressed; Done only dismisses the
								// dialog.
								mCategoryText.setText(relations[which]);
								category=mDbTextArray[which];
								
							}
						})

				.setPositiveButton(R.string.done,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});

		final AlertDialog alert = builder.create();
		alert.show();
	}
	

	/**
	 * Offers the deleteOption entries; choosing any of them removes the given row view from the
	 * list, so Save will not store it. tagName is not read here.
	 */
	private void displayDialog(final View view,String tagName){
		String deleteOption[] = getResources().getStringArray(
				R.array.deleteOption);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.doYouWantToDelete).setItems(deleteOption,
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {
						listLinearLayout.removeView(view);
						
					}
				});
	
		final AlertDialog alert = builder.create();
		alert.show();
	}
	

}
