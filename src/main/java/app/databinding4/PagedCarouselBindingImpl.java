/*
 * Binds a paged carousel section by showing the view model's title in a text view and hiding that
 * view when the title is null. Setting the view model registers it in observable slot 0, marks
 * flag 0x1 and requests a rebind; a whole-object change notification from the model does the same
 * through onFieldChange. executeBindings takes and clears the pending flags under the lock, then
 * writes the title and its visibility together. The pager and indicator are only resolved and
 * exposed, never bound here.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.BR;
import app.cache.ViewResources;
import app.viewmodel.inhouse.DortaVanSectionViewModel;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PagedCarouselBindingImpl extends PagerBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	/**
	 * Puts the pager and indicator, found by id, in slots 2 and 3 of the bindings array; slots 0
	 * and 1, the container and the title, come from the views the layout marks for binding.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static
	{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewResources.carousel_pager, 2);
		viewsWithIds.put(ViewResources.carousel_indicator, 3);
	}

	public PagedCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree once and returns a 4-slot array that the private
		// constructor unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}
	private PagedCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 1 because only the view model is observed, in slot 0.
		super(bindingComponent, root, 1
			, (LinearLayout) bindings[0]
			, (RecyclerViewPagerIndicator) bindings[3]
			, (RecyclerViewPager) bindings[2]
			, (TextView) bindings[1]
			);
		// Clearing the tags removes the markers the binding library used to find these views.
		this.container.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Forces a first bind so the title and its visibility are set even before any view model
		// arrives.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites instead of ORing, so a pending 0x1 is dropped; this loses nothing because
			// executeBindings handles 0x1 and 0x2 alike.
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
		// Any other variable id returns false, telling the caller this layout does not use that
		// variable.
		if (BR.pagerViewModel == variableId) {
			setViewModel((DortaVanSectionViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable DortaVanSectionViewModel ViewModel) {
		// Moves the change observer from the previous model to this one so its notifications reach
		// onFieldChange; a null model only drops the old registration.
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.pagerViewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onModelChange((DortaVanSectionViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onModelChange(DortaVanSectionViewModel ViewModel, int fieldId) {
		// Only a whole-object change (BR._all) marks the binding dirty and returns true; a
		// single-property change returns false and leaves the views as they are.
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
			// Reading and clearing in one locked step means a setter call during the bind sets
			// fresh flags and causes another pass instead of being lost.
			mDirtyFlags = 0;
		}
		String viewModelTitle1 = null;
		DortaVanSectionViewModel viewModel = this.viewModel;
		boolean hasTitle = false;
		int viewModelTitle1ViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x3L) != 0) {


				if (viewModel != null) {
					// read viewModel.title
					viewModelTitle1 = viewModel.getTitle();
				}


					// read (viewModel.title) != null
					hasTitle = (viewModelTitle1) != (null);
				// The 0x8 and 0x4 marks go only into the local copy, so they never reach
				// mDirtyFlags.
				if((dirtyFlags & 0x3L) != 0) {
					if(hasTitle) {
							dirtyFlags |= 0x8L;
					}
					else {
							dirtyFlags |= 0x4L;
					}
				}


					// read (viewModel.title) != null ? View.VISIBLE : View.GONE
					viewModelTitle1ViewVISIBLEViewGONE = ((hasTitle) ? (View.VISIBLE) : (View.GONE));
		}
		// Example: a title of "Used cars" sets that text and VISIBLE; a null view model leaves the
		// title null, which clears the text and sets GONE.
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, viewModelTitle1);
			this.titleText.setVisibility(viewModelTitle1ViewVISIBLEViewGONE);
		}
	}
	// 0x1: variable changed, 0x2: full rebind requested
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
