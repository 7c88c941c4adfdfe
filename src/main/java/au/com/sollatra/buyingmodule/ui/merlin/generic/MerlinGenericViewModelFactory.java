/*
 * Implements Dagger's Factory for MerlinGenericViewModel only nominally, because get throws.
 * Callers build view models through the static newInstance, which passes its four arguments to the
 * constructor unchanged and in the same order.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import app.merlin.mapper.MerlinDataListMapper;

import actions.SelraNoMapper;

import app.autocomplete.mapper.AutoCompleteResponseMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinGenericViewModelFactory implements Factory<MerlinGenericViewModel> {
    // Holds no providers; view models are created through newInstance.
    @Override
    public MerlinGenericViewModel get() {
        // Code that reaches this class through the Factory<MerlinGenericViewModel> interface and
        // calls get fails here at run time.
        throw new UnsupportedOperationException();
    }

    /**
     * Performs no null checks or copying, so every argument reaches the constructor exactly as
     * given.
     */
    public static MerlinGenericViewModel newInstance(MerlinDataListMapper savedStateHandle,
            AutoCompleteResponseMapper autoCompleteResponseMapper,
            SelraNoMapper selraNoMapper,
            MerlinGenericFormUseCase merlinGenericFormUseCase) {
        return new MerlinGenericViewModel(savedStateHandle, autoCompleteResponseMapper, selraNoMapper, merlinGenericFormUseCase);
    }
}
