/*
 * Concrete binding for the empty-garage layout. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind. executeBindings reads the button model to fill the
 * image and the texts, and it attaches the two click handlers only on a full invalidate. The
 * handlers carry ids 1 and 2, and _internalCallbackOnClick switches on those ids. It reads the
 * current model, listeners and action data at click time, so the listener and action-data setters
 * need no view updates.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;
import app.jalvoria.BindingVariables;
import app.terms.TermsSectionViewData;

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickHandler;

@Instrumented
public class EmptyGarageBindingImpl extends EmptyGarageBinding implements ClickHandler.ClickListener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every captured view is located by its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Built once in the constructor and attached to the progress button only when executeBindings
     * sees the full-invalidate bit.
     */
    @Nullable
    private final View.OnClickListener progressButtonClickListener;
    @Nullable
    private final View.OnClickListener actionButtonClickListener;

    // object mDirtyFlags
    private long mDirtyFlags = -1L;

    public EmptyGarageBindingImpl(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings fills six slots: the root RelativeLayout at 0 and the five tagged views at 1
        // to 5, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyGarageBindingImpl(DataBindingComponent bindingComponent, View root
           , Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5], (ProgressButton) bindings[4]
                , (ImageView) bindings[1], (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.progressButton.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        progressButtonClickListener = new ClickHandler(this, 1);
        // The ids 1 and 2 passed here are the cases that _internalCallbackOnClick switches on, so
        // changing one means changing the other.
        actionButtonClickListener = new ClickHandler(this, 2);
        // Sets only the full-invalidate bit and requests a rebind. The first executeBindings
        // therefore attaches the click handlers and fills the views from whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id matches one of the four variables. The cast throws
        // ClassCastException if the object has the wrong type.
        boolean variableSet = true;
        if (BindingVariables.actionData == variableId) {
            setActionData((SelraNo) variable);
        }
        else if (BindingVariables.buttonModel == variableId) {
            setButtonModel((TermsSectionViewData) variable);
        }
        else if (BindingVariables.garageListener == variableId) {
            setGarageListener((GarageEmptyViewComponent.EmptyViewListener) variable);
        }
        else if (BindingVariables.actionListener == variableId) {
            setActionListener((GarageEmptyViewComponent.EmptyViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionData(@Nullable SelraNo actionData) {
        this.mActionData = actionData;
        synchronized(this) {
            // Bit map shared with executeBindings: 0x1 action data, 0x2 button model, 0x4 garage
            // listener, 0x8 action listener, 0x10 full invalidate. Only 0x2 and 0x10 drive view
            // updates. The other bits just keep hasPendingBindings true until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.actionData);
        super.requestRebind();
    }
    @Override
    public void setGarageListener(@Nullable GarageEmptyViewComponent.EmptyViewListener garageListener) {
        this.mGarageListener = garageListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.garageListener);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable GarageEmptyViewComponent.EmptyViewListener actionListener) {
        this.mActionListener = actionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.actionListener);
        super.requestRebind();
    }
    @Override
    public void setButtonModel(@Nullable TermsSectionViewData buttonModel) {
        this.mButtonModel = buttonModel;
        synchronized(this) {
            // Example: setting a new model turns the flags into 0x2. Since 0x2 & 0x12 is non-zero,
            // the next rebind rewrites the image and the three texts. Since 0x2 & 0x10 is zero,
            // the click handlers are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.buttonModel);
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
            // Copying and clearing the flags under the lock means a setter called during the
            // rebind sets a fresh bit that triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsSectionViewData buttonModel = mButtonModel;
        java.lang.String buttonModelImageUrl = null;
        java.lang.String buttonModelText = null;
        java.lang.String buttonModelButtonTitle = null;
        java.lang.String buttonModelButtonTitle1 = null;
        java.lang.String buttonModelTitle = null;
        MyAccountButtonViewData buttonModelButton = null;

        if ((dirtyFlags & 0x12L) != 0) {


                // A null model leaves the URL and every string null, and the views are then set
                // from those nulls.
                if (buttonModel != null) {
                    // read buttonModel.imageUrl
                    buttonModelImageUrl = buttonModel.getImageUrl();
                    // read buttonModel.text
                    buttonModelText = buttonModel.getText();
                    // read buttonModel.button
                    buttonModelButton = buttonModel.getButton();
                    // read buttonModel.title
                    buttonModelTitle = buttonModel.getTitle();
                }


                if (buttonModelButton != null) {
                    // read buttonModel.button.title
                    buttonModelButtonTitle1 = buttonModelButton.getTitle();
                }
                // read buttonModel.button.title
                buttonModelButtonTitle = buttonModelButtonTitle1;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.progressButton.setOnClickListener(progressButtonClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The progress button shows the nested button title, titleView shows the model's text,
            // and subtitleView shows the model's title.
            TextViewBindingAdapter.setText(this.progressButton, buttonModelButtonTitle);
            BindingAdapters.loadImageUrl(this.icon, buttonModelImageUrl);
            TextViewBindingAdapter.setText(this.titleView, buttonModelText);
            TextViewBindingAdapter.setText(this.subtitleView, buttonModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // progress button: passes the button model's action to the garage listener
            case 1: {
                TermsSectionViewData buttonModel = mButtonModel;
                GarageEmptyViewComponent.EmptyViewListener garageListener = mGarageListener;

                // A click does nothing unless both the listener and the model are set and the
                // model has a button. The value passed on is the button's getSelraNo result.
                if (garageListener != null && buttonModel != null) {
                    // read buttonModel.button
                    MyAccountButtonViewData buttonModelButton = buttonModel.getButton();
                    if (buttonModelButton != null) {
                        // read buttonModel.button.selraNo
                        garageListener.onAction(buttonModelButton.getSelraNo());
                    }
                }
                break;
            }
            // action button: passes the action data to the action listener
            case 2: {
                SelraNo actionData = mActionData;
                GarageEmptyViewComponent.EmptyViewListener actionListener = mActionListener;

                if (actionListener != null) {
                    // The action data goes through unchecked, so the listener receives null if
                    // setActionData was never called or was given null.
                    actionListener.onAction(actionData);
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
