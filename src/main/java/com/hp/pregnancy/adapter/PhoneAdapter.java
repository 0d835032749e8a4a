/*
 * Lists saved phone contacts in a RecyclerView, showing each as "name - profession" over the
 * number, and passes taps on to a PhoneScreenListEventListener. The adapter itself is the click
 * listener for the row area and the phone icon in every row. onBindViewHolder stores the row
 * position in each view's tag, and onClick reads it back and chooses the callback by view id. The
 * contact list is kept by reference.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.listeners.PhoneScreenListEventListener;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.PhoneNumberListHolder> implements View.OnClickListener, PregnancyAppConstants {
    private Context context;
    private ArrayList<Phone> phoneContactList;
    PhoneScreenListEventListener phoneScreenListEventListener;
    private LayoutInflater layoutInflater;
    private Typeface tfLight;

    public PhoneAdapter(Context context, ArrayList<Phone> phoneContactList, PhoneScreenListEventListener phoneScreenListEventListener) {
        this.context = context;
        this.phoneContactList = phoneContactList;
        this.phoneScreenListEventListener = phoneScreenListEventListener;

        layoutInflater = LayoutInflater.from(context);
        tfLight = PregnancyConfiguration.getHelviticaLight(context);

    }
    @Override
    public PhoneNumberListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the row's root layout parameters are not resolved
        // against the RecyclerView.
        return new PhoneNumberListHolder(layoutInflater.inflate(R.layout.phone_list_item_layout,null));
    }

    @Override
    public void onBindViewHolder(PhoneNumberListHolder viewHolder, int position) {
        // A contact with name N and profession P shows as "N - P".
        viewHolder.nameTextView.setText(String.format("%s - %s", phoneContactList.get(position).getName(), phoneContactList.get(position).getProfession()));
        viewHolder.numberTextView.setText(String.format("%s", phoneContactList.get(position).getNumber()));

        // Tags are rewritten on every bind because holders are reused, so a tap always reports the
        // position last bound to that view.
        viewHolder.relativeLayout.setTag(Integer.valueOf(position));
        viewHolder.relativeLayout.setOnClickListener(this);

        viewHolder.imageView.setTag(Integer.valueOf(position));
        viewHolder.imageView.setOnClickListener(this);
    }




    @Override
    public int getItemCount() {
        return phoneContactList.size();
    }

    @Override
    public void onClick(View view) {
        // The cast unboxes the Integer tag set in onBindViewHolder, so only views tagged there may
        // use this listener.
        int position = (int) view.getTag();
        // The phone icon triggers onCallClick and the surrounding row triggers onPhoneClick; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.phoneIcon :
                phoneScreenListEventListener.onCallClick(view, position);
                break;
            case R.id.relativeCombo :
                phoneScreenListEventListener.onPhoneClick(view, position);
                break;

        }
    }

    /**
     * Finds its views and applies the light typeface once per holder, not on every bind.
     */
    public class PhoneNumberListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        private TextView nameTextView;
        private TextView numberTextView;
        private final View emptyView;
        private ImageView imageView;
        private RelativeLayout relativeLayout;

        public PhoneNumberListHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.phoneNameProfession);
            numberTextView = (TextView) itemView.findViewById(R.id.phoneNumber);
            imageView = (ImageView) itemView.findViewById(R.id.phoneIcon);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeCombo);

            emptyView = itemView.findViewById(R.id.emptyView);

            //Customising Fonts
            nameTextView.setTypeface(tfLight);
            numberTextView.setTypeface(tfLight);

            //Subpixel text rendering (0x80)
            nameTextView.setPaintFlags(nameTextView.getPaintFlags() | 0x80);
            numberTextView.setPaintFlags(numberTextView.getPaintFlags() | 0x80);

        }

        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
