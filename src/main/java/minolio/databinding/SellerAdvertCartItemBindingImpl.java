/*
 * Maps a six-view cart item layout into AdvertCartItemBinding and binds the item's price into
 * priceView. setViewData, reached directly or via setVariable with BR.viewData, stores the item in
 * the inherited viewData field, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit was set, reads the
 * price and writes it. The item itself is not observed, so a price change inside it needs another
 * setViewData or invalidateAll.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;
import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerAdvertCartItemBindingImpl extends AdvertCartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparse;
    static {
        viewIdSparse = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by resource id; slot 0, the root, and slot 1, the price view,
        // come from layout tags.
        viewIdSparse.put(R.id.minolio_cart_item_title_text, 2);
        viewIdSparse.put(R.id.minolio_cart_item_subtitle_text, 3);
        viewIdSparse.put(R.id.minolio_cart_item_layout, 4);
        viewIdSparse.put(R.id.minolio_cart_item_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SellerAdvertCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdSparse));
    }
    private SellerAdvertCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: slot 4, the LinearLayout,
        // comes first and slot 1, the price TextView, fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two tag-located views.
        this.priceView.setTag(null);
        setRootTag(root);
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
            // Nonzero includes the starting value of -1, so a bind is pending from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false; a value of the wrong type throws ClassCastException.
            if (BR.viewData == variableId) {
                setViewData((au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a change made during binding for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewDataPrice = null;
        au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData viewData = this.viewData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after construction the flags are 0x2, so with no item set the price
                // stays null and null is passed to priceView.
                if (viewData != null) {
                    // read viewData.price
                    viewDataPrice = viewData.getPrice();
                }

                TextViewBindingAdapter.setText(this.priceView, viewDataPrice);
            }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
