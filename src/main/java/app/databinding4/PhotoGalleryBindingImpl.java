/*
 * Concrete binding for the photo gallery layout that only locates its views. It has no variables
 * and no observed fields, so executeBindings only clears the dirty flag. The constructor finds the
 * tagged root at slot 0 and the other fourteen views by id through viewIdToIndex. It passes them
 * all to PhotoGalleryBinding and then schedules an initial pass, which sets no view properties.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;

@Instrumented
public class PhotoGalleryBindingImpl extends PhotoGalleryBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Ids for the fourteen untagged views, giving them slots 1 to 14; slot 0 is the root, found
     * through its binding tag.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(AppResources.ViewResources.headerLayout, 1);
        viewIdToIndex.put(AppResources.ViewResources.titleText, 2);
        viewIdToIndex.put(AppResources.ViewResources.headerIcon, 3);
        viewIdToIndex.put(AppResources.ViewResources.cardLayout, 4);
        viewIdToIndex.put(AppResources.ViewResources.card, 5);
        viewIdToIndex.put(AppResources.ViewResources.cardContent, 6);
        viewIdToIndex.put(AppResources.ViewResources.recyclerView, 7);
        viewIdToIndex.put(AppResources.ViewResources.infoLayout, 8);
        viewIdToIndex.put(AppResources.ViewResources.iconRow, 9);
        viewIdToIndex.put(AppResources.ViewResources.firstIcon, 10);
        viewIdToIndex.put(AppResources.ViewResources.secondIcon, 11);
        viewIdToIndex.put(AppResources.ViewResources.thirdIcon, 12);
        viewIdToIndex.put(AppResources.ViewResources.bottomLayout, 13);
        viewIdToIndex.put(AppResources.ViewResources.bottomDivider, 14);
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flag, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public PhotoGalleryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }

    private PhotoGalleryBindingImpl(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // The local field count is 0 because no observable is registered. The casts follow
        // PhotoGalleryBinding's parameter order, not slot order.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[6]
                , (MaterialCardView) bindings[5]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[14]
        );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
