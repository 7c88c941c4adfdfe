package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import actions.SelraNoMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.MerlinLanviRaUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinLanviRaViewModel_Factory implements Factory<MerlinLanviRaViewModel> {
  /**
   * Each call constructs a new view model; argument order must match the constructor, and nulls
   * pass through unchecked.
   */
  public static MerlinLanviRaViewModel newInstance(MerlinLanviRaUseCase merlinLanviRaUseCase,
      SelraNoMapper selraNoMapper, MerlinLanviRaMapper savedCarMapper) {
    return new MerlinLanviRaViewModel(merlinLanviRaUseCase, selraNoMapper, savedCarMapper);
  }
}
