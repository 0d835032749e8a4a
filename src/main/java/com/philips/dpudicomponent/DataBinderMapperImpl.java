/*
 * Maps layout ids and tags to data binding objects for this module. getDataBinder turns a layout
 * id into a small internal constant through layoutIdMap, checks the root view's tag, and builds
 * UdiFeedbackActivityBindingImpl. An id it does not know returns null, which leaves the lookup to
 * the mappers returned by collectDependencies. getLayoutId and convertBrIdToString answer the
 * reverse lookups from the static tables in the two nested classes.
 */
package com.philips.dpudicomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.philips.dpudicomponent.databinding.UdiFeedbackActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the udi_feedback_activity layout to its binding and hands all other layouts to the
 * mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UDIFEEDBACKACTIVITY = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown layout id. That is why no internal constant is 0,
   * and getDataBinder falls through to null.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // R.layout values are resource ids, so they are translated here into the dense constants that
    // the switch in getDataBinder handles.
    layoutIdMap.put(R.layout.udi_feedback_activity, LAYOUT_UDIFEEDBACKACTIVITY);
  }

  /**
   * Adds the library's base adapter mapper and the uicomponent mapper, so layouts and properties
   * defined there resolve too. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.philips.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from a layout that this mapper knows must carry its layout tag. Without
      // one, the call throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UDIFEEDBACKACTIVITY: {
          // The tag must equal the key that InnerLayoutIdLookup maps back to this layout. A known
          // layout with any other tag throws IllegalArgumentException.
          if ("layout/udi_feedback_activity_0".equals(tag)) {
            return new UdiFeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for udi_feedback_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This form handles layouts whose root is several views, and only the first view's tag is
   * checked. No layout of this module has a case here, so every known layout ends in null after
   * that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutIds both give 0, the same value that layoutIdMap
    // yields for an unknown id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so an unknown id yields null rather than an
    // exception. The cast is needed because brNames is a raw SparseArray.
    return (String) InnerBrLookup.brNames.get(localId);
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/udi_feedback_activity_0", com.philips.dpudicomponent.R.layout.udi_feedback_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
  public static class InnerBrLookup {
    /**
     * A capacity of 42 matches the ids 0 through 41 declared in BR.
     */
    public static final SparseArray brNames = new SparseArray(42);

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
      brNames.put(36, "udiIllustrationModel");
      brNames.put(37, "videoAsMediaItem");
      brNames.put(38, "videoCardModel");
      brNames.put(39, "videoController");
      brNames.put(40, "videoControllerViewModel");
      brNames.put(41, "view");
    }

    private InnerBrLookup() {
    }
  }
}
