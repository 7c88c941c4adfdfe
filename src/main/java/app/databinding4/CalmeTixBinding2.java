/*
 * Binds a heading model to a single TextView: the title shows the model's heading text and is
 * hidden whenever that text is null. Setters and invalidateAll record pending work in the
 * mDirtyFlags bit mask under the object's lock and then request a rebind. executeBindings later
 * takes and clears the mask, reads the model once and applies text and visibility together. Bit
 * 0x1 marks changed heading data and bit 0x2 a full refresh, so either one triggers the update.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CalmeTixBinding2 extends CalmeTixBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public CalmeTixBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps two views from the inflated hierarchy: slot 0 is the root ConstraintLayout and slot 1
      // the title TextView. No include or extra-id tables are needed, so both are null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CalmeTixBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the binding tags that were used to locate these views; setRootTag then ties the
      // root to this binding.
      this.rootLayout.setTag(null);
      this.title.setTag(null);
      setRootTag(root);
      // Schedules the first bind, so the title ends up with null text and GONE even if no heading
      // data is ever set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assigns rather than ORs, because a full refresh covers every other pending bit.
              mDirtyFlags = 0x2L;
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
    // Only the headingData variable id is accepted; any other id returns false, which tells the
    // caller the variable was not taken.
    if (AppResources.BindingVariables.headingData == variableId) {
      setHeadingData((CalmeTixViewData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeadingData(@Nullable CalmeTixViewData HeadingData) {
      this.mHeadingData = HeadingData;
      synchronized(this) {
          // OR keeps a pending full-refresh bit 0x2 instead of replacing it.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(AppResources.BindingVariables.headingData);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
        case 1 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the mask in one locked step means a setter that runs during binding
        // sets a fresh bit and schedules another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData headingData = this.mHeadingData;
    java.lang.String headingDataHeadingText = null;
    int headingDataHeadingTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
    boolean headingDataHeadingTextJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves the text null, which the null check below turns into GONE.
            if (headingData != null) {
                // read headingData.headingText
                headingDataHeadingText = headingData.getHeadingText();
            }


            // read headingData.headingText != null
            headingDataHeadingTextJavaLangObjectNull = (headingDataHeadingText) != (null);

        // Records in the local copy which branch was taken: 0x8 when text is present and 0x4 when
        // it is null.
        if((dirtyFlags & 0x3L) != 0) {
            if(headingDataHeadingTextJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        if(headingDataHeadingTextJavaLangObjectNull) {
                headingDataHeadingTextJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                headingDataHeadingTextJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
        }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: heading text "Sale" sets the title to "Sale" and VISIBLE. An empty string
            // is not null, so the title stays VISIBLE with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headingDataHeadingText);
            this.title.setVisibility(headingDataHeadingTextJavaLangObjectNullViewVISIBLEViewGONE);
        }
  }
}
