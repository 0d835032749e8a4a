/*
 * Supplies a fixed four-row ListView menu: a share row followed by the mother's, partner's and
 * baby's bag rows, each a label beside an icon. Labels are read from string resources once in the
 * constructor and icons come from mImagesArray, the two arrays matched by index, with getCount
 * taking its size from the icons. getView inflates shoppingcategoryitem only when no recycled view
 * is given, caches its children in a HospitalCategoryViewHolder kept as the view's tag, then
 * styles row 0 apart from the rest.
 */
package com.hp.pregnancy.adapter.more.hospitalbag;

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

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class  HospitalBagCategoryAdapter extends BaseAdapter {

	private Context appContext;
	/**
	 * Order must match mTextArray: index 0 share, 1 mother, 2 partner, 3 baby.
	 */
	private Integer[] mImagesArray = {

			R.drawable.share_icon, R.drawable.motherbag,
			R.drawable.partnerbag, R.drawable.babybag,

	};
	private String[] mTextArray;
	private LayoutInflater inflator;

	public HospitalBagCategoryAdapter(Context context) {
		this.appContext = context;
		initTextArray();
	}

	/**
	 * Needs appContext already set; it must yield as many labels as there are icons, or getView
	 * indexes past the end of mTextArray.
	 */
	private void initTextArray() {
		this.mTextArray = new String[] {
				appContext.getResources().getString(R.string.share),
				appContext.getResources().getString(R.string.mothersBag),
				appContext.getResources().getString(R.string.partnersBag),
				appContext.getResources().getString(R.string.babysBag) };
	}

	@Override
	public int getCount() {
		return mImagesArray.length;
	}

	@Override
	public Object getItem(int index) {
		// Every row reports a null item and id 0, so click handling has to work from the position
		// alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View vw, ViewGroup prnt) {
		HospitalCategoryViewHolder holder;
		
		if (vw == null) {
			inflator = (LayoutInflater) this.appContext
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vw = inflator.inflate(R.layout.shoppingcategoryitem,
					prnt, false);
			holder = new HospitalCategoryViewHolder();
			// Font and subpixel flag are set only at inflation because they stay on the TextView
			// when the row is recycled.
			final Typeface tfLight = PregnancyConfiguration
					.getHelviticaLight(appContext);
			holder.categoryRow = (TableRow)vw
					.findViewById(R.id.shareLayout);
			holder.categoryText = (TextView) vw
					.findViewById(R.id.shareTxt);
			holder.categoryText.setTypeface(tfLight);
			holder.categoryText.setPaintFlags(holder.categoryText
					.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			holder.categoryImage = (ImageView) vw
					.findViewById(R.id.shareIcon);
			vw.setTag(holder);
		}
		else{
			holder = (HospitalCategoryViewHolder) vw.getTag();
		}
		// Both branches set background and colour, so a view recycled from row 0 loses the
		// highlight when reused for another row, and the reverse.
		if (pos == 0) {
			holder.categoryRow
					.setBackgroundResource(R.drawable.email_input);
			holder.categoryText.setTextColor(Color
					.parseColor("#5DCBDA"));
			
		} else {
			holder.categoryRow
					.setBackgroundResource(R.drawable.email_input_new);
			holder.categoryText.setTextColor(Color
					.parseColor("#5A5A5A"));
		}
		
		holder.categoryText.setText(mTextArray[pos]);
		holder.categoryImage.setImageResource(mImagesArray[pos]);

		return vw;
	}

	class HospitalCategoryViewHolder {
		TableRow categoryRow;
		TextView categoryText;
		ImageView categoryImage;

	}
}
