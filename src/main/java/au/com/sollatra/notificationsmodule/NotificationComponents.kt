/*
 * Extension functions that look up module services and cache them in NotificationModuleComponents'
 * static fields. initAppComponent reads the data source through a Hilt entry point on every call
 * and overwrites the cache. The Context extensions ask the Router only while the cache is null, so
 * a null result is retried on the next call.
 */
package au.com.sollatra.notificationsmodule

import android.content.Context
import app.datasource.DataSourceProvider
import app.notifications.NavigationHost
import app.notifications.NotificationsFeature
import dagger.hilt.android.EntryPointAccessors
import notifications.token.PushTokenViewModel
import router.Router

fun initAppComponent(applicationContext: Context): PushTokenViewModel? {
    // EntryPointAccessors.fromApplication needs a Hilt application context that exposes
    // DataSourceProvider.
    val provider = EntryPointAccessors.fromApplication(applicationContext, DataSourceProvider::class.java)
    NotificationModuleComponents.appComponent = provider.dataSource
    return NotificationModuleComponents.appComponent
}

 fun Context.getCoreComponent(): NavigationHost? {
    // The receiver Context is never used; the cache is shared by the whole process.
    if (NotificationModuleComponents.coreComponent == null) NotificationModuleComponents.coreComponent = Router.instance.getService(NavigationHost::class.java)
    return NotificationModuleComponents.coreComponent
}

fun Context.getTokenComponent(): NotificationsFeature? {
    if (NotificationModuleComponents.tokenComponent == null) NotificationModuleComponents.tokenComponent = Router.instance.getService(NotificationsFeature::class.java)
    return NotificationModuleComponents.tokenComponent
}
