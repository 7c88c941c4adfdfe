/*
 * Binds a MyCarSectionViewData to a section card: the title goes to a label, and the image URL
 * decides which images show and what the image loader receives. setSection and invalidateAll set
 * bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * under the lock and writes all four views from the current viewData. The view data is read once
 * per pass and not observed, so changes inside it need another setSection or invalidateAll.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.MyCarSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageSectionCardBindingImpl extends MyCarSectionBinding  {

    /**
     * There are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the card, which has an id but no expression; slots 0 to 4 are the root and the
        // four views tagged with expressions.
        sViewsWithIds.put(ViewIds.sectionCard, 5);
    }
    /**
     * Starts fully dirty; the constructor's invalidateAll then sets it to 2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public GarageSectionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the four expression views and the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 1 marks the section as changed. notifyPropertyChanged tells property listeners on this
     * binding, and requestRebind schedules executeBindings instead of running it at once.
     */
    public void setSection(MyCarSectionViewData section) {
        this.viewData = section;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.section);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setSection that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyCarSectionViewData viewData = this.viewData;
        // Mask 3 covers bit 1 from setSection and bit 2 from invalidateAll; either one causes all
        // views to be rewritten.
        long sectionChanged = dirtyFlags & 3L;
        String imageUrl = null;
        // 0 is View.VISIBLE, and that value is kept when an image URL is present.
        int imageVisibility = 0;
        String title;
        int placeholderVisibility;
        if (sectionChanged != 0L) {
            // A null section leaves both title and imageUrl null, so it renders like a section
            // with no image.
            if (viewData != null) {
                title = viewData.getTitle();
                imageUrl = viewData.getImageUrl();
            } else {
                title = null;
            }

            boolean hasImage = imageUrl != null;
            if (sectionChanged != 0L) {
                if (hasImage) {
                    // These bits sit above the low two and record which branch was taken; the view
                    // writes below test only mask 3.
                    dirtyFlags |= 40L;
                } else {
                    dirtyFlags |= 20L;
                }
            }

            // The placeholder shows only while there is no image, the image views the other way round
            if (hasImage) {
                placeholderVisibility = View.GONE;
            } else {
                placeholderVisibility = View.VISIBLE;
            }

            // Example: a section whose imageUrl is null gives hasImage false, so the first two
            // image views are GONE, the third is VISIBLE and the loader receives null.
            if (!hasImage) {
                imageVisibility = View.GONE;
            }
        } else {
            // No relevant bit is set. These defaults are never applied, because the write block
            // below is skipped.
            title = null;
            placeholderVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.icon.setVisibility(imageVisibility);
            // The loader is called even when imageUrl is null, so it also sees image-less
            // sections.
            BindingAdapters.loadCropImageUrl(this.icon, imageUrl);
            this.icon2.setVisibility(imageVisibility);
            this.icon3.setVisibility(placeholderVisibility);
            TextViewBindingAdapter.setText(this.label, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, because mask 3 in executeBindings treats it as a full
            // refresh.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.section == variableId) {
            // A value that is not a MyCarSectionViewData throws ClassCastException. null is
            // accepted and shows the no-image state.
            this.setSection((MyCarSectionViewData)variable);
            return true;
        } else {
            return false;
        }
    }

    private GarageSectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 5 the id-only card; slots 1 to 4 are the views written in
        // executeBindings.
        super(bindingComponent, root, 0, (CardView)bindings[5], (RelativeLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[1], (TextView)bindings[4]);
        // Clears the tags that mapBindings used, which frees each view's tag.
        this.container2.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.icon2.setTag((Object)null);
        this.icon3.setTag((Object)null);
        this.label.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first pass, so the views show the no-image state before any section is
        // set.
        this.invalidateAll();
    }
}
