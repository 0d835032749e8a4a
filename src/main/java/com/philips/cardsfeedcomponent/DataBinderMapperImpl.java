/*
 * Answers data binding lookups for a module that registers no layouts of its own. getDataBinder
 * always returns null, getLayoutId always returns 0, and only the table of binding property names
 * has content. collectDependencies lists the base adapters mapper and the mapper from the
 * uicomponent package, which the data binding runtime consults for actual bindings. The tag check
 * in getDataBinder uses an empty table, so it never fires as the code stands.
 */
package com.philips.cardsfeedcomponent;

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
  /**
   * This table is empty, so get() returns the default 0 for every layoutId and the tag checks
   * below are never true.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
      // Null means this mapper has no binding for the layout.
      return null;
}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The array overload checks only the first view's tag, and it skips the check for a null or
    // empty array.
    if(view != null && view.length != 0 && tagRequiredLayouts.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutIds both map to 0; since layoutIds is empty, every
    // tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Returns null for any id not in brNames, for example 41 or any negative id.
    String tmpVal = InnerBrLookup.brNames.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.philips.uicomponent.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys run from 0 to 40 without gaps, matching the initial capacity of 41, and key 0 holds
     * "_all".
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(41);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "actionHintId");
      brNames.put(2, "actionIconTint");
      brNames.put(3, "actionText");
      brNames.put(4, "cardModel");
      brNames.put(5, "cardTextModel");
      brNames.put(6, "carouselCardModel");
      brNames.put(7, "chipsDecor");
      brNames.put(8, "chipsList");
      brNames.put(9, "couponModel");
      brNames.put(10, "coverImageDimensionRatio");
      brNames.put(11, "coverImageRes");
      brNames.put(12, "headerCardModel");
      brNames.put(13, "heroCardModel");
      brNames.put(14, "icon");
      brNames.put(15, "iconDrawableAsByteArray");
      brNames.put(16, "iconDrawableAsString");
      brNames.put(17, "iconDrawableResId");
      brNames.put(18, "imageRes");
      brNames.put(19, "imageUri");
      brNames.put(20, "infoActionCardModel");
      brNames.put(21, "listCardModel");
      brNames.put(22, "listItem");
      brNames.put(23, "listItemModel");
      brNames.put(24, "listItemProfile");
      brNames.put(25, "listItemText");
      brNames.put(26, "onImageFetchDone");
      brNames.put(27, "profileIconsHeaderCardModel");
      brNames.put(28, "sectionHeaderModel");
      brNames.put(29, "stripCardModel");
      brNames.put(30, "subTitle");
      brNames.put(31, "tableCardListDataModel");
      brNames.put(32, "tableDataCardModel");
      brNames.put(33, "timerData");
      brNames.put(34, "timerDataCardModel");
      brNames.put(35, "title");
      brNames.put(36, "videoAsMediaItem");
      brNames.put(37, "videoCardModel");
      brNames.put(38, "videoController");
      brNames.put(39, "videoControllerViewModel");
      brNames.put(40, "view");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
