/*
 * Concrete data binding for one item of a steps carousel. The public constructor maps the layout
 * into a four-slot array, and the private one casts the slots into the parent's image, card and
 * two text fields. setItem stores a StepsCarouselItemViewData and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings writes the item's title and text when either bit is set.
 * The item is never registered as an observable, so only a new setItem call or invalidateAll
 * updates the texts.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class StepsCarouselItemBinding2 extends StepsCarouselItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image is found by id, into slot 3; the card and the two texts in slots 0 to 2 are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.cache.ViewResources.stepsCarouselImage, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StepsCarouselItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepsCarouselItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observed local fields, so changes inside the item are not watched and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.card.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setItem(@Nullable au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData item = this.item;
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;

        // 0x3 is the setItem bit 0x1 plus the invalidateAll bit 0x2. After setItem(null) the flags
        // are 0x1, both strings stay null, and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.text
                    itemSubtitle = item.getText();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // subtitle shows the item's text property; there is no separate subtitle value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false.
        if (app.cache.BindingVariables.item == variableId) {
            setItem((au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
