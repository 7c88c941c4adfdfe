/*
 * Holds the six views of dealer_cell_enquire and fills them from a DealerCellEnquireViewModel.
 * bind finds the views by id in a fixed order and inflate supplies a fresh root. setViewModel
 * stores the model and copies four texts, a logo URL loaded with Glide and a background colour
 * into the views. Values are read once per call, so changes in the model appear only after
 * setViewModel is called again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.retail.dealercell.DealerCellEnquireViewModel;

/**
 * The views of the dealer cell section (dealer_cell_enquire): title, text, dealer logo,
 * disclaimer and the action button in its card. {@link #setViewModel} shows a view model's
 * texts, logo and background colour in them.
 */
public final class DealerCellEnquireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerCellTitle;

  @NonNull
  public final TextView dealerCellText;

  @NonNull
  public final ImageView dealerCellLogo;

  @NonNull
  public final TextView dealerCellDisclaimer;

  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final Button actionButton;

  /**
   * The last model passed to setViewModel, returned by getViewModel; null before the first call.
   */
  @Nullable
  private DealerCellEnquireViewModel viewModel;

  private DealerCellEnquireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerCellTitle,
      @NonNull TextView dealerCellText,
      @NonNull ImageView dealerCellLogo,
      @NonNull TextView dealerCellDisclaimer,
      @NonNull CardView buttonContainer,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.dealerCellTitle = dealerCellTitle;
    this.dealerCellText = dealerCellText;
    this.dealerCellLogo = dealerCellLogo;
    this.dealerCellDisclaimer = dealerCellDisclaimer;
    this.buttonContainer = buttonContainer;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public DealerCellEnquireViewModel getViewModel() {
    return viewModel;
  }

  /** Shows the view model's texts, logo and background colour; a null view model empties them. */
  public void setViewModel(@Nullable DealerCellEnquireViewModel viewModel) {
    this.viewModel = viewModel;
    dealerCellTitle.setText(viewModel == null ? null : viewModel.getSectionTitle());
    dealerCellText.setText(viewModel == null ? null : viewModel.getSectionText());
    // The disclaimer takes getSectionHeading, and the logo URL below comes from
    // getSectionSubtitle.
    dealerCellDisclaimer.setText(viewModel == null ? null : viewModel.getSectionHeading());
    actionButton.setText(viewModel == null ? null : viewModel.getButtonText());
    String logoUrl = viewModel == null ? null : viewModel.getSectionSubtitle();
    // A null or empty URL, which includes a null model, cancels any Glide request on the logo and
    // removes its drawable, so a reused view does not show an earlier dealer's logo.
    if (logoUrl == null || logoUrl.isEmpty()) {
      Glide.with(dealerCellLogo).clear(dealerCellLogo);
      dealerCellLogo.setImageDrawable(null);
    } else {
      Glide.with(dealerCellLogo).load(logoUrl).into(dealerCellLogo);
    }
    // The background is set only for a non-null model; passing null leaves the last colour on the
    // root.
    if (viewModel != null) {
      rootView.setBackgroundColor(viewModel.getSectionBackgroundColor().get());
    }
  }

  @NonNull
  public static DealerCellEnquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerCellEnquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_cell_enquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerCellEnquireBinding bind(@NonNull View rootView) {
    // The index order must match the casts in the constructor call: 4 is the CardView container
    // and 5 the action button.
    int[] ids = {R.id.dealerCellTitle, R.id.dealerCellText, R.id.dealerCellLogo, R.id.dealerCellDisclaimer, R.id.buttonContainer, R.id.actionButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view in dealer_cell_enquire: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout or the cast throws.
    return new DealerCellEnquireBinding((LinearLayout) rootView,
        (TextView) views[0],
        (TextView) views[1],
        (ImageView) views[2],
        (TextView) views[3],
        (CardView) views[4],
        (Button) views[5]);
  }
}
