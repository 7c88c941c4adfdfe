/*
 * Sets the sellerCreateAdPostAddressPageMapper field of a SellerCreateAdPostAddressPageFragment.
 * injectMembers asks the provider for a mapper on every call and hands it to the static
 * injectField, which assigns it directly.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import app.sell.mapper.SellerCreateAdPostAddressPageMapper;

import javax.inject.Provider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SellerCreateAdPostAddressPageFragment_MembersInjector implements MembersInjector<SellerCreateAdPostAddressPageFragment> {
    private final Provider<SellerCreateAdPostAddressPageMapper> mapperProvider;

    public SellerCreateAdPostAddressPageFragment_MembersInjector(Provider<SellerCreateAdPostAddressPageMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public void injectMembers(SellerCreateAdPostAddressPageFragment instance) {
        injectField(instance, mapperProvider.get());
    }

    /**
     * Needs no instance of this class. It writes the field directly and replaces any value the
     * field already held.
     */
    public static void injectField(SellerCreateAdPostAddressPageFragment instance,
                                   SellerCreateAdPostAddressPageMapper mapper) {
        instance.sellerCreateAdPostAddressPageMapper = mapper;
    }
}
