/*
 * Resolves data binding ids for a search module that binds no layouts itself but exposes 44
 * variable names. convertBrIdToString indexes a static table filled once in a static initializer.
 * getLayoutId and both getDataBinder overloads consult tables that start empty.
 * collectDependencies lists the base adapters mapper and a UI component mapper as further mappers
 * to consult.
 */
package com.philips.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public static class InnerBrLookup {
        /**
         * Capacity 44 matches the entries 0 through 43 put below, so the table fills without
         * growing; an id is its key, for example 38 maps to videoAdFormatting.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<>(44);

        private InnerBrLookup() {
        }

        static {
            bindingNames.put(0, "_all");
            bindingNames.put(1, "actionHintId");
            bindingNames.put(2, "actionIconTint");
            bindingNames.put(3, "actionText");
            bindingNames.put(4, "cardModel");
            bindingNames.put(5, "cardTextModel");
            bindingNames.put(6, "carouselCardModel");
            bindingNames.put(7, "chipsDecor");
            bindingNames.put(8, "chipsList");
            bindingNames.put(9, "couponModel");
            bindingNames.put(10, "coverImageDimensionRatio");
            bindingNames.put(11, "coverImageRes");
            bindingNames.put(12, "headerCardModel");
            bindingNames.put(13, "heroCardModel");
            bindingNames.put(14, "icon");
            bindingNames.put(15, "iconDrawableAsByteArray");
            bindingNames.put(16, "iconDrawableAsString");
            bindingNames.put(17, "iconDrawableResId");
            bindingNames.put(18, "imageRes");
            bindingNames.put(19, "imageUri");
            bindingNames.put(20, "infoActionCardModel");
            bindingNames.put(21, "listCardModel");
            bindingNames.put(22, "listItem");
            bindingNames.put(23, "listItemModel");
            bindingNames.put(24, "listItemProfile");
            bindingNames.put(25, "listItemText");
            bindingNames.put(26, "onImageFetchDone");
            bindingNames.put(27, "profileIconsHeaderCardModel");
            bindingNames.put(28, "progressive");
            bindingNames.put(29, "sectionHeaderModel");
            bindingNames.put(30, "stickerList");
            bindingNames.put(31, "stripCardModel");
            bindingNames.put(32, "subTitle");
            bindingNames.put(33, "tableCardListDataModel");
            bindingNames.put(34, "tableDataCardModel");
            bindingNames.put(35, "timerData");
            bindingNames.put(36, "timerDataCardModel");
            bindingNames.put(37, "title");
            bindingNames.put(38, "videoAdFormatting");
            bindingNames.put(39, "videoAsMediaItem");
            bindingNames.put(40, "videoCardModel");
            bindingNames.put(41, "videoController");
            bindingNames.put(42, "videoControllerViewModel");
            bindingNames.put(43, "view");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two dependency mappers are added in this order: the base adapters one first, then the UI
        // component module's mapper.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.philips.uicomponent.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for missing keys, so while tagRequiredLayouts stays empty
        // this returns null before any tag check.
        if (tagRequiredLayouts.get(i) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Null or empty view arrays return null before the layout id is looked up, which also
        // keeps viewArr[0] from being read out of bounds.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the remaining views in the array are not
        // inspected.
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for an id with no entry, such as 44 or any negative id.
        return InnerBrLookup.bindingNames.get(localId);
    }

    @Override
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // Both a null name and an unknown name give 0, and with layoutIds empty every non-null
        // name falls through to 0 as well.
        Integer num = (Integer) InnerLayoutIdLookup.layoutIds.get(str);
        return num != null ? num.intValue() : 0;
    }
}
