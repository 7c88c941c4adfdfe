package injection

import android.content.Context
import app.host.HostBridge
import app.injection.service
import app.injection.serviceName

/**
 * Function forms of the host service lookups in app.injection (Context.service, Context.serviceName).
 */
fun Context.getService(): HostBridge? = service

@JvmName("getServiceOf")
fun getService(context: Context): HostBridge? = context.service

fun Context.getServiceName(): String = serviceName

@JvmName("getServiceNameOf")
fun getServiceName(context: Context): String = context.serviceName
