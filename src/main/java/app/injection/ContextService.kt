package app.injection

import android.content.Context
import app.host.HostBridge
import router.Router

/**
 * Looked up lazily. If Router returns null, the lookup repeats on every access.
 */
val Context.service: HostBridge? get() =
    if (ServiceHolder.getService() == null)
    {
        ServiceHolder.setService(Router.instance.getService(HostBridge::class.java))
        ServiceHolder.getService()
    } else {
        ServiceHolder.getService()
    }

/**
 * Reads the holder only and never triggers the Router lookup above.
 */
val Context.serviceName:String get() = ServiceHolder.getService()?.userId ?: ""
