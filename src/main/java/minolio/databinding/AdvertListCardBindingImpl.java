/*
 * Maps the inflated card layout into five view fields and binds the advert's title into titleView.
 * setAdvert, reached directly or via setVariable with BR.viewData, stores the advert, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock and writes the title only if either bit was set. No observer is registered
 * on the advert, so edits inside it appear only after another setAdvert or invalidateAll.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;
import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AdvertListCardBindingImpl extends AdvertListCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparse;
    static {
        viewIdSparse = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by these view ids; slots 0 and 1, the card and title, are located
        // through their layout tags.
        viewIdSparse.put(ViewIdConstants.advertCardImage, 2);
        viewIdSparse.put(ViewIdConstants.advertCardBadgeImage, 3);
        viewIdSparse.put(ViewIdConstants.advertCardContent, 4);
    }

    public AdvertListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdSparse));
    }
    private AdvertListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.sollatra.basemodule.widget.cardview.CSCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used to find these two views.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the 0x3 mask in executeBindings treats it the same as
                // an advert change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the field's starting value of -1, so a bind is
            // pending from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewData == variableId) {
                setAdvert((au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAdvert(@Nullable au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData Advert) {
        this.mAdvert = Advert;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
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
            // Copying then zeroing under the lock means a change arriving mid-bind sets a new bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String AdvertTitle = null;
        au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData Advert = this.mAdvert;

        // Example: flags 0x1 or 0x2 both pass the 0x3 mask; with a null advert the title stays
        // null and null is passed to titleView.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Advert != null) {
                    // read Advert.title
                    AdvertTitle = Advert.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, AdvertTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
