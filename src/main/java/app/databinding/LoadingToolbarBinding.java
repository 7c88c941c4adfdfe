/*
 * View binding for a LinearLayout root holding a content FrameLayout, a dot loading indicator and
 * a Toolbar. inflateWithParent inflates the layout without attaching it, attaches it by hand when
 * asked, then passes the root to bind. bind looks up each child by id and builds the binding only
 * when all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LoadingToolbarBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final DotLoadingIndicatorView loadingIndicator;

   @NonNull
   public final Toolbar toolbar;

   private LoadingToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
         @NonNull DotLoadingIndicatorView loadingIndicator, @NonNull Toolbar toolbar) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.loadingIndicator = loadingIndicator;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LoadingToolbarBinding bind(@NonNull View rootView) {
      int id;
      // Any failed lookup breaks out of this labelled block with id still holding the id that was
      // not found; for example, if the toolbar lookup returns null, id is the toolbar id when the
      // message is built.
      missingId: {
         id = ViewIds.contentFrame;
         FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
         if (contentFrame != null) {
            id = ViewIds.loadingIndicator;
            DotLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator != null) {
               id = ViewIds.toolbar;
               Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  // The root is cast to LinearLayout, so a root of any other type throws
                  // ClassCastException here.
                  return new LoadingToolbarBinding((LinearLayout) rootView, contentFrame, loadingIndicator, toolbar);
               }
               break missingId;
            }
            break missingId;
         }
         break missingId;
      }
      // Turns the missing id into its resource name for the message; getResourceName throws
      // NotFoundException for an unknown id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   @SuppressWarnings("ResourceType")
   public static LoadingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   @NonNull
   public static LoadingToolbarBinding inflateWithParent(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflating with attachToParent false returns the layout root itself rather than the parent;
      // it is attached with addView only afterwards, so parent must be non-null whenever
      // attachToParent is true.
      View root = inflater.inflate(LargeResourceIds.loadingToolbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

}
