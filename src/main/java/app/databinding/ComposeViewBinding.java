/*
 * Abstract data binding for a layout holding one ComposeView, with static inflate helpers. The
 * three-argument inflate supplies DataBindingUtil's default binding component and delegates to the
 * four-argument form. That form inflates the layout resource through
 * ViewDataBinding.inflateInternal and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ComposeViewBinding extends ViewDataBinding {
   @NonNull
   public final ComposeView composeView;

   protected ComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ComposeView composeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
   }

   @NonNull
   public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The type argument only fixes the static return type; the object returned is whatever
        // binding the library maps to this layout id, and attachToParent and component pass
        // through unchanged.
        return ViewDataBinding.<ComposeViewBinding>inflateInternal(inflater, LargeResourceIds.composeView, parent, attachToParent, component);
    }
}
