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

/**
 * Base binding for the image-and-text layout. It holds the two views for the concrete binding
 * class.
 */
@Instrumented
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    protected ImageTextBinding(final Object o, final View view, final int n, final ImageView imageView, final TextView textView) {
        super(o, view, n);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ImageTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the default binding component from DataBindingUtil.
        return inflateWithComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b says whether to attach to viewGroup. The cast throws if this layout maps to another
        // binding class.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.imageText, viewGroup, b, o);
    }
}
