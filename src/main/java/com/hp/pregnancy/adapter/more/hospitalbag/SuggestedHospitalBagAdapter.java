/*
 * Shows suggested hospital-bag items in a RecyclerView and lets the user add each one to the bag
 * or take it out. Binding styles a row from the item's priority: 0 shows the add icon, any other
 * value shows the remove icon. A tap runs toggleBagItem. For a user who has purchased, is forced,
 * or is a deprecated IAP user, it swaps the list entry for a new HospitalBag with the opposite
 * state, saves it through SuggestedHospitalBagList, logs an analytics event and redraws the row.
 * Other users get a no-network dialog or the paywall. The bags list passed in is changed in place.
 */
package com.hp.pregnancy.adapter.more.hospitalbag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.SuggestedItemLayoutBinding;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.room_database.entity.HospitalBag;
import com.hp.pregnancy.util.StringExtensionsKt;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.util.List;

public class SuggestedHospitalBagAdapter extends RecyclerView.Adapter<SuggestedHospitalBagAdapter.ViewHolder> {

    public final Context context;
    /**
     * Holds HospitalBag entries; each use casts them. toggleBagItem replaces entries here, so the
     * caller's list sees the new priorities.
     */
    public final List bags;
    /**
     * Receives each toggled item through saveBag.
     */
    public final SuggestedHospitalBagList bagList;
    /**
     * Set by every onCreateViewHolder call to the binding of the row inflated last;
     * onBindViewHolder flushes its pending bindings.
     */
    public SuggestedItemLayoutBinding binding;
    public HospitalBagNavUtils hospitalBagNavUtils;
    public IapAndSubscriptionUtils iapUtils;
    public ToolsSectionCommonNavUtil toolsSectionNavUtil;

    public SuggestedHospitalBagAdapter(@NonNull Context context, List<HospitalBag> bags, SuggestedHospitalBagList hospitalBagList, HospitalBagNavUtils hospitalBagNavUtils, IapAndSubscriptionUtils iapAndSubscriptionUtils, ToolsSectionCommonNavUtil toolsNavUtils) {
        this.context = context;
        this.toolsSectionNavUtil = toolsNavUtils;
        this.bags = bags;
        this.bagList =hospitalBagList;
        this.hospitalBagNavUtils = hospitalBagNavUtils;
        this.iapUtils = iapAndSubscriptionUtils;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkImage;
        public final TextView catNameText;
        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            checkImage =  itemView.findViewById(R.id.imageCheck);
            catNameText = itemView.findViewById(R.id.txtCatName);
        }
    }


    @Override
    public int getItemCount() {
        return bags.size();
    }

    /**
     * The index must be a valid position in bags. The view only supplies a Context for the
     * no-network dialog.
     */
    public final void toggleBagItem(final int index, @NonNull final ViewHolder holder, final View view) {
        if (iapUtils.isPurchasedOrForced() || iapUtils.isDeprecatedIapUser()) {
            // Priority 1 marks an item already in the bag, so this branch removes it. Any other
            // priority, such as 0 or 2, goes to the else branch and becomes 1.
            if (((HospitalBag) bags.get(index)).getPriority() == 1) {
                holder.checkImage.setImageResource(R.drawable.remove_item);
                new PPAnalyticsEventKmm("75")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.REMOVED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, String.valueOf(((HospitalBag) bags.get(index)).getItemId()), -1).getEventId();
                // Builds a new entity from the old one's name, description, item id and quantity,
                // with priority set to 0 and the last argument 0.
                HospitalBag hospitalBag = new HospitalBag(((HospitalBag) bags.get(index)).getName(),
                        ((HospitalBag) bags.get(index)).getDescription(),
                        ((HospitalBag) bags.get(index)).getItemId(),
                        0,
                        ((HospitalBag) bags.get(index)).getQuantity(),
                        0);
                // The list entry is replaced before the save so that the rebind triggered below
                // reads the new priority.
                bags.set(index, hospitalBag);
                bagList.saveBag(hospitalBag);
            } else {
                holder.checkImage.setImageResource(R.drawable.add_item);
                new PPAnalyticsEventKmm("128")
                        .setCategory(AnalyticsCategory.TRACKING)
                        .setAction(AnalyticsAction.ADDED)
                        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ITEM, -1)
                        .setParameter(AnalyticsParam.ITEM_ID, String.valueOf(((HospitalBag) bags.get(index)).getItemId()), -1).getEventId();
                HospitalBag hospitalBag = new HospitalBag(((HospitalBag) bags.get(index)).getName(),
                        ((HospitalBag) bags.get(index)).getDescription(),
                        ((HospitalBag) bags.get(index)).getItemId(),
                        1,
                        ((HospitalBag) bags.get(index)).getQuantity(),
                        0);
                bags.set(index, hospitalBag);
                bagList.saveBag(hospitalBag);
            }
            // Rebinds the row so onBindViewHolder sets the text colour to match the icon just set.
            this.notifyItemChanged(index);
        } else {
            // Without a network the paywall is not fetched; the dialog is shown and the method
            // returns.
            if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
                DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(view.getContext());
                return;
            }
            toolsSectionNavUtil.fetchPaywall();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        HospitalBag item = (HospitalBag) bags.get(position);

        // Upper-cases only the first character, so "towel" becomes "Towel". The description needs
        // at least one character, because substring(0, 1) throws on an empty string.
        String displayName = StringExtensionsKt.uppercaseWithDefaultLocale(item.getDescription().substring(0, 1)) + item.getDescription().substring(1);

        holder.catNameText.setText(displayName);
        // Priority 0 means not in the bag: add icon and dark gray text. Otherwise the row gets the
        // remove icon and light gray text.
        if (item.getPriority() == 0) {
                holder.checkImage.setImageResource(R.drawable.add_item);
                holder.catNameText.setTextColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.dark_gray_color));
            } else {
                holder.catNameText.setTextColor(ContextCompat.getColor(context, R.color.gray_light_color));
                holder.checkImage.setImageResource(R.drawable.remove_item);
            }
           // The listener is set again on every bind and captures this bind's position for
           // toggleBagItem.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   toggleBagItem(position, holder, v) ;
               }
           });
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.suggested_item_layout, viewGroup, false);
        View view = binding.getRoot();
        return new ViewHolder(view);
    }
}
