/*
 * Maps a layout id to a new binding instance for a fixed set of layouts, including a few whose ids
 * come from other packages. The single-view getDataBinder tests the id against each known layout
 * in turn and constructs the matching binding on the view; an unknown id yields null, so the
 * caller can try another mapper. The multi-view variant, the tag lookup and the variable-name
 * lookup return null or 0 for every input, so this mapper serves only single-root layouts found by
 * id.
 */
package app.databinding4;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

/**
 * Maps the data-bound layouts of app.databinding4 that no module mapper lists (seller_header,
 * recycler_section, card_view ...) to their bindings; au.com.sollatra.DataBinderMapperImpl lists it.
 */
public class SectionBindingsMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Branches are checked in order and the first match wins; if two constants held the same id,
    // the later branch would never be reached.
    if (layoutId == LayoutIds.sellerHeader) {
      return new ElroRelSectionBinding(component, view);
    } else if (layoutId == LayoutIds.recyclerSection) {
      return new RecyclerSectionBindingImpl2(component, view);
    } else if (layoutId == LayoutIds.cardView) {
      return new CardViewBindingImpl(component, view);
    } else if (layoutId == LayoutIds.galleryAdsList) {
      return new GalleryAdsListBindingImpl(component, view);
    } else if (layoutId == LayoutIds.imageCard) {
      return new ImageCardBindingImpl(component, view);
    } else if (layoutId == LayoutIds.sectionContainer) {
      return new SectionContainerBindingImpl(component, view);
    } else if (layoutId == LayoutIds.sectionHeader) {
      return new SectionHeaderTextBinding(component, view);
    } else if (layoutId == LayoutIds.reportAd) {
      return new TextConstraintBinding(component, view);
    } else if (layoutId == LayoutIds.textLabel) {
      return new TitleBinding2(component, view);
    } else if (layoutId == app.jalvoria.LayoutIds.viewRoot) {
      return new app.databinding5.LinearItemBindingImpl(component, view);
    } else if (layoutId == LayoutIds.pridaLixSection) {
      return new PridaLixSectionBindingImpl(component, view);
    } else if (layoutId == LayoutIds.features) {
      return new FeaturesBindingImpl(component, view);
    } else if (layoutId == LayoutIds.linearSection) {
      return new LinearSectionBindingImpl(component, view);
    } else if (layoutId == LayoutIds.textPairSection) {
      return new TextPairSectionBindingImpl(component, view);
    } else if (layoutId == LayoutIds.simpleText) {
      return new SimpleTextBindingImpl(component, view);
    } else if (layoutId == LayoutIds.recyclerTextSection) {
      return new RecyclerTextBindingImpl(component, view);
    } else if (layoutId == LayoutIds.pagerSection) {
      return new PagerSectionBinding2Impl(component, view);
    } else if (layoutId == LayoutIds.detail_header) {
      return new DetailHeaderBindingImpl(component, view);
    } else if (layoutId == app.R.layout.text_pair) {
      return new TextPairBindingImpl(component, view);
    } else if (layoutId == LayoutIds.buttonSection) {
      return new TitleButtonSectionBinding(component, view);
    } else if (layoutId == app.injection.LayoutIds.cardItem) {
      return new minolio.databinding.CardItemBindingImpl(component, view);
    }
    // Null signals that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are handled, so this returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so no layout is resolved by tag here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No variable names are provided; this returns null for every id.
    return null;
  }
}
