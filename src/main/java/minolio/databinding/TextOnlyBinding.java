package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A single text view, the whole layout; used for the link texts of a cart item.
 */
@Instrumented
public abstract class TextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected TextOnlyBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates minolio_text_only.xml and binds it with SingleTextBinding; the views are found by their binding tags.
     */
    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.minolio_text_only, parent, false);
        TextOnlyBinding binding = new SingleTextBinding(null, root);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    /**
     * The link text of a cart item: the layout's one text view.
     */
    @NonNull
    public android.widget.TextView getTvFormControlLink() {
        return textView;
    }
}
