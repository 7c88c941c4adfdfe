/*
 * Writes an ECommentsViewModel's comment text into a TextView held only by this subclass, in the
 * private text field. setViewModel, and whole-object change notifications from the view model,
 * mark the binding dirty and request a rebind. executeBindings then reads and clears the flags
 * under the lock and sets the text. The avatar and badge images are found by id and are not bound.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.cache.ViewResources;

import au.com.sollatra.retailbasemodule.sectionview.editorialcomments.ECommentsViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EditorialCommentsBindingImpl extends EditorialCommentsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * 0x1 marks the view model and 0x2 a full rebind; the constructor's invalidateAll replaces -1
     * with 2.
     */
    private long dirtyFlags = -1;
    /**
     * Taken from slot 1 of the mapped views; the parent class has no field for it.
     */
    private final TextView text;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Indices 2 and 3 are filled by id; index 0 is the container and index 1 the text view.
        viewIds.put(ViewResources.avatar, 2);
        viewIds.put(ViewResources.badge, 3);
    }

    public EditorialCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private EditorialCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the view model at slot 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.container.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.setRootTag(root);
        // Flags 0x2, so the first pass writes the text, which is null until a view model is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((ECommentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ECommentsViewModel ViewModel, int fieldId) {
        // Only a notification for all properties marks the binding dirty; a change to one named
        // property returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel( ECommentsViewModel ViewModel) {
        // Registers the view model in slot 0 so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during the write set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        au.com.sollatra.retailbasemodule.sectionview.editorialcomments.ECommentsViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommentText = null;

        // Either bit rereads getCommentText(); a null view model leaves the text null, and null is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.commentText
                viewModelCommentText = viewModel.getCommentText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelCommentText);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches BindingVariables.viewModel, the same id setViewModel notifies; any other id
        // returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel( (ECommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
