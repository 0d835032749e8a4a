/*
 * Shows a list of blog cards in a RecyclerView, inflating one DailyBlogBinding per row and
 * delegating all binding work to ShortBlogDescViewHolder.bindOtherBlog together with the click and
 * image-fetch listeners. When fixedSize is set, every card is given a fixed width and height
 * derived from sizeBase.
 */
package com.hp.pregnancy.lite.baby.blog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.listeners.OtherBlogClickListener;
import com.hp.pregnancy.lite.baby.articles.viewholders.ShortBlogDescViewHolder;
import com.hp.pregnancy.lite.databinding.DailyBlogBinding;
import com.philips.hp.cms.model.ICard;
import com.philips.uicomponent.interactor.IImageFetchDone;

import java.util.ArrayList;

public class BlogRecyclerViewAdapter extends RecyclerView.Adapter<ShortBlogDescViewHolder> {

    /**
     * The list is raw, so each element is cast to ICard when it is bound; an element of any other
     * type fails at that cast.
     */
    public final ArrayList items;
    public OtherBlogClickListener clickListener;
    public boolean fixedSize;
    public final int sizeBase;
    public IImageFetchDone imageFetchListener;


    public BlogRecyclerViewAdapter(final ArrayList<ICard> items, final OtherBlogClickListener clickListener,final boolean fixedSize,final int sizeBase,final IImageFetchDone imageFetchListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.fixedSize = fixedSize;
        this.sizeBase = sizeBase;
        this.imageFetchListener = imageFetchListener;
    }

    @Override
    public ShortBlogDescViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing the parent while not attaching gives the root RecyclerView.LayoutParams, which
        // the cast below relies on.
        DailyBlogBinding view = DailyBlogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Size the card relative to the given base width
        if(fixedSize) {
            View root = view.getRoot();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();

            // Both sizes are truncated toward zero: with sizeBase 401, the width is (int) 300.75 =
            // 300 and the height is (int) 220.55 = 220.
            layoutParams.width = (int)(sizeBase * 0.75);
            layoutParams.height =  (int)(sizeBase * 0.55);

            root.setLayoutParams(layoutParams);
        }
        return new ShortBlogDescViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShortBlogDescViewHolder holder, int position) {
        ICard tile = (ICard)items.get(position);
        holder.bindOtherBlog(holder, tile, clickListener, position,fixedSize,imageFetchListener);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached and its items.get
        // call cannot run on null.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
