/*
 * Abstract binding for the calmeTix layout: it holds the single title TextView and a heading-data
 * variable, and leaves storing that variable and updating the views to a subclass. Callers create
 * it through inflate, which hands inflation and binding to ViewDataBinding under the layout id
 * from AppResources.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CalmeTixBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Bindable so that notifyPropertyChanged can name it. It is read and written by the subclass
   * that implements setHeadingData.
   */
  @Bindable
  protected CalmeTixViewData mHeadingData;

  protected CalmeTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHeadingData(@Nullable CalmeTixViewData headingData);

  @NonNull
  public static CalmeTixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalmeTixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the calmeTix layout. attachToRoot decides whether the new root is added to
    // root.
    return ViewDataBinding.<CalmeTixBinding>inflateInternal(inflater, AppResources.LayoutIds.calmeTix, root, attachToRoot, component);
  }

}
