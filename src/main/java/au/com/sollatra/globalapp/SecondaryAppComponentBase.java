package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Declares no members of its own. Like every component base here, it also lists GeneratedComponent.
 */
@Instrumented
public abstract class SecondaryAppComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {


}
