/*
 * Abstract data binding for a card ad layout. Eight views, from the title and body text to the
 * containing RelativeLayout, are public final fields. An AdEventsListener is held as the bindable
 * variable, which a subclass sets through setAdViewModel. Inflation runs through
 * ViewDataBinding.inflateInternal with the card ads layout id, and the three-argument overload
 * passes the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SelleVioBinding6 extends ViewDataBinding {

    /**
     * Protected so that a subclass's setAdViewModel can store the listener here.
     */
    @Bindable
    protected AdEventsListener viewModel;

    @NonNull
    public final TextView adTitle;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final TextView adCta;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView adSponsor;
    @NonNull
    public final TextView adDisclaimer;
    @NonNull
    public final ImageView adLogo;
    @NonNull
    public final RelativeLayout adContainer;

    /**
     * Each view is assigned once, in the fixed parameter order, and localFieldCount is handed to
     * the base class unchanged.
     */
    protected SelleVioBinding6(@Nullable Object component, @NonNull View root, int localFieldCount, android.widget.TextView adTitle, android.widget.TextView adBody, android.widget.TextView adCta, android.widget.ImageView adImage, android.widget.TextView adSponsor, android.widget.TextView adDisclaimer, android.widget.ImageView adLogo, android.widget.RelativeLayout adContainer) {
        super(component, root, localFieldCount);
        this.adTitle = adTitle;
        this.adBody = adBody;
        this.adCta = adCta;
        this.adImage = adImage;
        this.adSponsor = adSponsor;
        this.adDisclaimer = adDisclaimer;
        this.adLogo = adLogo;
        this.adContainer = adContainer;
    }
    /**
     * Abstract, so the concrete binding decides whether setting the listener marks views dirty.
     */
    public abstract void setAdViewModel(@Nullable au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener viewModel);

    @NonNull
    public static SelleVioBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads inflate the same layout; this one only fills in the default component,
        // which may be null.
        return SelleVioBinding6.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelleVioBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the card ads layout inflates to a SelleVioBinding6
        // subclass.
        return (SelleVioBinding6)ViewDataBinding.inflateInternal(inflater, app.cache.LayoutIds.view_component_card_ads, root, attachToRoot, component);
    }
}
