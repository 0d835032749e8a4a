/*
 * Lists guide options as title rows, reusing recycled views through a ViewHolder stored in each
 * view's tag. Icons come from a fixed four-entry table indexed by row position when parentId is 0;
 * for any other parentId the icon view is hidden.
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
import android.widget.TextView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.GuideBean;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class GuideOptionListAdapter extends BaseAdapter {
	private  int parentId;
	private  ArrayList<GuideBean> guideOptionList;
	private  LayoutInflater layoutInflater;
	private Typeface tfLight;
	/**
	 * Row N uses entry N, so with parentId 0 only positions 0 to 3 have an icon.
	 */
	private static Integer[] images = {R.drawable.guide_food,
			R.drawable.guide_labour, R.drawable.guide_exercise,
			R.drawable.guide_medical};

	public GuideOptionListAdapter(Context context,
			ArrayList<GuideBean> guideOptionList, int parentId) {
		super();
		this.guideOptionList = guideOptionList;
		layoutInflater = LayoutInflater.from(context);
		this.parentId = parentId;
		tfLight =   PregnancyConfiguration.getHelviticaLight(context);
	}

	@Override
	public int getCount() {
		return guideOptionList.size();
	}

	@Override
	public Object getItem(int position) {
		return guideOptionList.get(position);
	}

	@Override
	public long getItemId(int id) {
		// The row position itself serves as the item id.
		return id;
	}

	

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		ViewHolder holder;

		// Inflate and look up child views only when no recycled view is passed in; otherwise the
		// holder is read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.guide_custom_layout,
					null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.country_flag);
			holder.textView = (TextView) convertView
					.findViewById(R.id.country_name_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textView.setText(guideOptionList.get(position).getTitleName());
		holder.textView.setTypeface(tfLight);
		holder.textView.setPaintFlags(holder.textView.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		
		
		// parentId is fixed per adapter, so a recycled view that was hidden is never asked to show
		// an icon again.
		if (parentId == 0) {			
			holder.imageView.setImageResource(images[position]);
		} else {			
			// 8 is View.GONE, so the icon view takes no layout space.
			holder.imageView.setVisibility(8);
		}

		return convertView;
	}

	private class ViewHolder {
		private TextView textView;
		private ImageView imageView;
	}
}
