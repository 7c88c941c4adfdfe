/*
 * Concrete footer ad binding that turns view taps into calls on the current AdEventsListener. The
 * constructor maps nine slots, hands them to SelleVioBinding2 and creates three ClickListener
 * objects, each tagged with a source id. executeBindings attaches them to the container, image and
 * close button only when the 0x2 flag is set. A tap comes back through onClick with that id, and
 * the listener is read from mAdViewData at tap time, so setAdViewData needs no view update.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;
import app.cache.BR;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickListener;

@Instrumented
public class SelleVioBindingImpl extends SelleVioBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold views found only by id. Slots 0 to 2 are filled from the views' tags,
        // which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewResources.selleVioBadge, 3);
        sViewsWithIds.put(AppResources.ViewResources.selleVioLabel, 4);
        sViewsWithIds.put(AppResources.ViewResources.selleVioSpacer, 5);
        // The footer ad's link text, logo and link icon have ids but no bindings: slots 6 to 8.
        sViewsWithIds.put(AppResources.ViewResources.truskinAdsLinkTextTextView, 6);
        sViewsWithIds.put(AppResources.ViewResources.truskinAdsLogoImageView, 7);
        sViewsWithIds.put(AppResources.ViewResources.truskinAdsIconImageView, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The click listeners are kept for the life of the binding. Each 0x2 pass reattaches these
     * same objects instead of creating new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SelleVioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the container at 0, the image at 1, the close button at 2, then the views
        // mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelleVioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags left on the three bound views now that they are mapped.
        this.adImage.setTag(null);
        this.closeButton.setTag(null);
        this.adContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Each listener calls back into onClick with its own id: 3 for the close button, 1 for the
        // container and 2 for the image. They must exist before the first executeBindings, which
        // invalidateAll below schedules.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag, the one that makes executeBindings reattach the three
                // click listeners.
                mDirtyFlags = 0x2L;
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
        // Only adViewData is recognised. Any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (BR.adViewData == variableId) {
            setAdViewData((au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdViewData(@Nullable AdEventsListener adViewData) {
        // Sets flag 0x1, which executeBindings does not test. The listener is read at tap time
        // instead, so this rebind changes no view.
        this.mAdViewData = adViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adViewData);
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
            // Copies and clears the flags under the lock, so a change made during this pass
            // schedules a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: after the constructor the flags are 0x2, so all three listeners are set. A
            // later setAdViewData leaves only 0x1 and skips this block.
            if((dirtyFlags & 0x2L) != 0) {
                this.adImage.setOnClickListener(mCallback2);
                this.closeButton.setOnClickListener(mCallback3);
                this.adContainer.setOnClickListener(mCallback1);
            }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mAdViewData once and returns without effect when it is null, so taps
        // before setAdViewData are ignored. Id 1 calls onAdShown, id 2 calls onAdClicked and id 3
        // calls onAdDismissed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adViewData != null
                boolean adViewDataJavaLangObjectNull = false;
                // adViewData
                au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener adViewData = mAdViewData;


                adViewDataJavaLangObjectNull = (adViewData) != (null);
                if (adViewDataJavaLangObjectNull) {


                    adViewData.onAdShown();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adViewData
                au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener adViewData = mAdViewData;
                // adViewData != null
                boolean adViewDataJavaLangObjectNull = false;


                adViewDataJavaLangObjectNull = (adViewData) != (null);
                if (adViewDataJavaLangObjectNull) {


                    adViewData.onAdClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adViewData
                au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener adViewData = mAdViewData;
                // adViewData != null
                boolean adViewDataJavaLangObjectNull = false;


                adViewDataJavaLangObjectNull = (adViewData) != (null);
                if (adViewDataJavaLangObjectNull) {


                    adViewData.onAdDismissed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adViewData
        flag 1 (0x2L): null
    flag mapping end*/
}
