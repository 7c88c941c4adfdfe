/*
 * View binding for the search field layout, with a FrameLayout root, a card, a text input and its
 * input layout. inflate creates the tree and passes it to bind. bind looks up the three children
 * in a fixed order and fails on the first one missing. It reuses the root as the container field.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.LayoutIds;
import app.cache.ViewResources;

@Instrumented
public final class SearchFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Refers to the same FrameLayout object as rootView and is reachable here without getRoot.
   */
  @NonNull
  public final FrameLayout container;

  private SearchFieldBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.card = card;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, so bind always gets the layout root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.searchField, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, input, input layout; id holds the id of the last lookup, so the message
    // names the first view that is missing. getResourceName throws Resources.NotFoundException if
    // that id has no resource name.
    missingId: {
      id = ViewResources.searchCard;
      MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewResources.searchInput;
      TextInputEditText searchInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewResources.searchInputLayout;
      TextInputLayout searchInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it cannot be missing; a root of another type throws
      // ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new SearchFieldBinding((FrameLayout) rootView, card, searchInput, searchInputLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
