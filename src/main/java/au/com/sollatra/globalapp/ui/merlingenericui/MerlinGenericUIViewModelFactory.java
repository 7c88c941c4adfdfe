package au.com.sollatra.globalapp.ui.merlingenericui;

import androidx.lifecycle.E_2;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import app.merlin.mapper.MerlinDataListMapper;

import actions.SelraNoMapper;

@Instrumented
public final  class MerlinGenericUIViewModelFactory implements Factory<MerlinGenericUIViewModel>
{
  /**
   * Passes the arguments straight to the constructor in this order; each call yields a new view
   * model.
   */
  public static MerlinGenericUIViewModel newInstance(E_2 savedStateHandle,
      MerlinDataListMapper merlinDataListMapper,
      MerlinGenericFormUseCase merlinRequestUseCase, SelraNoMapper selraNoMapper)
  {
    return new MerlinGenericUIViewModel(savedStateHandle, merlinDataListMapper, merlinRequestUseCase, selraNoMapper);
  }
}
