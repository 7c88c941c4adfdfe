/*
 * Implements Dagger's Factory for MerlinHomeViewModel only in name, because get throws. The static
 * newInstance is the working path: it takes nine collaborators and forwards them, unchanged and in
 * declaration order, to the MerlinHomeViewModel constructor.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel;

import actions.SelraNoMapper;

import app.buyscreen.CallPermissionStore;

import app.navbar.NavBarModelMapper;

import app.permissions.PermissionManager;

import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellMapper;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase.GetMerlinHomeUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import mapping.merlinhome.MerlinHomeViewDataMapper;

@Instrumented
public final class MerlinHomeViewModelFactory implements Factory<MerlinHomeViewModel> {
    // Holds no providers; view models are created through newInstance.
    @Override
    public MerlinHomeViewModel get() {
        // Calling get through the Factory<MerlinHomeViewModel> interface ends here with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * The arguments go to the constructor positionally, so the parameter order here must match the
     * constructor's. For example, actionDataMapper, typed SelraNoMapper, is the second argument
     * and callPermissionStore is the ninth. Swapping two parameters of the same type would compile
     * but wire them wrongly.
     */
    public static MerlinHomeViewModel newInstance(PermissionManager permissionManager,
            SelraNoMapper actionDataMapper, GetMerlinHomeUseCase useCase,
            MerlinHomeViewDataMapper merlinHomeViewDataMapper, NavBarModelMapper navBarModelMapper,
            MerlinGenericFormUseCase merlinGenericFormUseCase, MerlinSellUseCase merlinSellUseCase,
            MerlinSellMapper merlinSellMapper, CallPermissionStore callPermissionStore) {
        return new MerlinHomeViewModel(permissionManager, actionDataMapper, useCase, merlinHomeViewDataMapper, navBarModelMapper, merlinGenericFormUseCase, merlinSellUseCase, merlinSellMapper, callPermissionStore);
    }
}
