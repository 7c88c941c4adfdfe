/*
 * Holds the image and text views of the image-text layout, and creates the binding by inflating
 * that layout through the shared data-binding inflate path.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    /**
     * Subclasses pass in the two views they found in the inflated layout; both fields are final
     * and set only here.
     */
    protected ImageTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView imageView, final TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ImageTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was set through
        // DataBindingUtil.
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // attachToRoot says whether to attach to root. The cast throws if this layout maps to another
        // binding class.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.imageText, root, attachToRoot, component);
    }
}
