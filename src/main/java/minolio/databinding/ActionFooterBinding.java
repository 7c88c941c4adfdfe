/*
 * Holds direct references to the five views of the action footer layout (a button, a button bar
 * and three text views) and inflates that layout through the data-binding runtime. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * overload. That overload passes LayoutIds.actionFooter to inflateInternal, which builds the
 * concrete binding and calls the protected constructor with the located views. Each public field
 * is final, so it is set once in that constructor.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ActionFooterBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * _localFieldCount is the number of observable slots ViewDataBinding reserves for this
     * binding; it is forwarded unchanged.
     */
    protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button actionButton, LinearLayout buttonBar, TextView primaryText, TextView secondaryText,
                                  TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.buttonBar = buttonBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ActionFooterBinding>inflateInternal(inflater, LayoutIds.actionFooter, root, attachToRoot, component);
    }
}
