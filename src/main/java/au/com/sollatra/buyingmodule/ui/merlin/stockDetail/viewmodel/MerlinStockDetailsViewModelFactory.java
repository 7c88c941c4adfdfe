/*
 * Creates MerlinStockDetailsViewModel instances from their five dependencies through one static
 * method, and keeps no state of its own.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel;

import actions.SelraNoMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase.GetMerlinStockDetailsUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import app.merlin.mapper.MerlinDataListMapper;

import app.survey.SurveyFlowProvider;

@Instrumented
public final class MerlinStockDetailsViewModelFactory {
  public static MerlinStockDetailsViewModel newInstance(
      GetMerlinStockDetailsUseCase getStockDetailsUseCase, SelraNoMapper actionMapper,
      MerlinGenericFormUseCase merlinFormUseCase, MerlinDataListMapper savedStateHandle,
      SurveyFlowProvider surveyFlowProvider) {
    // Passes the five arguments straight to the constructor in the order received, with no null
    // checks; the parameter named savedStateHandle carries a MerlinDataListMapper.
    return new MerlinStockDetailsViewModel(getStockDetailsUseCase, actionMapper, merlinFormUseCase, savedStateHandle, surveyFlowProvider);
  }
}
