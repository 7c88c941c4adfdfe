/*
 * Keeps the listing form's views in step with a QuestionnaireViewModel and an error flag, and
 * writes typed search text back into the model. Setters and observer callbacks only OR bits into
 * mDirtyFlags and schedule a rebind. executeBindings then takes and clears the bits, and re-reads
 * and rewrites only the views whose bits are set. LiveData from the model is registered again in
 * slots 0 to 2 whenever the model bit is set, so swapping models moves the observers. A private
 * ProgressBar that ListingFormBinding does not declare follows the model's saving state.
 */
package app.databinding5;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.questionnaire.viewmodel.QuestionnaireViewModel;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingFormBindingImpl extends ListingFormBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
      // Views that carry an id but no binding expression
      sViewsWithIds = new SparseIntArray();
      // The id-only views take slots 8 to 10. Slots 0 to 7 are the root and the views with
      // expressions, including the private ProgressBar at slot 4.
      sViewsWithIds.put(ViewIds.iconImage, 8);
      sViewsWithIds.put(ViewIds.searchInputContainer, 9);
      sViewsWithIds.put(ViewIds.errorView, 10);
   }

   @NonNull
   private final ProgressBar progressBar;
   // Two-way binding: writes the typed text back into the view model
   @NonNull
   private InverseBindingListener inputChangedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Runs on each text change in searchInput once executeBindings has attached the watcher.
         String text = TextViewBindingAdapter.getTextString(ListingFormBindingImpl.this.searchInput);
         QuestionnaireViewModel model = ListingFormBindingImpl.this.viewModel;
         // With no model, or no LiveData from it, the typed text is dropped and nothing else keeps
         // it.
         if (model != null) {
            MutableLiveData<String> inputData = model.getPostcodeError();
            if (inputData != null) {
               // Slot 0 observes this same LiveData, so the write sets bit 1, and the next pass
               // writes the text back into searchInput.
               inputData.setValue(text);
            }
         }

      }
   };
   /**
    * Bit layout: 1 is the input LiveData, 2 the saving LiveData, 4 the validation LiveData, 8 the
    * error flag, 16 the view model, 32 the busy flag and 64 a full rebind. Bits from 128 up only
    * record which branch a value took.
    */
   private long mDirtyFlags;

   private ListingFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // Reserves 6 observer slots, matching the six cases in onFieldChange.
      super(bindingComponent, root, 6, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (APIErrorViewComponent)bindings[10], (AutoCompleteTextView)bindings[3], (ProgressButton)bindings[6], (ImageView)bindings[8], (TextView)bindings[5], (DotLoadingIndicatorView)bindings[7], (TextInputLayout)bindings[9], (TextView)bindings[2]);
      // invalidateAll at the end of this constructor overwrites this with 64.
      this.mDirtyFlags = -1L;
      this.formContainer.setTag((Object)null);
      this.loadingContainer.setTag((Object)null);
      // Slot 4 has no superclass field, so this class keeps the ProgressBar itself.
      this.progressBar = (ProgressBar)bindings[4];
      this.progressBar.setTag((Object)null);
      this.searchInput.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.loadingIndicator.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.setRootTag(root);
      // The first pass has bit 64 set, so it writes every view and attaches the text watcher.
      this.invalidateAll();
   }

   public ListingFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: the root, seven expression views and three id-only views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
      // Only _all counts, and a change reported for one property id is ignored. Returning true
      // makes the base class schedule a rebind.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onErrorChanged(ObservableBoolean error, int fieldId) {
      // Bit 8 makes the next pass recompute the visibility of the loading container and indicator.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onViewModelChanged(QuestionnaireViewModel viewModel, int fieldId) {
      // Bit 16 makes the next pass recompute every view derived from the model.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onInputChanged(MutableLiveData<String> input, int fieldId) {
      // Bit 1 makes the next pass re-read the search text.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onSubtitleChanged(MutableLiveData<String> subtitle, int fieldId) {
      // Bit 4 makes the next pass re-read the text for titleText.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onEnabledChanged(MutableLiveData<Boolean> enabled, int fieldId) {
      // Bit 2 makes the next pass re-read the saving state for the ProgressBar.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setBusy(@Nullable ObservableBoolean busy) {
      // Only stores the flag: it is not registered in any slot and sets no bit.
      this.busy = busy;
   }

   @Override
   public void setError(@Nullable ObservableBoolean error) {
      // Registers the flag in slot 3, so its later set calls reach onErrorChanged through
      // onFieldChange.
      this.updateRegistration(3, error);
      this.error = error;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      // Informs property listeners on this binding before the rebind is scheduled.
      this.notifyPropertyChanged(BindingVariables.error);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits under the lock means changes that arrive during the pass
         // are kept for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ObservableBoolean errorState = this.error;
      QuestionnaireViewModel model = this.viewModel;
      // 0x48 is bit 8 (error) plus bit 64 (full rebind).
      long errorChanged = dirtyFlags & 0x48L;
      int goneVisibility = View.GONE;
      int progressVisibility = 0;
      int indicatorVisibility;
      int containerVisibility;
      if (errorChanged != 0L) {
         boolean errorValue;
         if (errorState != null) {
            errorValue = errorState.get();
         } else {
            errorValue = false;
         }
         if (errorChanged != 0L) {
            // 4352 and 2176 only set branch-record bits above 64; the view writes below never test
            // them.
            dirtyFlags |= errorValue ? 4352L : 2176L;
         }
         // Example: error.get() true makes the indicator VISIBLE and the container INVISIBLE,
         // which still takes up its space. false, or a null flag, gives GONE and VISIBLE.
         indicatorVisibility = errorValue ? View.VISIBLE : View.GONE;
         containerVisibility = errorValue ? View.INVISIBLE : View.VISIBLE;
      } else {
         containerVisibility = 0;
         indicatorVisibility = 0;
      }
      String inputText;
      String buttonText;
      String inputHint;
      Spanned footer;
      String subtitle;
      // 0x57 means any of bits 1, 2, 4, 16 or 64, that is, something the model feeds has changed.
      if ((0x57L & dirtyFlags) != 0L) {
         // 0x51 covers the input LiveData, the model and a full rebind.
         if ((dirtyFlags & 0x51L) != 0L) {
            LiveData inputData;
            if (model != null) {
               inputData = model.getPostcodeError();
            } else {
               inputData = null;
            }
            // Registering slot 0 again here moves the observer to the current model's LiveData; a
            // null model passes null and drops it.
            this.updateLiveDataRegistration(0, inputData);
            if (inputData != null) {
               inputText = (String)inputData.getValue();
            } else {
               inputText = null;
            }
         } else {
            inputText = null;
         }
         // 0x52 covers the saving LiveData, the model and a full rebind.
         long progressChanged = dirtyFlags & 0x52L;
         if (progressChanged != 0L) {
            LiveData progressData;
            if (model != null) {
               progressData = model.getIsSaving();
            } else {
               progressData = null;
            }
            this.updateLiveDataRegistration(1, progressData);
            // safeUnbox turns a null LiveData or a null value into false, so the ProgressBar is
            // hidden.
            boolean showProgress = ViewDataBinding.safeUnbox(progressData != null ? (Boolean)progressData.getValue() : null);
            if (progressChanged != 0L) {
               dirtyFlags |= showProgress ? 1024L : 512L;
            }
            // Example: getIsSaving holding true gives VISIBLE; false, null or no model gives GONE.
            progressVisibility = showProgress ? View.VISIBLE : goneVisibility;
         }
         // 0x50 is only a new model or a full rebind. These three values come from plain getters
         // and are not observed, so later changes to them need setViewModel or invalidateAll.
         if ((dirtyFlags & 0x50L) != 0L && model != null) {
            buttonText = model.getButtonTitle();
            inputHint = model.getFieldLabel();
            footer = model.getFormattedAddress();
         } else {
            buttonText = null;
            inputHint = null;
            footer = null;
         }
         // 0x54 covers the validation LiveData, the model and a full rebind; its value feeds
         // titleText.
         if ((dirtyFlags & 0x54L) != 0L) {
            LiveData subtitleData;
            if (model != null) {
               subtitleData = model.getValidationError();
            } else {
               subtitleData = null;
            }
            this.updateLiveDataRegistration(2, subtitleData);
            if (subtitleData != null) {
               subtitle = (String)subtitleData.getValue();
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }
      } else {
         inputText = null;
         subtitle = null;
         buttonText = null;
         inputHint = null;
         footer = null;
      }
      // Each write below uses the same mask that guarded its computation, so a view is touched
      // only when its input could have changed.
      if ((dirtyFlags & 0x48L) != 0L) {
         this.loadingContainer.setVisibility(containerVisibility);
         this.loadingIndicator.setVisibility(indicatorVisibility);
      }
      if ((dirtyFlags & 0x52L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
      if ((dirtyFlags & 0x50L) != 0L) {
         this.searchInput.setHint(inputHint);
         TextViewBindingAdapter.setText(this.submitButton, buttonText);
         TextViewBindingAdapter.setText(this.footerText, footer);
      }
      if ((dirtyFlags & 0x51L) != 0L) {
         TextViewBindingAdapter.setText(this.searchInput, inputText);
      }
      // Tests bit 64 alone, so the watcher is attached on the first pass and after invalidateAll,
      // not on every model change.
      if ((0x40L & dirtyFlags) != 0L) {
         // The before, on and after callbacks are null, so only inputChangedListener is notified.
         TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.inputChangedListener);
      }
      if ((dirtyFlags & 0x54L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, subtitle);
      }
   }

   @Override
   public void setViewModel(@Nullable QuestionnaireViewModel viewModel) {
      // Slot 4 observes the model itself, and a change notification with _all then sets bit 16.
      this.updateRegistration(4, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(BindingVariables.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites with bit 64, which every mask in executeBindings includes.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The cases match the slot numbers passed to updateRegistration and
      // updateLiveDataRegistration.
      switch(localFieldId) {
      case 0:
         return this.onInputChanged((MutableLiveData)object, fieldId);
      case 1:
         return this.onEnabledChanged((MutableLiveData)object, fieldId);
      case 2:
         return this.onSubtitleChanged((MutableLiveData)object, fieldId);
      case 3:
         return this.onErrorChanged((ObservableBoolean)object, fieldId);
      case 4:
         return this.onViewModelChanged((QuestionnaireViewModel)object, fieldId);
      case 5:
         return this.onLoadingChanged((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Unknown ids return false, and a value of the wrong type throws ClassCastException.
      if (BindingVariables.error == variableId) {
         this.setError((ObservableBoolean)variable);
         return true;
      } else if (BindingVariables.viewModel == variableId) {
         this.setViewModel((QuestionnaireViewModel)variable);
         return true;
      } else if (BindingVariables.busy == variableId) {
         this.setBusy((ObservableBoolean)variable);
         return true;
      } else {
         return false;
      }
   }
}
