/*
 * Implements ActivityProvider by constructing a new HMCActivity on every createActivity call.
 */
package app.hmc

import com.sollatra.hmc.ui.HMCActivity

class HmcActivityProvider: ActivityProvider {
    override fun createActivity(): HMCActivity {
        return HMCActivity()
    }
}
