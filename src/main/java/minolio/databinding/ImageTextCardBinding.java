/*
 * Holds the root ConstraintLayout, the image and the caption of an image-and-text card, as a base
 * that a subclass fills with views it has already located. It offers no inflate helpers, so
 * instances come only from a subclass constructor.
 */
package minolio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageTextCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView captionText;

    protected ImageTextCardBinding(
            Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView, TextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.captionText = captionText;
    }

}
