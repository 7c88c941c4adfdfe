/*
 * Binds the ad card so that taps on it reach the current ad events listener; the headline, price,
 * logo, description and image views are only resolved and exposed. The click listener is created
 * once in the constructor and attached to the card only on a full rebind (flag 0x2). Setting the
 * listener variable marks 0x1 but does not reattach anything, because the click callback reads the
 * field at tap time.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.listener.ClickListener;
import app.resources.BR;
import app.cache.ViewResources;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the ad card layout. Its only job is to attach a click listener to the card. A click
 * reports onAdClicked to whatever view model is set at that moment.
 */
@Instrumented
public class SelleVioBindingImpl4 extends SelleVioBinding5 implements ClickListener.ClickCallback {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	/**
	 * Slots 2 to 6 hold the ad views found by id; slot 0, the ad container, and slot 1, the card,
	 * come from the views the layout marks for binding.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static
	{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewResources.ad_headline, 2);
		viewsWithIds.put(ViewResources.price, 3);
		viewsWithIds.put(ViewResources.ad_logo, 4);
		viewsWithIds.put(ViewResources.ad_description, 5);
		viewsWithIds.put(ViewResources.ad_image, 6);
	}

	// views
	@NonNull
	private final MaterialCardView card;
	// listeners
	@Nullable
	private final View.OnClickListener clickListener;

	public SelleVioBindingImpl4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
	}
	private SelleVioBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes null for the first base-class view, so that field stays null in this binding;
		// localFieldCount is 0 because nothing is observed.
		super(bindingComponent, root, 0
			, null
			, (RelativeLayout) bindings[0]
			, (ImageView) bindings[6]
			, (ImageView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			);
		this.adContainer.setTag(null);
		this.card = (MaterialCardView) bindings[1];
		this.card.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickListener(this, 1);
		// The listener field is assigned before this first rebind request, so executeBindings
		// finds it set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		if (BR.viewModel == variableId) {
			setViewModel((AdEventsListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable AdEventsListener ViewModel) {
		// Not registered for observation; only the reference is stored for the click callback to
		// read.
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
		// Only 0x2 attaches the listener; the constructor's invalidateAll sets it, so the card
		// gets its listener on the first bind and a later view model change needs no reattach.
		if ((dirtyFlags & 0x2L) != 0) {

			this.card.setOnClickListener(clickListener);
		}
	}

	/**
	 * sourceId is not checked because this binding creates only one listener, with id 1.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

		// viewModel != null
		boolean viewModelNotNull = false;
		// viewModel
		AdEventsListener listener = viewModel;



		viewModelNotNull = (listener) != (null);
		// With no view model set, a tap does nothing.
		if (viewModelNotNull) {




			listener.onAdClicked();
		}
	}
	// 0x1: variable changed, 0x2: full rebind requested
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
