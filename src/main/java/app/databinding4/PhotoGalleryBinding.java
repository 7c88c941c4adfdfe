/*
 * Holds typed references to the fifteen views of the photo gallery layout and offers inflate
 * factories for it. The layout declares no binding variables. The factories pass the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding. That binding hands each
 * located view to the constructor here, so callers can reach every view as a final field. With no
 * variable to bind, any content in these views is set through the fields themselves.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;

@Instrumented
public abstract class PhotoGalleryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * This is the layout's root view; the concrete binding takes it from slot 0 of the bindings
     * array.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout cardContent;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final LinearLayout iconRow;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;

    /**
     * The parameter order differs from both the field order and the bindings-array slots. The
     * concrete binding's casts must stay aligned with this list whenever views are added or moved.
     */
    protected PhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout infoLayout, RelativeLayout rootLayout, RelativeLayout cardContent,
            MaterialCardView card, LinearLayout bottomLayout, ImageView firstIcon,
            ImageView secondIcon, ImageView thirdIcon, ImageView headerIcon, LinearLayout iconRow,
            RelativeLayout headerLayout, RelativeLayout cardLayout, RecyclerView recyclerView, TextView titleText,
            View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.cardContent = cardContent;
        this.card = card;
        this.bottomLayout = bottomLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.headerIcon = headerIcon;
        this.iconRow = iconRow;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }
    /**
     * Delegates to the four-argument form with the library's default binding component.
     */
    public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both factories end here. It passes the layout id, parent and component to
        // inflateInternal and casts the result to this type.
        return ViewDataBinding.<PhotoGalleryBinding>inflateInternal(inflater, AppResources.LayoutIds.photoGallery, root, attachToRoot, component);
    }
}
