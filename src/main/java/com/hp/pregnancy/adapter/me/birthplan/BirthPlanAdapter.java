/*
 * Lists birth plan categories in a RecyclerView below one header row. Position 0 is the header
 * (view type 0), which shows the total plan count as a plural string, an optional profile image
 * and a greeting with a first name. Positions 1 and after (view type 1) map to
 * repository.getCategories()[position - 1] and show that category's name, icon and plan count. The
 * repository is queried for counts on every bind. A header click goes to
 * Callback.onAddPlanClicked, and a category row click goes to Callback.onCategoryClicked.
 */
package com.hp.pregnancy.adapter.me.birthplan;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanCategory;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.ProfileImagePopulator;
import com.parse.ParseUser;

public class BirthPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PregnancyAppConstants {
    /**
     * Supplies both the category array and the plan counts; getItemCount, onBindViewHolder and the
     * row click all index the same getCategories() array.
     */
    public final @NonNull BirthPlanRepository repository;
    @Nullable
    public final ParseUser user;
    public final boolean isNewPlan;
    public final @NonNull Callback callback;
    @Nullable public final ProfileImagePopulator profileImagePopulator;

    public BirthPlanAdapter(@NonNull BirthPlanRepository repository, @Nullable ParseUser user, boolean isNewPlan, @NonNull final Callback callback, @Nullable ProfileImagePopulator profileImagePopulator) {
        this.repository = repository;
        this.isNewPlan = isNewPlan;
        this.user = user;
        this.callback = callback;
        this.profileImagePopulator = profileImagePopulator;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; with 5 categories, positions 1 to 5 are all type
        // 1.
        return position == 0 ? 0 : 1;
    }

    private void onHeaderClick(View view) {
        callback.onAddPlanClicked();
    }

    /**
     * Click listener for the select-items text that intentionally does nothing when invoked.
     */
    private static void onSideImageClick(View view) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewDataBinding binding;

        // View type 0 inflates the header layout; any other value inflates a category row and
        // gives it the callback for click wiring.
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.header_with_side_images, parent, false);
            View view = binding.getRoot();
            return new HeaderWithSideImages(view);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.birth_plan_listitem, parent, false);
            View view = binding.getRoot();
            return new BirthPlanViewHolder(view, callback);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {

        int itemType = getItemViewType(position);

        if (itemType == 0) {
            int count = repository.countAllPlans();

            int numberMinValue = 1;
            Resources resources = genericHolder.itemView.getContext().getResources();
            String quantityString;
            // A zero count picks the plural form for quantity 1 but still formats the number 0.
            // For example, count 0 uses quantity 1 with argument 0, and count 3 uses quantity 3
            // with argument 3.
            if (count == 0) {
                quantityString = resources.getQuantityString(R.plurals.count_single_item, numberMinValue, count);
            } else {
                quantityString = resources.getQuantityString(R.plurals.count_single_item, count, count);
            }
            HeaderWithSideImages holder = (HeaderWithSideImages) genericHolder;
            holder.countText.setText(quantityString);

            // The profile image is set only when a ProfileImagePopulator was supplied.
            if(profileImagePopulator != null)
                profileImagePopulator.setProfileImage(holder.image, false);

            // Where the greeting name comes from: for a new plan, the saved FIRST_NAME preference
            // (default ""). Otherwise it is the ParseUser's "firstName" when present and
            // non-empty, else an empty string.
            if (isNewPlan) {
                String userName = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "");
                holder.firstText.setText(genericHolder.itemView.getContext().getResources().getString(R.string.birth_plan_new, userName));
            } else if (user != null) {
                String firstName = "";
                if (user.getString("firstName") != null && !user.getString("firstName").isEmpty()) {
                    firstName = user.getString("firstName");
                }
                holder.firstText.setText(genericHolder.itemView.getContext().getResources().getString(R.string.birth_plan_new, firstName));
            } else {
                holder.firstText.setText(genericHolder.itemView.getContext().getResources().getString(R.string.birth_plan_new, ""));
            }

            // A new method-reference listener is set on every bind and replaces the previous one.
            holder.layout.setOnClickListener(this::onHeaderClick);

            holder.selectItemsText.setOnClickListener(BirthPlanAdapter::onSideImageClick);

        } else if (itemType == 1) {
            // The header takes position 0, so position 1 maps to categories[0].
            int categotyPosition = position - 1;
            BirthPlanCategory category = repository.getCategories()[categotyPosition];
            int count = repository.countPlans(category.getEngCategory());
            BirthPlanViewHolder holder = (BirthPlanViewHolder) genericHolder;
            holder.firstText.setText(genericHolder.itemView.getContext().getString(category.getStringResId()));
            holder.image.setImageResource(category.getCategoryIconDrawableResId());
            // The integer count is turned into text by string concatenation.
            holder.secondText.setText(count + "");
        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty category array still gives a count of 1.
        return repository.getCategories().length + 1;
    }

    public interface Callback {
        void onCategoryClicked(BirthPlanCategory category);

        void onAddPlanClicked();
    }

    /**
     * Looks up the header views by id once, when the holder is created.
     */
    public class HeaderWithSideImages extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView firstText;
        public final ConstraintLayout layout;
        public final TextView countText;
        public final TextView selectItemsText;


        public HeaderWithSideImages(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.firstlayout);
            firstText = itemView.findViewById(R.id.first_text);
            countText = itemView.findViewById(R.id.count_text);
            selectItemsText = itemView.findViewById(R.id.select_items);
            this.image = itemView.findViewById(R.id.firstImage);
        }
    }

    // View holder for a birth plan category row.
    public class BirthPlanViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView firstText;
        public final TextView secondText;

        /**
         * The row listener is attached once, here; it reads the holder's position only at click
         * time.
         */
        public BirthPlanViewHolder(@NonNull View itemView, @NonNull final Callback callback) {
            super(itemView);
            firstText = itemView.findViewById(R.id.firstText);
            secondText = itemView.findViewById(R.id.secondText);
            image = itemView.findViewById(R.id.firstImage);
            itemView.findViewById(R.id.mainLayout).setOnClickListener(view -> onRowClick(callback, view));
        }

        private void onRowClick(Callback callback, View view) {
            // Subtracts one for the header, using the layout position at the moment of the click.
            BirthPlanCategory category = repository.getCategories()[getLayoutPosition() - 1];
            callback.onCategoryClicked(category);
        }
    }
}
