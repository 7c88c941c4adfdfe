package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of the layout-sw600dp variant of fragment_buy_result (tag
 * "layout-sw600dp/fragment_buy_result_0"), which holds the same views as the default layout.
 */
@Instrumented
public class FragmentBuyResultTabletBinding extends FragmentBuyResultBinding {

    public FragmentBuyResultTabletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
