/*
 * Data binding mapper for this module: it maps layout ids to bindings and binding ids to property
 * names. Its own layout tables are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0. Binding work is left to the two mappers that collectDependencies returns.
 * Only the binding-id table has content, and convertBrIdToString turns ids 0 to 40 into property
 * names.
 */
package com.hp.pregnancy.dpfeedcomponent;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is added first, then the uicomponent one; the capacity of 2
    // matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.philips.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for missing keys, and the table is empty, so every layoutId
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id would require a tagged view; with 0 this block is skipped and the method
    // falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the table, such as 41 or -1, give null because SparseArray.get returns null for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0 rather than null; with the empty table, every tag ends here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Shared by both getDataBinder overloads; it is created with capacity 0 and nothing in this
   * class adds to it.
   */
  private static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  private static class InnerBrLookup {
    /**
     * Capacity 41 covers keys 0 through 40, which are filled below: 0 is "_all" and the rest are
     * property names in alphabetical order. The nested class, and with it this table, is
     * initialized on its first use by convertBrIdToString.
     */
    static SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHintId");
      sKeys.put(2, "actionIconTint");
      sKeys.put(3, "actionText");
      sKeys.put(4, "cardModel");
      sKeys.put(5, "cardTextModel");
      sKeys.put(6, "carouselCardModel");
      sKeys.put(7, "chipsDecor");
      sKeys.put(8, "chipsList");
      sKeys.put(9, "couponModel");
      sKeys.put(10, "coverImageDimensionRatio");
      sKeys.put(11, "coverImageRes");
      sKeys.put(12, "headerCardModel");
      sKeys.put(13, "heroCardModel");
      sKeys.put(14, "icon");
      sKeys.put(15, "iconDrawableAsByteArray");
      sKeys.put(16, "iconDrawableAsString");
      sKeys.put(17, "iconDrawableResId");
      sKeys.put(18, "imageRes");
      sKeys.put(19, "imageUri");
      sKeys.put(20, "infoActionCardModel");
      sKeys.put(21, "listCardModel");
      sKeys.put(22, "listItem");
      sKeys.put(23, "listItemModel");
      sKeys.put(24, "listItemProfile");
      sKeys.put(25, "listItemText");
      sKeys.put(26, "onImageFetchDone");
      sKeys.put(27, "profileIconsHeaderCardModel");
      sKeys.put(28, "sectionHeaderModel");
      sKeys.put(29, "stripCardModel");
      sKeys.put(30, "subTitle");
      sKeys.put(31, "tableCardListDataModel");
      sKeys.put(32, "tableDataCardModel");
      sKeys.put(33, "timerData");
      sKeys.put(34, "timerDataCardModel");
      sKeys.put(35, "title");
      sKeys.put(36, "videoAsMediaItem");
      sKeys.put(37, "videoCardModel");
      sKeys.put(38, "videoController");
      sKeys.put(39, "videoControllerViewModel");
      sKeys.put(40, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag to layout id table, created empty with capacity 0; only getLayoutId reads it.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
