/*
 * Writes a TipsViewData's title, text and number into the card's three text views. setTips stores
 * the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the mask; when either bit is set, it reads the value and writes
 * all three texts at once.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;

import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TipsCardBindingImpl extends TipsCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public TipsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TipsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The casts tie index 0 to card, 3 to titleText, 2 to bodyText and 1
        // to footerText.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        card.setTag(null);
        titleText.setTag(null);
        bodyText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings writes the texts, clearing them when no tips value
        // has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since TipsViewData is not registered as an observable; only setTips
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.tips == variableId) {
            setTips((TipsViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTips(@Nullable TipsViewData tips) {
        this.mTips = tips;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.tips);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setTips during the pass marks work for the
            // next one.
            mDirtyFlags = 0L;
        }
        String number = null;
        String title = null;
        String header = null;
        TipsViewData viewData = mTips;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null value leaves all three texts null, so setText clears them.
            if (viewData != null) {
                title = viewData.getTitle();
                header = viewData.getText();
                number = viewData.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // title goes to titleText, the text (header) to bodyText and number to footerText
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.bodyText, header);
            TextViewBindingAdapter.setText(this.footerText, number);
        }
    }

}
