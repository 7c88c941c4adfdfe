/*
 * Holds typed references to the views of the card section layout and declares the bound variables
 * that a generated subclass turns into view updates. Callers inflate through the static methods,
 * which hand the layout id to the data binding library and cast the binding it returns, then set
 * the card data through setCardViewData.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.inhouse.InHouseAdapter;
import app.cache.LayoutIds;
import listingcard.viewmodel.ListingCardViewModel;
import au.com.sollatra.basemodule.widget.cardview.CSCardView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CardSectionBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected InHouseAdapter viewData;
	/**
	 * Changed only through the abstract setCardViewData; how the views react is left to the
	 * implementing subclass.
	 */
	@Bindable
	protected ListingCardViewModel cardViewData;
	// views
	public final Guideline guideline;
	public final TextView title;
	public final TextView subtitle;
	public final TextView label;
	public final TextView value;
	public final CSCardView card;
	public final ImageView image;
	public final ImageView icon;

	/**
	 * The views arrive already resolved from the inflated layout, so this constructor only stores
	 * them; localFieldCount is passed up to size the base class's observer slots.
	 */
	protected CardSectionBinding(Object bindingComponent, View root, int localFieldCount
		, Guideline guideline
		, TextView title
		, TextView subtitle
		, TextView label
		, TextView value
		, CSCardView card
		, ImageView image
		, ImageView icon
	) {
		super(bindingComponent, root, localFieldCount);
		this.guideline = guideline;
		this.title = title;
		this.subtitle = subtitle;
		this.label = label;
		this.value = value;
		this.card = card;
		this.image = image;
		this.icon = icon;
	}
	public abstract void setCardViewData(@Nullable ListingCardViewModel CardViewData);

	public static CardSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component registered on DataBindingUtil, which is null when
		// none was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CardSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// inflateInternal inflates the card section layout and builds its binding; the cast relies
		// on that binding extending this class.
		return (CardSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_section
			, root, attachToRoot, bindingComponent);
	}
}
