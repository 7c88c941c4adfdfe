/*
 * Builds the profile screen binding from its view tree and ties the two included action rows to it
 * as child bindings. mapBindings fills an 11-slot array using the include table and the id map.
 * The constructor casts each slot into the parent's fields, registers the children and requests a
 * first pass. Invalidating, checking for pending work and executing all reach the children too.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import membership.MembershipLayouts;
import app.ui.dialog.LoginViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of membership_fragment_my_profile: its views found by id, the two included action rows
 * (slots 2 and 3, inside the content column of slot 1) and the LoginViewModel of the screen.
 */
@Instrumented
public class MyProfileBindingImpl extends MembershipFragmentMyProfileBinding {

    /**
     * Eleven slots: 0 is the root, 1 the column holding the includes, 2 and 3 the included rows,
     * and 4 to 10 the views with ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the parent view of both includes. The names, slot numbers and layout ids are
        // matched by position, so the first include goes to slot 2 as
        // membership_profile_action_buttons.
        sIncludes.setIncludes(1, new String[] {"membership_profile_action_buttons", "membership_profile_personal_details"}, new int[] {2, 3}, new int[] {MembershipLayouts.membership_profile_action_buttons, MembershipLayouts.membership_profile_personal_details});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 10, which the constructor reads in the order of the parent's view
        // parameters.
        sViewsWithIds.put(R.id.toolbarContainer, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.messageText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.facebookLoginButton, 8);
        sViewsWithIds.put(R.id.retryButton, 9);
        sViewsWithIds.put(R.id.secondStepButton, 10);
    }

    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public MyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the child bindings that mapBindings created for the includes, not
        // views.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ProgressBar) bindings[7],
                (LoginButton) bindings[8],
                (Button) bindings[9],
                (Button) bindings[10],
                (MembershipProfileActionButtonsBinding) bindings[2],
                (MembershipProfilePersonalDetailsBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Registering the children links them to this binding so they are handled along with it.
        setContainedBinding(this.primaryActions);
        setContainedBinding(this.secondaryActions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind here also rebinds both rows.
        primaryActions.invalidateAll();
        secondaryActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts as pending for the whole screen.
        if (primaryActions.hasPendingBindings()) {
            return true;
        }
        if (secondaryActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is raised. The included rows keep their own view models, which this setter
        // does not touch.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions: the screen sets its views up itself, and the two included rows are bound with it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run in this same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(primaryActions);
        executeBindingsOn(secondaryActions);
    }
}
