/*
 * Declares a ConstraintLayout, an image and a caption text for an image-with-text layout, and
 * inflates LayoutIds.imageText into its concrete binding. inflate supplies the default binding
 * component and casts what inflateInternal returns. The subclass locates the views and passes them
 * to the constructor.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView captionText;

    /**
     * root1 fills the root field, while the root parameter goes to ViewDataBinding; a subclass
     * decides which views these are.
     */
    protected ImageTextBinding(
            Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout root1, ImageView imageView, TextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.imageView = imageView;
        this.captionText = captionText;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for this layout is of another
        // type.
        return (ImageTextBinding) inflateInternal(inflater, LayoutIds.imageText, root, attachToRoot, component);
    }

}
