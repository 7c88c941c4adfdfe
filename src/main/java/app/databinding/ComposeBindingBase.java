/*
 * Abstract data binding base that holds one non-null ComposeView. Subclasses pass the ComposeView
 * up through the constructor, which hands the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ComposeBindingBase extends ViewDataBinding {
   @NonNull
   public final ComposeView composeView;

   protected ComposeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.composeView = composeView;
   }
}
