/*
 * Abstract data-binding class for the text pair layout, holding a container, a title and a
 * subtitle view and no bindable variables. inflate loads R.layout.text_pair and lets the
 * data-binding library create the subclass registered for that layout.
 */
package app.databinding4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView subtitleView;

    public final android.widget.TextView titleView;

    public final android.widget.RelativeLayout containerLayout;

    /**
     * Stores each view once in a final field, in the order the subclass passes them.
     */
    protected TextPairBinding(
    Object _bindingComponent, android.view.View _root, int _localFieldCount,

        android.widget.RelativeLayout _containerLayout,
        android.widget.TextView _titleView,
        android.widget.TextView _subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = _containerLayout;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TextPairBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.text_pair, root, attachToRoot, component));
    }
}
