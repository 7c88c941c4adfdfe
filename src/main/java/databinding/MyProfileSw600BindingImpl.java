package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of the layout-sw600dp variant of membership_fragment_my_profile (tag "layout-sw600dp/membership_fragment_my_profile_0"), which holds the same views as
 * the default layout and binds them the same way.
 */
@Instrumented
public class MyProfileSw600BindingImpl extends MyProfileBindingImpl {

    public MyProfileSw600BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
