package au.com.sollatra.buyingmodule.ui.merlin.stockDetail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.permissions.PermissionManager;
import dagger.MembersInjector;

@Instrumented
public final class MerlinStockDetailsFragment_MembersInjector {
  public static void injectStockDetailsDependency(MerlinStockDetailsFragment instance,
      PermissionManager permissionManager) {
    // The PermissionManager is wrapped into permissionsHelper; a later call overwrites it, and
    // null is stored as given.
    instance.permissionsHelper = new permissions.PermissionsHelper(permissionManager);
  }
}
