/*
 * Renders help topics as title-and-icon rows, with the icon picked by position from a 23-entry
 * table. Tapping a row passes that topic's file name to the owning AllHelpTopicsScreen through
 * helpItemClicked. Recycled rows are reused, but their child views are looked up and the click
 * listener is attached again on every bind.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.AllHelpTopicsScreen;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class HelpTopicsListAdapter extends BaseAdapter implements PregnancyAppConstants{
	private Context mContext;
	private AllHelpTopicsScreen mAllHelpTopicsScreen;
	private ArrayList<Info> mListInfo;
	private LayoutInflater layoutInflater;
	/**
	 * Same position-indexed table as the tab adapter; positions 14 to 17 share the settings icon.
	 */
	private int[] images = {R.drawable.today_info_icon_info_grey,R.drawable.main_menus_info_grey,R.drawable.images_icon_info_grey, R.drawable.weekly_icon_info_grey, R.drawable.daily_icon_info_grey, R.drawable.size_icon_info_grey, R.drawable.timeline_icon_info_grey, R.drawable.kick_icon_info_grey, R.drawable.guide_icon_info_grey, R.drawable.myweight_icon_info_grey, R.drawable.mybelly_icon_info_grey, R.drawable.birthplan_icon_info_grey, R.drawable.myappointment_icon_info_grey, R.drawable.todo_icon_info_grey, R.drawable.setting_icon_info_grey, R.drawable.setting_icon_info_grey, R.drawable.setting_icon_info_grey, R.drawable.setting_icon_info_grey, R.drawable.phone_icon_info_grey, R.drawable.baby_name_fav_icon_info_grey, R.drawable.shopping_icon_info_grey, R.drawable.hospitalbag_icon_info_grey, R.drawable.contraction_icon_info_grey};
	
	public HelpTopicsListAdapter(Context context, AllHelpTopicsScreen allHelpTopicsScreen, ArrayList<Info> lstInfo) {
		this.mContext = context;
		this.mListInfo = lstInfo;
		this.mAllHelpTopicsScreen = allHelpTopicsScreen;
		layoutInflater = LayoutInflater.from(mContext);

	}

	@Override
	public int getCount() {
		return mListInfo.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mListInfo.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The screen itself serves as the Context for loading the typeface.
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(mAllHelpTopicsScreen);
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.help_topic_list_item,
					null);
		}
		
		RelativeLayout mTopicItem = (RelativeLayout) convertView.findViewById(R.id.help_topic_item); 
		TextView mTopicText = (TextView) convertView.findViewById(R.id.help_topic_title); 
        ImageView mImage = (ImageView)convertView.findViewById(R.id.help_topic_icon); 
        // Reset on every bind so a recycled row never keeps the previous topic's icon.
        mImage.setImageResource(images[position]);
		mTopicText.setText(mListInfo.get(position).getTitle());
		mTopicText.setTypeface(tfLight);
		mTopicText.setPaintFlags(mTopicText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		// A fresh listener is set on each bind and captures this call's final position, so a
		// recycled row reports the topic it now shows rather than an earlier one.
		mTopicItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the tapped view and the topic's file name, leaving what to open up to the
				// screen.
				mAllHelpTopicsScreen.helpItemClicked(v, mListInfo.get(position).getFileName());
			}
		});
		
		return convertView;
	}

}
