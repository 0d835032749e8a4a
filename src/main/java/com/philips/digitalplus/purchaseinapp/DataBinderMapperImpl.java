/*
 * Resolves data-binding requests for this module's only bound layout, sample_inventory_header. The
 * static layoutIds table turns the layout resource id into a local constant. getDataBinder then
 * checks the view's tag string before it builds a SampleInventoryHeaderBindingImpl. getLayoutId
 * does the reverse and maps that tag string back to the resource id. convertBrIdToString maps
 * binding variable ids to names. collectDependencies returns the mappers of two other modules,
 * which cover layouts this table does not list.
 */
package com.philips.digitalplus.purchaseinapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.philips.digitalplus.purchaseinapp.databinding.SampleInventoryHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because the lookups treat 0, the SparseIntArray default for a missing key,
   * as an unknown layout.
   */
  private static final int LAYOUT_SAMPLEINVENTORYHEADER = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.philips.digitalplus.purchaseinapp.R.layout.sample_inventory_header, LAYOUT_SAMPLEINVENTORYHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hp.pregnancy.dpfeedcomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for layout ids from other modules, so those skip the whole block and end at the
    // null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Only a layout listed here needs a tag. An untagged view of a foreign layout still
        // returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SAMPLEINVENTORYHEADER: {
          // The tag must match this exact string. Any other tag throws instead of returning null,
          // so a renamed layout variant fails loudly.
          if ("layout/sample_inventory_header_0".equals(tag)) {
            return new SampleInventoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sample_inventory_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this overload returns null in every case. It
    // throws only when a known layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry. For example, 40 gives "view" and 41
    // gives null.
    String tmpVal = InnerBrLookup.bindingNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly, because HashMap would otherwise accept it as a key and just
    // miss.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds ids 0 to 40, which is 41 entries and matches the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> bindingNames = new SparseArray<String>(41);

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
      bindingNames.put(28, "sectionHeaderModel");
      bindingNames.put(29, "stripCardModel");
      bindingNames.put(30, "subTitle");
      bindingNames.put(31, "tableCardListDataModel");
      bindingNames.put(32, "tableDataCardModel");
      bindingNames.put(33, "timerData");
      bindingNames.put(34, "timerDataCardModel");
      bindingNames.put(35, "title");
      bindingNames.put(36, "videoAsMediaItem");
      bindingNames.put(37, "videoCardModel");
      bindingNames.put(38, "videoController");
      bindingNames.put(39, "videoControllerViewModel");
      bindingNames.put(40, "view");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder. An unlisted tag makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/sample_inventory_header_0", com.philips.digitalplus.purchaseinapp.R.layout.sample_inventory_header);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
