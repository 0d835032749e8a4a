/*
 * Base for the carousel card binding: it exposes the ComposeView, the two divider views, the
 * wrapped ViewPager2 and the TabLayout indicator. It also holds the CarouselCardModel that the
 * subclass stores through setModel and that getModel returns.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.philips.uicomponent.models.CarouselCardModel;

public abstract class DpuiLayoutCardCarouselBinding extends ViewDataBinding {

    public CarouselCardModel mModel;
    public final ComposeView carouselComposable;
    public final View dpuiCarouselCardDividerBottom;
    public final View dpuiCarouselCardDividerTop;
    public final ViewPager2 dpuiCarouselCardWrappedViewPager;
    public final TabLayout dpuiIndicator;

    /**
     * Views arrive resolved from the layout by the subclass; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public DpuiLayoutCardCarouselBinding(Object bindingComponent, View root, int localFieldCount
        , ComposeView carouselComposable
        , View DpuiCarouselCardDividerBottom
        , View DpuiCarouselCardDividerTop
        , ViewPager2 DpuiCarouselCardWrappedViewPager
        , TabLayout DpuiIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.carouselComposable = carouselComposable;
        this.dpuiCarouselCardDividerBottom = DpuiCarouselCardDividerBottom;
        this.dpuiCarouselCardDividerTop = DpuiCarouselCardDividerTop;
        this.dpuiCarouselCardWrappedViewPager = DpuiCarouselCardWrappedViewPager;
        this.dpuiIndicator = DpuiIndicator;
    }

    /**
     * Returns whatever setModel last stored, or null before any call.
     */
    public CarouselCardModel getModel() {
        return mModel;
    }

    public abstract void setModel(CarouselCardModel Model);
}
