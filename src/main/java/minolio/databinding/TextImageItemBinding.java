/*
 * Abstract binding holding three text views and an icon image view, with no variables and no
 * inflate methods of its own; instances come from a subclass constructor.
 */
package minolio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextImageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final ImageView icon;

    /**
     * Subclasses pass the views in the order primary, secondary, tertiary, icon.
     */
    protected TextImageItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView primaryText,
                                    TextView secondaryText,
                                    TextView tertiaryText,
                                    ImageView icon){
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.icon = icon;
    }
}
