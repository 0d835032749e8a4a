/*
 * Shows a three-page ViewPager of sponsor product pages with three tappable indicator icons,
 * advancing one page every 3 seconds through a Runnable posted on a Handler. The starting page
 * comes from a "day" argument when arguments are present, and otherwise from the trimester worked
 * out from the stored due date. pageNumber is shared by the timer, onPageScrolled and the
 * adapter's getItem. Any scroll, page selection or newly built page removes the pending Runnable
 * and posts it again, so the 3-second countdown restarts after every user action. The indicator
 * icons follow the pager both through onPageSelected and through taps on the icons.
 */
package com.hp.pregnancy.lite;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;

public class SponsorshipProductScreenFragment extends PregnancyFragment implements View.OnClickListener,
		ViewPager.OnPageChangeListener {
	private ImageView backIcon;
	private Drawable extraDrawable;
	private Drawable activeDrawable;
	private Drawable inactiveDrawable;
	private ImageView pagerOne;
	private ImageView pagerTwo;
	private ImageView pagerThree;
	private View view;
	private Runnable launch;
	private Handler timerHandler;
	private ViewPager viewPager;
	/**
	 * Last known page index: the timer increments it before taking it modulo 3, and onPageScrolled
	 * and getItem overwrite it with the current position, so it stays near the real page.
	 */
	private int pageNumber = 0;
	private int mCurrentDayNo;
	private PregnancyAppSharedPrefs mAppPrefs;
	private String mAnalyticsSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.sponsorship_product_screen, container, false);
		viewPager = (ViewPager) view.findViewById(R.id.viewPager);
		viewPager.setAdapter(new SponsorshipProductPagerAdapter(getActivity(), getChildFragmentManager()));
		viewPager.addOnPageChangeListener(this);
		pagerOne = (ImageView) view.findViewById(R.id.activepager1);
		pagerOne.setOnClickListener(this);
		pagerTwo = (ImageView) view.findViewById(R.id.activepager2);
		pagerTwo.setOnClickListener(this);
		pagerThree = (ImageView) view.findViewById(R.id.activepager3);
		pagerThree.setOnClickListener(this);
		backIcon = (ImageView) view.findViewById(R.id.backButton);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		// On tablets the back button is hidden. Its click listener is still set below but cannot
		// fire while the view is gone.
		if (LandingScreenPhoneActivity.isTablet(getActivity())) {
			backIcon.setVisibility(View.GONE);
		}
		backIcon.setOnClickListener(this);
		// Auto-advances the pager every 3 seconds
		launch = new Runnable() {
			@Override
			public void run() {
				// Example: on page 2, pageNumber becomes 3 and 3 % 3 wraps back to page 0. The
				// Runnable posts itself again, so it keeps running until removeCallbacks is
				// called.
				viewPager.setCurrentItem((++pageNumber) % 3);
				timerHandler.postDelayed(launch, 3000);
			}
		};
		timerHandler = new Handler();
		timerHandler.postDelayed(launch, 3000);
		if(getArguments()!=null) {
			mCurrentDayNo = getArguments().getInt("day");
			mAnalyticsSource = getArguments().getString("AnalyticsSource");
			// Day ranges map to pages: 0 to 84 gives page 1, and 85 to 294 gives page 2. Any other
			// value, such as -1 or 300, falls back to page 0. A missing "day" key reads as 0 and
			// so lands on page 1.
			if (mCurrentDayNo >= 0 && mCurrentDayNo <= 84) {
				viewPager.setCurrentItem(1);
			} else if (mCurrentDayNo >= 85 && mCurrentDayNo <= 183) {
				viewPager.setCurrentItem(2);
			} else if (mCurrentDayNo >= 184 && mCurrentDayNo <= 294) {
				viewPager.setCurrentItem(2);
			} else {
				viewPager.setCurrentItem(0);
			}
		} else {
			String dueDate = mAppPrefs.getAppPrefs().getString("DueDate", "");
			int trimesterNumber = PregnancyAppUtils.trimesterNumber(dueDate);
			// Without arguments, trimester 1 maps to page 1 and trimesters 2 and 3 map to page 2.
			// Any other result maps to page 0.
			switch (trimesterNumber) {
				case 1:
					viewPager.setCurrentItem(1);
					break;
				case 2:
				case 3:
					viewPager.setCurrentItem(2);
					break;
				default:
					viewPager.setCurrentItem(0);
					break;
			}
		}
		return view;
	}

	@Override
	public void onPause() {
		// The auto-advance stops whenever the fragment leaves the foreground; onResume posts it
		// again.
		timerHandler.removeCallbacks(launch);
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		timerHandler.removeCallbacks(launch);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen is reported to analytics on each resume, using the source taken from the
		// arguments, which is null when none were given.
		AnalyticsManager.setScreen("Product Page",mAnalyticsSource);
		timerHandler.postDelayed(launch, 3000);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// This fires many times during a drag, so the countdown keeps restarting and no automatic
		// advance happens while the user is swiping.
		pageNumber = position;
		timerHandler.removeCallbacks(launch);
		timerHandler.postDelayed(launch, 3000);
	}

	@Override
	public void onPageSelected(int position) {
		// Page events can arrive after the fragment is detached, and then nothing is updated. If
		// the activity is null, the method returns before the timer is restarted.
		if(!isDetached()) {
			switch (position) {
				case 0:
					if(getActivity()!=null) {
						pagerOne.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_pager));
						pagerTwo.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pager));
						pagerThree.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pager));
					} else {
						return;
					}
					break;
				case 1:
					if(getActivity()!=null) {
						pagerThree.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pager));
						pagerTwo.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_pager));
						pagerOne.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pager));
					} else {
						return;
					}
					break;
				case 2:
					if(getActivity()!=null) {
						pagerThree.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.active_pager));
						pagerTwo.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pager));
						pagerOne.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pager));
					} else {
						return;
					}
					break;
				default:
					break;
			}
			// Restarting after every selection gives each page a full 3 seconds, whether the timer
			// or the user reached it.
			timerHandler.removeCallbacks(launch);
			timerHandler.postDelayed(launch, 3000);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.backButton:
				// Back pops the activity's fragment back stack instead of finishing the activity.
				getActivity().getSupportFragmentManager().popBackStack();
				break;
			case R.id.activepager1:
				pagerOne.setImageDrawable(getResources().getDrawable(R.drawable.active_pager));
				pagerTwo.setImageDrawable(getResources().getDrawable(R.drawable.pager));
				pagerThree.setImageDrawable(getResources().getDrawable(R.drawable.pager));
				// setCurrentItem also fires onPageSelected when the page actually changes, which
				// sets the same icons again and restarts the timer.
				viewPager.setCurrentItem(0);
				break;
			case R.id.activepager2:
				pagerTwo.setImageDrawable(getResources().getDrawable(R.drawable.active_pager));
				pagerOne.setImageDrawable(getResources().getDrawable(R.drawable.pager));
				pagerThree.setImageDrawable(getResources().getDrawable(R.drawable.pager));
				viewPager.setCurrentItem(1);
				break;
			case R.id.activepager3:
				pagerThree.setImageDrawable(getResources().getDrawable(R.drawable.active_pager));
				pagerOne.setImageDrawable(getResources().getDrawable(R.drawable.pager));
				pagerTwo.setImageDrawable(getResources().getDrawable(R.drawable.pager));
				viewPager.setCurrentItem(2);
				break;
			default:
				break;
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	private class SponsorshipProductPagerAdapter extends FragmentStatePagerAdapter {
		Context mContext = null;

		public SponsorshipProductPagerAdapter(FragmentActivity fragmentActivity, FragmentManager childFragmentManager) {
			super(childFragmentManager);
			mContext = fragmentActivity;
		}

		@Override
		public Fragment getItem(int pos) {
			// The pager calls getItem whenever it needs a page fragment, so building a page also
			// records its position and restarts the countdown.
			pageNumber = pos;
			timerHandler.removeCallbacks(launch);
			timerHandler.postDelayed(launch, 3000);

			// Every page gets the same heading and description strings. Only the position, the
			// advert URL for that position and the label suffix differ; for example, page 2 gets
			// the suffix "-2".
			return new SponsorshipProductFragment(getResources().getString(R.string.femibion_heading_zero),
					getResources().getString(R.string.femibion_description_zero), pos, PregnancyAppUtils.getFemibionAdvertURL(pos), "Femibion-" + pos);
		}

		@Override
		public int getCount() {
			// Fixed at 3, matching the three indicator icons and the modulo 3 used by the timer.
			return 3;
		}
	}
}
