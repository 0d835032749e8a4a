/*
 * Maps this module's layout resources and view tags to data binding classes for the androidx data
 * binding runtime. It knows one layout, layout_journey_popup: LAYOUT_IDS turns its resource id
 * into the internal key 1. getDataBinder checks the root view's tag before building
 * LayoutJourneyPopupBindingImpl, and getLayoutId turns a tag string back into the resource id.
 * collectDependencies lists the mappers of the libraries this module builds on, and InnerBrLookup
 * turns binding variable ids back into names.
 */
package com.philips.journeyapi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.philips.journeyapi.databinding.LayoutJourneyPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Any resource id not listed here gives SparseIntArray's default 0, which getDataBinder reads as
   * a layout this mapper does not handle.
   */
  public static final SparseIntArray LAYOUT_IDS;

  static {
    LAYOUT_IDS = new SparseIntArray(1);
    LAYOUT_IDS.put(R.layout.layout_journey_popup, 1);
  }

  @Override
  public List collectDependencies() {
    // The runtime also consults the mappers returned here, so layouts from the base adapters and
    // the two component libraries resolve through them.
    ArrayList list = new ArrayList(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.hp.components.DataBinderMapperImpl());
    list.add(new com.philips.uicomponent.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // Example: R.layout.layout_journey_popup becomes 1 and builds a binding; any other id becomes
    // 0 and the method returns null.
    layoutId = LAYOUT_IDS.get(layoutId);
    if (layoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if (tag != null) {
        if (layoutId == 1) {
          // The tag must equal exactly the string registered for the layout; any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/layout_journey_popup_0".equals(tag))
            return new LayoutJourneyPopupBindingImpl(dataBindingComponent, view); 
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for layout_journey_popup is invalid. Received: ");
          stringBuilder.append(tag);
          throw new IllegalArgumentException(stringBuilder.toString());
        } 
      } else {
        throw new RuntimeException("view must have a tag");
      } 
    } 
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
    // This mapper has no binding for several root views, so it returns null whenever it does not
    // throw. It still throws when a known layout's first view has no tag.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int layoutId;
    // A null tag yields 0, the value meaning no layout.
    if (tag == null)
      return 0; 
    // Example: "layout/layout_journey_popup_0" gives R.layout.layout_journey_popup, and any other
    // tag gives 0.
    Integer integer = (Integer) InnerLayoutIdLookup.layoutIdMap.get(tag);
    if (integer != null) {
      layoutId = integer.intValue();
    } else {
      layoutId = 0;
    } 
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null from SparseArray.get.
    return (String) InnerBrLookup.bindingNames.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Id 0, "_all", stands for every variable at once; ids 1 to 44 follow the names in
     * alphabetical order.
     */
    public static final SparseArray bindingNames = new SparseArray(45);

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
      bindingNames.put(27, "popupMessage");
      bindingNames.put(28, "profileIconsHeaderCardModel");
      bindingNames.put(29, "progressive");
      bindingNames.put(30, "sectionHeaderModel");
      bindingNames.put(31, "stickerList");
      bindingNames.put(32, "stripCardModel");
      bindingNames.put(33, "subTitle");
      bindingNames.put(34, "tableCardListDataModel");
      bindingNames.put(35, "tableDataCardModel");
      bindingNames.put(36, "timerData");
      bindingNames.put(37, "timerDataCardModel");
      bindingNames.put(38, "title");
      bindingNames.put(39, "videoAdFormatting");
      bindingNames.put(40, "videoAsMediaItem");
      bindingNames.put(41, "videoCardModel");
      bindingNames.put(42, "videoController");
      bindingNames.put(43, "videoControllerViewModel");
      bindingNames.put(44, "view");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, the reverse of the tag check in getDataBinder.
     */
    public static final HashMap layoutIdMap = new HashMap<>(1);

    static {
      layoutIdMap.put("layout/layout_journey_popup_0", Integer.valueOf(R.layout.layout_journey_popup));
    }

    private InnerLayoutIdLookup() {}
  }
}
