/*
 * Resolves data-binding classes for this module's single layout and chains to four dependency
 * mappers. getDataBinder maps a resource layout id to a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before constructing
 * ActivityHmcBinding. getLayoutId and convertBrIdToString perform the reverse lookups from tag
 * strings and variable ids held in the nested tables. Unknown layouts yield null or 0 instead of
 * an error.
 */
package com.sollatra.hmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import bindings.ActivityHmcBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive: SparseIntArray returns 0 for missing keys, and getDataBinder treats
   * anything not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYHMC = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layoutId, LAYOUT_ACTIVITYHMC);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id not in the lookup, get returns 0, so this skips straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHMC: {
          // Only this exact tag is accepted; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/activity_hmc_0".equals(tag)) {
            return new ActivityHmcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmc is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 are absent from the table, so this returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Every path here returns null; for a known layout it still first requires views[0] to carry a
    // tag, throwing otherwise.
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

  @Instrumented
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys 0 to 5 are the binding-variable ids that convertBrIdToString reads back as names.
      sKeys.put(0, "_all");
      sKeys.put(1, "apiData");
      sKeys.put(2, "background");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "error");
      sKeys.put(5, "item");
    }
  }

  @Instrumented
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The same tag string that getDataBinder checks resolves back to the resource id keyed in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_hmc_0", LayoutResources.layoutId);
    }
  }
}
