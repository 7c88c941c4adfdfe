/*
 * Holds typed references to the card list layout, whose FrameLayout root contains a barrier, a
 * material card, title and subtitle text views and a RecyclerView. inflate creates the layout and
 * hands it to bind, which looks up each child by id in a fixed order. The binding is built only if
 * every lookup succeeds. The first absent id stops the lookup and is reported by its resource name
 * in a NullPointerException.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.AppResources;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView containerMaterialCardView;

  /**
   * Same object as the root view: bind passes the cast root both here and as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  private CardListBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView card, @NonNull MaterialTextView titleView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout container,
      @NonNull MaterialTextView subtitleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerMaterialCardView = card;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout parameters.
    // Attaching is done explicitly below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(AppResources.LayoutIds.cardList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break the id variable names exactly the
    // view that was not found. For example, a missing subtitle leaves id at cardSubtitle.
    missingId: {
      id = AppResources.ViewResources.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.ViewResources.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = AppResources.ViewResources.cardTitle;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.ViewResources.cardRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as the container; a root that is not a FrameLayout fails here with
      // a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = AppResources.ViewResources.cardSubtitle;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new CardListBinding((FrameLayout) rootView, barrier, card, titleView, recyclerView, container, subtitleView);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
