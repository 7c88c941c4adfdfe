/*
 * Holds typed references to the eleven views of the agent section layout, plus two bindable
 * variables: an AgentViewModel and a DorviTiaView status model. A concrete subclass implements
 * both setters. Callers get an instance from inflate, which resolves LayoutIds.agentSection
 * through the data binding runtime. The runtime then builds the subclass that does the actual
 * binding.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editorial.header.DorviTiaView;
import app.cache.LayoutIds;
import ui.AgentViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

@Instrumented
public abstract class AgentSectionBinding extends ViewDataBinding {

  public final CircleImageView avatar;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ImageView icon;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView detailText;

  public final TextView actionText;

  @Bindable
  protected AgentViewModel viewModel;

  @Bindable
  protected DorviTiaView statusModel;

  /**
   * Subclasses must pass the views in this exact order. The local field count tells
   * ViewDataBinding how many observable objects the subclass may register.
   */
  protected AgentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView icon, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText,
      TextView subtitleText, TextView priceText, TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(AgentViewModel viewModel);

  public abstract void setStatusModel(DorviTiaView statusModel);

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null when none was ever
   * installed.
   */
  public static AgentSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgentSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is also added to root.
    return ViewDataBinding.<AgentSectionBinding>inflateInternal(inflater, LayoutIds.agentSection, root, attachToRoot, component);
  }
}
