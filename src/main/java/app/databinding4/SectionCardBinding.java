/*
 * Abstract binding for the section card layout: a card ConstraintLayout with title, subtitle and
 * detail text views and one bindable CommentsSectionViewModel. CommentsSectionBindingImpl extends
 * it and implements setSectionData. The getter returns whatever that setter last stored.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import app.comments.viewmodel.CommentsSectionViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SectionCardBinding extends ViewDataBinding {

  public final ConstraintLayout card;

  public final TextView detail;

  public final TextView subtitle;

  public final TextView title;

  @Bindable
  protected CommentsSectionViewModel sectionData;

  /**
   * Returns null until a model has been set.
   */
  public CommentsSectionViewModel getSectionData() {
      return sectionData;
  }

  /**
   * Subclasses pass the text views in title, subtitle, detail order. Passing them in another order
   * would bind texts to the wrong views.
   */
  protected SectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, TextView title, TextView subtitle, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  public abstract void setSectionData(CommentsSectionViewModel sectionData);

  /**
   * Inflates LayoutIds.sectionCard with the default binding component.
   */
  public static SectionCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SectionCardBinding>inflateInternal(inflater, LayoutIds.sectionCard, root, attachToRoot, component);
  }
}
