/*
 * Finds and holds the views of the edit form layout, with no binding expressions involved. inflate
 * creates the layout, and bind then looks up each required view by id in a fixed order. Either all
 * fourteen views are found and the root is wrapped, or the first missing one aborts the lookup
 * with an exception that names it. The fields are final, so a binding matches one inflated tree
 * for its life.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.jalvoria.ViewIds;
import app.jalvoria.LayoutIds;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EditFormBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final AppCompatButton saveButton;
   @NonNull
   public final ConstraintLayout bodyLayout;
   @NonNull
   public final LinearLayout buttonRow;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final TextInputEditText emailInput;
   @NonNull
   public final View divider;
   @NonNull
   public final TextView helperText;
   @NonNull
   public final MaterialAutoCompleteTextView makeInput;
   @NonNull
   public final TextInputLayout priceLayout;
   @NonNull
   public final TextView unitLabel;
   @NonNull
   public final TextView currencyLabel;
   @NonNull
   public final TextView rangeLabel;
   @NonNull
   public final TextView minLabel;
   @NonNull
   public final TextView maxLabel;

   /**
    * Private, so instances come only from bind, which first checks that every argument was found.
    */
   private EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton saveButton, @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout buttonRow, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailInput, @NonNull View divider, @NonNull TextView helperText, @NonNull MaterialAutoCompleteTextView makeInput, @NonNull TextInputLayout priceLayout, @NonNull TextView unitLabel, @NonNull TextView currencyLabel, @NonNull TextView rangeLabel, @NonNull TextView minLabel, @NonNull TextView maxLabel) {
      this.rootView = rootView;
      this.saveButton = saveButton;
      this.bodyLayout = bodyLayout;
      this.buttonRow = buttonRow;
      this.emailLayout = emailLayout;
      this.emailInput = emailInput;
      this.divider = divider;
      this.helperText = helperText;
      this.makeInput = makeInput;
      this.priceLayout = priceLayout;
      this.unitLabel = unitLabel;
      this.currencyLabel = currencyLabel;
      this.rangeLabel = rangeLabel;
      this.minLabel = minLabel;
      this.maxLabel = maxLabel;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the layout's own root instead of the parent,
      // while the parent still supplies layout params. Adding the view afterwards lets bind search
      // inside that root.
      View root = inflater.inflate(LayoutIds.editForm, parent, false);
      if (attachToParent) {
         // The view is attached before bind runs, so if bind throws, the view stays in parent.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static EditFormBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be named in the exception
      int id = ViewIds.saveButton;
      // findChildViewById searches the root's descendants. A view with this id but of another
      // class throws ClassCastException at the cast and never reaches the missing-view path.
      AppCompatButton saveButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
      if (saveButton != null) {
         // bodyLayout may carry its id on the root view itself, which the child lookup skips.
         id = ViewIds.bodyLayout;
         ConstraintLayout bodyLayout = rootView.getId() == id ? (ConstraintLayout)rootView : (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (bodyLayout != null) {
         id = ViewIds.buttonRow;
         LinearLayout buttonRow = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (buttonRow != null) {
            id = ViewIds.emailLayout;
            TextInputLayout emailLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
            if (emailLayout != null) {
               id = ViewIds.emailInput;
               TextInputEditText emailInput = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
               if (emailInput != null) {
                  id = ViewIds.divider;
                  View divider = ViewBindings.findChildViewById(rootView, id);
                  if (divider != null) {
                     id = ViewIds.helperText;
                     TextView helperText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (helperText != null) {
                        id = ViewIds.makeInput;
                        MaterialAutoCompleteTextView makeInput = (MaterialAutoCompleteTextView)ViewBindings.findChildViewById(rootView, id);
                        if (makeInput != null) {
                           id = ViewIds.priceLayout;
                           TextInputLayout priceLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                           if (priceLayout != null) {
                              id = ViewIds.unitLabel;
                              TextView unitLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (unitLabel != null) {
                                 id = ViewIds.currencyLabel;
                                 TextView currencyLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (currencyLabel != null) {
                                    id = ViewIds.rangeLabel;
                                    TextView rangeLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (rangeLabel != null) {
                                       id = ViewIds.minLabel;
                                       TextView minLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (minLabel != null) {
                                          id = ViewIds.maxLabel;
                                          TextView maxLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (maxLabel != null) {
                                             // Every lookup succeeded. The root is cast to
                                             // ConstraintLayout, so a layout whose root is another
                                             // type fails here.
                                             return new EditFormBinding((ConstraintLayout)rootView, saveButton, bodyLayout, buttonRow, emailLayout, emailInput, divider, helperText, makeInput, priceLayout, unitLabel, currencyLabel, rangeLabel, minLabel, maxLabel);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         }
      }

      // id still holds the last id tried, which is the one that came back null. For example, if
      // helperText is absent, id equals ViewIds.helperText and getResourceName returns that id's
      // full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // No partial binding is ever returned; the caller gets either all views or this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
