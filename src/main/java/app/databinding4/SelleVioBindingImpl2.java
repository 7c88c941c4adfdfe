/*
 * Connects taps on two LinearLayouts in the ad section layout to an AdEventsListener. The
 * constructor maps six view slots, creates two ClickListener callbacks with source ids 1 and 2,
 * and calls invalidateAll. executeBindings attaches those callbacks on a full invalidation.
 * onClick then dispatches each tap to the listener held at that moment. setSelleVio only stores
 * the listener and marks a dirty bit, since the attached callbacks do not depend on it.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import app.callback.ClickListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.BindingVariables;
import app.cache.ViewResources;

@Instrumented
public class SelleVioBindingImpl2 extends SelleVioBinding4 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces -1 with 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(ViewResources.adLogo, 3);
        viewIdToIndex.put(ViewResources.adTitle, 4);
        viewIdToIndex.put(ViewResources.adIcon, 5);
    }

    public SelleVioBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.selleVio == variableId) {
            setSelleVio((AdEventsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelleVio(@Nullable AdEventsListener selleVio) {
        // The listener is not registered as observable, which is why onFieldChange returns false
        // and the base class gets 0 local fields.
        this.selleVio = selleVio;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selleVio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the invalidation bit attaches the callbacks; a pass started by setSelleVio alone
        // (flags 1, and 1 & 2 = 0) writes nothing, yet later taps still reach the new listener
        // because onClick reads the field at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // source 1 and 2 are the two click targets created in the constructor
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same object even if
        // setSelleVio runs in between.
        AdEventsListener selleVio = this.selleVio;


        // selleVio != null
        boolean selleVioJavaLangObjectNull = false;



        selleVioJavaLangObjectNull = (selleVio) != (null);
        // With no listener set, taps are ignored; a source id other than 1 or 2 matches no case
        // and also does nothing.
        if (selleVioJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    selleVio.onAdShown();
                    break;
                }
                case 2: {
                    selleVio.onAdDismissed();
                    break;
                }
            }
        }
    }

    private @NonNull
    final android.widget.LinearLayout mboundView1;
    private @NonNull
    final android.widget.LinearLayout mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    private SelleVioBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // mCallback1 carries source id 1 and is attached to mboundView1, which onClick maps to
        // onAdShown; mCallback2 carries id 2, is attached to mboundView2 and maps to
        // onAdDismissed.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }
}
