/*
 * Shows a shopping category's items in a RecyclerView, with a fixed header at adapter position 0
 * and each Shopping item at adapter position index + 1, so every item lookup subtracts one. The
 * header row offers a share action and an empty-list message. Item rows show to-buy and got-it
 * icons, and tapping one hands the toggled flags to the owning ShoppingCategoryListScreen through
 * saveOrUpdateRecord. Custom items outside the "other" category also get a long press that asks
 * for confirmation, then deletes the item through the screen's data manager and list and redraws
 * every row.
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
import android.widget.TableRow;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryListScreen;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;

/**
 * One click listener serves the header text and both row icons, and onClick tells them apart by
 * view id.
 */
public class ShoppingCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View type codes returned by getItemViewType; only position 0 gets ITEM_SHARE_HEADER and
     * every other position gets ITEM_ROW.
     */
    private static final int ITEM_SHARE_HEADER = 1;
    private static final int ITEM_ROW = 2;
    private final ShoppingCategoryListScreen parent;
    /**
     * Held as the reference passed to the constructor; item rows read it at index position - 1.
     */
    private final ArrayList<Shopping> shoppingDetails;

    /**
     * Shopping Category Row View Holder
     */
    class CategoryListViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView detailText;
        ImageView toBuyImage;
        ImageView gotItImage;
        TableRow ListRow;

        /**
         * Looks up the row's views once per inflated row and applies the light typeface with
         * subpixel text; it reads the outer adapter's appContext, which the adapter constructor
         * sets before any holder is built.
         */
        public CategoryListViewHolder(View ConvertView) {
            super(ConvertView);
            Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
            ListRow = (TableRow) ConvertView.findViewById(R.id.shareLayout);
            detailText = (TextView) ConvertView.findViewById(R.id.detailText);
            detailText.setTypeface(tfLight);
            detailText.setPaintFlags(detailText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            toBuyImage = (ImageView) ConvertView.findViewById(R.id.toBuyImg);
            gotItImage = (ImageView) ConvertView.findViewById(R.id.gotItImg);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }

    /**
     * Shopping Category Share Row View Holder
     */
    class CategoryListHeaderHolder extends RecyclerView.ViewHolder {
        TextView detailText;
        TextView toBuyText;
        TextView gotItText;
        TextView centerText;
        TableRow ListRow;

        /**
         * Header holder: the same lookup and typeface setup, applied to the four header texts.
         */
        public CategoryListHeaderHolder(View ConvertView) {
            super(ConvertView);
            Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
            ListRow = (TableRow) ConvertView.findViewById(R.id.shareLayout);
            detailText = (TextView) ConvertView.findViewById(R.id.detailText);
            detailText.setTypeface(tfLight);
            detailText.setPaintFlags(detailText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            toBuyText = (TextView) ConvertView.findViewById(R.id.toBuyText);
            toBuyText.setTypeface(tfLight);
            toBuyText.setPaintFlags(toBuyText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            gotItText = (TextView) ConvertView.findViewById(R.id.gotItTxt);
            gotItText.setTypeface(tfLight);
            gotItText.setPaintFlags(gotItText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            centerText = (TextView) ConvertView.findViewById(R.id.centerText);
            centerText.setTypeface(tfLight);
            centerText.setPaintFlags(centerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    private String mCategory;
    private PregnancyAppDataManager mPregDataManager;
    /**
     * The screen's activity, used for inflating layouts, loading typefaces and building the delete
     * dialog.
     */
    private Context appContext;

    public ShoppingCategoryListAdapter(ShoppingCategoryListScreen context, ArrayList<Shopping> category) {
        this.appContext = context.getActivity();
        parent = context;
        shoppingDetails = category;
        mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type decides the layout, so the header layout is inflated only for position 0.
        if (viewType == ITEM_SHARE_HEADER) {
            return new CategoryListHeaderHolder(LayoutInflater.from(appContext).inflate(R.layout.shopping_category_list_header, parent, false));
        } else {
            return new CategoryListViewHolder(LayoutInflater.from(appContext).inflate(R.layout.shopping_category_list_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_SHARE_HEADER;
        } else {
            return ITEM_ROW;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_SHARE_HEADER) {
            CategoryListHeaderHolder categoryListView = (CategoryListHeaderHolder) holder;
            categoryListView.ListRow.setBackgroundResource(R.drawable.email_input_new);
            categoryListView.detailText.setOnClickListener(this);
            // The header is always counted, so with an empty list it is the only row and shows
            // centerText.
            if (shoppingDetails.size() == 0) {
                categoryListView.centerText.setVisibility(View.VISIBLE);
            } else {
                categoryListView.centerText.setVisibility(View.GONE);
            }
        } else {
            final CategoryListViewHolder categoryListView = (CategoryListViewHolder) holder;
            // Adapter position 1 maps to list index 0, position 2 to index 1, and so on.
            final Shopping listItem = shoppingDetails.get(position - 1);

            // Only custom items (getCustomRecord() > 0) whose category is not "other", in any
            // letter case, can be deleted by a long press.
            if (!listItem.getCategory().equalsIgnoreCase("other") && listItem.getCustomRecord() > 0) {
                // This tag holds the list index (position - 1), while the icons below hold the
                // adapter position.
                holder.itemView.setTag(position - 1);
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {
                        int tag = (int) view.getTag();
                        // The index comes from the view tag and the database key from the item
                        // captured at bind time.
                        displayDialog(tag, listItem.getKey());
                        return true;
                    }
                });
            } else {
                // recycled rows must not keep the delete action of a previous custom item
                holder.itemView.setOnLongClickListener(null);
            }

            // Styling is reset on every bind because holders are recycled between items.
            categoryListView.ListRow.setBackgroundResource(R.drawable.email_input);
            categoryListView.detailText.setTextColor(Color.parseColor("#5A5A5A"));
            categoryListView.detailText.setTextSize(18);
            categoryListView.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            categoryListView.detailText.setText(listItem.getDetails());
            // The icons carry the adapter position, and onClick subtracts one to reach the list
            // item.
            categoryListView.toBuyImage.setTag(position);
            categoryListView.gotItImage.setTag(position);

            // Only a flag value of 1 draws the selected icon; any other value draws the unselected
            // one.
            if (listItem.getToBuy() == 1) {
                categoryListView.toBuyImage.setImageResource(R.drawable.tobuy_selected);
            } else {
                categoryListView.toBuyImage.setImageResource(R.drawable.others_icon);
            }
            if (listItem.getGotIt() == 1) {
                categoryListView.gotItImage.setImageResource(R.drawable.blue_checkbox);
            } else {
                categoryListView.gotItImage.setImageResource(R.drawable.grey_checkbox);
            }
            categoryListView.toBuyImage.setOnClickListener(this);
            categoryListView.gotItImage.setOnClickListener(this);
        }
    }

    /**
     * Builds and shows a confirmation dialog; its confirm action closes the dialog, deletes the
     * record with the given key from storage, removes list index tag from the screen's
     * shoppingDetails, then rebinds all rows.
     */
    private void displayDialog(final int tag,final int key) {
        String[] options = appContext.getResources().getStringArray(R.array.deleteOption);

        AlertDialogStub.getAlertDialog(appContext, null, appContext.getString(R.string.doYouWantToDelete),appContext.getString(R.string.done),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogStub.dismiss();
                parent.mPregnancyDataManager.deleteShoppingItem(key);
                parent.shoppingDetails.remove(tag);
                notifyDataSetChanged();
            }
        });
        AlertDialogStub.show();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header row, so the count is never below 1.
        return shoppingDetails.size() + 1;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // The header's detail text, and any view with the gotItTxt id, starts sharing through
            // the screen.
            case R.id.detailText:
            case R.id.gotItTxt:
                parent.shareData();
                break;
            case R.id.toBuyImg: {
                int position = (Integer) view.getTag();
                // The fifth and sixth arguments are the got-it and to-buy flags. For example,
                // tapping to-buy on an unmarked item sends (0, 1), which also clears got-it, and
                // tapping it again sends (0, 0).
                if (shoppingDetails.get(position - 1).getToBuy() == 1) {
                    parent.saveOrUpdateRecord(position - 1, shoppingDetails.get(position - 1).getKey(),
                            shoppingDetails.get(position - 1).getCategory(), shoppingDetails.get(position - 1).getDetails(), 0, 0, shoppingDetails.get(position - 1).getCustomRecord());
                } else {
                    // The analytics event is sent only when an item is added to the to-buy list,
                    // not when it is removed.
                    AnalyticsManager.sendEvent("Shopping", "Added To Buy");
                    parent.saveOrUpdateRecord(position - 1, shoppingDetails.get(position - 1).getKey(),
                            shoppingDetails.get(position - 1).getCategory(), shoppingDetails.get(position - 1).getDetails(),
                            0, 1,shoppingDetails.get(position - 1).getCustomRecord());
                }
            }
            break;
            case R.id.gotItImg: {
                int position = (Integer) view.getTag();
                // Sends (1, 0) to mark the item got-it, which clears to-buy, or (0, 0) to unmark
                // it.
                if (shoppingDetails.get(position - 1).getGotIt() == 1) {
                    parent.saveOrUpdateRecord(position - 1, shoppingDetails.get(position - 1).getKey(),
                            shoppingDetails.get(position - 1).getCategory(), shoppingDetails.get(position - 1).getDetails(), 0, 0,shoppingDetails.get(position - 1).getCustomRecord());
                } else {
                    parent.saveOrUpdateRecord(position - 1, shoppingDetails.get(position - 1).getKey(),
                            shoppingDetails.get(position - 1).getCategory(), shoppingDetails.get(position - 1).getDetails(), 1, 0,shoppingDetails.get(position - 1).getCustomRecord());
                }
            }
            break;
        }
    }
}
