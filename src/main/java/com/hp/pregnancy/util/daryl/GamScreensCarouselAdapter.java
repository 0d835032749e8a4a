/*
 * Supplies the pages of a ViewPager carousel for one ad story. instantiateItem inflates a
 * data-bound page, adds it to the container and to itemViews, and fills it from the story's
 * carousel screen at that position. The banner image comes from the screen, or from the story's
 * own image if the screen has none. The body text is rendered as markdown, and link taps go to the
 * fragment's deeplink handling. destroyItem detaches the page and, when scrollListener is set,
 * first unregisters it from the page's body view tree. The fragment is told when page 0 is built.
 */
package com.hp.pregnancy.util.daryl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.GamCarouselScreenItemBinding;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;
import com.philips.hp.components.dpads.models.carousel.Screens;
import com.philips.hp.components.dpads.utils.GamUtilsKt;
import com.philips.uicomponent.markdown.IMarkDownInteractor;
import com.philips.uicomponent.markdown.MarkDownComponent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class GamScreensCarouselAdapter extends PagerAdapter {

    public final GamCarouselFragment fragment;
    public AdCarouselAdStory adStory;
    public GamCarouselFragment.ButtonClickHandler buttonClickHandler;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Every page view instantiated so far, in creation order. Entries are dropped only by
     * clearItemViews, not by destroyItem.
     */
    public ArrayList<View> itemViews = new ArrayList<>();

    public GamScreensCarouselAdapter(AdCarouselAdStory adStory,
                                     GamCarouselFragment.ButtonClickHandler buttonClickHandler,
                                     GamCarouselFragment fragment) {
        this.fragment = fragment;
        this.adStory = adStory;
        this.buttonClickHandler = buttonClickHandler;
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, which instantiateItem returns as the key
        // object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The shared scroll listener is removed from this page's body view tree observer before
        // the page leaves the container.
        if (scrollListener != null) {
            View view = ((View) object);
            TextView textView = view.findViewById(R.id.tv_body);
            textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the story id parsed as a decimal int, so an id of "3" gives three
        // pages. A non-numeric id makes parseInt throw NumberFormatException. Positions index
        // getCarouselScreens, so that list needs at least this many entries.
        return Integer.parseInt(adStory.getStoryId());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GamCarouselScreenItemBinding screenItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.gam_carousel_screen_item, container, false);

        // Inflation used attachToParent false, so the root is added here explicitly, as
        // PagerAdapter expects instantiateItem to add its own page.
        container.addView(screenItemBinding.getRoot());
        itemViews.add(screenItemBinding.getRoot());

        if (adStory.getCarouselScreens() != null) {
            // Only position 0 is reported to the fragment from this adapter; it is reported each
            // time that page is instantiated.
            if (position == 0) {
                fragment.trackExpandedScreen(position);
            }

            screenItemBinding.setHandler(buttonClickHandler);
            screenItemBinding.setStory(adStory);

            // A screen-specific image takes precedence. Without one, the story's general image is
            // loaded through the GamUtilsKt helper instead of Glide directly.
            if (adStory.getCarouselScreens().get(position).getScreenImage() != null) {
                Glide.with(screenItemBinding.ivBanner).load(adStory.getCarouselScreens().get(position).getScreenImage().getUri().toString()).into(screenItemBinding.ivBanner);
            } else {
                GamUtilsKt.loadImage(screenItemBinding.ivBanner, adStory.getImage().getUri(), null);
            }

            if (adStory.getCarouselScreens().get(position).getScreenBody() != null) {
                adStory.getCarouselScreens().get(position).setScreenBody(adStory.getCarouselScreens().get(position).getScreenBody());
                MarkDownComponent markDownComponent = MarkDownComponent.INSTANCE;
                markDownComponent.setMarkInteractor(new IMarkDownInteractor() {
                    @Override
                    public void onMarkDownClick(String url) {
                        fragment.handleDeeplink(url);
                    }
                });
                markDownComponent.bindTextView(new WeakReference<>(screenItemBinding.textView))
                        .setBaseMarkdown(adStory.getCarouselScreens().get(position).getScreenBody().toString());
            }

        }
        // Applies the handler and story bindings now, before the page is returned, instead of on
        // the next frame.
        screenItemBinding.executePendingBindings();
        return screenItemBinding.getRoot();
    }


    public void clearItemViews() {
        itemViews.clear();
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }
}
