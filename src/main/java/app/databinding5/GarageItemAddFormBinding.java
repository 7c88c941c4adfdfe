/*
 * Drives the garageItemAdd form views from two observable flags and a view-data object. Each
 * setter ORs a bit into mDirtyFlags: 0x1 for loading, 0x2 for editing, 0x4 for view data, and 0x8
 * for invalidateAll. It then requests a rebind, and executeBindings recomputes only the views
 * whose mask intersects those bits. Loading hides the inputs and texts and shows the indicator.
 * Editing shows the error view, and either flag hides the inner container. Changes made through
 * set() on either flag reach onFieldChange through the registrations made in the setters.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageItemAddFormBinding extends GarageItemAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout container3;
    /**
     * Starts with every bit set, so every mask in executeBindings matches on the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image and the label are reached by id. The other bound views are filled into
        // their slots through the binding tags that mapBindings reads.
        sViewsWithIds.put(ViewIds.garageItemAddImage, 8);
        sViewsWithIds.put(ViewIds.garageItemAddLabel, 9);
    }

    public GarageItemAddFormBinding(DataBindingComponent
                                            bindingComponent, View root) {
        // The array has ten slots: the root, eight bound views, and the two id-mapped views at 8
        // and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GarageItemAddFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved. Slot 0 is the loading flag and slot 1 is the editing
        // flag, matching the ids passed to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (APIErrorViewComponent) bindings[7]
                , (ProgressButton) bindings[5]
                , (ImageView) bindings[8]
                , (EditText) bindings[4]
                , (TextView) bindings[9]
                , (DotLoadingIndicatorView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.errorView.setTag(null);
        // container3 is not part of the base class. It is the view whose visibility combines both
        // flags.
        this.container3 = (ConstraintLayout) bindings[1];
        this.container3.setTag(null);
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        this.loadingIndicator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoadingFlag(ObservableBoolean loadingFlag) {
        // updateRegistration stops listening to the observable previously in slot 0 and listens to
        // the new one, so later set() calls arrive as onFieldChange with id 0.
        updateRegistration(0, loadingFlag);
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loadingFlag);
        super.requestRebind();
    }

    @Override
    public void setEditingFlag(ObservableBoolean editingFlag) {
        // Uses slot 1 so that editing changes are reported separately from loading changes.
        updateRegistration(1, editingFlag);
        this.editingFlag = editingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.editingFlag);
        super.requestRebind();
    }

    @Override
    public void setViewData(OdometerViewData viewData) {

        // Not registered as an observable, so changes inside viewData are not seen until this
        // setter runs again.
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loadingFlag
        ObservableBoolean loadingFlag = this.loadingFlag;
        // viewData
        OdometerViewData viewData = this.viewData;
        // editingFlag
        ObservableBoolean editingFlag = this.editingFlag;
        // editingFlag || loadingFlag ? View.INVISIBLE : View.VISIBLE
        int editingFlagOrLoadingFlagViewINVISIBLEViewVISIBLE = View.INVISIBLE;
        // editingFlag ? View.VISIBLE : View.GONE
        int editingFlagViewVISIBLEViewGONE = View.GONE;
        // loadingFlag != null ? loadingFlag.get() : false
        boolean loadingFlagGet;
        // loadingFlag ? View.VISIBLE : View.GONE
        int loadingFlagViewVISIBLEViewGONE;
        // loadingFlag ? View.INVISIBLE : View.VISIBLE
        int loadingFlagViewINVISIBLEViewVISIBLE;


        // Mask 0x9 is loading (0x1) or full invalidation (0x8); both require the loading-driven
        // visibilities to be recomputed.
        if ((dirtyFlags & 0x9L) != 0) {


            if (loadingFlag != null) {
                // read loadingFlag.get()
                loadingFlagGet = loadingFlag.get();
            } else {
                // A null observable counts as false, so the views show their non-loading state.
                loadingFlagGet = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (loadingFlagGet) {
                    dirtyFlags |= 0x2020L;
                } else {
                    dirtyFlags |= 0x1010L;
                }
            }


            // read loadingFlag ? View.VISIBLE : View.GONE
            loadingFlagViewVISIBLEViewGONE = ((loadingFlagGet) ? (View.VISIBLE) : (View.GONE));
            // read loadingFlag ? View.INVISIBLE : View.VISIBLE
            loadingFlagViewINVISIBLEViewVISIBLE = ((loadingFlagGet) ? (View.INVISIBLE) : (View.VISIBLE));
        } else {
            // These placeholders are never applied, because the views that use them are only
            // written under mask 0x9.
            loadingFlagViewINVISIBLEViewVISIBLE = 0;
            loadingFlagViewVISIBLEViewGONE = 0;
            loadingFlagGet = false;
        }
        // viewData.getBoldText()
        String viewDataGetBoldText;
        // viewData.getTitle()
        String viewDataGetTitle;
        // Mask 0xc is view data or invalidation. A null viewData leaves both strings null, which
        // clears the two text views.
        if ((dirtyFlags & 0xcL) != 0 && viewData != null) {
            // read viewData.getBoldText()
            viewDataGetBoldText = viewData.getBoldText();
            // read viewData.getTitle()
            viewDataGetTitle = viewData.getTitle();
        } else {
            viewDataGetBoldText = null;
            viewDataGetTitle = null;
        }
        // editingFlag != null ? editingFlag.get() : false
        boolean editingFlagGet;
        // Mask 0xb covers loading, editing or invalidation, because container3 depends on both
        // flags.
        if ((dirtyFlags & 0xbL) != 0) {


            if (editingFlag != null) {
                // read editingFlag.get()
                editingFlagGet = editingFlag.get();
            } else {
                editingFlagGet = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (editingFlagGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (editingFlagGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    // Bit 0x400 marks editing as off. In that case the container result depends on
                    // loading alone, which triggers the second loading read below.
                    dirtyFlags |= 0x400L;
                }
            }
            // The errorView is written only under mask 0xa, so the value matters only there:
            // VISIBLE when editing is true, otherwise the GONE default.
            if ((dirtyFlags & 0xaL) == 0 || editingFlagGet) {
                editingFlagViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            editingFlagGet = false;
            editingFlagViewVISIBLEViewGONE = View.VISIBLE;
        }
        // the loading flag is read again when the editing flag is off
        if ((dirtyFlags & 0x400L) != 0) {


            // Example: only editing changes, to false, while loading is true. dirtyFlags 0x2 skips
            // the first loading read, so loadingFlagGet starts false. Then 0x400 is set, this read
            // makes it true, and container3 ends up INVISIBLE.
            if (loadingFlag != null) {
                // read loadingFlag.get()
                loadingFlagGet = loadingFlag.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (loadingFlagGet) {
                    dirtyFlags |= 0x2020L;
                } else {
                    dirtyFlags |= 0x1010L;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // from here on loadingFlagGet holds editingFlag || loadingFlag
            if (editingFlagGet) {
                loadingFlagGet = true;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (loadingFlagGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The INVISIBLE default remains whenever either flag is true; only the both-false case
            // makes container3 VISIBLE.
            if (!loadingFlagGet) {
                editingFlagOrLoadingFlagViewINVISIBLEViewVISIBLE = View.VISIBLE;
            }
        } else {
            editingFlagOrLoadingFlagViewINVISIBLEViewVISIBLE = View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The error view appears only while editing, and is GONE otherwise so it takes no
            // space.
            this.errorView.setVisibility(editingFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.container3.setVisibility(editingFlagOrLoadingFlagViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // While loading, the form views become INVISIBLE and keep their space so the layout
            // does not shift, and the indicator becomes VISIBLE. Otherwise the indicator is GONE.
            this.submitButton.setVisibility(loadingFlagViewINVISIBLEViewVISIBLE);
            this.inputText.setVisibility(loadingFlagViewINVISIBLEViewVISIBLE);
            this.loadingIndicator.setVisibility(loadingFlagViewVISIBLEViewGONE);
            this.titleText.setVisibility(loadingFlagViewINVISIBLEViewVISIBLE);
            this.subtitleText.setVisibility(loadingFlagViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The bold text goes to titleText and the title goes to subtitleText.
            TextViewBindingAdapter.setText(this.titleText, viewDataGetBoldText);
            TextViewBindingAdapter.setText(this.subtitleText, viewDataGetTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so a full invalidation rewrites every
            // bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateRegistration: 0 for the loading flag and 1 for
        // the editing flag.
        switch (localFieldId) {
            case 0: {
                return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onEditingFlagChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onLoadingFlagChanged(ObservableBoolean loadingFlag, int fieldId) {

        // Only a whole-object change (_all) marks the bit. Returning true tells the binding
        // framework that a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditingFlagChanged(ObservableBoolean editingFlag, int fieldId) {

        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller knows this binding did not take the variable.
        boolean variableVariableSet = true;
        if (BindingVariables.loadingFlag == variableId) {
            setLoadingFlag((ObservableBoolean) variable);
        } else if (BindingVariables.viewData == variableId) {
            setViewData((OdometerViewData) variable);
        } else if (BindingVariables.editingFlag == variableId) {
            setEditingFlag((ObservableBoolean) variable);
        } else {
            variableVariableSet = false;
        }
        return variableVariableSet;
    }

}
