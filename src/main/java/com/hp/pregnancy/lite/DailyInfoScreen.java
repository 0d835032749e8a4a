/*
 * Shows one day's information: it reads the day number from its arguments, loads that day's record
 * from the data manager, and fills the title, description and action texts. Tapping the blog row
 * pushes a content view screen onto the back stack. Tapping the action checkbox toggles whether
 * the day's action is stored as a to-do. Each toggle updates the database, the icon and the
 * record's in-memory flag together, so the next tap sees the current state.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Daily;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class DailyInfoScreen extends Fragment implements PregnancyAppConstants,View.OnClickListener{

	
	/**
	 * Set from the dayNo argument; it stays 0 if no arguments were given.
	 */
	private int mCurrentDayNo;
	private Daily mCurrentDayInfo;
	private PregnancyAppDataManager mPregDataManager;
	
	private View mMainView;
	private TextView mTitleTxt;
	private TextView mDescriptionText;
	private TextView mactionText;
	private RelativeLayout mdailyBlogLayout;
	private Button mActionCheckbox;
	private TextView mDailyBlogText;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if(getArguments() != null)
			mCurrentDayNo = getArguments().getInt("dayNo");

		mMainView = inflater.inflate(R.layout.daily_info_screen, container, false);
		initDB();
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initDB()
	{
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		// Loaded before initUI, which reads every text and the to-do flag from this record.
		mCurrentDayInfo = mPregDataManager.getDayData(mCurrentDayNo);
	}

	private void initUI()
	{
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		Typeface tfRegular = PregnancyConfiguration.getHelviticaRegular(getActivity());

		mTitleTxt = (TextView)mMainView.findViewById(R.id.title1);
		mTitleTxt.setText(mCurrentDayInfo.getText1());
		mTitleTxt.setTypeface(tfRegular,Typeface.BOLD);
		mTitleTxt.setPaintFlags( mTitleTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );

		mDescriptionText = (TextView)mMainView.findViewById(R.id.desc1);
		mDescriptionText.setText(mCurrentDayInfo.getText2());
		mDescriptionText.setTypeface(tfRegular);
		mDescriptionText.setPaintFlags( mDescriptionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );

		mactionText = (TextView)mMainView.findViewById(R.id.action1);
		mactionText.setText(mCurrentDayInfo.getText3());
		mactionText.setTypeface(tfLight);
		mactionText.setPaintFlags( mactionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
		
		mdailyBlogLayout = (RelativeLayout)mMainView.findViewById(R.id.visitDailyBlog);
		mdailyBlogLayout.setOnClickListener(this);

		mActionCheckbox=(Button)mMainView.findViewById(R.id.checkBox1);
		mActionCheckbox.setTypeface(tfLight);
		mActionCheckbox.setPaintFlags( mActionCheckbox.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
		mActionCheckbox.setOnClickListener(this);
		
		// The icon reflects the stored flag: 1 means a to-do already exists for this day, and any
		// other value shows the grey box.
		if(mCurrentDayInfo.getIsToDoPresent()==1)
			mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blue_checkbox, 0, 0, 0);
		else
			mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grey_checkbox, 0, 0, 0);

		mDailyBlogText = (TextView)mMainView.findViewById(R.id.visitDailyBlogTitle);
		mDailyBlogText.setTypeface(tfLight);
		mDailyBlogText.setPaintFlags( mDailyBlogText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );

	}

	@Override
	public void onClick(View v) {

		if(v == mdailyBlogLayout)
		{
			ContentViewScreen cvs = new ContentViewScreen();
			Bundle bundle = new Bundle();
			bundle.putString("Heading", getActivity().getResources().getString(R.string.dailyBlogScreenTitle));
			bundle.putString("Url", "http://www.vendor.example/blog");
			cvs.setArguments(bundle);
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			// Tablets add the screen to the detail pane and phones to the tab content container;
			// addToBackStack lets Back close it.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				ft.add(R.id.detailFragmentBaby, cvs);
			else
				ft.add(R.id.realtabcontent, cvs);
			ft.addToBackStack(null);
			ft.commit();
		}
		else if(v == mActionCheckbox)
		{
			// Unchecking removes the stored to-do and changes the icon and the in-memory flag.
			if(mCurrentDayInfo.getIsToDoPresent()==1)
			{
				deleteRecord();
				mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grey_checkbox, 0, 0, 0);
				mCurrentDayInfo.setIsToDoPresent(0);
			}
			else
			{
				// saveRecord changes the icon and the flag only when the save succeeds.
				saveRecord();
			}
		}
	}
	
	public void saveRecord()
	{
		// save into DB
		String []s = mCurrentDayInfo.getDayCountText().split(" ");
		ToDo obj = new ToDo(mCurrentDayInfo.getText3(), 0, 0, 0, Integer.valueOf(s[1]));

		// If the save fails, nothing changes on screen and no alert is shown.
		if(mPregDataManager.saveNewToDo(obj))
		{
			mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blue_checkbox, 0, 0, 0);
			mCurrentDayInfo.setIsToDoPresent(1);
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources().getString(R.string.actionAddedToToDo), getResources().getString(R.string.ok));
		}
	}
	
	private void displayAlertDialog(String title, String msg, String positiveButtonString)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(title);
		builder.setMessage(msg);

		builder.setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	public void deleteRecord()
	{
		// Uses the same token as saveRecord to find the to-do, so the item deleted is the one
		// saved for this day's count text.
		String []s = mCurrentDayInfo.getDayCountText().split(" ");
		mPregDataManager.deleteToDoItem(Integer.valueOf(s[1]));
	}
}
