/*
 * Concrete binding that pushes a TermsPageViewData and two observable flags into the terms page
 * views, redrawing only what changed. Each setter stores its value and ORs one bit into
 * mDirtyFlags. The two flags are also registered as observers (second in slot 0, first in slot 1),
 * so a change in their values sets the same bits through onFieldChange. executeBindings takes and
 * clears the bits under the lock, then tests three masks; a change of firstFlag alone (0x8)
 * refreshes only the loading indicator.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the terms page (fragment_tnc): its title, text and dismiss button; the loading indicator shows while the first
 * flag (the view model's loading state) is set, the error view while the second (its error state) is. Views are found by their layout tags,
 * root at 0 and the rest in the base constructor's order from 1.
 */
@Instrumented
public class TermsPageBindingImpl extends TermsPageBinding {
    /**
     * No included layouts and no views reached only by id, so mapBindings relies on tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: termsPage, 0x2: bindings without variables, 0x4: secondFlag, 0x8: firstFlag
    private long mDirtyFlags = -1L;

    public TermsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six tagged children, each cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TermsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching registrations 0 and 1 in the flag setters.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (APIErrorViewComponent) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (DotLoadingIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so later lookups on the root find it.
        setRootTag(root);
        // Replaces the initial -1 with 0xE, so the first pass refreshes the texts, the error view
        // and the indicator.
        invalidateAll();
    }

    @Override
    public void setSecondFlag(ObservableBoolean secondFlag) {
        // Slot 0. A new flag object unregisters the previous one, and later value changes on it
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, secondFlag);
        this.secondFlag = secondFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setFirstFlag(ObservableBoolean firstFlag) {
        // Slot 1, which onFieldChange maps back to bit 0x8.
        updateRegistration(1, firstFlag);
        this.firstFlag = firstFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setTermsPage(TermsPageViewData termsPage) {
        // The page gets no observer registration, so it is redrawn only after this setter or
        // invalidateAll marks it.
        this.termsPage = termsPage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xE sets bits 0x2, 0x4 and 0x8. 0x1 is not needed, because 0x2 already selects the
            // text block through mask 0x3.
            mDirtyFlags = 0xEL;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 1 holds firstFlag and slot 0 holds secondFlag, so a value change on firstFlag
            // ORs in 0x8.
            mDirtyFlags |= localFieldId == 1 ? 0x8L : 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a setter running during this pass marks a new bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsPageViewData page = termsPage;
        // Mask 0x3 selects a new page or the variable-free bit that invalidateAll sets.
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing page sets null, clearing the texts.
            TextViewBindingAdapter.setText(this.titleView, page != null ? page.getTitle() : null);
            TextViewBindingAdapter.setText(this.bodyText, page != null ? page.getText() : null);
            // The served dismiss button (its title, "Close"), shown only when served.
            String dismiss = page != null && page.getDismissButton() != null ? page.getDismissButton().getTitle() : "";
            TextViewBindingAdapter.setText(this.footerText, dismiss);
            // A missing page and a missing button both give the empty string here, which hides the
            // footer instead of leaving a blank row.
            this.footerText.setVisibility(dismiss.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Mask 0x6 selects secondFlag or the variable-free bit. A null flag counts as false and
        // hides the error view.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean error = secondFlag != null && secondFlag.get();
            this.errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        }
        // Mask 0xA selects firstFlag or the variable-free bit. With firstFlag unset or false, the
        // indicator is gone.
        if ((dirtyFlags & 0xAL) != 0) {
            boolean loading = firstFlag != null && firstFlag.get();
            this.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
