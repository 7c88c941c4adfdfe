/*
 * Abstract binding for the LayoutIds.pelvoFen layout, holding final references to its root
 * LinearLayout, a ConstraintLayout container, a RatingBar and eight text views, plus a bindable
 * DraveDexViewData. A subclass implements setReview to copy that data into the views. Callers
 * create instances through the three-argument inflate, which uses the default binding component.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DraveDexViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PelvoFenBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final ConstraintLayout container;
    public final RatingBar ratingBar;
    public final TextView ownerName;
    public final TextView ownerLocation;
    public final TextView driverName;
    public final TextView reviewDate;
    public final TextView reviewTitle;
    public final TextView reviewBody;
    public final TextView ratingText;
    public final TextView reviewCount;
    @Bindable
    protected DraveDexViewData mReview;

    /**
     * Stores the views located by the subclass; _localFieldCount sets how many observable slots
     * ViewDataBinding reserves for change listeners.
     */
    protected PelvoFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout root, ConstraintLayout container, RatingBar ratingBar, TextView ownerName,
            TextView ownerLocation, TextView driverName, TextView reviewDate, TextView reviewTitle,
            TextView reviewBody, TextView ratingText, TextView reviewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.ratingBar = ratingBar;
        this.ownerName = ownerName;
        this.ownerLocation = ownerLocation;
        this.driverName = driverName;
        this.reviewDate = reviewDate;
        this.reviewTitle = reviewTitle;
        this.reviewBody = reviewBody;
        this.ratingText = ratingText;
        this.reviewCount = reviewCount;
    }

    public static PelvoFenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be
        // null, to resolve binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PelvoFenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates LayoutIds.pelvoFen. attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<PelvoFenBinding>inflateInternal(inflater, LayoutIds.pelvoFen, root,
                attachToRoot,
                component);
    }

    public abstract void setReview(DraveDexViewData review);

}
