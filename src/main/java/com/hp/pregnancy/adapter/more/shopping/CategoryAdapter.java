/*
 * Feeds a shopping-category list whose position 0 is a banner header and whose later positions are
 * the eleven categories. Each category row takes its icon, localized name and storage key from
 * three parallel arrays, indexed by position minus one. The row shows a badge with the user's item
 * count for that key, read from ShoppingRepository on each bind. A tap passes the row's adapter
 * position to ShoppingCategoryScreen. The constructor injects dependencies and fills the name and
 * key arrays before any binding can happen.
 */
package com.hp.pregnancy.adapter.more.shopping;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ShoppingCategoryHeaderItemBinding;
import com.hp.pregnancy.lite.databinding.ShoppingCategoryItemBinding;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.util.export.ShoppingExportData;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import javax.inject.Inject;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    public PregnancyAppDataManager dataManager;
    @Inject
    public ShoppingRepository shoppingRepository;
    public final Context context;
    public final ShoppingCategoryScreen screen;
    public final ImageLoader imageLoader;
    public final DisplayImageOptions imageOptions;
    /**
     * The order must match categoryNames and categoryKeys, and the length fixes the number of
     * category rows.
     */
    public Integer[] categoryIcons = {R.drawable.baby_care, R.drawable.bottle_feeding, R.drawable.breast_feeding, R.drawable.changing_icon, R.drawable.clothing_icon, R.drawable.furniture_icon, R.drawable.safty_icon, R.drawable.sleeping_icon, R.drawable.toys_icon, R.drawable.travel_icon, R.drawable.other_cat_shopping};
    public String[] categoryNames;
    public ShoppingCategoryItemBinding itemBinding;
    public ShoppingCategoryHeaderItemBinding headerBinding;
    /**
     * Storage keys from ShoppingExportData, used to count items. Rows index it by position minus
     * one, so it needs at least as many entries as categoryIcons.
     */
    public String[] categoryKeys;

    public CategoryAdapter(ShoppingCategoryScreen screen, AppCompatActivity context) {
        // Injection runs first so that shoppingRepository is set before any row is bound.
        PregnancyAppDelegate.getInstance().mainActivityComponent(context).injectCategoryAdapter(this);
        this.screen = screen;
        this.context = context;
        // The cast requires the application object to be a PregnancyAppDelegate.
        imageLoader = ((PregnancyAppDelegate) context.getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) context.getApplicationContext()).getAvatarImageOptions();
        initCategories();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout mainLayout;
        public final TextView shareText;
        public final TextView shareBadge;
        public final ImageView shareIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            shareText = itemView.findViewById(R.id.shareTxt);
            // The subpixel text flag is OR'd in, so the flags already on the view are kept.
            shareText.setPaintFlags(shareText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            shareBadge = itemView.findViewById(R.id.shareBadgeImg);
            shareBadge.setPaintFlags(shareBadge.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            shareIcon = itemView.findViewById(R.id.shareIcon);

        }
    }

    /**
     * The tag holds the adapter position set in onBindViewHolder, so the first category reports 1,
     * not 0.
     */
    private void onCategoryClick(View v) {
        screen.onCategoryClicked((Integer) v.getTag());
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 11 icons give 12 items.
        return categoryIcons.length + 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public final void initCategories() {
        String[] categories = ShoppingExportData.Companion.getCategoryNames();
        this.categoryKeys = categories;
        // The order must line up with categoryIcons: index 0 is baby care, and so on through index
        // 10, other.
        categoryNames = new String[]{context.getResources().getString(R.string.babyCare),
                context.getResources().getString(R.string.bottleFeeding),
                context.getResources().getString(R.string.breastFeeding),
                context.getResources().getString(R.string.changing),
                context.getResources().getString(R.string.clothing),
                context.getResources().getString(R.string.furniture),
                context.getResources().getString(R.string.safety),
                context.getResources().getString(R.string.sleeping),
                context.getResources().getString(R.string.toys),
                context.getResources().getString(R.string.travel),
                context.getResources().getString(R.string.other)};
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 a category; onCreateViewHolder and onBindViewHolder
        // switch on these values.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ShoppingHeaderViewHolder headerViewHolder = (ShoppingHeaderViewHolder) holder;
                // Loads the drawable through Universal Image Loader, using a URI built from a path
                // prefix string plus the drawable's resource id.
                PregnancyAppDelegate.getInstance().getImageLoader().displayImage(context.getResources().getString(R.string.drawable_path) + R.drawable.millie_talking, headerViewHolder.bannerImage, PregnancyAppDelegate.getInstance().getDefaultImageOptions());
                headerBinding.executePendingBindings();

                break;
            case 1:
                CategoryViewHolder vh = (CategoryViewHolder) holder;
                // Stores the position so onCategoryClick can read it back from the clicked view.
                vh.mainLayout.setTag(position);
                vh.mainLayout.setOnClickListener(this::onCategoryClick);
                vh.shareBadge.setVisibility(0);
                vh.shareText.setTextColor(Color.parseColor("#4b4b4b"));

                // Subtracting one skips the header: position 3 reads key index 2, the third
                // category, breast feeding.
                int count = shoppingRepository.countUserShoppingsByCategory(categoryKeys[position - 1]);
                if (count == 0) {
                    // INVISIBLE hides the badge but keeps its space, so rows with and without a
                    // count line up.
                    vh.shareBadge.setVisibility(View.INVISIBLE);
                } else {
                    vh.shareBadge.setVisibility(View.VISIBLE);
                    vh.shareBadge.setText(String.valueOf(count) + "");
                }
                vh.shareText.setText(categoryNames[position - 1]);
                vh.shareIcon.setImageResource(categoryIcons[position - 1]);
                itemBinding.executePendingBindings();
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType: 0 inflates the header layout and anything else
        // a category row.
        if (viewType == 0) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shopping_category_header_item, parent, false);
            View itemView = headerBinding.getRoot();
            return new ShoppingHeaderViewHolder(itemView);
        } else {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shopping_category_item, parent, false);
            View view = itemBinding.getRoot();
            return new CategoryViewHolder(view);
        }
    }

    /**
     * Holds the banner image of the header row at position 0.
     */
    public class ShoppingHeaderViewHolder extends RecyclerView.ViewHolder {

        public final ImageView bannerImage;

        public ShoppingHeaderViewHolder(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.iv_shopping_banner);
        }
    }
}
