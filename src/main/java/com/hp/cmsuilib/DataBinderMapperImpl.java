/*
 * Turns an inflated view of this module into its generated binding class, and answers the reverse
 * questions: which layout a root tag names, and which variable name a BR id stands for. A layout
 * resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small index. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and only then is the
 * binding built. Layouts not found here yield null, and collectDependencies lists the mappers of
 * the modules this one builds on. The static tables are filled once when the class loads, and the
 * methods here only read them.
 */
package com.hp.cmsuilib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.databinding.BannerContentFragmentBindingImpl;
import com.hp.cmsuilib.databinding.ContentNotAvailableBindingImpl;
import com.hp.cmsuilib.databinding.DfpAdvertorialBindingImpl;
import com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBindingImpl;
import com.hp.cmsuilib.databinding.GamAdvertorialBindingImpl;
import com.hp.cmsuilib.databinding.GamCarouselViewBindingImpl;
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBindingImpl;
import com.hp.cmsuilib.databinding.LegaldisclaimertextBindingImpl;
import com.hp.cmsuilib.databinding.VideoImageMpuBindingImpl;
import com.hp.cmsuilib.databinding.WeeklyContentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes and back; other layouts come from the
 * mappers in collectDependencies. The DFP carousel layouts (dfp_carousel_view,
 * fragment_dfpads_for_articles) stay out with their bindings, which only older copies use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each LAYOUT_ constant is the small index a layout resource is narrowed to. All are positive
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder uses that 0 to
     * tell a foreign layout apart.
     */
    private static final int LAYOUT_CONTENTNOTAVAILABLE = 1;

    private static final int LAYOUT_DFPADVERTORIAL = 2;

    private static final int LAYOUT_GAMADVERTORIAL = 3;

    private static final int LAYOUT_LAYOUTLIKEDISLIKE = 4;

    private static final int LAYOUT_LEGALDISCLAIMERTEXT = 5;

    private static final int LAYOUT_VIDEOIMAGEMPU = 6;

    private static final int LAYOUT_WEEKLYCONTENTLAYOUT = 7;

    private static final int LAYOUT_BANNERCONTENTFRAGMENT = 8;

    private static final int LAYOUT_FRAGMENTGAMADSFORARTICLES = 9;

    /**
     * The indexes run 1 to 10 without gaps. Adding a layout means a new index, a put below, a case
     * in getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_GAMCAROUSELVIEW = 10;

    /**
     * Maps this module's R.layout ids to the LAYOUT_ indexes above; its initial capacity of 10
     * equals the number of entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each put pairs one layout resource with its index. Two layouts given the same index
        // would land in one case, whose tag check would then reject the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_not_available, LAYOUT_CONTENTNOTAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfp_advertorial, LAYOUT_DFPADVERTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gam_advertorial, LAYOUT_GAMADVERTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_like_dislike, LAYOUT_LAYOUTLIKEDISLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legaldisclaimertext, LAYOUT_LEGALDISCLAIMERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_image_mpu, LAYOUT_VIDEOIMAGEMPU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_content_layout, LAYOUT_WEEKLYCONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_content_fragment, LAYOUT_BANNERCONTENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamads_for_articles, LAYOUT_FRAGMENTGAMADSFORARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gam_carousel_view, LAYOUT_GAMCAROUSELVIEW);
    }


    /**
     * Lists the mappers consulted for layouts this one does not know: the data binding library's
     * base adapters, the components module's mapper and the uicomponent module's mapper. A fresh
     * list of new instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.hp.components.DataBinderMapperImpl());
        result.add(new com.philips.uicomponent.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Example: R.layout.gam_advertorial narrows to
     * index 3, so the view must carry the tag "layout/gam_advertorial_0"; with that tag a
     * GamAdvertorialBindingImpl is returned. With any other non-null tag, an
     * IllegalArgumentException names the layout and the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table yields 0, so the whole block is skipped and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag there is nothing to check the layout against. A known layout id on an
            // untagged view therefore fails here instead of falling through to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag with equals on a string constant, so a tag that is not a
            // String never matches and also throws.
            switch (localizedLayoutId) {
            case LAYOUT_CONTENTNOTAVAILABLE: {
                if ("layout/content_not_available_0".equals(tag)) {
                    return new ContentNotAvailableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_not_available is invalid. Received: " + tag);
            }
            case LAYOUT_DFPADVERTORIAL: {
                if ("layout/dfp_advertorial_0".equals(tag)) {
                    return new DfpAdvertorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dfp_advertorial is invalid. Received: " + tag);
            }
            case LAYOUT_GAMADVERTORIAL: {
                if ("layout/gam_advertorial_0".equals(tag)) {
                    return new GamAdvertorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gam_advertorial is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTLIKEDISLIKE: {
                if ("layout/layout_like_dislike_0".equals(tag)) {
                    return new LayoutLikeDislikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_like_dislike is invalid. Received: " + tag);
            }
            case LAYOUT_LEGALDISCLAIMERTEXT: {
                if ("layout/legaldisclaimertext_0".equals(tag)) {
                    return new LegaldisclaimertextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for legaldisclaimertext is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEOIMAGEMPU: {
                if ("layout/video_image_mpu_0".equals(tag)) {
                    return new VideoImageMpuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_image_mpu is invalid. Received: " + tag);
            }
            case LAYOUT_WEEKLYCONTENTLAYOUT: {
                if ("layout/weekly_content_layout_0".equals(tag)) {
                    return new WeeklyContentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for weekly_content_layout is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERCONTENTFRAGMENT: {
                if ("layout/banner_content_fragment_0".equals(tag)) {
                    return new BannerContentFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_content_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMADSFORARTICLES: {
                if ("layout/fragment_gamads_for_articles_0".equals(tag)) {
                    return new FragmentGamadsForArticlesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gamads_for_articles is invalid. Received: " + tag);
            }
            // A layout whose index had no case would leave the switch and return null, like a
            // foreign layout.
            case LAYOUT_GAMCAROUSELVIEW: {
                if ("layout/gam_carousel_view_0".equals(tag)) {
                    return new GamCarouselViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gam_carousel_view is invalid. Received: " + tag);
            }
            }
        }
        // Not one of this module's layouts.
        return null;
    }

    /**
     * Only views[0] is inspected, and only to insist that a known layout carries a tag. The result
     * is null for every input that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so empty input never throws.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of this module's layouts has a merge root, so no binding is built from several
        // views.
        return null;
    }

    /**
     * Maps a root tag back to the R.layout id that getDataBinder expects. For example,
     * "layout/legaldisclaimertext_0" gives R.layout.legaldisclaimertext, which
     * INTERNAL_LAYOUT_ID_LOOKUP narrows to index 5.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getLayoutId(String tag) {
        // 0 means no layout of this module.
        if (tag == null) {
            return 0;
        }
        // An unknown tag, including one for the DFP carousel layouts, is absent from the map and
        // yields 0.
        final Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        // Unboxing happens only after the null check, so a missing key cannot throw here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks the id up directly in InnerBrLookup.propertyNames, so each name must sit at the same
     * id as the constant of that name in BR.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Null for any id outside 0..49.
        String tmpVal = InnerBrLookup.propertyNames.get(localId);
        return tmpVal;
    }

    /**
     * Holds variable names by BR id for convertBrIdToString. It is filled once in its static block
     * and has no instances.
     */
    public static class InnerBrLookup {
        /**
         * Index 0 is "_all". Ids 1 to 40 are the names of the modules this one builds on, in
         * alphabetical order; 41 to 49 are this module's own variables.
         */
        public static final SparseArray<String> propertyNames = new SparseArray<String>(50);

        static {
            // Each put must use the same id as the constant of that name in BR, for example 44 for
            // content in both.
            propertyNames.put(0, "_all");
            propertyNames.put(1, "actionHintId");
            propertyNames.put(2, "actionIconTint");
            propertyNames.put(3, "actionText");
            propertyNames.put(4, "cardModel");
            propertyNames.put(5, "cardTextModel");
            propertyNames.put(6, "carouselCardModel");
            propertyNames.put(7, "chipsDecor");
            propertyNames.put(8, "chipsList");
            propertyNames.put(9, "couponModel");
            propertyNames.put(10, "coverImageDimensionRatio");
            propertyNames.put(11, "coverImageRes");
            propertyNames.put(12, "headerCardModel");
            propertyNames.put(13, "heroCardModel");
            propertyNames.put(14, "icon");
            propertyNames.put(15, "iconDrawableAsByteArray");
            propertyNames.put(16, "iconDrawableAsString");
            propertyNames.put(17, "iconDrawableResId");
            propertyNames.put(18, "imageRes");
            propertyNames.put(19, "imageUri");
            propertyNames.put(20, "infoActionCardModel");
            propertyNames.put(21, "listCardModel");
            propertyNames.put(22, "listItem");
            propertyNames.put(23, "listItemModel");
            propertyNames.put(24, "listItemProfile");
            propertyNames.put(25, "listItemText");
            propertyNames.put(26, "onImageFetchDone");
            propertyNames.put(27, "profileIconsHeaderCardModel");
            propertyNames.put(28, "sectionHeaderModel");
            propertyNames.put(29, "stripCardModel");
            propertyNames.put(30, "subTitle");
            propertyNames.put(31, "tableCardListDataModel");
            propertyNames.put(32, "tableDataCardModel");
            propertyNames.put(33, "timerData");
            propertyNames.put(34, "timerDataCardModel");
            propertyNames.put(35, "title");
            propertyNames.put(36, "videoAsMediaItem");
            propertyNames.put(37, "videoCardModel");
            propertyNames.put(38, "videoController");
            propertyNames.put(39, "videoControllerViewModel");
            propertyNames.put(40, "view");
            // Ids 41 to 49 exist only in this module; the components module's table stops at 40.
            propertyNames.put(41, "adStory");
            propertyNames.put(42, "clickHandler");
            propertyNames.put(43, "clickInterface");
            propertyNames.put(44, "content");
            propertyNames.put(45, "flag");
            propertyNames.put(46, "imageFetchDone");
            propertyNames.put(47, "interactor");
            propertyNames.put(48, "text");
            propertyNames.put(49, "viewModel");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Maps each expected root tag string to its R.layout id for getLayoutId. The keys are exactly
     * the strings that the switch in getDataBinder compares against.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

        static {
            // Each tag here must match its case's string character for character. Otherwise a tag
            // that getLayoutId resolves would still be rejected by getDataBinder.
            layoutIdsByTag.put("layout/content_not_available_0", R.layout.content_not_available);
            layoutIdsByTag.put("layout/dfp_advertorial_0", R.layout.dfp_advertorial);
            layoutIdsByTag.put("layout/gam_advertorial_0", R.layout.gam_advertorial);
            layoutIdsByTag.put("layout/layout_like_dislike_0", R.layout.layout_like_dislike);
            layoutIdsByTag.put("layout/legaldisclaimertext_0", R.layout.legaldisclaimertext);
            layoutIdsByTag.put("layout/video_image_mpu_0", R.layout.video_image_mpu);
            layoutIdsByTag.put("layout/weekly_content_layout_0", R.layout.weekly_content_layout);
            layoutIdsByTag.put("layout/banner_content_fragment_0", R.layout.banner_content_fragment);
            layoutIdsByTag.put("layout/fragment_gamads_for_articles_0", R.layout.fragment_gamads_for_articles);
            layoutIdsByTag.put("layout/gam_carousel_view_0", R.layout.gam_carousel_view);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
