/*
 * Supplies data binding lookups for a module that declares no bound layouts of its own. The BR
 * table holds only id 0, and the layout-id map and the tag-required table start empty.
 * collectDependencies names the base adapters mapper, so layouts this module cannot resolve can be
 * looked up there.
 */
package com.philips.pinpointapi;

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
        public static final SparseArray<String> bindingNames = new SparseArray<>(1);

        private InnerBrLookup() {
        }

        static {
            bindingNames.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unregistered layout id reads as 0 from the SparseIntArray, so with no entries added
        // the method returns null without touching the view.
        if (tagRequiredLayouts.get(i) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        // Reached only for a registered layout whose root view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(i) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int i) {
        return InnerBrLookup.bindingNames.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // Null keys and names absent from the map both come back as 0.
        Integer num = (Integer) InnerLayoutIdLookup.layoutIds.get(str);
        return num != null ? num.intValue() : 0;
    }
}
