/*
 * Binds a repayment view model to the repayment section layout. The model is observed in slot 0,
 * and its repayment data fills eight text views when a pass runs. setViewModel, onChangeViewModel
 * and invalidateAll only set dirtyFlags bits and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads the repayment data and the titles of its quote and
 * disclaimer buttons, and writes every text in one step. A null anywhere in that chain leaves the
 * affected texts null, and no view's visibility is changed.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RepaymentSectionBindingImpl extends RepaymentSectionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five views with ids but no expressions take slots 9 to 13: the content layout, icon, two
        // barriers and divider. They follow the eight bound text views in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.repaymentContent, 9);
        sViewsWithIds.put(ViewResources.repaymentIcon, 10);
        sViewsWithIds.put(ViewResources.repaymentSecondaryBarrier, 11);
        sViewsWithIds.put(ViewResources.repaymentPrimaryBarrier, 12);
        sViewsWithIds.put(ViewResources.repaymentDivider, 13);
    }

    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public RepaymentSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots from the inflated tree; bindings[0] is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RepaymentSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match RepaymentSectionBindingBase's constructor, and a slot cast to
        // the wrong type fails construction.
        super(bindingComponent, root, 1
            , (Barrier) bindings[12]
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[13]
            );
        // Resets the tag on the root and on each bound text view once the slots are mapped.
        this.container.setTag(null);
        this.comparisonRateView.setTag(null);
        this.comparisonRateDescriptionView.setTag(null);
        this.disclaimerButtonTitleView.setTag(null);
        this.footerTextView.setTag(null);
        this.quoteButtonTitleView.setTag(null);
        this.repaymentView.setTag(null);
        this.repaymentDescriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass is scheduled even before any view model is set, so every text starts out
        // cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough; executeBindings rebinds everything when either low bit is
            // set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the repayment view model id; the cast throws ClassCastException if an
        // object of another type arrives with that id.
        if (BR.repaymentViewModel == variableId) {
            setViewModel((repayment.RepaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(repayment.RepaymentViewModel ViewModel) {
        // Moves the observer to the new view model so only its notifications reach onFieldChange;
        // null leaves nothing registered.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // Locked to pair with the copy-and-clear in executeBindings.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repaymentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((repayment.RepaymentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(repayment.RepaymentViewModel ViewModel, int fieldId) {
        // Only BR._all counts; other field ids return false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A change arriving after this clear sets a new bit and gets a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRepaymentDataGetFooterText = null;
        java.lang.String viewModelRepaymentDataGetQuoteButtonTitle = null;
        java.lang.String viewModelRepaymentDataGetTitle = null;
        au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData.RepaymentButtonVD viewModelRepaymentDataGetQuoteButton = null;
        au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData viewModelRepaymentData = null;
        java.lang.String viewModelRepaymentDataGetComparisonRateDescription = null;
        au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData.RepaymentButtonVD viewModelRepaymentDataGetDisclaimerButton = null;
        java.lang.String viewModelRepaymentDataGetRepaymentDescription = null;
        repayment.RepaymentViewModel viewModel = this.viewModel;
        java.lang.String viewModelRepaymentDataGetDisclaimerButtonTitle = null;
        java.lang.String viewModelRepaymentDataGetRepayment = null;
        java.lang.String viewModelRepaymentDataGetComparisonRate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the repayment data, and so every text, null.
                if (viewModel != null) {
                    // read viewModel.repaymentData
                    viewModelRepaymentData = viewModel.getRepaymentData();
                }


                if (viewModelRepaymentData != null) {
                    // read viewModel.repaymentData.footerText
                    viewModelRepaymentDataGetFooterText = viewModelRepaymentData.getFooterText();
                    // read viewModel.repaymentData.comparisonRate
                    viewModelRepaymentDataGetComparisonRate = viewModelRepaymentData.getComparisonRate();
                    // read viewModel.repaymentData.quoteButton
                    viewModelRepaymentDataGetQuoteButton = viewModelRepaymentData.getQuoteButton();
                    // read viewModel.repaymentData.title
                    viewModelRepaymentDataGetTitle = viewModelRepaymentData.getTitle();
                    // read viewModel.repaymentData.comparisonRateDescription
                    viewModelRepaymentDataGetComparisonRateDescription = viewModelRepaymentData.getComparisonRateDescription();
                    // read viewModel.repaymentData.disclaimerButton
                    viewModelRepaymentDataGetDisclaimerButton = viewModelRepaymentData.getDisclaimerButton();
                    // read viewModel.repaymentData.repaymentDescription
                    viewModelRepaymentDataGetRepaymentDescription = viewModelRepaymentData.getRepaymentDescription();
                    // read viewModel.repaymentData.repayment
                    viewModelRepaymentDataGetRepayment = viewModelRepaymentData.getRepayment();
                }


                // Example: a quote button titled "Get quote" puts that text in
                // quoteButtonTitleView. With no quote button, that view's text is set to null
                // while the other seven still bind.
                if (viewModelRepaymentDataGetQuoteButton != null) {
                    // read viewModel.repaymentData.quoteButton.title
                    viewModelRepaymentDataGetQuoteButtonTitle = viewModelRepaymentDataGetQuoteButton.getTitle();
                }


                // The disclaimer button is handled the same way, independently of the quote
                // button.
                if (viewModelRepaymentDataGetDisclaimerButton != null) {
                    // read viewModel.repaymentData.disclaimerButton.title
                    viewModelRepaymentDataGetDisclaimerButtonTitle = viewModelRepaymentDataGetDisclaimerButton.getTitle();
                }
        }
        // All eight writes happen together, so one changed field rewrites every text view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparisonRateView, viewModelRepaymentDataGetComparisonRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparisonRateDescriptionView, viewModelRepaymentDataGetComparisonRateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimerButtonTitleView, viewModelRepaymentDataGetDisclaimerButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTextView, viewModelRepaymentDataGetFooterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteButtonTitleView, viewModelRepaymentDataGetQuoteButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repaymentView, viewModelRepaymentDataGetRepayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repaymentDescriptionView, viewModelRepaymentDataGetRepaymentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelRepaymentDataGetTitle);
        }
    }
}
