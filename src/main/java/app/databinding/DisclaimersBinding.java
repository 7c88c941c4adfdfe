/*
 * View binding for the location search layout. bind looks up each of the seven child views by id
 * and returns a binding that holds them, plus the root view. Every one of these views is required:
 * the first one that is missing stops bind with an exception that names its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the fragment_location_search layout: its root and the views callers reach by id.
 */
public final class DisclaimersBinding implements ViewBinding {
  /**
   * This root is the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar newToolbarLocationSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View locateButton;

  @NonNull
  public final View focusContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View containerLoaderLocationSearch;

  @NonNull
  public final ProgressBar progressLocationSearch;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that every
   * view exists.
   */
  private DisclaimersBinding(@NonNull View rootView, @NonNull Toolbar newToolbarLocationSearch, @NonNull SearchView searchView, @NonNull View locateButton, @NonNull View focusContainer, @NonNull RecyclerView recyclerView, @NonNull View containerLoaderLocationSearch, @NonNull ProgressBar progressLocationSearch) {
    this.rootView = rootView;
    this.newToolbarLocationSearch = newToolbarLocationSearch;
    this.searchView = searchView;
    this.locateButton = locateButton;
    this.focusContainer = focusContainer;
    this.recyclerView = recyclerView;
    this.containerLoaderLocationSearch = containerLoaderLocationSearch;
    this.progressLocationSearch = progressLocationSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimersBinding bind(@NonNull View rootView) {
    // Holds the id that is currently being looked up, so that after a break it names the missing
    // view.
    int id;
    // A labelled block: each failed lookup breaks out to the throw below, and success returns from
    // inside the block.
    missingId: {
      // The id is set before each search, so a null result is matched to the right id.
      id = ViewResources.newToolbarLocationSearch;
      Toolbar newToolbarLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (newToolbarLocationSearch == null) {
        break missingId;
      }
      id = ViewResources.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = ViewResources.locateButton;
      View locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }
      id = ViewResources.focusContainer;
      View focusContainer = ViewBindings.findChildViewById(rootView, id);
      if (focusContainer == null) {
        break missingId;
      }
      id = ViewResources.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = ViewResources.containerLoaderLocationSearch;
      View containerLoaderLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerLoaderLocationSearch == null) {
        break missingId;
      }
      id = ViewResources.progressLocationSearch;
      ProgressBar progressLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressLocationSearch == null) {
        break missingId;
      }
      // Only reached when all seven lookups have found their views.
      return new DisclaimersBinding(rootView, newToolbarLocationSearch, searchView, locateButton, focusContainer, recyclerView, containerLoaderLocationSearch, progressLocationSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time rather than when the view is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
