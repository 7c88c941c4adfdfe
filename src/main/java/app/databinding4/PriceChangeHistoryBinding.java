/*
 * Binding base for the price change history layout. It exposes a header text, a RecyclerView and
 * four MaterialTextViews for old price, new price, date and change, and it carries one bindable
 * PriceChangeHistoryViewData. The inflate factories build it from LayoutIds.priceChangeHistory,
 * and a concrete subclass supplies setPriceChangeHistory.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceChangeHistoryViewData;
import app.cache.LayoutIds;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PriceChangeHistoryBinding extends ViewDataBinding {
    public final TextView headerText;
    public final RecyclerView recyclerView;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView newPriceText;
    public final MaterialTextView dateText;
    public final MaterialTextView changeText;
    /**
     * Holds the bound view data; it is protected so that a subclass can read it directly when
     * binding.
     */
    @Bindable
    protected PriceChangeHistoryViewData priceChangeHistory;

    /**
     * The RecyclerView comes before the header text in this parameter list, the reverse of the
     * field order, so callers must follow the signature.
     */
    protected PriceChangeHistoryBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, TextView headerText, MaterialTextView oldPriceText, MaterialTextView newPriceText, MaterialTextView dateText, MaterialTextView changeText) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.oldPriceText = oldPriceText;
        this.newPriceText = newPriceText;
        this.dateText = dateText;
        this.changeText = changeText;
    }

    public static PriceChangeHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceChangeHistoryBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout produces a different binding
        // class.
        return (PriceChangeHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.priceChangeHistory, root, attachToRoot, component);
    }

    public abstract void setPriceChangeHistory(PriceChangeHistoryViewData priceChangeHistoryViewData);
}
