/*
 * Binds the sign-out section: its single text view shows the title of the section's link text item
 * and, when tapped, passes that item's action to the listener. setListener sets dirty bit 0x1 and
 * setSignOutSection sets 0x2, with 0x4 meaning a full refresh, and each setter requests a rebind.
 * executeBindings reads and clears the mask and updates only what the 0x6 and 0x4 masks call for.
 * The click listener sits on the text view, not on the root.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.jalvoria.BindingVariables;
import app.callback.ClickHandler;

@Instrumented
public class SignOutSectionBindingImpl extends SignOutSectionBinding implements ClickHandler.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings fills two slots, the root at 0 and the text at 1, as the private
   * constructor reads them.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // listener
  private final android.view.View.OnClickListener mCallback15;

  // 0x1: listener, 0x2: signOutSection, 0x4: bindings without variables
  private long mDirtyFlags = -1L;

  public SignOutSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

    // localize variables for thread safety
    // variableListener != null && signOutSection != null
    boolean listenerProfileSectionBoolean = false;
    // variableListener
    MyAccountFragment.AccountItemsClickHandler variableListener = mListener;
    // variableItem
    MyAccountItemViewData variableItem = null;
    // signOutSection
    SignOutSectionViewData variableProfileSection = mSignOutSection;


    // Requires both the listener and the section; the link item is then checked for null before
    // its action is read.
    listenerProfileSectionBoolean = (variableListener != null) && (variableProfileSection != null);

    if(listenerProfileSectionBoolean) {

      variableItem = variableProfileSection.getLinkText();
      if(variableItem != null) {
        variableListener.onAccountItemClick(variableItem.getAction());
      }
    }
  }

  @Override
  public void setListener(@Nullable MyAccountFragment.AccountItemsClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x1 is outside both masks that executeBindings tests, so a listener change alters no view;
      // the tap handler reads mListener at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the mask under the lock, so bits set while the pass runs remain for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // signOutSection
    SignOutSectionViewData variableProfileSection = mSignOutSection;
    // variableItem != null ? variableItem.title : null
    String variableItemTitle = null;



    // 0x6 is the section bit plus the full-refresh bit; a null section or a null link item leaves
    // the title null, which clears the text.
    if ((dirtyFlags & 0x6L) != 0) {
        // variableItem
        MyAccountItemViewData variableItem = null;

        if (variableProfileSection != null) {
          // read signOutSection.linkText
        variableItem = variableProfileSection.getLinkText();
      }

        if (variableItem != null) {
          // read item.title
        variableItemTitle = variableItem.getTitle();
      }
           }


           if ((dirtyFlags & 0x4L) != 0) {

               // Attached only on a full refresh, which the constructor requests through
               // invalidateAll.
               this.text.setOnClickListener(mCallback15);
           }
           if ((dirtyFlags & 0x6L) != 0) {

               TextViewBindingAdapter.setText(this.text, variableItemTitle);
           }
        }

        @Override
        public void setSignOutSection(@Nullable SignOutSectionViewData SignOutSection) {
            this.mSignOutSection = SignOutSection;
            synchronized(this) {
                // Bit 0x2 makes the next pass reset the text from the new section's link title.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingVariables.signOutSection);
            super.requestRebind();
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
                // Replaces pending bits with 0x4; because 0x4 also lies in 0x6, this both
                // reattaches the click listener and rewrites the text.
                mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Unknown variable ids fall through to false.
            if (BindingVariables.listener == variableId) {
                setListener((MyAccountFragment.AccountItemsClickHandler) variable);
            }
            else if (BindingVariables.signOutSection == variableId) {
                setSignOutSection((SignOutSectionViewData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        private SignOutSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Passes 0 observable fields, then the root from slot 0 and the text from slot 1.
            super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
        this.root.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickHandler(this, 1);
        // Requests the first pass after the callback exists, so the full refresh can attach it.
        invalidateAll();

    }

    }
