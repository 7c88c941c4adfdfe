/*
 * Maps layout ids and binding tags to data-binding classes for four layouts. getDataBinder turns a
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected tag string, and builds the matching binding. getLayoutId goes the other
 * way, from tag to layout id. convertBrIdToString gives the name for a binding variable id.
 * collectDependencies lists three other mappers, so layouts not known here can be resolved by
 * them.
 */
package au.com.sollatra.basemodule;

import app.errorview.databinding.ApiErrorViewBindingImpl;
import app.errorview.databinding.ErrorViewBindingImpl;
import app.errorview.databinding.ImageTextButtonsBindingImpl;
import app.errorview.databinding.ViewModelBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local numbers start at 1 because the lookup's missing-key result, 0, must mean "layout
   * not handled here".
   */
  private static final int LAYOUT_DIALOGGLOBALERROR = 1;

  private static final int LAYOUT_VIEWERROR = 2;

  private static final int LAYOUT_VIEWERRORGLOBAL = 3;

  private static final int LAYOUT_VIEWITEMADAPTER = 4;

  /**
   * Sized for the four entries filled in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.basemodule.LayoutIds.dialog_global_error, LAYOUT_DIALOGGLOBALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.basemodule.LayoutIds.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.basemodule.LayoutIds.view_error_global, LAYOUT_VIEWERRORGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(au.com.sollatra.basemodule.LayoutIds.view_item_adapter, LAYOUT_VIEWITEMADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId is absent from the SparseIntArray, so get returns 0 and the method falls
    // through to return null. For example, LayoutIds.view_error gives 2, which selects the
    // view_error case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every handled layout requires a tag on the root view, and a missing tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGLOBALERROR: {
          // The tag must match exactly. For view_error the tag "layout/view_error_0" yields an
          // ImageTextButtonsBindingImpl, and any other tag throws IllegalArgumentException naming
          // the received tag.
          if ("layout/dialog_global_error_0".equals(tag)) {
            return new ApiErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_global_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ImageTextButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORGLOBAL: {
          if ("layout/view_error_global_0".equals(tag)) {
            return new ErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_global is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMADAPTER: {
          if ("layout/view_item_adapter_0".equals(tag)) {
            return new ViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout, so another mapper may be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and a missing tag throws. After the check this
      // method returns null for every layoutId.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 5. For example, 4 gives "error".
    return BindingIdLookup.bindingNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding three new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  @Instrumented
  private static class LayoutTagLookup {
    /**
     * Its keys are the same tag strings getDataBinder compares against, so the two must be changed
     * together.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/dialog_global_error_0", au.com.sollatra.basemodule.LayoutIds.dialog_global_error);
      layoutIdsByTag.put("layout/view_error_0", au.com.sollatra.basemodule.LayoutIds.view_error);
      layoutIdsByTag.put("layout/view_error_global_0", au.com.sollatra.basemodule.LayoutIds.view_error_global);
      layoutIdsByTag.put("layout/view_item_adapter_0", au.com.sollatra.basemodule.LayoutIds.view_item_adapter);
    }
  }

  @Instrumented
  private static class BindingIdLookup {
    /**
     * Binding variable ids 0 to 5 and their names, with 0 naming "_all".
     */
    static final SparseArray<String> bindingNames = new SparseArray<String>(6);

    static {
      bindingNames.put(0, "_all");
      bindingNames.put(1, "apiData");
      bindingNames.put(2, "background");
      bindingNames.put(3, "clickHandler");
      bindingNames.put(4, "error");
      bindingNames.put(5, "item");
    }
  }
}
