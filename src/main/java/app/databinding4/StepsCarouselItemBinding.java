/*
 * Holds the image, card, title and subtitle views of one steps carousel item and the item data
 * bound to them, leaving the view updates to a generated subclass. Callers inflate through the
 * static methods, which let the data binding library build the binding for the item layout, then
 * pass the item to setItem.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class StepsCarouselItemBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected StepsCarouselItemViewData item;

	/**
	 * Returns the current item field, which is null until one is stored.
	 */
	public StepsCarouselItemViewData getItem() {
	    return item;
	}
	// views
	public final ImageView image;
	public final MaterialCardView card;
	public final TextView title;
	public final TextView subtitle;

	/**
	 * Stores the four views resolved from the inflated item layout; localFieldCount is passed
	 * through to size the base class's observer slots.
	 */
	protected StepsCarouselItemBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView image
		, MaterialCardView card
		, TextView title
		, TextView subtitle
	) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
		this.card = card;
		this.title = title;
		this.subtitle = subtitle;
	}
	public abstract void setItem(@Nullable StepsCarouselItemViewData Item);

	public static StepsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component registered on DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static StepsCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// The cast relies on the library building a subclass of this type for the item layout.
		return (StepsCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.steps_carousel_item
			, root, attachToRoot, bindingComponent);
	}
}
