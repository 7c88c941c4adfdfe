/*
 * Implements Dagger's Factory for MerlinBuyResultViewModel in name only, because get throws.
 * newInstance does the work: it passes its five arguments, including the Application, to the
 * MerlinBuyResultViewModel constructor in the order they are declared.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel;

import android.app.Application;

import actions.SelraNoMapper;

import app.merlin.listing.MerlinStockListingMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.MerlinUpdateListingUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinBuyResultViewModelFactory implements Factory<MerlinBuyResultViewModel> {
    // Holds no providers; view models are created through newInstance.
    @Override
    public MerlinBuyResultViewModel get() {
        // Any use of this class through Factory<MerlinBuyResultViewModel>.get ends with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * The arguments are forwarded positionally with no checks, so appContext reaches the
     * constructor as its fifth argument even if it is null.
     */
    public static MerlinBuyResultViewModel newInstance(SelraNoMapper selraNoMapper,
            MerlinUpdateListingUseCase merlinUpdateListingUseCase,
            MerlinStockListingMapper merlinStockListingMapper,
            MerlinGenericFormUseCase merlinGenericFormUseCase, Application appContext) {
        return new MerlinBuyResultViewModel(selraNoMapper, merlinUpdateListingUseCase, merlinStockListingMapper, merlinGenericFormUseCase, appContext);
    }
}
