/*
 * Data-binding mapper that turns a layout id into a newly constructed binding for the given view
 * and component. The single-view getDataBinder compares layoutId against ten ids taken from
 * R.layout and LayoutIds, and returns null when none match. The three other overrides always
 * return null or 0. This mapper therefore binds no multi-root layout, resolves no tag and names no
 * BR id.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.globalapp.R;

/**
 * Maps the data-bound layouts of app.databinding5 that no module mapper lists (the account
 * screens' lists, sections and items, the garage's forms and the support form's text fields) to
 * their bindings; au.com.sollatra.DataBinderMapperImpl lists it.
 */
public class AccountBindingsMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Branches are tried in order and the first equal id wins. If two of these constants shared a
    // value, the later branch could never be reached.
    if (layoutId == R.layout.garage_list) {
      return new GarageListBindingImpl(component, view);
    } else if (layoutId == R.layout.list_item_garage) {
      return new ListItemBindingImpl(component, view);
    } else if (layoutId == R.layout.benefit_group_view) {
      return new BenefitGroupViewBindingImpl(component, view);
    } else if (layoutId == LayoutIds.text_box) {
      return new DalsaVoSectionBinding(component, view);
    } else if (layoutId == LayoutIds.mandatoryTextField) {
      return new InputBinding(component, view);
    } else if (layoutId == LayoutIds.requiredTextField) {
      return new TextInputBindingImpl(component, view);
    } else if (layoutId == LayoutIds.asteriskTextField) {
      return new TextInputBinding(component, view);
    } else if (layoutId == LayoutIds.recyclerList) {
      return new RecyclerListBindingImpl(component, view);
    } else if (layoutId == LayoutIds.cardItem) {
      return new CardItemBindingImpl(component, view);
    } else if (layoutId == R.layout.preferences_unsubscribe) {
      return new PreferencesBindingImpl2(component, view);
    }
    // A null result tells the calling data-binding code that this mapper does not know the layout,
    // leaving it to any other registered mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings are never produced, whatever the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0, so no layout can be resolved from its tag through this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Gives no name for any BR id.
    return null;
  }
}
