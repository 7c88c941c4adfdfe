package app.databinding4;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

/**
 * Maps the data-bound layouts of app.databinding4 that no module mapper lists (badges, agent_section,
 * seller_header, rating_indicator, card_section) to their bindings; au.com.sollatra.DataBinderMapperImpl lists it.
 */
public class SectionBindingsMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == LayoutIds.badges) {
      return new BadgesSectionBinding(component, view);
    } else if (layoutId == LayoutIds.agentSection) {
      return new DorviTiaBinding(component, view);
    } else if (layoutId == LayoutIds.sellerHeader) {
      return new ElroRelSectionBinding(component, view);
    } else if (layoutId == LayoutIds.ratingIndicator) {
      return new MiviNixSectionBinding(component, view);
    } else if (layoutId == LayoutIds.card_section) {
      return new ListingCardBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
