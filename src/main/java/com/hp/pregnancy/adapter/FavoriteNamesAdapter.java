/*
 * Feeds a RecyclerView with a favorites list whose first row is an export/share entry and whose
 * later rows map to list entry position minus one. getItemViewType treats entries named exactly
 * like the localized boys or girls names heading as headers and all other entries as name rows.
 * onCreateViewHolder inflates a holder for that type, and onBindViewHolder fills it. The adapter
 * is also the click listener for the export row and forwards those clicks to the owning screen's
 * onOptionSelected.
 */
package com.hp.pregnancy.adapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen;
import com.hp.pregnancy.model.FavortieBabyName;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;

import org.apache.commons.lang3.text.WordUtils;

public class FavoriteNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener, PregnancyAppConstants {

	private final BabyFavoriteNamesScreen babyFavoriteNamesScreen;
	/**
	 * Held by reference and never copied, so later changes the screen makes to this list show up
	 * on the next notify.
	 */
	private final ArrayList<FavortieBabyName> mFavoritesNamesList;
	private final PregnancyAppSharedPrefs mAppPrefs;
	private final PregnancyAppDataManager mPregDataManager;
	private final Context mContext;
	private final static int ITEM_TYPE_SHARE = 1;
	private final static int ITEM_TYPE_HEADER = 2;
	private final static int ITEM_TYPE_ROW = 3;

	private final Typeface tfLight;

	public FavoriteNamesAdapter(
			BabyFavoriteNamesScreen babyFavoriteNamesScreen,
			ArrayList<FavortieBabyName> mFavoritesNamesList) {
		this.babyFavoriteNamesScreen = babyFavoriteNamesScreen;
		mContext = babyFavoriteNamesScreen.getActivity();
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
		this.mFavoritesNamesList = mFavoritesNamesList;
		tfLight = PregnancyConfiguration.getHelviticaLight(mContext);
	}

	/**
	 * Case-insensitive match against the two heading strings, shifted by one for the share row;
	 * e.g. list [boysNames text, "adam"] gives position 0 share, 1 header, 2 row, so a real name
	 * spelled like a heading would also render as a header.
	 */
	@Override
	public int getItemViewType(int position) {
		//return 1 for share, 2 for header, 3 row
		return (position == 0) ? ITEM_TYPE_SHARE : (!(mFavoritesNamesList.get(position - 1).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.boysNames)))  &&  !(mFavoritesNamesList.get(position - 1).getName().equalsIgnoreCase(mContext.getResources().getString(R.string.girlNames)))) ? ITEM_TYPE_ROW : ITEM_TYPE_HEADER;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Stays null only for a type other than the three constants, which getItemViewType never
		// returns.
		RecyclerView.ViewHolder viewHolder = null;
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		switch (viewType) {
			case ITEM_TYPE_SHARE:
				viewHolder = new ExportToEmailHolder(layoutInflater.inflate(R.layout.export_to_email, parent, false));
				break;
			case ITEM_TYPE_HEADER:
				// Headers and name rows inflate the same row layout; they differ only in the
				// holder class and in whether binding shows or hides the gender icon.
				viewHolder = new HeaderViewHolder(layoutInflater.inflate(R.layout.favorite_baby_names_row, parent, false));
				break;
			case ITEM_TYPE_ROW:
				viewHolder = new FavoriteNamesViewHolder(layoutInflater.inflate(R.layout.favorite_baby_names_row, parent, false));
				break;
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder rcvviewHolder, int position) {
		switch (getItemViewType(position)) {
			case ITEM_TYPE_SHARE:
				ExportToEmailHolder exportToEmailHolder = (ExportToEmailHolder) rcvviewHolder;
				// The adapter itself handles the click, and onClick filters on the exportLayout
				// id.
				exportToEmailHolder.exportLayout.setOnClickListener(this);
				break;
			case ITEM_TYPE_HEADER:
				HeaderViewHolder header = (HeaderViewHolder)rcvviewHolder;
				int i = position - 1;
				// Only a gender equal to "boy" (any case) gets the boy icon; every other value
				// falls through to the girl icon.
				if (mFavoritesNamesList.get(i).getGender().equalsIgnoreCase("boy")) {
					header.genderIcon.setImageResource(R.drawable.boy_fav_icon);
				} else {
					header.genderIcon.setImageResource(R.drawable.girl_fav_icon);
				}
				header.tvHeaderText.setText(mFavoritesNamesList.get(i).getName());
				header.tvHeaderText.setTextColor(Color.parseColor("#5A5A5A"));
				header.genderIcon.setVisibility(View.VISIBLE);
				break;
			case ITEM_TYPE_ROW:
				FavoriteNamesViewHolder holder = (FavoriteNamesViewHolder) rcvviewHolder;
				FavortieBabyName listItem = mFavoritesNamesList.get(position - 1);
				String babyName;
				// Girls are drawn pink and every other gender teal; when the stored LOCALE pref
				// starts with "ru", the display name is looked up in Russian, and without the pref
				// the "en_US" default keeps the stored name.
				if (listItem.getGender().equalsIgnoreCase("girl")) {
					holder.tvBabyName.setTextColor(Color.parseColor("#FF8EB9"));
					if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")) {
						babyName = mPregDataManager.getNameInRussian(listItem.getName(), "girl");
					} else {
						babyName = listItem.getName();
					}
				} else {
					holder.tvBabyName.setTextColor(Color.parseColor("#49B8C7"));
					if (mAppPrefs.getAppPrefs().getString("LOCALE", "en_US").startsWith("ru")) {
						babyName = mPregDataManager.getNameInRussian(listItem.getName(), "boy");
					} else {
						babyName = listItem.getName();
					}
				}
				// capitalize upper-cases the first letter of each whitespace-separated word, e.g.
				// "mary ann" becomes "Mary Ann".
				holder.tvBabyName.setText(WordUtils.capitalize(babyName));
				// Hidden because name rows reuse the header layout, whose icon the header binding
				// makes visible.
				holder.genderIcon.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public int getItemCount() {
		// One extra slot for the share row, so an empty favorites list still shows one row.
		return (mFavoritesNamesList.size() + 1);
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {

		ImageView genderIcon;
		TextView tvHeaderText;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			genderIcon = (ImageView) itemView.findViewById(R.id.iv_genderIcon);
			tvHeaderText = (TextView) itemView.findViewById(R.id.baby_name);
			// Typeface and subpixel flag are applied once per holder, not on every bind.
			tvHeaderText.setTypeface(tfLight);
			tvHeaderText.setPaintFlags(tvHeaderText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
		}
	}

	class FavoriteNamesViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

		ImageView genderIcon;
		TextView tvBabyName;

		public FavoriteNamesViewHolder(View itemView) {
			super(itemView);
			genderIcon = (ImageView) itemView.findViewById(R.id.iv_genderIcon);
			tvBabyName = (TextView) itemView.findViewById(R.id.baby_name);
			tvBabyName.setTypeface(tfLight);
			tvBabyName.setPaintFlags(tvBabyName.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
		}

		/**
		 * Drag-selection callbacks do nothing, so a row keeps its look while it is dragged.
		 */
		@Override
		public void onItemSelected() {

		}

		@Override
		public void onItemClear() {

		}
	}

	class ExportToEmailHolder extends RecyclerView.ViewHolder {
		public RelativeLayout exportLayout;
		private final TextView mExportText;

		public ExportToEmailHolder(View convertView) {
			super(convertView);
			exportLayout = (RelativeLayout) convertView.findViewById(R.id.exportLayout);
			mExportText = (TextView) convertView.findViewById(R.id.exportText);
			mExportText.setTypeface(tfLight);
			mExportText.setPaintFlags(mExportText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.exportLayout:
				babyFavoriteNamesScreen.onOptionSelected();
				break;
			default:
				break;
		}
	}
}
