/*
 * Binds the learn-more dialog layout. bind finds its image, text and layout by id and throws
 * NullPointerException on the first one missing; inflate just creates the views before calling
 * bind. The binding holds no data: callers fill the text and add detail rows to layout. Rows stay
 * there until removed, so a reused binding still shows earlier rows.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of minolio_image_layout_text.xml. The learn-more dialog: close image, subtitle text and the layout the detail rows are added to.
 */
@Instrumented
public final class ImageLayoutTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Click handling for this image is not set here; callers must attach it.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout layout;

    private ImageLayoutTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView text, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageLayoutTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // attachToParent false keeps inflate returning the layout root, which bind casts; when a
        // parent is given, it only supplies layout params.
        View root = inflater.inflate(R.layout.minolio_image_layout_text, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static ImageLayoutTextBinding bind(@NonNull View rootView) {
        // Lookups run in the order image, text, layout. If an id is found on a view of another
        // type, the assignment fails with ClassCastException before the null check is reached.
        ImageView image = rootView.findViewById(R.id.minolio_image_layout_text_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_image_layout_text_image));
        }
        TextView text = rootView.findViewById(R.id.minolio_image_layout_text_text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_image_layout_text_text));
        }
        LinearLayout layout = rootView.findViewById(R.id.minolio_image_layout_text_layout);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_image_layout_text_layout));
        }
        return new ImageLayoutTextBinding((LinearLayout) rootView, image, text, layout);
    }
}
