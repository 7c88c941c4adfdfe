/*
 * Writes collaborators straight into fields of a GlobalRetailApplication, one static method per
 * field. Each is a bare assignment with no null check, so null clears the field and a repeat call
 * replaces the earlier value.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.authentication.base.AuthenticationOrchestrator;
import au.com.sollatra.basemodule.tracking.AnalyticsTracker;
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.permissions2.PermissionRejectionStore;

import app.remoteconfig.RemoteConfigManager;

@Instrumented
public final class GlobalRetailApplicationMembersInjector {

    public static void injectAuthenticationOrchestrator(GlobalRetailApplication application, AuthenticationOrchestrator authenticationOrchestrator) {
        application.authenticationOrchestrator = authenticationOrchestrator;
    }

    /**
     * Sets the environmentManager field from the ApiEndpointResolver argument.
     */
    public static void injectPreferences(GlobalRetailApplication application, ApiEndpointResolver environmentManager) {
        application.environmentManager = environmentManager;
    }

    /**
     * Sets the firebaseRemoteHelper field to the RemoteConfigManager passed in.
     */
    public static void injectAnalyticsHelper(GlobalRetailApplication application, RemoteConfigManager firebaseRemoteHelper) {
        application.firebaseRemoteHelper = firebaseRemoteHelper;
    }

    /**
     * Sets the permissionSharedPreferencesHelper field to the PermissionRejectionStore passed in.
     */
    public static void injectSettings(GlobalRetailApplication application, PermissionRejectionStore permissionSharedPreferencesHelper) {
        application.permissionSharedPreferencesHelper = permissionSharedPreferencesHelper;
    }

    /**
     * Sets the trackersFactory field to the AnalyticsTracker passed in.
     */
    public static void injectTracking(GlobalRetailApplication application, AnalyticsTracker trackersFactory) {
        application.trackersFactory = trackersFactory;
    }

}
