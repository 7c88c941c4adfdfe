/*
 * Exposes the two views of the content layout, a ConstraintLayout root and a LinearLayout, as
 * public fields, and inflates that layout through the data binding library. The concrete instance
 * comes from ViewDataBinding.inflateInternal, and the inflate overloads return it as this abstract
 * type.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Stores the two views as they are passed; localFieldCount goes straight to ViewDataBinding.
     */
    protected ContentLayoutBinding(Object _bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, root, localFieldCount  );
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Delegates to the four-argument overload with the library's default binding component.
     */
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates LayoutIds.contentLayout; if that layout binds to a different class, the cast throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.contentLayout, root, attachToRoot, _bindingComponent);
    }
}
