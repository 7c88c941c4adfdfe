/*
 * Builds the permission objects, with a new instance on each call, so sharing one depends on the
 * caller passing results along, as contextStore takes the provider from appCache.
 */
package app.factories

import android.content.Context
import android.content.SharedPreferences
import app.permissions.PermissionManager
import app.permissions.PermissionManagerImpl
import app.permissions2.PermissionRejectionPrefs
import app.permissions2.PermissionRejectionStore
import permissions.PermissionStatusProvider
import permissions.PermissionStatusProviderImpl

/**
 * The permission bindings that the factories of this package provide.
 */
class AppModule {

    fun appCache(): PermissionStatusProvider = PermissionStatusProviderImpl()

    fun contextStore(context: Context, appCache: PermissionStatusProvider): PermissionManager =
        PermissionManagerImpl(context, context.packageName, appCache)

    /**
     * The file name is fixed, so every call opens the same private file.
     */
    fun sharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("permission_rejection_prefs", Context.MODE_PRIVATE)

    /**
     * The store gets the preferences through a lambda that returns this same instance on each
     * call.
     */
    fun preferenceStore(sharedPreferences: SharedPreferences): PermissionRejectionStore =
        PermissionRejectionPrefs { sharedPreferences }
}
