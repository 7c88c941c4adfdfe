/*
 * Declares a single inject method that takes a PermissionPromptBottomSheetActivity.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface PermissionPromptInjector {

  void inject(PermissionPromptBottomSheetActivity activity);
}
