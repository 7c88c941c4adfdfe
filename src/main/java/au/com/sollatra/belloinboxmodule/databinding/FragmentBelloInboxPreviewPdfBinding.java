/*
 * Gives typed access to the views of the PDF preview layout, rooted in a CoordinatorLayout.
 * Inflating creates the tree and calls bind. bind finds each child by id in a fixed order, wraps
 * the included empty-state view in its own nested binding, and reuses the root as
 * previewPdfContainer. The private constructor builds the holder only after every lookup succeeds;
 * the first absent child ends binding with a NullPointerException naming its resource.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.alamin5g.pdf.PDFView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloInboxPreviewPdfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding object for the included layout rather than a plain view; the included
   * views are reached through this object.
   */
  @NonNull
  public final ViewBelloCellEmptyBinding emptyLayout;

  @NonNull
  public final ErrorView errorPreviewPdf;

  @NonNull
  public final DotLoadingIndicatorView pdfLoader;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final CoordinatorLayout previewPdfContainer;

  @NonNull
  public final ImageView sharePreviewPdf;

  @NonNull
  public final Toolbar toolbarPreviewPdf;

  private FragmentBelloInboxPreviewPdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewBelloCellEmptyBinding emptyLayout, @NonNull ErrorView errorPreviewPdf,
      @NonNull DotLoadingIndicatorView pdfLoader, @NonNull PDFView pdfView,
      @NonNull CoordinatorLayout previewPdfContainer, @NonNull ImageView sharePreviewPdf,
      @NonNull Toolbar toolbarPreviewPdf) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorPreviewPdf = errorPreviewPdf;
    this.pdfLoader = pdfLoader;
    this.pdfView = pdfView;
    this.previewPdfContainer = previewPdfContainer;
    this.sharePreviewPdf = sharePreviewPdf;
    this.toolbarPreviewPdf = toolbarPreviewPdf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below attaches when asked, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(ResourceIds.layout.fragment_bello_inbox_preview_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxPreviewPdfBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each id is set before its search, so the message reports the first absent view in this
    // order. With the empty layout and error view found but the loader missing, it names the
    // loader.
    missingId: {
      id = ResourceIds.IdResources.emptyLayout;
      // Found as a plain View, because its typed fields come from the nested binding built next.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so whatever this nested bind does happens even
      // when a later child turns out to be missing.
      ViewBelloCellEmptyBinding binding_emptyLayout = ViewBelloCellEmptyBinding.bind(emptyLayout);

      id = ResourceIds.IdResources.errorPreviewPdf;
      ErrorView errorPreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (errorPreviewPdf == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.pdfLoader;
      DotLoadingIndicatorView pdfLoader = ViewBindings.findChildViewById(rootView, id);
      if (pdfLoader == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast mid-sequence, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the share and toolbar views are searched.
      CoordinatorLayout previewPdfContainer = (CoordinatorLayout) rootView;

      id = ResourceIds.IdResources.sharePreviewPdf;
      ImageView sharePreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (sharePreviewPdf == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.toolbarPreviewPdf;
      Toolbar toolbarPreviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreviewPdf == null) {
        break missingId;
      }

      return new FragmentBelloInboxPreviewPdfBinding((CoordinatorLayout) rootView,
          binding_emptyLayout, errorPreviewPdf, pdfLoader, pdfView, previewPdfContainer,
          sharePreviewPdf, toolbarPreviewPdf);
    }
    // Only breaks reach here; getResourceName supplies the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
