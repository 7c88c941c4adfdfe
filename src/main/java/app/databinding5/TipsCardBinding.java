/*
 * Holds a tips card's views, a MaterialCardView with title, body and footer texts, and one
 * bindable TipsViewData. The value is set through the abstract setTips and read back with getTips.
 * inflate creates the binding from LayoutIds.tipsCardLayout.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TipsCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;
    /**
     * Written by the subclass's setTips. null is allowed, and it is what getTips returns until a
     * value is set.
     */
    @Bindable
    protected TipsViewData mTips;

    protected TipsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, TextView titleText, TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setTips(@Nullable TipsViewData tips);

    @Nullable
    public TipsViewData getTips() {
        return mTips;
    }

    @NonNull
    public static TipsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.tipsCardLayout under root and returns the binding
        // cast to TipsCardBinding.
        return ViewDataBinding
                .<TipsCardBinding>inflateInternal(inflater, LayoutIds.tipsCardLayout, root, attachToRoot, component);
    }

}
