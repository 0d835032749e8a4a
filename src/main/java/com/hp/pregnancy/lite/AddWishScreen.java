/*
 * Collects one or more wish entries typed by the user, shows each as a removable row, and on Save
 * stores every row as a BirthPlan record under the selected category. onCreate takes the starting
 * category from the launching intent's extras, or falls back to the environment string. Pressing
 * Done or Enter in the text field, or tapping Save, turns the current text into a row through
 * AddNewNameToList. Tapping a row opens a delete dialog, and tapping the category area opens a
 * picker. The picker updates both the visible label and the `category` value that is saved.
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
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.BirthPlan;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.Arrays;
import java.util.List;

public class AddWishScreen extends Activity implements View.OnClickListener,
		PregnancyAppConstants {

	private ImageView mBackImage;
	private RelativeLayout mCategorySelectionLayout;
	private TextView mHeadingText;
	private EditText mItemEditText;
	private Button mCancelBtn,mSaveBtn;
	private TextView mCategoryText;
	Typeface tfLight;
	private LinearLayout listLinearLayout;
	/**
	 * Scratch references to the row most recently inflated or visited; AddNewNameToList and the
	 * Save loop overwrite them, so they hold no lasting state.
	 */
	private View cells;
	private TextView cellNameTextView;
	/**
	 * Value written to the database. It can differ from the label in mCategoryText, because the
	 * picker maps display labels to a parallel array of stored values.
	 */
	private String category;
	
	
	private LayoutInflater layoutInflater;
	private InputMethodManager imm;
	/**
	 * Sequential tag for each row, never reset. Every row needs a non-null tag because onClick's
	 * final branch calls v.getTag().toString().
	 */
	int childLayoutTag=0;


	private PregnancyAppDataManager mPregnancyAppDataManager;

	
	/** Time of the last processed click */
	private long mLastClickTime = 0;
	private ToggleButton cellToggleGender;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_shopping_item);
		// Keeps the keyboard closed when the screen first opens.
		this.getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		layoutInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Both must run before the extras are read, because mCategoryText is assigned inside
		// initUI.
		initDB();
		initUI();
		
		Intent in = getIntent();
		
		// With extras, the label comes from "Category" and the stored value from "DbCategory".
		// Without extras, both take the same environment string.
		if(in.getExtras() != null){
		mCategoryText.setText(in.getExtras().getString("Category"));		
		category = in.getExtras().getString("DbCategory");
		}
		else
		{
			mCategoryText.setText(getResources().getString(R.string.environment));
			category = getResources().getString(R.string.environment);
		} 		
	}

	@Override
	public void onResume() {
		super.onResume();
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "Me Birth Plan Add Wish Screen");
		// Zeroing the debounce time means the first click after returning to the screen is never
		// ignored.
		mLastClickTime = 0;
	}
	
	/**
	 * Method to get the data manager instance
	 */
	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
	}
	
	/**
	 * Initiate UI variables of this screen
	 */

	private void initUI() {
		
tfLight = PregnancyConfiguration.getHelviticaLight(this);
		
		listLinearLayout=(LinearLayout)findViewById(R.id.name_list);
		
		mHeadingText = (TextView) findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingText.setText(getResources().getString(R.string.addWish));
		
		mCancelBtn = (Button) findViewById(R.id.cancelBtn);	
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
		
		mSaveBtn = (Button) findViewById(R.id.saveBtn);	
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		
		mCategoryText = (TextView) findViewById(R.id.categoryName);
		mCategoryText.setTypeface(tfLight);
		mCategoryText.setPaintFlags(mCategoryText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mItemEditText = (EditText) findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight, Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Done, IME_NULL and an Enter key event each add the current text as a row. Returning true
		// consumes the action, so the editor does not also handle it.
		mItemEditText
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						System.out.println("actionid - " + actionId);
						boolean handled;
						if (actionId == EditorInfo.IME_ACTION_DONE // 0x00000006
								|| actionId == EditorInfo.IME_NULL/* 0x00000000 */
								|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)/* 0x00000042 */) {

							AddNewNameToList();

							handled = true;
						} else {
							handled = false;
						}

						return handled;
					}
				});

		mCategorySelectionLayout = (RelativeLayout) findViewById(R.id.categorySelectionLayout);
		mCategorySelectionLayout.setOnClickListener(this);
			
		
		mBackImage = (ImageView) findViewById(R.id.backImg);

		mBackImage.setImageResource(R.drawable.all_bg_blur);
		}

	/**
	 * Hides the keyboard and trims the text. Blank or whitespace-only input adds no row, but the
	 * field is cleared either way. Each new row gets the next tag and this class as its click
	 * listener, which is how taps on it reach displayDialog.
	 */
	protected void AddNewNameToList() {

		 InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(),0); 
			System.out.println("Keyboard gone.......");

			String names_List = mItemEditText.getText().toString().trim();
			if (!names_List.isEmpty()) {
				
				cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
				cells.setTag(childLayoutTag);
				childLayoutTag++;
				cellNameTextView=(TextView) cells.findViewById(R.id.favourite_name_title);
				cellNameTextView.setText(names_List);
				cellNameTextView.setTypeface(tfLight);
				cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				cellToggleGender=(ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
				// The inflated row layout includes a toggle that this screen doesn't use, so it is
				// hidden.
				cellToggleGender.setVisibility(View.GONE);
				
				cells.setOnClickListener(this);
				listLinearLayout.addView(cells);
			}
		mItemEditText.setText("");

	}

	@Override
	public void onClick(View v) {
		// Clicks that arrive within CONST_LAST_CLICK_TIME milliseconds of the last accepted click
		// are dropped. This keeps a double tap from saving or finishing twice.
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
		 	mLastClickTime = SystemClock.elapsedRealtime();
		 	imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
		 	imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			 	if (v == mSaveBtn) {
					// Text still in the field is turned into a row first, so it is saved without
					// the user pressing Enter.
					AddNewNameToList();
					if(listLinearLayout.getChildCount() > 0){
						for(int i = 0; i<listLinearLayout.getChildCount(); i++){
							cells = listLinearLayout.getChildAt(i);
							cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
							// Every row is saved under the category current at Save time, not the
							// one current when the row was added. Each is saved with id 0,
							// user-entered 1 and default 0.
							saveRecord(0, category, cellNameTextView.getText().toString(), 1, 0);
						}
					}
					finish();
					
				} else if (v == mCancelBtn) {
					finish();
				} else if(v == mCategorySelectionLayout) {
					displayCategorySelection();
				}
			 	else{
			 		// Only rows reach this branch, since the only other views using this listener
			 		// are handled above.
			 		String tagS = v.getTag().toString();
			 		if(tagS != null){
			 			final View selectView = v;
			 			displayDialog(selectView, tagS);
			 		}
			 	}
		}
	}
	
	public void saveRecord(int id, String category,String detail, int isUserEntered, int isDefault){
		
		// The BirthPlan constructor takes arguments in a different order from this method:
		// category, detail, id, user-entered, default.
		BirthPlan obj = new BirthPlan(category, detail, id, isUserEntered, isDefault);
		mPregnancyAppDataManager.addBirthPlanWishList(obj);
	}
	
	public void displayCategorySelection() {
		
		// `relations` holds the display labels and mDbTextArray the stored values. They are
		// matched by position, so both must keep the same length and order. For example, picking
		// index 2 shows relations[2] and stores the dbFetalMonitoring string.
		final String[] relations=getResources().getStringArray(R.array.birthPlanCategories);
		
		final String[] mDbTextArray = {getResources().getString(R.string.environment),
				 getResources().getString(R.string.companions),
				 getResources().getString(R.string.dbFetalMonitoring),
				 getResources().getString(R.string.photosAndVideos),
				 getResources().getString(R.string.induction),
				 getResources().getString(R.string.painRelief),
				 getResources().getString(R.string.tearingAndEpisiotomy),
				 getResources().getString(R.string.duringLabor),
				 getResources().getString(R.string.dbCesareanBirth),
				 getResources().getString(R.string.delivery),
				 getResources().getString(R.string.birthingEquipment),
				 getResources().getString(R.string.afterDelivery),
				 getResources().getString(R.string.umbilicalCord),
				 getResources().getString(R.string.feeding),
				 getResources().getString(R.string.other)}; 

		List<String> relationList=Arrays.asList(relations);
		// Preselects the current label. If it isn't found, indexOf gives -1 and no item is
		// checked.
		final int index1=relationList.indexOf(mCategoryText.getText());
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle(R.string.chooseCategory)
		.setSingleChoiceItems(relations, index1, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
								
				// The choice takes effect immediately on tap; Done only closes the dialog.
				mCategoryText.setText(relations[which]);
				category = mDbTextArray[which];
		
			}
		})
		.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
				
			}
		});
		AlertDialog dialog=builder.create();
		dialog.show();
	}
	
	private void displayDialog(final View view, String tagName){
		final String[] items=getResources().getStringArray(R.array.deleteOption);
			
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(items, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {								
				// Whichever option is chosen, the row is removed, so it will not be saved.
				listLinearLayout.removeView(view);
		
			}
		});
		
		
		AlertDialog dialog=builder.create();
		dialog.show();
	}
}
