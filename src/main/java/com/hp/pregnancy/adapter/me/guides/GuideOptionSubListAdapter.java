/*
 * Shows guide cards in a RecyclerView, each with a title and a Glide-loaded image, and passes taps
 * and image-load timing back to the owning screen. onCreateViewHolder inflates a data-bound row
 * layout, and onBindViewHolder hands the position to ViewHolder.bind, which reads the ICard at
 * that index from the shared items list. Each image request gets its own listener from
 * createRequestListener, which measures elapsed time and reports it through screen.logImageLoad.
 * setItems replaces the whole list and redraws every row.
 */
package com.hp.pregnancy.adapter.me.guides;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.GuideSublistCustomLayoutBinding;
import com.hp.pregnancy.lite.me.guide.GuideTopicThumbnailsScreen;
import com.philips.hp.cms.model.ICard;
import com.philips.uicomponent.composeui.model.ImageData;
import com.philips.uicomponent.utils.ImageRequestUtils;

import java.util.List;

public class GuideOptionSubListAdapter extends RecyclerView.Adapter<GuideOptionSubListAdapter.ViewHolder>   {
    /**
     * Raw list whose entries bind casts to ICard, so any other element type passed to setItems
     * fails with ClassCastException only when that row is bound.
     */
    private List items;
    /**
     * Replaced on every onCreateViewHolder call, so it always refers to the most recently inflated
     * row, which is the binding bind later calls executePendingBindings on.
     */
    private GuideSublistCustomLayoutBinding binding;
    private final GuideTopicThumbnailsScreen screen;
    /**
     * items must be non-null because getItemCount calls size on it with no check.
     */
    public GuideOptionSubListAdapter(GuideTopicThumbnailsScreen screen,@NonNull List<ICard> items) {
        this.items = items;
        this.screen = screen;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Reports load time and result of each image request to the screen; successes only for remote loads.
    /**
     * HTTP status of the first root cause that is an HTTP failure, or -1 when there is none.
     */
    private static int getStatusCode(GlideException e) {
        // Glide may pass a null exception, which falls through to -1.
        if (e != null) {
            // Root causes are scanned in order and the first HttpException wins; for example,
            // causes [IOException, HttpException(404)] yield 404.
            for (Throwable cause : e.getRootCauses()) {
                if (cause instanceof HttpException) {
                    return ((HttpException) cause).getStatusCode();
                }
            }
        }
        return -1;
    }

    private RequestListener createRequestListener(String imageUrl){
        return new RequestListener<Drawable>() {
            // The clock starts when the listener is created inside bind, just before the request
            // is built, so each rebind gets a fresh start time.
            private final Long startTime = System.currentTimeMillis();
            private Long endTime = 0L;
            private Long duration = 0L;
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
                endTime = System.currentTimeMillis();
                // For example, creation at 1000 ms and failure at 1350 ms gives a duration of 350,
                // logged as "350".
                duration = endTime - startTime;
                String errorMessage = "";
                if (e != null && e.getMessage() != null) {
                    errorMessage = e.getMessage();
                }
                int statusCode = getStatusCode(e);
                // The -1 sentinel becomes an empty string, so the log carries no status when no
                // HTTP cause was found.
                String statusCodeString = statusCode != -1 ? String.valueOf(statusCode) : "";
                screen.logImageLoad(new ImageData(imageUrl, "Failed", statusCodeString, errorMessage, duration.toString(), "False"));
                // Returning false lets Glide go on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                endTime = System.currentTimeMillis();
                duration = endTime - startTime;
                // Only network loads are logged, so memory or disk cache hits produce no success
                // entry.
                if(dataSource == DataSource.REMOTE) {
                    // The "200" is a fixed value, not read from the response.
                    screen.logImageLoad(new ImageData(imageUrl, "Succeeded", "200", "", duration.toString(), "False"));
                }
                return false;
            }
        };
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.guide_sublist_custom_layout, parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List items){
        this.items = items;
        // No diffing is done; every row is rebound.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View cardView;
        private final TextView title;
        private final ImageView image;

        public ViewHolder(@NonNull GuideSublistCustomLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            title = itemBinding.textView;
            image = itemBinding.imageView;
            cardView = itemBinding.rootLayout;
        }

        public void bind(int position) {

            ICard iCard = (ICard) items.get(position);
            // Rows with identical titles get identical transition names.
            ViewCompat.setTransitionName(cardView, iCard.getTitle());

            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded resource in the
            // disk cache, so later binds of the same URL usually come from cache and are not
            // logged.
            Glide.with(image).load(((ICard) items.get(position)).getImageURL()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(createRequestListener(((ICard) items.get(position)).getImageURL())).into(image);
                title.setText(((ICard) items.get(position)).getTitle());
                // setPadding takes pixels, so the right inset is 12 px whatever the screen
                // density.
                title.setPadding(0, 0, 12, 0);


            // The tag records the position as of this bind; onItemClick reads it back, so a tap
            // reports the index the row was last bound to.
            cardView.setTag(position);
             cardView.setOnClickListener(this::onItemClick);
            binding.executePendingBindings();

        }

        private void onItemClick(View v){
            // Unboxes the Integer stored by setTag in bind.
            int itemPosition = (int) v.getTag();
            screen.onGuideTopicClick(itemPosition);
        }
    }
}
