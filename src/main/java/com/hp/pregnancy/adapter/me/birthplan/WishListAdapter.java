/*
 * Lists birth-plan wishes and lets the user add a wish to their plan or remove it by tapping its
 * row. A plan's `sequence` value works as the in-plan flag: 1 means added. A tap first checks
 * purchase status and opens the paywall for users without access. Otherwise it replaces the list
 * entry with a copy carrying the flipped flag, logs an analytics event, saves the copy through the
 * screen, and rebinds the row. A separate layout listener on each row marks plans whose text is
 * cut off with an ellipsis.
 */
package com.hp.pregnancy.adapter.me.birthplan;

import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.AddNewQuestionNewItemBinding;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen;
import com.hp.pregnancy.room_database.entity.BirthPlan;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<BirthPlan> plans;
   public final BirthPlanWishListScreen screen;
   /**
    * Like the row binding in other adapters, this keeps only the binding from the latest
    * `onCreateViewHolder` call.
    */
   public AddNewQuestionNewItemBinding binding;
   public BirthPlanNavUtils navUtils;
    public IapAndSubscriptionUtils iapUtils;
    public FeatureAvailabilityHelper featureHelper;
    public ToolsSectionCommonNavUtil toolsNavUtil;

   @Override
   public int getItemCount() {
      // A null list is treated as empty.
      return plans == null ? 0 : this.plans.size();
   }

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   public WishListAdapter(List<BirthPlan> plans, BirthPlanWishListScreen screen, BirthPlanNavUtils birthPlanNavUtils, IapAndSubscriptionUtils iapAndSubscriptionUtils, FeatureAvailabilityHelper featureAvailabilityHelper, ToolsSectionCommonNavUtil toolsSectionCommonNavUtil) {

      this.plans = plans;
      this.screen = screen;
      this.navUtils = birthPlanNavUtils;
      this.iapUtils = iapAndSubscriptionUtils;
      this.featureHelper = featureAvailabilityHelper;
      this.toolsNavUtil = toolsSectionCommonNavUtil;
   }

   // Marks the plan according to whether its text is cut off on the last line
   public final void updateEllipsis(final WishListViewHolder holder, final int position) {
      // The layout is null until the `TextView` has been measured and laid out, so nothing happens
      // before the first layout pass.
      Layout layout = holder.questionText.getLayout();
      if (layout != null) {
         int lines = layout.getLineCount();
         if (lines > 0) {
            // Only the last visible line is checked, because an end ellipsis appears there when
            // text exceeds the line limit.
            int ellipsisCount = layout.getEllipsisCount(lines - 1);
            if (ellipsisCount > 0 && this.plans.get(position) != null) {
               plans.get(position).setChecked(true);
            } else if (position < this.getItemCount() && this.plans.get(position) != null) {
               plans.get(position).setChecked(false);
            }
         }
      }
   }

   public final void togglePlan(int position, WishListViewHolder holder, View view) {
      // The paywall is shown only when both checks fail; either a purchased or forced state, or
      // the deprecated purchase state, is enough to allow the toggle.
      if (!this.iapUtils.isPurchasedOrForced() && !this.iapUtils.isDeprecatedIapUser()) {
         this.toolsNavUtil.fetchPaywall();
      } else {
         BirthPlan currentPlan = this.plans.get(position);
          BirthPlan updatedPlan;
         // A sequence (selected flag) of 1 means the wish is in the plan, so tapping removes it. Any
         // other value adds it.
         if (currentPlan.getSequence() == 1) {
             holder.checkBox.setImageResource(R.drawable.remove_item);
            PPAnalyticsEventKmm myItemsEvent = (new PPAnalyticsEventKmm("36"))
                    .setCategory(AnalyticsCategory.TRACKING)
                    .setAction(AnalyticsAction.REMOVED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PLAN, -1)
                    .setParameter(AnalyticsParam.PLAN_ID, String.valueOf(currentPlan.getCategory()), -1)
                    .setParameter(AnalyticsParam.TOPIC, AppTextUtils.INSTANCE.toTitleCase(currentPlan.getTitle()), -1);
            myItemsEvent.getEventId();

            // `BirthPlan` is rebuilt rather than mutated. All fields are copied except the flag,
            // which is set to 0, and the copy replaces the entry at the same index.
            updatedPlan = new BirthPlan(currentPlan.getTitle(), currentPlan.getDescription(), currentPlan.getCategory(), 0, currentPlan.getPosition());
            this.plans.set(position, updatedPlan);

         } else {
             holder.checkBox.setImageResource(R.drawable.add_item);
            PPAnalyticsEventKmm myItemsEvent = (new PPAnalyticsEventKmm("35"))
                    .setCategory(AnalyticsCategory.TRACKING)
                    .setAction(AnalyticsAction.ADDED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.PLAN, -1)
                    .setParameter(AnalyticsParam.PLAN_ID, String.valueOf(currentPlan.getCategory()), -1)
                    .setParameter(AnalyticsParam.TOPIC, AppTextUtils.INSTANCE.toTitleCase(currentPlan.getTitle()), -1);
            myItemsEvent.getEventId();

            // Same copy as the removal branch, with the flag set to 1 to mark the wish as added.
            updatedPlan = new BirthPlan(currentPlan.getTitle(), currentPlan.getDescription(), currentPlan.getCategory(), 1, currentPlan.getPosition());
            this.plans.set(position, updatedPlan);
         }

         // The saved object is the new copy now held in `plans`, so the list and the stored plan
         // match.
         this.screen.savePlan(updatedPlan);
         // The rebind sets the icon again from the new flag, replacing the drawable set earlier in
         // this method.
         this.notifyItemChanged(position);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final WishListViewHolder wishListHolder = (WishListViewHolder) holder;
      wishListHolder.questionText.setText(this.plans.get(position).getDescription());
      // The tag records the position of the latest bind; a recycled holder gets a new tag on each
      // bind.
      wishListHolder.checkBox.setTag(position);
      // One listener per row view, added on its first bind. It reads the row's current position
      // and runs after layout, when the text layout exists.
      if (wishListHolder.ellipsisListener == null) {
         wishListHolder.ellipsisListener = () -> {
            int current = wishListHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
               // Reading the holder's current position means a recycled row updates the plan it
               // now shows, not the one it was first bound to.
               WishListAdapter.this.updateEllipsis(wishListHolder, current);
            }
         };
         wishListHolder.questionText.getViewTreeObserver().addOnGlobalLayoutListener(wishListHolder.ellipsisListener);
      }
      // The icon follows the same flag as `togglePlan`: 1 shows the remove icon and anything else
      // shows the add icon.
      if (this.plans.get(position).getSequence() == 1) {
          wishListHolder.checkBox.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.remove_item));
      } else {
          wishListHolder.checkBox.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.add_item));
      }

      wishListHolder.itemView.setOnClickListener(view -> {
          // The lambda captures the `position` passed to this bind, and it replaces any earlier
          // listener on the recycled view.
          WishListAdapter.this.togglePlan(position, wishListHolder, view);
      });

      binding.executePendingBindings();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      this.binding = (AddNewQuestionNewItemBinding) DataBindingUtil
              .inflate(inflater, R.layout.add_new_question_new_item, parent, false);
      return new WishListViewHolder(this.binding.getRoot());
   }

    public class WishListViewHolder extends RecyclerView.ViewHolder {
      public final TextView questionText;
      public final ImageView checkBox;
      private ViewTreeObserver.OnGlobalLayoutListener ellipsisListener;

      public WishListViewHolder(View itemView) {
         super(itemView);
         this.questionText = itemView.findViewById(R.id.questionText);
         this.checkBox = itemView.findViewById(R.id.checkBoxIcon);
       }
   }
}
