/*
 * Abstract binding for a car section card that holds public references to its card, container,
 * three icons and label, plus a bindable MyCarSectionViewData. A subclass supplies the views
 * through the constructor and handles binding the view data.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.MyCarSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class MyCarSectionBinding extends ViewDataBinding {

    /**
     * The view data is plain rather than observable, so changes inside it are not picked up
     * automatically.
     */
    @Bindable
    protected MyCarSectionViewData viewData;


    /**
     * Each view argument goes to the public final field of the same name. Subclasses must pass
     * them in this parameter order.
     */
    protected MyCarSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card2, RelativeLayout container2, ImageView icon, ImageView icon2, ImageView icon3, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card2 = card2;
        this.container2 = container2;
        this.icon = icon; 
        this.icon2 = icon2; 
        this.icon3 = icon3; 
        this.label = label;
    }


    public final CardView card2;

    public final RelativeLayout container2;
    public final ImageView icon;
    public final ImageView icon2;
    public final ImageView icon3;
    public final TextView label;
}
