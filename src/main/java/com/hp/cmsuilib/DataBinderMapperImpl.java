package com.hp.cmsuilib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This mapper binds no layouts of its own, so every lookup here ends in null or 0. Real bindings
 * come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so the tag checks in both getDataBinder methods never fire for any layout id.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // One mapper per library whose layouts may be bound here. The capacity of 3 matches the
        // three adds below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.hp.components.DataBinderMapperImpl());
        result.add(new com.philips.uicomponent.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // checking tag
        if (tagRequiredLayouts.get(layoutId, 0) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Always null. This mapper has no binding for any layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // checking tag
        if (tagRequiredLayouts.get(layoutId, 0) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getLayoutId(String tag) {
        // 0 means no layout. The map below is empty, so every tag also ends in 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for any id outside 0..40.
        String tmpVal = InnerBrLookup.propertyNames.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Index 0 is "_all". The other names follow in alphabetical order, so each id is fixed by
         * its name's position in that order.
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
         * Empty, so getLayoutId never finds a tag here.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {
        }
    }
}
