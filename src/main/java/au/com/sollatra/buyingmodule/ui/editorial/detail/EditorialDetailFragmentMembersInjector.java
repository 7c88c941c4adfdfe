/*
 * Fills EditorialDetailFragment's view-model factory field from a Provider. injectMembers fetches
 * one factory per call and passes it to the static injectViewModel, which assigns the
 * package-visible field directly.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail;

import au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;
import javax.inject.Provider;

@Instrumented
public final class EditorialDetailFragmentMembersInjector implements MembersInjector<EditorialDetailFragment> {
    private final Provider<EditorialDetailViewModelFactory> viewModelFactoryProvider;

    public EditorialDetailFragmentMembersInjector(Provider<EditorialDetailViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(EditorialDetailFragment instance) {
        // Calls get() on each injection, so whether instances are shared depends on the provider's
        // binding.
        injectViewModel(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModel(EditorialDetailFragment instance,
            EditorialDetailViewModelFactory editorialDetailViewModelFactory) {
        instance.editorialDetailViewModelFactory = editorialDetailViewModelFactory;
    }
}
