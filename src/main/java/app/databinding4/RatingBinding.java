/*
 * Declares the typed view references and two bound variables for the rating section layout,
 * leaving the binding logic to a generated subclass. The static inflate methods pass the layout id
 * and a binding component to the data binding library and cast the binding it returns. Callers
 * then supply the section view and its rating view model through the two abstract setters, which
 * the subclass turns into view updates.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.rating.RatingViewModel;
import rating.view.RatingSectionView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RatingBinding extends ViewDataBinding {
	// variables
	@Bindable
	protected RatingSectionView viewData;
	/**
	 * Kept apart from viewData; each of the two variables has its own abstract setter.
	 */
	@Bindable
	protected RatingViewModel ratingViewModel;
	// views
	public final LinearLayout container;
	public final ImageButton actionButton;
	public final CircularProgressBar progressBar;
	public final LinearLayout ratingContainer;
	public final TextView titleText;
	public final RelativeLayout ratingLayout;
	public final TextView subtitleText;
	public final TextView valueText;
	public final View divider;

	/**
	 * The nine views come already resolved from the inflated layout and are stored in declaration
	 * order; localFieldCount sizes the base class's observer slots.
	 */
	protected RatingBinding(Object bindingComponent, View root, int localFieldCount
		, LinearLayout container
		, ImageButton actionButton
		, CircularProgressBar progressBar
		, LinearLayout ratingContainer
		, TextView titleText
		, RelativeLayout ratingLayout
		, TextView subtitleText
		, TextView valueText
		, View divider
	) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.actionButton = actionButton;
		this.progressBar = progressBar;
		this.ratingContainer = ratingContainer;
		this.titleText = titleText;
		this.ratingLayout = ratingLayout;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.divider = divider;
	}
	/**
	 * Both setters accept null, as the annotations allow; what a null value shows is decided by
	 * the subclass.
	 */
	public abstract void setViewData(@Nullable RatingSectionView ViewData);

	public abstract void setRatingViewModel(@Nullable RatingViewModel RatingViewModel);

	public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component registered on DataBindingUtil, or null when none
		// is.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// The library inflates the rating section layout and builds its binding, which is cast to
		// this base type.
		return (RatingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.rating_section
			, root, attachToRoot, bindingComponent);
	}
}
