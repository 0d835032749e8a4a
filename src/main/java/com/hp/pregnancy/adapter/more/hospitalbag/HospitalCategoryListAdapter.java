/*
 * Backs the item list of one hospital bag category, with an extra share row at position 0 ahead of
 * the HospitalBag entries passed in. getCount adds one for that row, and getView reads any later
 * position pos from hospitalBagDetails.get(pos - 1). Row 0 shows the share label and icon and
 * forwards taps to the supplied HospitalBagCategoryEventsListener; other rows show an entry's
 * detail text and a blue or grey checkbox from its toTake value. Rows are recycled through a
 * holder kept in the view's tag, so each branch resets every property the other one changes.
 */
package com.hp.pregnancy.adapter.more.hospitalbag;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.HospitalBagCategoryEventsListener;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class HospitalCategoryListAdapter extends BaseAdapter {

	private Context appContext;
	private PregnancyAppDataManager mPregDataManager;
	private LayoutInflater inflator;
	private String mCategory;
	/**
	 * Kept as passed, so later changes the caller makes to this list change what getCount and
	 * getView read.
	 */
	ArrayList<HospitalBag> hospitalBagDetails;
	HospitalBagCategoryEventsListener hospitalBagCategoryEventsListener;

	public HospitalCategoryListAdapter(Context context, String category,
			ArrayList<HospitalBag> hospitalBag,HospitalBagCategoryEventsListener hospitalBagCategoryEventsListener) {
		this.appContext = context;
		this.mCategory = category;
		this.hospitalBagDetails = hospitalBag;
		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
		this.hospitalBagCategoryEventsListener = hospitalBagCategoryEventsListener;
	}

	@Override
	public int getCount() {
		// A null list gives no rows, not even the share row; an empty list gives only the share
		// row, and three entries give four rows, positions 1–3 reading indices 0–2.
		if (hospitalBagDetails == null) {
			return 0;
		} else
			return hospitalBagDetails.size() + 1;
	}

	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View vw, ViewGroup prnt) {
		HospitalCategoryListViewHolder holder;

		if (vw == null) {
			inflator = (LayoutInflater) this.appContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vw = inflator.inflate(R.layout.hospitalbag_list_item_screen, prnt,
					false);
			holder = new HospitalCategoryListViewHolder();
			// Typeface and subpixel flag are applied once per inflated view and persist through
			// recycling.
			final Typeface tfLight = PregnancyConfiguration
					.getHelviticaLight(appContext);
			holder.ListRow = (TableRow) vw.findViewById(R.id.shareLayout);
			holder.detailText = (TextView) vw.findViewById(R.id.detailText);
			holder.detailText.setTypeface(tfLight);
			holder.detailText.setPaintFlags(holder.detailText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			holder.toTakeText = (TextView) vw.findViewById(R.id.toTakeTxt);
			holder.toTakeText.setTypeface(tfLight);
			holder.toTakeText.setPaintFlags(holder.toTakeText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			holder.toTakeImage = (ImageView) vw.findViewById(R.id.toTakeImg);
			vw.setTag(holder);
		} else {
			holder = (HospitalCategoryListViewHolder) vw.getTag();
		}
		// Header row: the checkbox is hidden with INVISIBLE, which keeps its layout space, and the
		// toTakeText caption is shown instead.
		if (pos == 0) {
			holder.ListRow.setBackgroundResource(R.drawable.email_input_new);
			holder.toTakeImage.setVisibility(View.INVISIBLE);
			holder.toTakeText.setVisibility(View.VISIBLE);
			holder.detailText.setTextColor(Color.parseColor("#5DCBDA"));
			// setTextSize(float) takes scaled pixels; 22 here against 18 for item rows.
			holder.detailText.setTextSize(22);
			holder.detailText.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.share_icon, 0, 0, 0);
			holder.detailText.setText(appContext.getResources().getString(
					R.string.share));
			// A new listener is attached each time row 0 is bound; it hands the tapped view to
			// onShareClicked.
			holder.detailText.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					hospitalBagCategoryEventsListener.onShareClicked(v);
				}
			});

		} else {
			holder.ListRow.setBackgroundResource(R.drawable.email_input);
			holder.toTakeImage.setVisibility(View.VISIBLE);
			holder.toTakeText.setVisibility(View.INVISIBLE);
			holder.detailText.setTextColor(Color.parseColor("#5A5A5A"));
			holder.detailText.setTextSize(18);
			holder.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
					0);
			// Removes the share listener a recycled header view may still carry;
			// setOnClickListener marks the view clickable even when given null, so
			// setClickable(false) has to come after it.
			holder.detailText.setOnClickListener(null);
			holder.detailText.setClickable(false);
			holder.detailText.setText(hospitalBagDetails.get(pos - 1)
					.getDetail());
			// A toTake of exactly 1 shows the blue checkbox; 0 or any other value shows grey.
			if (hospitalBagDetails.get(pos - 1).getToTake() == 1) {
				holder.toTakeImage.setImageResource(R.drawable.blue_checkbox);
			} else {
				holder.toTakeImage.setImageResource(R.drawable.grey_checkbox);
			}

		}
		return vw;
	}

	class HospitalCategoryListViewHolder {
		TableRow ListRow;
		TextView detailText;
		TextView toTakeText;
		ImageView toTakeImage;

	}
}
