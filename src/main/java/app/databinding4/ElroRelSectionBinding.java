/*
 * Concrete seller header binding that fills a name, subtitle and status text from one observable
 * FenviNoViewModel. setHeader registers the header in observer slot 0, so a whole-object change
 * notification from it re-marks bit 0x1 and rebinds without a new setter call. executeBindings
 * reads author name, description and link title, and reads the button data only when the link
 * title exists, deciding from both whether the status view is VISIBLE or GONE. The profile passed
 * to setProfile is stored, but executeBindings never reads it.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Fills the seller header views from an FenviNoViewModel. Dirty bits: 0x1 means the header
 * changed and 0x4 means a full rebind. 0x8 to 0x40 are branch bits set only on the local copy
 * during one pass.
 */
@Instrumented
public class ElroRelSectionBinding extends SellerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are found by id (divider, info container, image container, author image); slots
     * 0 to 3 come from views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.author_divider, 4);
        sViewsWithIds.put(R.id.author_info_container, 5);
        sViewsWithIds.put(R.id.author_image_container, 6);
        sViewsWithIds.put(R.id.author_image, 7);
    }

    public ElroRelSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count; the private constructor casts each slot to the view type of
        // the matching base parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ElroRelSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single observable field slot that setHeader registers; bindings[0],
        // the ConstraintLayout root, becomes contentLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags only on the four views found by tag; the views found by id are
        // left untouched.
        this.nameView.setTag(null);
        this.subtitle.setTag(null);
        this.contentLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all pending bits and lies in the 0x5 mask tested by
                // executeBindings, forcing a full pass.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false so a caller can tell the layout has no such variable.
        if (BR.header == variableId) {
            setHeader((app.author.viewmodel.FenviNoViewModel) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((app.view.editorial.FenviNoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable app.author.viewmodel.FenviNoViewModel header) {
        // Swaps the slot 0 registration to the new header before storing it, so only the current
        // header can mark this binding dirty.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable app.view.editorial.FenviNoView profile) {
        // Stores the profile only; it sets no dirty bit and requests no rebind.
        this.mProfile = profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChange((app.author.viewmodel.FenviNoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChange(app.author.viewmodel.FenviNoViewModel Header, int fieldId) {
        // Only a change reported for BR._all, meaning the whole object, marks bit 0x1; a change
        // reported for a single property returns false and leaves the views as they are.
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
        // Flags are read and reset together under the lock, so bits set by a concurrent setter
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.author.viewmodel.FenviNoViewModel header = mHeader;
        java.lang.String headerName = null;
        java.lang.String headerSubtitle = null;
        java.lang.String headerStatus = null;
        GenericButtonVD headerButton = null;
        boolean headerStatusNotNull = false;
        boolean headerButtonNull = false;
        boolean statusShown = false;
        int statusVisibility = 0;

        // Runs when the header changed (0x1) or after invalidateAll (0x4); a null header leaves
        // all three texts null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (header != null) {
                    headerName = header.getAuthorName();
                    headerSubtitle = header.getDescription();
                    headerStatus = header.getLinkTitle();
                }

                headerStatusNotNull = (headerStatus) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(headerStatusNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the button is only looked at when there is a status text
        if ((dirtyFlags & 0x40L) != 0) {
                // 0x40 is set on the local copy only when the link title is non-null, so with a
                // null title getButtonData is never called and headerButtonNull stays false.
                if (header != null) {
                    headerButton = header.getButtonData();
                }
                headerButtonNull = (headerButton) == (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // status is shown only with a status text and without a button
                statusShown = ((headerStatusNotNull) ? (headerButtonNull) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(statusShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: link title "Follow" with no button gives VISIBLE; the same title with a
                // button, or no title at all, gives GONE.
                statusVisibility = ((statusShown) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, headerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, headerSubtitle);
            // statusView always receives the link title text, even in a pass that hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, headerStatus);
            this.statusView.setVisibility(statusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
