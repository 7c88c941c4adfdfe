/*
 * Concrete binding of the notification list. The public constructor calls mapBindings to collect
 * the root and the compose view into a two-slot array, and the private constructor hands slot 1 to
 * the base class, clears the root's tag and registers the root. invalidateAll then sets the dirty
 * flag and requests a rebind, and executeBindings only clears the flag, since nothing is bound.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The notification list layout has no variables. This class only finds the compose view by id,
 * and a bind pass clears the flags.
 */
@Instrumented
public class FragmentComposeNotificationListBindingImpl extends FragmentComposeNotificationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparse;
    static {
        viewIdSparse = new android.util.SparseIntArray();
        // The root is slot 0 and the compose view slot 1.
        viewIdSparse.put(R.id.composeView, 1);
    }

    public FragmentComposeNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, the root plus the compose view; it must be larger than any index
        // put into viewIdSparse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdSparse));
    }
    private FragmentComposeNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
