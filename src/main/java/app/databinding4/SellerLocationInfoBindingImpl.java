/*
 * Binds a seller location card from one observable view model. Its primary text goes into the
 * title view as HTML, its title into the subtitle view, its subtitle into the action text as HTML,
 * its secondary text into an image load for the icon, and the seller links of its section data
 * into the action layout. Setting the model registers it in slot 0, and a new model or a
 * whole-object change from it marks flag 0x1 and requests a rebind. executeBindings takes and
 * clears the flags, reads every value once and applies all six updates together.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloading.BindingAdapters;
import app.resources.BR;
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD;
import sellerlocation.SellerLocationInfoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class SellerLocationInfoBindingImpl extends InfoCardBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	/**
	 * Left null because no view is found by id; all six slots come from the views the layout marks
	 * for binding.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static
	{
		viewsWithIds = null;
	}

	public SellerLocationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root card layout and its five bound child views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
	}
	private SellerLocationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 1 reserves slot 0 for observing the view model.
		super(bindingComponent, root, 1
			, (TextView) bindings[3]
			, (ImageView) bindings[4]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[1]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[2]
			);
		this.actionLayout.setTag(null);
		this.actionText.setTag(null);
		this.cardLayout.setTag(null);
		this.iconImage.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Schedules the first bind, so the views are filled, or cleared, before any model is set.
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
		if (BR.sellerLocationViewModel == variableId) {
			setViewModel((SellerLocationInfoViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SellerLocationInfoViewModel ViewModel) {
		// Moves the observer to the new model; a null model only removes the old registration.
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.sellerLocationViewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onModelChange((SellerLocationInfoViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onModelChange(SellerLocationInfoViewModel ViewModel, int fieldId) {
		// A single-property change returns false and does not refresh the card; only BR._all does.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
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
		String viewModelSubtitle1 = null;
		String viewModelSecondaryText3 = null;
		SellerLocationInfoViewModel viewModel = this.viewModel;
		String viewModelPrimaryText5= null;
		List sectionViewDataItemSellerLinks2= null;
		String viewModelTitle6 = null;
		SellerLocationInfoTypeSectionVD sectionViewDataItem = null;
		boolean viewModelPrimaryText5IsEmpty0 = false;
		boolean viewModelPrimaryText5IsEmpty7 = false;
		int viewModelPrimaryText5IsEmpty7ViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x3L) != 0) {


			// With a null model every value stays null, so the texts are cleared and the action
			// layout receives null links.
			if (viewModel != null) {
				// read viewModel.subtitle
				viewModelSubtitle1 = viewModel.getSubtitle();
				// read viewModel.secondaryText
				viewModelSecondaryText3 = viewModel.getSecondaryText();
				// read viewModel.sectionViewDataItem
				sectionViewDataItem = viewModel.getSellerLocationInfoViewData();
				// read viewModel.primaryText
				viewModelPrimaryText5 = viewModel.getPrimaryText();
				// read viewModel.title
				viewModelTitle6 = viewModel.getTitle();
			}


					// read sectionViewDataItem.sellerLinks
					sectionViewDataItemSellerLinks2 = (sectionViewDataItem != null) ? sectionViewDataItem.getSellerLinks() : null;

					// A null primary text counts as not empty. Example: "" gives isEmpty true, so
					// the title is GONE; "Open now" or null gives VISIBLE.
					if((dirtyFlags & 0x3L) != 0) {
							// read viewModel.primaryText.isEmpty()
							viewModelPrimaryText5IsEmpty0 = (viewModelPrimaryText5)!=null?viewModelPrimaryText5.isEmpty():false;
							// read !viewModel.primaryText.isEmpty()
							viewModelPrimaryText5IsEmpty7 = !(viewModelPrimaryText5IsEmpty0);
							if(viewModelPrimaryText5IsEmpty7) {
									dirtyFlags |= 0x8L;
							}
							else {
									dirtyFlags |= 0x4L;
							}
							// read !viewModel.primaryText.isEmpty() ? View.VISIBLE : View.GONE
							viewModelPrimaryText5IsEmpty7ViewVISIBLEViewGONE = ((viewModelPrimaryText5IsEmpty7) ? (View.VISIBLE) : (View.GONE));
					}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Visibility is applied before the HTML text; the other five views get their values
			// without any visibility change.
			this.titleText.setVisibility(viewModelPrimaryText5IsEmpty7ViewVISIBLEViewGONE);
			BindingAdapters.setHtmlWithBufferType(this.titleText, viewModelPrimaryText5, null);
			// The icon is loaded from the model's secondary text, not from the section data.
			BindingAdapters.loadLocationImage(this.iconImage, viewModelSecondaryText3);
			TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle6);
			// The links come from the section data inside the model and are null when either the
			// model or its section data is null; the model itself is passed along too.
			BindingAdapters.addSellerLinks(this.actionLayout, sectionViewDataItemSellerLinks2, viewModel );
			BindingAdapters.setHtmlWithBufferType(this.actionText, viewModelSubtitle1, null);
		}
	}
	// 0x1: variable changed, 0x2: full rebind requested
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
