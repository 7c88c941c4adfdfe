/*
 * Holds the root RelativeLayout and text view of the simpleText layout plus a @Bindable
 * DrataZaViewModel item, and provides static inflate methods. A subclass implements setItem.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import sectionview.drataza.DrataZaViewModel;

/**
 * Base for the simple text layout. It holds an DrataZaViewModel item that the concrete
 * binding applies.
 */
@Instrumented
public abstract class SimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textView;

    @Bindable
    protected DrataZaViewModel mItem;

    /**
     * Stores the two views after the base constructor has recorded _root and the local field
     * count.
     */
    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.textView = textView;
    }

    public abstract void setItem(@Nullable DrataZaViewModel Item);

    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the simpleText layout id through inflateInternal and returns its binding.
        return ViewDataBinding.<SimpleTextBinding>inflateInternal(inflater, app.cache.LayoutIds.simpleText
        , root, attachToRoot, component);
    }
}
