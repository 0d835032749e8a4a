/*
 * Shows a menu with two rows that open the questions screen or the appointments list. Each tap
 * replaces a content container with a new fragment and adds the change to the back stack, so Back
 * returns here. The tablet check decides which container is replaced.
 */
package com.hp.pregnancy.lite;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.util.PregnancyConfiguration;

/**
 * Appointment screen leading to My Questions and My Appointments
 */
public class AppointmentScreen extends Fragment implements View.OnClickListener {

	private View mMainView;
	private TextView mHeadingText,mMyQuestionsText,mMyAppointmentsText;
	private RelativeLayout mMyQuestionsLayout,mMyAppointmentsLayout;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		mMainView = inflater.inflate(R.layout.appointment_screen, container, false);
		initUI();
		return mMainView;
	}
			
	/**
	 * Initiate UI variables of this screen
	 */
	private void initUI() {
		
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
	
		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingText.setTypeface(tfLight);
		
		mMyQuestionsText = (TextView)mMainView.findViewById(R.id.myQuestionsText);
		mMyQuestionsText.setTypeface(tfLight);
		mMyQuestionsText.setPaintFlags(mMyQuestionsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mMyAppointmentsText = (TextView)mMainView.findViewById(R.id.myAppointmentsText);
		mMyAppointmentsText.setTypeface(tfLight);
		mMyAppointmentsText.setPaintFlags(mMyAppointmentsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mMyQuestionsLayout = (RelativeLayout)mMainView.findViewById(R.id.myQuestionsLayout);
		mMyQuestionsLayout.setOnClickListener(this);
		
		mMyAppointmentsLayout = (RelativeLayout)mMainView.findViewById(R.id.myAppointmentsLayout);
		mMyAppointmentsLayout.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v == mMyQuestionsLayout) {
			MyQuestionsScreen myQuestionsScreen = new MyQuestionsScreen();
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			// On tablets the detail pane detailFragmentMe is replaced; on phones the whole tab
			// content area is replaced.
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				fragTransaction.replace(R.id.detailFragmentMe, myQuestionsScreen);
			}else {
				fragTransaction.replace(R.id.realtabcontent, myQuestionsScreen);
			}
			
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}else if (v == mMyAppointmentsLayout) {
			MyAppointmentsListScreen myAppointmentListScreen = new MyAppointmentsListScreen();
			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				// Only the tablet path tags this fragment and names its back-stack entry
				// "Appointments". Other code can then find it by tag or pop back to that entry by
				// name. The phone path uses neither.
				fragTransaction.replace(R.id.detailFragmentMe, myAppointmentListScreen, "Appointments");
				fragTransaction.addToBackStack("Appointments");
			}else {
				fragTransaction.replace(R.id.realtabcontent, myAppointmentListScreen);
				fragTransaction.addToBackStack(null);
			}
			fragTransaction.commit();
		}
	}
}
