/*
 * Feeds a list of size entries, each showing a week, a fruit name, a description, weight and
 * length, and a fruit image. The rows are loaded once in the constructor through the data manager.
 * Weight and length use imperial or metric text depending on the "Unit" preference, read on every
 * bind. The image is found by resource name, and the connector line is hidden on the last row.
 */
package com.hp.pregnancy.lite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Size;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class SizeAdapter extends BaseAdapter {
	private Context appContext;
	private LayoutInflater inflator;
	/**
	 * Filled only in the constructor; notifyDataSetChanged redraws rows from this same list
	 * without querying again.
	 */
	private ArrayList<Size> sizeDetails;
	private PregnancyAppDataManager mPregDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;

	public SizeAdapter(Context context) {
		this.appContext = context;
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(appContext);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(appContext);
		sizeDetails = mPregDataManager.getAllSizeData();
	}

	@Override
	public int getCount() {
		return sizeDetails.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SizeViewHolder sizeView;

		// New rows are inflated once and styled: week and fruit name use the medium face, the
		// other texts the light face. Recycled rows reuse the holder stored in the tag.
		if (convertView == null) {
			inflator = (LayoutInflater) appContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflator.inflate(R.layout.size_guide_list_item,
					parent, false);
			sizeView = new SizeViewHolder();

			Typeface tfLight = PregnancyConfiguration
					.getHelviticaLight(appContext);
			Typeface tfMedium = PregnancyConfiguration
					.getHelviticaMedium(appContext);
			sizeView.weekText = (TextView) convertView
					.findViewById(R.id.heading1);
			sizeView.weekText.setTypeface(tfMedium);
			sizeView.weekText.setPaintFlags(sizeView.weekText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			sizeView.fruitNameText = (TextView) convertView
					.findViewById(R.id.heading2);
			sizeView.fruitNameText.setTypeface(tfMedium);
			sizeView.fruitNameText.setPaintFlags(sizeView.fruitNameText
					.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

			sizeView.weightText = (TextView) convertView
					.findViewById(R.id.heading3);
			sizeView.weightText.setTypeface(tfLight);
			sizeView.weightText
					.setPaintFlags(sizeView.weightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

			sizeView.lengthText = (TextView) convertView
					.findViewById(R.id.heading4);
			sizeView.lengthText.setTypeface(tfLight);
			sizeView.lengthText
					.setPaintFlags(sizeView.lengthText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

			sizeView.descriptionText = (TextView) convertView
					.findViewById(R.id.heading5);
			sizeView.descriptionText.setTypeface(tfLight);
			sizeView.descriptionText
					.setPaintFlags(sizeView.descriptionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

			sizeView.fruitImage = (ImageView) convertView
					.findViewById(R.id.fruitImg);

			sizeView.connectorView = convertView
					.findViewById(R.id.connectorView);
			convertView.setTag(sizeView);
		} else {
			sizeView = (SizeViewHolder) convertView.getTag();
		}

		sizeView.weekText.setText(sizeDetails.get(position).getWeekText());
		sizeView.fruitNameText.setText(sizeDetails.get(position)
				.getFruitNameText());
		sizeView.descriptionText.setText(sizeDetails.get(position)
				.getDesciptionText());
		// The preference defaults to "LB/IN". A value matching neither unit string leaves weight
		// and length showing whatever the recycled row last held.
		String lenWtunits = mAppPrefs.getAppPrefs().getString("Unit",
				"LB/IN");
		if (lenWtunits.equals("LB/IN")) {
			sizeView.weightText.setText(appContext.getResources().getString(
					R.string.weight)
					+ " "
					+ sizeDetails.get(position).getWeightImperialText());
			sizeView.lengthText.setText(appContext.getResources().getString(
					R.string.length)
					+ " "
					+ sizeDetails.get(position).getLengthImperialText());
		} else if (lenWtunits.equals("KG/CM")) {
			sizeView.weightText.setText(appContext.getResources().getString(
					R.string.weight)
					+ " "
					+ sizeDetails.get(position).getWeightMetricText());
			sizeView.lengthText.setText(appContext.getResources().getString(
					R.string.length)
					+ " "
					+ sizeDetails.get(position).getLengthMetricText());
		}
		// Hyphens become underscores to match drawable resource names, which cannot contain
		// hyphens. getIdentifier yields 0 when no drawable has the name, and getDrawable then
		// throws.
		String name=sizeDetails.get(position).getImageNameText();
		String _name= name.replace("-", "_");
		int id2 = appContext.getResources().getIdentifier(_name, "drawable", appContext.getPackageName() );
		Drawable drawable = appContext.getResources().getDrawable(id2);
		sizeView.fruitImage.setBackgroundDrawable(drawable);
		// The last row hides its connector so the line doesn't run past the final entry. Both
		// branches set the color because rows are recycled.
		if (position == sizeDetails.size() - 1) {
			sizeView.connectorView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			sizeView.connectorView.setBackgroundColor(Color.BLACK);
		}
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * Static so it holds no reference to the adapter; instances are stored in each row's tag.
	 */
	static class SizeViewHolder {
		TextView weekText;
		TextView fruitNameText;
		TextView weightText;
		TextView lengthText;
		TextView descriptionText;
		ImageView fruitImage;
		View connectorView;

	}

}
