/*
 * Binds the icon row layout, which has no variables or expressions. A static table gives each
 * child view id a slot, the public constructor has the library collect the views into an array by
 * those slots, and the private constructor hands them to IconRowBinding. One dirtyFlags word, read
 * and written under the object's monitor, records whether a rebind is pending: invalidateAll sets
 * it, and executeBindings only clears it because there is nothing to evaluate.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

public @Instrumented class IconRowLayoutBinding extends IconRowBinding {

    /**
     * There are no included layouts to map, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots start at 1 because slot 0 of the bindings array holds the root view.
     */
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(ViewIds.iconRowContainer,  1);
        viewIdMap.put(ViewIds.iconRowTitle,  2);
        viewIdMap.put(ViewIds.iconRowSubtitle,  3);
        viewIdMap.put(ViewIds.iconImage,  4);
        viewIdMap.put(ViewIds.divider,  5);
    }

    private final LinearLayout rootLayout;
    /**
     * Every bit is set at construction, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public IconRowLayoutBinding(DataBindingComponent bindingComponent
                             , View root) {
        // The array length of 6 is the root in slot 0 plus the five mapped ids in slots 1 to 5.
        this(bindingComponent
            , root
            , ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private IconRowLayoutBinding(DataBindingComponent bindingComponent
                              , View root
                              , Object[] bindings) {
           // The casts rely on viewIdMap's slots, e.g. slot 4 must be the iconImage view; changing
           // the map without these indices passes the wrong views or throws ClassCastException.
           super(bindingComponent
             ,   root
             ,   0               /* numBindings */
             ,   (View) bindings[5]              /* dividerView */
             ,   (ConstraintLayout) bindings[1]  /* containerLayout */
             ,   (ImageView) bindings[4]  /* iconImage */
             ,   (TextView) bindings[2]  /* titleText */
             ,   (TextView) bindings[3]  /* subtitleText */
             );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root layout before setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variable fields, so it stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
