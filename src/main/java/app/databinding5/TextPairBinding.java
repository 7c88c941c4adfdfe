/*
 * Abstract binding for a two-text layout that exposes a title TextView and a subtitle TextView.
 * inflate always inflates without a parent and without attaching, so the caller adds the returned
 * root view to a hierarchy itself.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the layout root's layout parameters;
        // the parent the caller attaches it to supplies them.
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.textPair, null, false, component);
    }

}
