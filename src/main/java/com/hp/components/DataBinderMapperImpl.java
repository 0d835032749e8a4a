/*
 * Resolves this module's two data-bound layouts, a horizontal picker and an ad exchange container,
 * to their binding classes, and maps root tags and BR ids back to layout ids and names.
 * getDataBinder narrows a layout resource id through layoutIdToIndex and insists on a root tag. It
 * builds the binding only when the tag equals the layout's expected string. Any layout it does not
 * own returns null. Its only dependency is the library's base adapters mapper.
 */
package com.hp.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.components.databinding.HorizontalPickerLayoutBindingImpl;
import com.hp.components.databinding.ItemGamAdExchangeContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indexes start at 1 because layoutIdToIndex.get returns 0 for an unknown layout, which
     * getDataBinder treats as not owned.
     */
    private static final int LAYOUT_HORIZONTALPICKERLAYOUT = 1;

    private static final int LAYOUT_ITEMGAMADEXCHANGECONTAINER = 2;

    /**
     * Its capacity of 2 matches the two layouts put into it below.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(2);

    static {
        layoutIdToIndex.put(R.layout.horizontal_picker_layout, LAYOUT_HORIZONTALPICKERLAYOUT);
        layoutIdToIndex.put(R.layout.item_gam_ad_exchange_container, LAYOUT_ITEMGAMADEXCHANGECONTAINER);
    }

    /**
     * Returns one fresh mapper, the library's base adapters, on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: R.layout.item_gam_ad_exchange_container narrows to 2. With the tag
     * "layout/item_gam_ad_exchange_container_0", an ItemGamAdExchangeContainerBindingImpl is
     * returned. Any other non-null tag throws IllegalArgumentException, and a null tag throws
     * RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // The tag is read only after the id is known to be this module's, so views of other
        // layouts never need a tag here.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_HORIZONTALPICKERLAYOUT: {
                    if ("layout/horizontal_picker_layout_0".equals(tag)) {
                        return new HorizontalPickerLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for horizontal_picker_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGAMADEXCHANGECONTAINER: {
                    if ("layout/item_gam_ad_exchange_container_0".equals(tag)) {
                        return new ItemGamAdExchangeContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gam_ad_exchange_container is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts missing from layoutIdToIndex.
        return null;
    }

    /**
     * Returns null for every input. Its only work is the tag check on views[0] for a known layout,
     * which throws when the tag is missing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Gives 0 for a null or unknown tag. For "layout/horizontal_picker_layout_0" it gives
     * R.layout.horizontal_picker_layout, which getDataBinder narrows to index 1.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids outside 0 to 40 have no entry and yield null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.propertyNames.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Lists 41 names although this module's BR declares no ids; the same names sit at the same
         * ids 0 to 40 in the cmsuilib BR class.
         */
        public static final SparseArray<String> propertyNames = new SparseArray<String>(41);

        static {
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
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The keys are the two tag strings the switch checks, so a tag that getLayoutId accepts is
         * also accepted by getDataBinder.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put("layout/horizontal_picker_layout_0", R.layout.horizontal_picker_layout);
            layoutIdsByTag.put("layout/item_gam_ad_exchange_container_0", R.layout.item_gam_ad_exchange_container);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
