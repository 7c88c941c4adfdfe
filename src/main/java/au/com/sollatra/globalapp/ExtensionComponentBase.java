package au.com.sollatra.globalapp;

import dagger.hilt.android.components.ViewModelComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Adds ViewModelComponent and ViewModelFactoriesEntryPoint beside the shared GeneratedComponent, with no
 * members of its own.
 */
@Instrumented
public abstract class ExtensionComponentBase implements ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent  {


}
