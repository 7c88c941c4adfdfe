/*
 * Data-binding handle for a layout with an icon, two texts and two buttons, each exposed as a
 * final field set once by the constructor. It declares no bindable variables. The static inflate
 * methods create the layout through the data-binding runtime, which returns the concrete binding
 * for it.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageTextButtonsBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final Button secondButton;

    /**
     * The subclass passes 0 for _localFieldCount and supplies the five views in this parameter
     * order.
     */
    protected ImageTextButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView primaryText, Button firstButton, TextView secondaryText,
        Button secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.firstButton = firstButton;
        this.secondaryText = secondaryText;
        this.secondButton = secondButton;
    }

    @NonNull
    public static ImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the runtime chooses the concrete
        // binding for this layout id.
        return ViewDataBinding.<ImageTextButtonsBinding>inflateInternal(inflater, LayoutIds.imageTextButtons, root,
                attachToRoot, component);
    }
}
