/*
 * Holds typed references to the two container views of the section container layout and provides
 * inflate factories for it. The layout declares no binding variables. The factories pass the
 * layout id to ViewDataBinding.inflateInternal, and the concrete binding it builds supplies the
 * views to this constructor.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;

@Instrumented
public abstract class SectionContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout primaryContainer;
    @NonNull
    public final RelativeLayout secondaryContainer;

    /**
     * The concrete binding passes the primary container (slot 1) first and the secondary container
     * (the root, slot 0) second.
     */
    protected SectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout primaryContainer, RelativeLayout secondaryContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }
    public static SectionContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionContainerBinding>inflateInternal(inflater, AppResources.LayoutIds.sectionContainer, root, attachToRoot, component);
    }
}
