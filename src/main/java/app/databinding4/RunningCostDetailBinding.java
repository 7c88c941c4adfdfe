/*
 * Declares the heading, text and list views of the running cost detail layout and its one bound
 * variable, the running cost detail data, which a generated subclass writes into the views. The
 * static inflate methods ask the data binding library to inflate that layout and cast the binding
 * it builds.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostDetailViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RunningCostDetailBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected RunningCostDetailViewData runningCostDetail;
	// views
	public final TextView heading;
	public final TextView text;
	public final RecyclerView itemsList;

	/**
	 * Stores the three views resolved from the inflated layout; localFieldCount is passed through
	 * for the subclass's observer slots.
	 */
	protected RunningCostDetailBinding(Object bindingComponent, View root, int localFieldCount
		, TextView heading
		, TextView text
		, RecyclerView itemsList
	) {
		super(bindingComponent, root, localFieldCount);
		this.heading = heading;
		this.text = text;
		this.itemsList = itemsList;
	}
	/**
	 * The only way to change what the views show; the subclass reads the heading and text from
	 * this object when it rebinds.
	 */
	public abstract void setRunningCostDetail(@Nullable RunningCostDetailViewData RunningCostDetail);

	public static RunningCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to the default binding component registered on DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RunningCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (RunningCostDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.running_cost_detail
			, root, attachToRoot, bindingComponent);
	}
}
