package injection

import android.content.Context
import app.hmc.ActivityProvider
import app.host.HostBridge
import app.injection.service
import app.injection.serviceName
import com.sollatra.hmc.ui.HMCActivity
import router.Router

/**
 * Function forms of the host service lookups in app.injection (Context.service, Context.serviceName),
 * and of the HMC flow's [ActivityProvider] that HmcModule registers.
 */
fun Context.getService(): HostBridge? = service

@JvmName("getServiceOf")
fun getService(context: Context): HostBridge? = context.service

fun Context.getServiceName(): String = serviceName

@JvmName("getServiceNameOf")
fun getServiceName(context: Context): String = context.serviceName

/** The HMC flow's activity provider, as the router registers it; null when none is. */
@Suppress("UNUSED_PARAMETER")
fun getHmcService(context: Context): ActivityProvider? = Router.getService(ActivityProvider::class.java)

/** The activity that starts the HMC flow. */
fun ActivityProvider.requireActivity(): HMCActivity = createActivity()
