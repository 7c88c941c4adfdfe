/*
 * Abstract holder for a list section with a RecyclerView and a title TextView, plus two bindable
 * ObservableBoolean fields, mShowLoading and mShowEmpty, for a subclass to set. The constructor
 * only stores the views and passes the observed-field count to ViewDataBinding.
 */
package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ListSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ObservableBoolean mShowLoading;

  @Bindable
  protected ObservableBoolean mShowEmpty;

  protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
