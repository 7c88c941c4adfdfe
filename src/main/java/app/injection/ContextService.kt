/*
 * Gives any Context access to the app's HostBridge, fetched once from the Router and cached in
 * ServiceHolder, and to that bridge's user id.
 */
package app.injection

import android.content.Context
import app.host.HostBridge
import router.Router

val Context.service: HostBridge? get() =
    if (ServiceHolder.getService() == null)
    {
        // On first access, stores the Router's HostBridge so later reads skip the Router.
        ServiceHolder.setService(Router.instance.getService(HostBridge::class.java))
        ServiceHolder.getService()
    } else {
        ServiceHolder.getService()
    }

/**
 * Reads only the cache, so it gives "" until service has been read once.
 */
val Context.serviceName:String get() = ServiceHolder.getService()?.getUserId() ?: ""

/** The host bridge of the app, the same one [service] finds. */
fun Context.getHostBridge(): HostBridge? = service

@JvmName("getServiceOf")
fun Context.getService(): HostBridge? = service

@JvmName("getServiceFor")
fun getService(context: Context): HostBridge? = context.service

@JvmName("getServiceNameOf")
fun Context.getServiceName(): String = serviceName

@JvmName("getServiceNameFor")
fun getServiceName(context: Context): String = context.serviceName
