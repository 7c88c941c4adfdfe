/*
 * Holds references to the views of a benefit item card, plus two bindable variables: a listener
 * and the item's view data. A concrete binding writes these through the abstract setters and uses
 * them when it binds. The static inflate methods build that concrete binding from the layout id,
 * with either the default or a given binding component, and cast it to this type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BenefitItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView chevronView;
    public final RelativeLayout container;
    public final TextView badgeView;
    /**
     * Written by the subclass's setBravoTra; the getter below only returns it. The annotation lets
     * a change be announced through the data binding property-change mechanism.
     */
    @Bindable
    protected BenefitItemListener bravoTra;

    public BenefitItemListener getBravoTra() {
        return bravoTra;
    }
    @Bindable
    protected BenefitItemSectionViewData benefitItem;

    public BenefitItemSectionViewData getBenefitItem() {
        return benefitItem;
    }

    /**
     * The views arrive already resolved and cast from the inflated layout. _localFieldCount tells
     * the base class how many observable fields it may register.
     */
    protected BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ConstraintLayout constraintLayout
        , TextView titleView
        , TextView subtitleView
        , ImageView iconView
        , ImageView chevronView
        , RelativeLayout container
        , TextView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.chevronView = chevronView;
        this.container = container;
        this.badgeView = badgeView;
    }

    public abstract void setBravoTra(BenefitItemListener bravoTra);

    public abstract void setBenefitItem(BenefitItemSectionViewData benefitItem);

    public static BenefitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app installed one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BenefitItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and creates the binding for that layout id. The cast
        // holds only if that binding extends this class.
        return (BenefitItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.benefitItem, root, attachToRoot, bindingComponent);
    }

}
