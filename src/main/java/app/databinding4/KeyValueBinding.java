/*
 * Abstract data-binding base for the key/value layout, holding the icon, label and value views and
 * the bindable KeyValueViewData. Storing the data and applying it to views is left to a subclass.
 * The static inflate methods create the concrete binding for LayoutIds.keyValueView through the
 * data binding library.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class KeyValueBinding extends ViewDataBinding {
                @Bindable
            protected KeyValueViewData mKeyValue;
            public final ImageView icon;
            public final TextView labelText;
            public final TextView valueText;

        protected KeyValueBinding(Object bindingComponent, View root, int localFieldCount
                            , ImageView icon
                            , TextView labelText
                            , TextView valueText
) {
                super(bindingComponent, root, localFieldCount);
                            this.icon = icon;
                            this.labelText = labelText;
                            this.valueText = valueText;
                            }

            public abstract void setKeyValueViewData(KeyValueViewData KeyValue);

    /**
     * Inflates the key/value layout using the default binding component.
     */
    public static KeyValueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeyValueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal creates whichever binding the library maps to this layout id, and the
        // result is cast to KeyValueBinding.
        return (KeyValueBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.keyValueView, root, attachToRoot, bindingComponent);
    }

}
