/*
 * Maps the module's fourteen data-binding layouts to their binding classes. A static table turns
 * each resource layout id into a small local code, and getDataBinder switches on that code. Before
 * building a binding it checks that the view's tag names the same layout. getLayoutId goes the
 * other way, from tag text to resource id, and convertBrIdToString turns binding-variable ids into
 * names. collectDependencies lists the mappers of the modules this one builds on.
 */
package au.com.sollatra.ugvmodule;

import app.layout.CardItemBindingImpl;
import app.layout.DetailHeaderBindingImpl;
import app.layout.GalleryBindingImpl;
import app.layout.ImageItemBindingImpl;
import app.layout.PagerBindingImpl;
import app.layout.RecyclerListBindingImpl;
import app.layout.SingleVideoLoadingBindingImpl;
import app.layout.SingleVideoPlayerBindingImpl;
import app.layout.SingleVideoSectionBindingImpl;
import app.layout.SingleVideoSectionBindingImpl2;
import app.layout.ThumbnailItemBindingImpl;
import app.layout.TouchImageBindingImpl;
import app.layout.ViewComponentShowPhotoBinding;
import app.layout.YoutubeSectionBindingImpl;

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
   * Local codes run from 1 to 14 with no gaps; none is 0, so a lookup result of 0 can mean only an
   * unknown layout.
   */
  private static final int LAYOUT_CELLMEDIAWITHBUTTONS = 1;

  private static final int LAYOUT_FRAGMENTSINGLEVIDEO = 2;

  private static final int LAYOUT_UGVMEDIASELECTORACTIVITYMEDIAPREVIEW = 3;

  private static final int LAYOUT_UGVMEDIASELECTORACTIVITYMEDIASELECTION = 4;

  private static final int LAYOUT_UGVMEDIASELECTORFRAGMENTMEDIASELECTION = 5;

  private static final int LAYOUT_VIEWCELLMEDIACOMMENTSIMAGE = 6;

  private static final int LAYOUT_VIEWCOMPONENTCONTAINERSINGLEVIDEO = 7;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSINGLEIMAGE = 8;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSINGLEIMAGETEST = 9;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSINGLEVIDEO = 10;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONSINGLEVIDEOTEST = 11;

  private static final int LAYOUT_VIEWCOMPONENTSECTIONYOUTUBE = 12;

  private static final int LAYOUT_VIEWCOMPONENTSHOWPHOTO = 13;

  private static final int LAYOUT_VIEWCOMPONENTZOOMIMAGE = 14;

  /**
   * Sized for the fourteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a resource layout id with its local code; a layout left out here falls to the
    // null return in getDataBinder even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.cell_media_with_buttons, LAYOUT_CELLMEDIAWITHBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_single_video, LAYOUT_FRAGMENTSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ugv_media_selector_activity_media_preview, LAYOUT_UGVMEDIASELECTORACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ugv_media_selector_activity_media_selection, LAYOUT_UGVMEDIASELECTORACTIVITYMEDIASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ugv_media_selector_fragment_media_selection, LAYOUT_UGVMEDIASELECTORFRAGMENTMEDIASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_cell_media_comments_image, LAYOUT_VIEWCELLMEDIACOMMENTSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_container_single_video, LAYOUT_VIEWCOMPONENTCONTAINERSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_section_single_image, LAYOUT_VIEWCOMPONENTSECTIONSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_section_single_image_test, LAYOUT_VIEWCOMPONENTSECTIONSINGLEIMAGETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_section_single_video, LAYOUT_VIEWCOMPONENTSECTIONSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_section_single_video_test, LAYOUT_VIEWCOMPONENTSECTIONSINGLEVIDEOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_section_youtube, LAYOUT_VIEWCOMPONENTSECTIONYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_show_photo, LAYOUT_VIEWCOMPONENTSHOWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.view_component_zoom_image, LAYOUT_VIEWCOMPONENTZOOMIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, one for each module this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.sollatra.basemodule.DataBinderMapperImpl());
    result.add(new au.com.sollatra.core.ui.DataBinderMapperImpl());
    result.add(new com.sollatra.torq_android_shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0 and
    // skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so a known layout with an untagged root view throws even though
      // no case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId app.R.layout.fragment_single_video maps to code 2, and the tag
      // "layout/fragment_single_video_0" then gives a SingleVideoSectionBindingImpl; any other
      // tag, such as "layout/fragment_single_video_1", throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLMEDIAWITHBUTTONS: {
          // Comparing with the literal first also keeps a non-String tag from matching; it falls
          // through to the exception, which prints the tag.
          if ("layout/cell_media_with_buttons_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_media_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEVIDEO: {
          if ("layout/fragment_single_video_0".equals(tag)) {
            return new SingleVideoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_video is invalid. Received: " + tag);
        }
        case  LAYOUT_UGVMEDIASELECTORACTIVITYMEDIAPREVIEW: {
          if ("layout/ugv_media_selector_activity_media_preview_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugv_media_selector_activity_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_UGVMEDIASELECTORACTIVITYMEDIASELECTION: {
          if ("layout/ugv_media_selector_activity_media_selection_0".equals(tag)) {
            return new DetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugv_media_selector_activity_media_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_UGVMEDIASELECTORFRAGMENTMEDIASELECTION: {
          if ("layout/ugv_media_selector_fragment_media_selection_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ugv_media_selector_fragment_media_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCELLMEDIACOMMENTSIMAGE: {
          if ("layout/view_cell_media_comments_image_0".equals(tag)) {
            return new ThumbnailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cell_media_comments_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTCONTAINERSINGLEVIDEO: {
          if ("layout/view_component_container_single_video_0".equals(tag)) {
            // This layout uses SingleVideoSectionBindingImpl2, while fragment_single_video above
            // uses SingleVideoSectionBindingImpl, so each of the two video layouts keeps its own
            // binding class.
            return new SingleVideoSectionBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_container_single_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSECTIONSINGLEIMAGE: {
          if ("layout/view_component_section_single_image_0".equals(tag)) {
            return new GalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_section_single_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSECTIONSINGLEIMAGETEST: {
          if ("layout/view_component_section_single_image_test_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_section_single_image_test is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSECTIONSINGLEVIDEO: {
          if ("layout/view_component_section_single_video_0".equals(tag)) {
            return new SingleVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_section_single_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSECTIONSINGLEVIDEOTEST: {
          if ("layout/view_component_section_single_video_test_0".equals(tag)) {
            return new SingleVideoLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_section_single_video_test is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSECTIONYOUTUBE: {
          if ("layout/view_component_section_youtube_0".equals(tag)) {
            return new YoutubeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_section_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTSHOWPHOTO: {
          if ("layout/view_component_show_photo_0".equals(tag)) {
            // ViewComponentShowPhotoBinding is built directly here, unlike the other cases, which
            // build classes named with Impl.
            return new ViewComponentShowPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_show_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTZOOMIMAGE: {
          if ("layout/view_component_zoom_image_0".equals(tag)) {
            return new TouchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_component_zoom_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table; null means this mapper has no binding for that
    // layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly: "layout/view_component_zoom_image_0" returns
    // app.R.layout.view_component_zoom_image, while an unknown or differently suffixed tag gives
    // null and so 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so 6 gives "item" and 12 gives null.
    return BrIdNameLookup.idToName.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and it must be present; after that
    // check the method returns null for every layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  @Instrumented
  private static class BrIdNameLookup {
    /**
     * Keys 0 to 11 are dense; capacity 12 matches the twelve entries.
     */
    private static final SparseArray<String> idToName = new SparseArray<String>(12);
    static {
      idToName.put(0, "_all");
      idToName.put(1, "apiData");
      idToName.put(2, "background");
      idToName.put(3, "clickHandler");
      idToName.put(4, "error");
      idToName.put(5, "isSelected");
      idToName.put(6, "item");
      idToName.put(7, "showSelectButton");
      idToName.put(8, "singleImageViewModel");
      idToName.put(9, "singleVideoViewModel");
      idToName.put(10, "thumbnailUrl");
      idToName.put(11, "viewComponent");
    }
  }

  /**
   * Like BrIdNameLookup, this table is loaded on first use by getLayoutId rather than when the
   * mapper class loads.
   */
  @Instrumented
  private static class LayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder compares against, so the two must
     * change together when a layout is renamed.
     */
    private static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(14);
    static {
      layoutIdsByName.put("layout/cell_media_with_buttons_0", app.R.layout.cell_media_with_buttons);
      layoutIdsByName.put("layout/fragment_single_video_0", app.R.layout.fragment_single_video);
      layoutIdsByName.put("layout/ugv_media_selector_activity_media_preview_0", app.R.layout.ugv_media_selector_activity_media_preview);
      layoutIdsByName.put("layout/ugv_media_selector_activity_media_selection_0", app.R.layout.ugv_media_selector_activity_media_selection);
      layoutIdsByName.put("layout/ugv_media_selector_fragment_media_selection_0", app.R.layout.ugv_media_selector_fragment_media_selection);
      layoutIdsByName.put("layout/view_cell_media_comments_image_0", app.R.layout.view_cell_media_comments_image);
      layoutIdsByName.put("layout/view_component_container_single_video_0", app.R.layout.view_component_container_single_video);
      layoutIdsByName.put("layout/view_component_section_single_image_0", app.R.layout.view_component_section_single_image);
      layoutIdsByName.put("layout/view_component_section_single_image_test_0", app.R.layout.view_component_section_single_image_test);
      layoutIdsByName.put("layout/view_component_section_single_video_0", app.R.layout.view_component_section_single_video);
      layoutIdsByName.put("layout/view_component_section_single_video_test_0", app.R.layout.view_component_section_single_video_test);
      layoutIdsByName.put("layout/view_component_section_youtube_0", app.R.layout.view_component_section_youtube);
      layoutIdsByName.put("layout/view_component_show_photo_0", app.R.layout.view_component_show_photo);
      layoutIdsByName.put("layout/view_component_zoom_image_0", app.R.layout.view_component_zoom_image);
    }
  }
}
