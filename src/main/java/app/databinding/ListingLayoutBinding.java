/*
 * Declares the views of the listing layout as public final fields, which subclasses fill through
 * the protected constructor. It also inflates that layout through the data binding library. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the listingLayout id and cast the
 * result to this type. Only overlayView and subtitleText are marked nullable, so callers must
 * null-check those two. The others are declared non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ListingLayoutBinding extends ViewDataBinding {

    protected ListingLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier headerBarrier
        , android.view.View headerDivider
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleText
        , android.view.View separatorView
        , androidx.recyclerview.widget.RecyclerView listingRecycler
        , android.view.View overlayView
        , android.widget.ImageView thumbnailImage
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , android.widget.ImageView favoriteIcon
        , android.widget.ImageButton moreButton
        , android.widget.TextView subtitleText
        ) {
        // localFieldCount is handed straight to ViewDataBinding. It gives the number of observable
        // fields the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.headerBarrier = headerBarrier;
        this.headerDivider = headerDivider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.separatorView = separatorView;
        this.listingRecycler = listingRecycler;
        this.overlayView = overlayView;
        this.thumbnailImage = thumbnailImage;
        this.cardLayout = cardLayout;
        this.favoriteIcon = favoriteIcon;
        this.moreButton = moreButton;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final androidx.constraintlayout.widget.Barrier headerBarrier;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listingRecycler;
    /**
     * Nullable because a subclass may pass null when its layout variant has no such view.
     */
    @Nullable
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.ImageButton moreButton;
    /**
     * Nullable for the same reason as overlayView, so it must be checked before use.
     */
    @Nullable
    public final android.widget.TextView subtitleText;
	@NonNull
    public static ListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless
        // the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // ListingLayoutBinding.
        return (ListingLayoutBinding)ViewDataBinding.inflateInternal(inflater, LargeResourceIds.listingLayout, root, attachToRoot, component);
    }
}
