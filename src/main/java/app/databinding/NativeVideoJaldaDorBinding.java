/*
 * Concrete data binding for a native video ad layout whose root FrameLayout holds a CardView and a
 * NativeVideoAdViewComponent, both passed to NativeVideoAdBindingBase. setVariable routes the
 * presenter and viewModel variables to setters that only store them. A whole-object change
 * notification from the observed view model sets bit 0x1 of the dirty flags. executeBindings binds
 * no views and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.NativeVideoAdItemViewData;
import app.resources2.BindingVariables;
import app.resources2.ViewIds;

import au.com.sollatra.buyingmodule.ui.listing.nativevideoad.viewcomponent.NativeVideoAdViewComponent;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class NativeVideoJaldaDorBinding extends NativeVideoAdBindingBase {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.nativeVideoAdCard, 1);
        viewIdToIndex.put(ViewIds.nativeVideoAdView, 2);
    }

    private final FrameLayout frameLayout;
    private long dirtyFlags = -1;

    public NativeVideoJaldaDorBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a three-slot array: slot 0 is the root FrameLayout, and slots 1 and 2
        // are the card and ad view mapped by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
                viewIdToIndex));
    }

    private NativeVideoJaldaDorBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The count of 1 declares one observed local field, which reaches onFieldChange as
        // localFieldId 0; a null is passed in the base's slot ahead of the card and ad view.
        super(bindingComponent, root, 1, null, (CardView) bindings[1],
                (NativeVideoAdViewComponent) bindings[2]);

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets bit 0x4, separate from the 0x1 bit set on view-model changes;
            // hasPendingBindings treats any nonzero value as pending.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BindingVariables.presenter == variableId) {
            setPresenter((NativeVideoAdItemViewData) variable);
        }

        else if (BindingVariables.viewModel == variableId) {
            setViewModel((SingleVideoViewModel) variable);
        }

        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SingleVideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(final SingleVideoViewModel object, final int fieldId) {
        // Only a whole-object change (the _all field id) dirties the binding; a notification for a
        // single property returns false and leaves the flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound from the variables; only the dirty flags are cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

        public void setPresenter(
                @Nullable NativeVideoAdItemViewData Presenter) {
            this.presenter = Presenter;
        }
        public void setViewModel(
                @Nullable SingleVideoViewModel ViewModel) {
            this.viewModel = ViewModel;
        }
}
