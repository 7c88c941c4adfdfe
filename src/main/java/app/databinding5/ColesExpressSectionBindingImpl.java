/*
 * Binds section data to a title text and routes clicks on the container to the section's action
 * listener. The setters mark dirty bits (1 section, 2 listener, 4 invalidation) and schedule a
 * rebind. executeBindings writes the title when bit 1 or 4 is set, and installs the container's
 * click listener only on bit 4. The click callback reads sectionData and listener when the click
 * arrives, so changing the listener needs no view update.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent;
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData;
import app.callback.ClickHandler;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ColesExpressSectionBindingImpl extends ColesExpressSectionBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the image's view id to slot 2, so mapBindings places that view, found by id, in slot 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final View.OnClickListener clickListener;
    private final TextView titleText;
    private final ConstraintLayout container;

    static {
        viewIdMap.put(ViewIds.colesExpressImage, 2);
    }
    private long dirtyFlags = -1L;

    public ColesExpressSectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Three slots: container 0, title text 1, image 2.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, includedLayouts, viewIdMap));
    }

    /**
     * Does nothing unless both a listener and section data are set at click time; viewId is not
     * read.
     */
    @Override
    public void _internalCallbackOnClick(int viewId, View view) {
        ColesExpressSectionViewData section = this.sectionData;
        ColesExpressViewComponent.ColesExpressActions listener = this.listener;
        if (listener != null && section != null) {
            listener.onAction(section.getSelraNo());
        }
    }

    public void setListener(@Nullable ColesExpressViewComponent.ColesExpressActions actions) {
        this.listener = actions;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    public void setSectionData(@Nullable ColesExpressSectionViewData section) {
        this.sectionData = section;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingVariables.colesExpressSection);
        super.requestRebind();
    }

    protected void executeBindings() {
        long localFieldFlags;
        synchronized (this) {
            localFieldFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ColesExpressSectionViewData section = this.sectionData;
        String title = null;
        // Mask 5 is bits 1 and 4, and a null section writes null text. Example: a lone setListener
        // call leaves flags at 2, so 2 & 5 and 2 & 4 are both 0 and no view changes.
        if ((localFieldFlags & 5L) != 0L) {
            if (section != null) {
                title = section.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((localFieldFlags & 4L) != 0L) {
            // Installed only after invalidateAll, not on each data change, because the listener
            // object is fixed for this binding's lifetime.
            this.container.setOnClickListener(this.clickListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.colesExpressSection == variableId) {
            setSectionData((ColesExpressSectionViewData) variable);
            return true;
        }
        if (BindingVariables.listener == variableId) {
            setListener((ColesExpressViewComponent.ColesExpressActions) variable);
            return true;
        }
        return false;
    }

    private ColesExpressSectionBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            Object[] objects) {
        // Slot 2, the image, goes to the base class; the other two slots stay private here and
        // have their binding tags cleared.
        super(bindingComponent, rootView, 0, (ImageView) objects[2]);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        this.titleText = (TextView) objects[1];
        this.titleText.setTag(null);
        setRootTag(rootView);
        // Built before invalidateAll, so the pass it schedules can attach this listener to the
        // container.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
