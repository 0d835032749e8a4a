/*
 * Shows the tell-a-friend settings screen, with three headings drawn in the light typeface and a
 * row that opens the invite screen. Tapping that row puts an InviteFriend fragment into the tab
 * content container and adds the change to the back stack.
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

public class TellFriendScreen extends Fragment implements View.OnClickListener {

	private TextView mHeadingText, mTellFriendText, mShareOnFbText;
	private RelativeLayout tellFriendSettingLayout;
	private View mMainView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMainView = (View) inflater.inflate(R.layout.tell_a_friend_setting, container, false);
		initUI();
		return mMainView;
	}

	/**
	 * The view lookups here depend on mMainView already being inflated by onCreateView.
	 */
	private void initUI() {

		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		// Top heading text
		mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		// Adding the subpixel flag to the existing paint flags keeps the flags already set and
		// turns on finer glyph placement.
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTellFriendText = (TextView) mMainView.findViewById(R.id.tellFriendTitle);
		mTellFriendText.setTypeface(tfLight);
		mTellFriendText.setPaintFlags(mTellFriendText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mShareOnFbText = (TextView) mMainView.findViewById(R.id.shareOnFbTitle);
		mShareOnFbText.setTypeface(tfLight);
		mShareOnFbText.setPaintFlags(mShareOnFbText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		tellFriendSettingLayout = (RelativeLayout) mMainView.findViewById(R.id.tellFriendLayout);

		tellFriendSettingLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the tell-friend row is registered with this listener, so taps from other views are
		// ignored.
		if (v == tellFriendSettingLayout) {
			InviteFriend inviteFriendFragment=new InviteFriend();
			FragmentTransaction fragTransaction=getFragmentManager().beginTransaction();
			fragTransaction.replace(R.id.realtabcontent, inviteFriendFragment);
			// Adding the change to the back stack lets the Back button remove InviteFriend and
			// show this screen again.
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}

	}
}
