/*
 * Writes the heading and text of a running cost detail object into two text views. Setting the
 * object marks flag 0x1 and requests a rebind; because localFieldCount is 0 and no registration is
 * made, edits inside the object after it is set do not trigger one. executeBindings reads and
 * clears the pending flags, then copies both strings, clearing the views when the object is null.
 * The list view is resolved here but given no binding.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BR;
import app.cache.ViewResources;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostDetailViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RunningCostDetailBindingImpl extends RunningCostDetailBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	/**
	 * Only the list has an id-based slot, 3; the root layout, heading and text fill slots 0 to 2
	 * from the views the layout marks for binding.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static
	{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewResources.running_cost_list, 3);
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	public RunningCostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: root layout, heading, text and list.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}
	private RunningCostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 0, so nothing in this binding is observed.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			, (RecyclerView) bindings[3]
			);
		this.heading.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.text.setTag(null);
		setRootTag(root);
		// Schedules the first bind so both text views start from the current, possibly null, data.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces any pending 0x1 with 0x2; executeBindings handles both flags alike, so no
			// update is lost.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.runningCostDetail == variableId) {
			setRunningCostDetail((RunningCostDetailViewData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setRunningCostDetail(@Nullable RunningCostDetailViewData RunningCostDetail) {
		// Nothing is registered for change events, so only calling this setter again refreshes the
		// views after the data changes.
		this.runningCostDetail = RunningCostDetail;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.runningCostDetail);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so no change notification ever requests a rebind here.
		switch (localFieldId) {
		}
		return false;
	}



	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String runningCostDetailText1 = null;
		String runningCostDetailHeading2 = null;
		RunningCostDetailViewData runningCostDetail = this.runningCostDetail;

		// Example: data with heading "Fuel" and text "Per week" puts each string in its view; null
		// data leaves both locals null and clears both views.
		if ((dirtyFlags & 0x3L) != 0) {
			if (runningCostDetail != null) {
				// read runningCostDetail.text
				runningCostDetailText1 = runningCostDetail.getText();
				// read runningCostDetail.heading
				runningCostDetailHeading2 = runningCostDetail.getHeading();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.heading, runningCostDetailHeading2);
			TextViewBindingAdapter.setText(this.text, runningCostDetailText1);
		}
	}
	// 0x1: variable changed, 0x2: full rebind requested
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
