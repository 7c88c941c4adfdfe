/*
 * Lets callers obtain an HMCActivity through this interface instead of constructing it directly.
 */
package app.hmc

import com.sollatra.hmc.ui.HMCActivity

interface ActivityProvider {

    fun createActivity(): HMCActivity
}
