/*
 * Holds the three views of the image scroll layout, a scroll view, an image and a linear
 * container, and creates the binding by inflating that layout through
 * ViewDataBinding.inflateInternal.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

public abstract class ImageScrollBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Subclasses must pass the views in this parameter order; the fields are set once and never
     * change.
     */
    protected ImageScrollBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout container, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for LayoutIds.imageScroll is an
        // ImageScrollBinding; attachToRoot follows the usual LayoutInflater meaning of adding the
        // view to root.
        return (ImageScrollBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageScroll, root, attachToRoot, bindingComponent);
    }
}
