package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddToDoScreen extends Activity implements View.OnClickListener, PregnancyAppConstants
{
	private Button mSaveBtn;
	private Button mCancelBtn;
	private LayoutInflater layoutInflater;
	private TextView cellNameTextView;
	private ToggleButton cellToggleGender;
	
	/**
	 * Counter that gives each added row a distinct non-null tag, which the delete branch of
	 * onClick checks before opening the dialog.
	 */
	int childLayoutTag=0;
	
	
	private InputMethodManager imm;
	private LinearLayout listLinearLayout;
	private View cells;
	
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private EditText mItemEditText;
	private TextView mHeadingText,mCategoryText;
	private ImageView mBackImage, mTriangle;
	
	 /**
	  * Reference time of the last accepted click; onClick drops clicks that come within
	  * CONST_LAST_CLICK_TIME of it.
	  */
	 private long mLastClickTime = 0;
	Typeface tfLight;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_shopping_item);		
		
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "General Add Item Screen");
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE); 
		initDB();
		initUI();
		
	}

	

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared so a click made before the screen was paused cannot block the first click after
		// it resumes.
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
		// The layout is shared with the shopping screen, so the heading is replaced with the to-do
		// title here.
		mHeadingText.setText(getResources().getString(R.string.newToDo));
		
		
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
		// The category label is reused as a prompt, since to-dos carry no category.
		mCategoryText.setText(getResources().getString(R.string.addNewToDo));
		
		mItemEditText=(EditText)findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight,Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {   
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {	                
				boolean handled = false;	                
				System.out.println("actionid - " + actionId);
				// Done, an unspecified action, or a hardware Enter key commit the text as a row;
				// returning true consumes the event.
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
		mBackImage=(ImageView)findViewById(R.id.backImg);
   		mBackImage.setImageResource(R.drawable.all_bg_blur);
   		mTriangle=(ImageView)findViewById(R.id.disclosuretriangle1);
   		// Hidden because the category row here has no click listener and opens no picker.
   		mTriangle.setVisibility(View.INVISIBLE);
		
	}

	/**
	 * Hides the keyboard, appends the trimmed edit-box text as a new row when it is not empty, and
	 * always clears the box afterwards.
	 */
	protected void AddNewNameToList() 
	{
		InputMethodManager    imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		System.out.println("Keyboard gone.......");
		String item = mItemEditText.getText().toString().trim();
		if (!item.isEmpty()) {
			// Inflated without a parent and attached by addView below; the row's click listener is
			// this activity, which treats taps on it as delete requests.
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView)(cells.findViewById(R.id.favourite_name_title));

			cellNameTextView.setText(item);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			
			cellToggleGender = (ToggleButton)(cells.findViewById(R.id.itemBoyOrGirl));
			// Hides the toggle that the shared row layout contains and this list does not show.
			cellToggleGender.setVisibility(8);
			
			cells.setOnClickListener(this);		
			listLinearLayout.addView(cells);
			}
		mItemEditText.setText("");

	}

	
	@Override
	public void onClick(View v) {
		// Debounce against repeated taps: a click is handled only if more than
		// CONST_LAST_CLICK_TIME has passed since the last accepted one.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();

		imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Here the token comes from the clicked view's application window rather than from the
		// edit box.
		imm.hideSoftInputFromWindow(v
				.getApplicationWindowToken(), 0);

		if(v == mSaveBtn) 
		{
			// Turns any text still in the edit box into a row first, so it is saved along with the
			// others.
			AddNewNameToList();
			if (listLinearLayout.getChildCount() > 0) {

				for (int i = 0; i < listLinearLayout.getChildCount(); i++) {
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) (cells.findViewById(R.id.favourite_name_title));

					ToDo pToDoObj = new ToDo(cellNameTextView.getText().toString(), 0, 0, 0,999);
					mPregnancyAppDataManager.saveNewToDo(pToDoObj);

				}
			}
			// Closes the screen after saving, even when the list was empty and nothing was
			// written.
			finish();
		} 
		else if(v == mCancelBtn)
		{
				InputMethodManager    imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);

				finish();
			
		}

		else {
			// Any other clicked view is an added list row; offer to delete it
			String pTag=v.getTag().toString();
			if (pTag!=null) {
			// Only rows carry a tag; the dialog removes the row by its View reference.
			displayDialog(v,pTag);
				

	}}}
	}

	/**
	 * Shows the deleteOption entries; choosing any of them removes the given row from the list so
	 * Save skips it. tagName is not read here.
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
