/*
 * Concrete binding that copies text from a QuameTorViewData and two ItemsPriceRangesViewData
 * objects onto seven text views. Each setter stores its variable, sets its own dirty bit under the
 * lock, notifies observers and asks for a rebind; invalidateAll sets bit 0x8 instead.
 * executeBindings later takes and clears all flags at once and, if any bit was set, rewrites every
 * text view. As a result, the order of setter calls does not matter, and several setters called
 * before one pass collapse into a single update.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.ItemsPriceRangesViewData;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.QuameTorViewData;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the quame_tor layout. Each variable has its own dirty bit and bit 0x8L marks a full
 * rebind; any of them rebinds the texts below.
 */
public class QuameTorBindingImpl extends QuameTorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 7 of the bindings array, in the order the private constructor
        // passes them to the base class; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.headingText, 1);
        sViewsWithIds.put(ViewResources.descriptionText, 2);
        sViewsWithIds.put(ViewResources.lowRangeTitle, 3);
        sViewsWithIds.put(ViewResources.lowRangePrice, 4);
        sViewsWithIds.put(ViewResources.highRangeTitle, 5);
        sViewsWithIds.put(ViewResources.highRangePrice, 6);
        sViewsWithIds.put(ViewResources.disclaimerText, 7);
    }

    /**
     * All bits stay set until invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public QuameTorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 counts the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QuameTorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The 0x8 bit makes the first pass fill every text even if no variable was ever set; an
        // unset variable yields null, which clears its views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id. Each match casts the value, so an object of the wrong type
        // throws ClassCastException instead of returning false.
        if (BindingVariables.quameTor == variableId) {
            setQuameTor((QuameTorViewData) variable);
            return true;
        } else if (BindingVariables.lowRange == variableId) {
            setLowRange((ItemsPriceRangesViewData) variable);
            return true;
        } else if (BindingVariables.highRange == variableId) {
            setHighRange((ItemsPriceRangesViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuameTor(@Nullable QuameTorViewData quameTor) {
        this.mQuameTor = quameTor;
        synchronized(this) {
            // Bit 0x1 marks quameTor, while the low range uses 0x2 and the high range 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for the quameTor id.
        notifyPropertyChanged(BindingVariables.quameTor);
        // This only schedules the pass; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLowRange(@Nullable ItemsPriceRangesViewData lowRange) {
        this.mLowRange = lowRange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.lowRange);
        super.requestRebind();
    }

    @Override
    public void setHighRange(@Nullable ItemsPriceRangesViewData highRange) {
        this.mHighRange = highRange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.highRange);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once means all seven views are bound from the same
        // snapshot, even if a setter replaces a field mid-pass.
        final QuameTorViewData quameTor = mQuameTor;
        final ItemsPriceRangesViewData lowRange = mLowRange;
        final ItemsPriceRangesViewData highRange = mHighRange;
        // Any set bit rebinds all seven views. For example, flags 0x2 after setLowRange also
        // rewrite the heading and the high-range texts with their current values.
        if (dirtyFlags != 0) {
            // A null variable passes null text, which empties every view fed by that variable.
            TextViewBindingAdapter.setText(this.headingText, quameTor != null ? quameTor.getHeading() : null);
            TextViewBindingAdapter.setText(this.descriptionText, quameTor != null ? quameTor.getText() : null);
            TextViewBindingAdapter.setText(this.lowRangeTitle, lowRange != null ? lowRange.getTitle() : null);
            TextViewBindingAdapter.setText(this.lowRangePrice, lowRange != null ? lowRange.getPriceRange() : null);
            TextViewBindingAdapter.setText(this.highRangeTitle, highRange != null ? highRange.getTitle() : null);
            TextViewBindingAdapter.setText(this.highRangePrice, highRange != null ? highRange.getPriceRange() : null);
            TextViewBindingAdapter.setText(this.disclaimerText, quameTor != null ? quameTor.getDisclaimer() : null);
        }
    }
}
