package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of the layout-sw600dp variant of fragment_login_signin (tag "layout-sw600dp/fragment_login_signin_0"), which holds the same views as
 * the default layout and binds them the same way.
 */
@Instrumented
public class LoginSigninSw600BindingImpl extends LoginSigninBindingImpl {

    public LoginSigninSw600BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
