/*
 * Hosts the car-editing screen. It shows EditDetailMyCarFragmentNew in a fragment container,
 * applies the saved colour mode to the window and passes the vehicleId intent extra to ViewEvents.
 * It also sets custom transitions on start and on back. The order in onCreate matters: the bundle
 * is emptied before super, the layout is set before the fragment transaction, and window colours
 * are applied only after the colour mode is set.
 */
package au.com.sollatra.myaccountmodule.ui.garage

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import app.jalvoria.TransitionAnimations
import app.databinding5.FragmentContainerBinding
import environment.Environment2
import app.extensions.lockOrientation
import au.com.sollatra.myaccountmodule.ui.garage.detail.EditDetailMyCarFragmentNew
import app.solrotix.ViewEvents
import theme.ColorModeManager

class EditMyCarActivity : EditMyCarBaseActivity() {
    private lateinit var binding: FragmentContainerBinding

    override fun onBackPressed() {
        overridePendingTransition(
            TransitionAnimations.backEnter,
            TransitionAnimations.backExit
        )
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only for configuration changes the activity handles itself, and reapplies window
        // colours so they match the new configuration.
        ColorModeManager.applyWindowColors(window, this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // With the bundle emptied before super.onCreate, no saved fragment state is restored, so
        // the transaction below always adds a new fragment.
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)
        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, EditDetailMyCarFragmentNew()).commit()
        // Removes the window's own background so that only the layout draws behind the content.
        window.setBackgroundDrawable(null)
        initView()
        // fromName can yield null for an unknown or missing saved name, and SYSTEM is then used
        // instead.
        val mode = au.com.sollatra.core.ui.utils.colorMode.ColorModeType.fromName(Environment2.savedColorMode())
        ColorModeManager.setColorMode(mode ?: au.com.sollatra.core.ui.utils.colorMode.ColorModeType.SYSTEM, au.com.sollatra.basemodule.AppContextProvider.appContext)
        ColorModeManager.applyWindowColors(window, this)
       // A missing vehicleId extra is sent as an empty string rather than skipped.
       ViewEvents.triggerVehicleId(intent.getStringExtra("vehicleId") ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(
            0,
            TransitionAnimations.startExit
        )
        // Because this runs on every start, the orientation lock is applied again each time the
        // activity returns to the foreground.
        lockOrientation(this)
    }

    private fun initView() {
        // The companion flag is set here on create and cleared in onDestroy.
        isShowing = true
        overridePendingTransition(
            0,
            TransitionAnimations.startExit
        )
    }

    companion object {
        private var isShowing: Boolean = false
    }
}
