/*
 * Holds the one text view of the single-text layout and offers inflate entry points. The
 * three-argument form uses DataBindingUtil's default component. The four-argument form inflates
 * LayoutIds.singleText through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleTextBinding2 extends ViewDataBinding {

  public final TextView textView;

    protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
  }

    public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A ClassCastException here means the library bound that layout to a class outside this
        // hierarchy.
        return (SingleTextBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.singleText, root, attachToRoot, component);
    }
}
