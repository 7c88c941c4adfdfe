/*
 * Pushes three nullable values into a RelativeLayout container and its ImageView. The count
 * becomes the layout width of both views, the color their layout height, and the label the media
 * loaded into the image. Each setter stores its value in a field inherited from
 * ImageOverlayBinding, sets its own dirty bit (count 0x1, label 0x2, color 0x4) and requests a
 * rebind; invalidateAll sets 0x8. executeBindings takes and clears the mask and runs only the
 * passes whose bits are set. Each pass's mask also includes 0x8, so a full refresh runs all three.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;
import app.imageloading.BindingAdapters;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.MediaBindingAdaptersKt;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HeroMediaItemBinding extends ImageOverlayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public HeroMediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: slot 0 is the RelativeLayout root, used as the container, and slot 1 is
        // the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeroMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id. The casts assume an Integer for count and color and a String
        // for label. An unknown id returns false without changing anything.
        if (AppResources.BindingVariables.count == variableId) {
            setCount((Integer) variable);
        } else if (AppResources.BindingVariables.label == variableId) {
            setLabel((String) variable);
        } else if (AppResources.BindingVariables.color == variableId) {
            setColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable Integer Count) {

        // The count is kept in mIconRes, the field the width pass reads later.
        this.mIconRes = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppResources.BindingVariables.count);
        super.requestRebind();
    }

    public void setLabel(@Nullable String Label) {

        this.mTitle = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AppResources.BindingVariables.label);
        super.requestRebind();
    }

    public void setColor(@Nullable Integer Color) {

        this.mTint = Color;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AppResources.BindingVariables.color);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.mIconRes;
        String label = this.mTitle;
        Integer color = this.mTint;
        int colorSafeUnbox = 0;
        // read safeUnbox(count)
        int countSafeUnbox = (dirtyFlags & 0x9L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(color)
            colorSafeUnbox = ViewDataBinding.safeUnbox(color);
        }
        // Example: setColor(48) sets bit 0x4, and 0x4 & 0xc is non-zero, so 48 becomes 48f and is
        // applied as the height of both container and image. The width and media passes are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            float colorValue = colorSafeUnbox;
            BindingAdapters.setLayoutHeight(this.container, colorValue);
            BindingAdapters.setLayoutHeight(this.icon, colorValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            float countValue = countSafeUnbox;
            BindingAdapters.setLayoutWidth(this.container, countValue);
            BindingAdapters.setLayoutWidth(this.icon, countValue);
        }
        // 0xa combines the label bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            MediaBindingAdaptersKt.loadMediaWithPlaceholder(this.icon, label);
        }
    }
}
