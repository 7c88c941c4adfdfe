/*
 * Exposes the nine views of the auto-complete search layout as final fields and inflates that
 * layout. These are an input field, a progress bar, a background view, two containers and four
 * text labels. Construction goes through inflateInternal with LayoutIds.autoCompleteSearch; the
 * runtime picks the concrete binding for that layout and passes the located views into the
 * protected constructor. No bindable variable is declared, so the class only gives typed access to
 * views and writes no data into them.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class AutoCompleteSearchBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AutoCompleteTextView searchInput;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    /**
     * The parameter order differs from the field declaration order, for example searchInput comes
     * third and contentLayout last. Four of the parameters are TextView, so a subclass that
     * swapped two of them would still compile and attach a label to the wrong field.
     */
    protected AutoCompleteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View backgroundView, ProgressBar progressBar, AutoCompleteTextView searchInput,
                                        ConstraintLayout container, TextView titleText, TextView subtitleText, TextView detailText,
                                        TextView actionText, RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static AutoCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil.getDefaultComponent() makes this overload behave like the
        // deprecated one called with the app-wide component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AutoCompleteSearchBinding>inflateInternal(inflater, LayoutIds.autoCompleteSearch, root, attachToRoot, component);
    }
}
