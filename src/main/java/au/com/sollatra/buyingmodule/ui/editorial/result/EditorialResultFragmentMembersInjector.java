/*
 * Injects two fields into an EditorialResultFragment from Providers. injectMembers gets one
 * ListingViewModelFactory and one BuyResultAdapter per call and hands them to static setters,
 * which assign the fragment's package-visible fields. The static setters can also be called
 * directly with ready-made values.
 */
package au.com.sollatra.buyingmodule.ui.editorial.result;

import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class EditorialResultFragmentMembersInjector implements MembersInjector<EditorialResultFragment> {
    private final Provider<ListingViewModelFactory> viewModelFactoryProvider;
    private final Provider<BuyResultAdapter> adapterProvider;

    public EditorialResultFragmentMembersInjector(Provider<ListingViewModelFactory> viewModelFactoryProvider,
            Provider<BuyResultAdapter> adapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(EditorialResultFragment instance) {
        // The factory is set before the adapter. Each get() runs once per injection, so sharing
        // follows the providers' bindings.
        injectViewModel(instance, viewModelFactoryProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectViewModel(EditorialResultFragment instance,
            ListingViewModelFactory listingViewModelFactory) {
        instance.listingViewModelFactory = listingViewModelFactory;
    }

    public static void injectAdapter(EditorialResultFragment instance, BuyResultAdapter buyResultAdapter) {
        instance.resultAdapter = buyResultAdapter;
    }
}
