package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of the layout-sw600dp-port variant of membership_profile_action_buttons (tag "layout-sw600dp-port/membership_profile_action_buttons_0"), which holds the same views as
 * the default layout and binds them the same way.
 */
@Instrumented
public class ProfileActionButtonsPortBindingImpl extends ProfileActionButtonsBindingImpl {

    public ProfileActionButtonsPortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
