/*
 * Builds the pages of the carousel ad in `DFPCarouselFragment`, one per screen of a
 * `DFPCarouselAdStory`. `instantiateItem` inflates a page, adds it to the pager and to the `views`
 * list, binds the shared click handler and story, loads the screen image or the story's default
 * image, and renders the screen body as markdown. The fragment reads `views` by index in
 * `onScreenExpanded` and empties it through `clearViews` when its view is destroyed.
 */
package com.hp.pregnancy.util.daryl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.hp.components.markdown.IMarkDownInteractor;
import com.hp.components.markdown.MarkDownComponent;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.DfpCarouselScreenItemBinding;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DFPScreensCarouselAdapter extends PagerAdapter {
	public DFPCarouselAdStory story;
	public DFPCarouselFragment.ButtonClickHandler clickHandler;
	public DFPCarouselFragment fragment;
	/**
	 * Appended in instantiation order and never pruned in `destroyItem`; only `clearViews` empties
	 * it.
	 */
	public ArrayList<View> views = new ArrayList<>();
	public ViewTreeObserver.OnScrollChangedListener scrollListener;


	public DFPScreensCarouselAdapter(DFPCarouselAdStory stories, DFPCarouselFragment.ButtonClickHandler handler, DFPCarouselFragment fragment) {
		this.fragment = fragment;
		this.story = stories;
		this.clickHandler = handler;
	}


	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// The scroll listener is detached only when one has been set.
		if (scrollListener != null) {
			((View) object).findViewById(R.id.tv_body).getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
		}
		container.removeView(((View) object));
	}

	@Override
	public int getCount() {
		// Parses the story's screen-count string, so "3" gives three pages and a non-numeric value
		// throws `NumberFormatException`. The count must not exceed the size of `getScreens()`, or
		// `get(position)` below fails.
		return Integer.parseInt(story.getScreenCount());
	}



	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
		// Each page object is its own root view, so identity comparison is enough.
		return view == o;
	}



	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		LayoutInflater inflater = LayoutInflater.from(container.getContext());
		DfpCarouselScreenItemBinding binding = (DfpCarouselScreenItemBinding) DataBindingUtil.inflate(inflater, R.layout.dfp_carousel_screen_item, container, false);
		container.addView(binding.getRoot());
		views.add(binding.getRoot());
		if (story.getScreens() != null) {
		    // The first page triggers the fragment's expansion analytics; its view was appended to
		    // `views` just above, so the fragment's lookup at index 0 finds it.
		    if (position == 0) {
		        fragment.onScreenExpanded(position);
		    }
			binding.setClickHandler(clickHandler);
			binding.setAdStory(story);
			if (story.getScreens().get(position).image != null) {
				Glide.with(binding.screenImage).load(story.getScreens().get(position).image).into(binding.screenImage);
			} else {
				DfpUtilsKt.loadImageInto(binding.screenImage, story.getDefaultImage().getUri(), null);
			}
			if (story.getScreens().get(position).body != null) {
				// The body is rewritten in place on the shared story. Once every backslash-n has
				// become three spaces, later instantiations of the same page leave it unchanged;
				// for example, "a\\nb" becomes "a   b".
				story.getScreens().get(position).body = story.getScreens().get(position).body.replace("\\n", "   ");
				story.getScreens().get(position).body = story.getScreens().get(position).body.replace("\\\n", "   ");
				// Replaces the interactor on the shared `MarkDownComponent` each time a page is
				// built, and forwards link taps to the fragment's `onLinkClicked`.
				MarkDownComponent.instance.setInteractor(new IMarkDownInteractor() {
					@Override
					public void onLinkClicked(@NotNull String text) {
						fragment.onLinkClicked(text);
					}
				});
				MarkDownComponent component = MarkDownComponent.instance;
				component.withTextView(new WeakReference<>(binding.bodyText));
				component.setBasicMarkdown(story.getScreens().get(position).body);
			}
		}
		// Applies the pending binding values before the page is handed to the pager.
		binding.executePendingBindings();
		return binding.getRoot();
	}

	public void clearViews() {
		views.clear();
	}

	public ArrayList<View> getViews() {
		return views;
	}
}
