/*
 * Feeds an AdapterView with review rows built from a list of IAPModel entries. getCount, getItem
 * and getView all read the shared items list directly, so the list must not change without the
 * view being told. getView reuses recycled rows through a holder stored as the view tag. It binds
 * the trimmed name and review text and loads each image by name through the shared image loader.
 */
package com.hp.pregnancy.lite.IAP;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.UserReviewItemBinding;
import com.hp.pregnancy.room_database.entity.IAPModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * List adapter showing user reviews on the IAP screen
 *
 * @see IAPScreen
 */
public class IAPScreenAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<IAPModel> items;

    public IAPScreenAdapter(Context context, ArrayList<IAPModel> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf compares with equals, so if two models are equal, both positions report the
        // first one's index.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IAPScreenHolder iapScreenHolder;

        // Only fresh rows are inflated and given a holder; recycled rows reuse the holder saved in
        // their tag, which avoids repeated findViewById lookups.
        if (convertView == null) {
            // Inflated with a null parent, so the root's XML layout parameters are not resolved
            // against the list.
            UserReviewItemBinding userReviewItemBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.user_review_item, null, false);
            userReviewItemBinding.v();
            convertView = userReviewItemBinding.getRoot();
            iapScreenHolder = new IAPScreenHolder();
            iapScreenHolder.name = convertView.findViewById(R.id.userName);
            iapScreenHolder.review = convertView.findViewById(R.id.userReview);
            iapScreenHolder.image = convertView.findViewById(R.id.userImage);
            convertView.setTag(iapScreenHolder);
        } else {
            iapScreenHolder = (IAPScreenHolder) convertView.getTag();
        }

        // getUserName and getReview must return non-null values here, because trim is called on
        // them.
        iapScreenHolder.name.setText(items.get(position).getUserName().trim());
        iapScreenHolder.review.setText(items.get(position).getReview().trim());
        // The image URI is the drawable_path string resource with the model's image name appended.
        ImageLoader.getInstance().displayImage(context.getString(R.string.drawable_path) + items.get(position).getImageName(),
                iapScreenHolder.image);

        return convertView;
    }

    public class IAPScreenHolder {
        public TextView name;
        public TextView review;
        public ImageView image;

        /**
         * The constructor is private, yet the enclosing adapter can still create holders because
         * this is an inner class.
         */
        private IAPScreenHolder() {
        }
    }
}
