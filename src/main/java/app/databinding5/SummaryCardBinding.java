/*
 * Gives typed access to the views of a summary card: a CardView with a container, texts for title,
 * subtitle, label, value, caption, detail and footer, an icon, and primary and secondary buttons.
 * It declares no bindable values and no setters. inflate builds it from
 * LayoutIds.summaryCardLayout through ViewDataBinding and returns the binding for the inflated
 * view.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final Button secondaryButton;

    /**
     * The twelve views arrive from the subclass in this order and are stored unchanged.
     * _localFieldCount is passed on to ViewDataBinding as the number of observable slots.
     */
    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, CardView card, TextView subtitleText, TextView footerText, TextView valueText,
            LinearLayout container, TextView labelText, ImageView icon, Button primaryButton, TextView captionText,
            TextView detailText, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.card = card;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.container = container;
        this.labelText = labelText;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.captionText = captionText;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.summaryCardLayout. root is used as the parent and receives the view
        // only when attachToRoot is true.
        return ViewDataBinding
                .<SummaryCardBinding>inflateInternal(inflater, LayoutIds.summaryCardLayout, root, attachToRoot, component);
    }

}
