/*
 * A static factory that builds a MerlinGenericUIViewModel from its four dependencies.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import androidx.lifecycle.SavedStateHandle;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.merlin.mapper.MerlinDataListMapper;

import actions.SelraNoMapper;

@Instrumented
public final  class MerlinGenericUIViewModelFactory
{
  /**
   * Forwards its arguments to the constructor unchanged and in the same order, so a change to the
   * constructor's signature must be mirrored here.
   */
  public static MerlinGenericUIViewModel newInstance(SavedStateHandle savedStateHandle,
      MerlinDataListMapper merlinDataListMapper,
      MerlinGenericFormUseCase merlinRequestUseCase, SelraNoMapper selraNoMapper)
  {
    return new MerlinGenericUIViewModel(savedStateHandle, merlinDataListMapper, merlinRequestUseCase, selraNoMapper);
  }
}
