/*
 * Pages belly images in a `ViewPager`, one page per index. The page count comes from the bundled
 * drawable table, not from the uploaded list. Display mode 1 shows the bundled drawables. Any
 * other mode decodes uploaded image bytes and shows a centred text view when a page has no usable
 * image. The full-screen flag chooses which image view in the shared layout receives the bitmap.
 */
package com.hp.pregnancy.adapter.me.mybelly;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.MybellygalleryitemBinding;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.model.MyBellyImage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GalleryMyBellyImageAdapter extends PagerAdapter {

   public final MyBellyImageContainer.MyBellyButtonClickHandler clickHandler;
   public final ArrayList<MyBellyImage> images;
   /**
    * Nine bundled drawables; their count sets the number of pages in both modes.
    */
   public final Integer[] bellyDrawables;
   public final int displayMode;
   public final boolean fullScreen;

   public class GalleryViewHolder {
      public TextView centerText;
      public SelectableRoundedImageView backgroundImage;

      private GalleryViewHolder() {
      }
   }

   public GalleryMyBellyImageAdapter(int mode, ArrayList<MyBellyImage> imgs, MyBellyImageContainer.MyBellyButtonClickHandler handler, boolean isFullScreen) {
      this.bellyDrawables = new Integer[]{R.drawable.belly1, R.drawable.belly2, R.drawable.belly3, R.drawable.belly4, R.drawable.belly5, R.drawable.belly6, R.drawable.belly7, R.drawable.belly8, R.drawable.belly9};

      this.displayMode = mode;
      this.fullScreen = isFullScreen;
      this.images = imgs;
      this.clickHandler = handler;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
   }

   @Override
   public int getCount() {
      // With uploaded images there are still nine pages; positions past the end of `images` show
      // the centred text.
      return this.bellyDrawables.length;
   }

   @Override
   public int getItemPosition(Object object) {
      // -2 is `PagerAdapter.POSITION_NONE`, so every page is destroyed and recreated on
      // `notifyDataSetChanged` instead of being kept.
      return -2;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return String.valueOf(position + 1);
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      MybellygalleryitemBinding binding = DataBindingUtil.inflate(inflater, R.layout.mybellygalleryitem, container, false);
      View rootView = binding.getRoot();
      // The holder is created first because the bind methods below write into its views.
      GalleryViewHolder holder = this.createViewHolder(rootView);
      binding.setClickHandler(this.clickHandler);
      holder.backgroundImage.setVisibility(View.VISIBLE);
      if (this.displayMode == 1) {
         this.bindBundledImage(holder, position);
      } else {
         this.bindUploadedImage(holder, position);
      }
      // `instantiateItem` must add the view itself and return the same object that
      // `isViewFromObject` compares against.
      container.addView(rootView);
      return rootView;
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }

   @Override
   public void notifyDataSetChanged() {
      super.notifyDataSetChanged();
   }

   public final void bindBundledImage(GalleryViewHolder holder, int position) {
      holder.centerText.setTag("ViewState" + position);
      holder.backgroundImage.setTag("TouchImage" + position);
      Bitmap loadedImage = ImageLoader.getInstance().loadImageSync("drawable://" + this.bellyDrawables[position], PregnancyAppDelegate.getInstance().getDefaultImageOptions());
      holder.centerText.setVisibility(View.GONE);
      holder.backgroundImage.setImageBitmap(loadedImage);
   }

   public final void bindUploadedImage(GalleryViewHolder holder, int position) {
      // A missing or too-short list, a null entry, or null bytes each show the centred text and
      // leave the image view empty.
      if (this.images != null && this.images.size() > position) {
         MyBellyImage image = this.images.get(position);
         if (image != null && image.getImageBytes() != null) {
            try {
               byte[] imageBytes = image.getImageBytes();
               BitmapFactory.Options options = new BitmapFactory.Options();
               options.inMutable = true;
               // A sample size of 2 halves each dimension, so a 2000×1500 photo decodes to
               // 1000×750 pixels, a quarter of the memory.
               options.inSampleSize = 2;
               options.inScaled = true;
               Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
               holder.backgroundImage.setImageBitmap(bitmap);
               holder.backgroundImage.setTag("TouchMyBellyImage" + position);
               holder.centerText.setVisibility(View.GONE);
               holder.centerText.setTag("ViewState" + position);
            } catch (Exception ex) {
               Logger.debug(GalleryMyBellyImageAdapter.class.getSimpleName(), ex.getMessage());
            }
         } else {
            holder.centerText.setVisibility(View.VISIBLE);
         }
      } else {
         holder.centerText.setVisibility(View.VISIBLE);
      }
   }

   public final GalleryViewHolder createViewHolder(View rootView) {
      GalleryViewHolder holder = new GalleryViewHolder();
      holder.centerText = rootView.findViewById(R.id.centerText);
      // The OR adds a flag while keeping the text view's existing paint flags.
      holder.centerText.setPaintFlags(holder.centerText.getPaintFlags() | 0x80);
      // The layout holds two image views; only the one matching the full-screen flag is bound, and
      // the other is never touched here.
      holder.backgroundImage = fullScreen ? rootView.findViewById(R.id.backgroundImageFullScreen) : rootView.findViewById(R.id.backgroundImage);
      return holder;
   }
}
