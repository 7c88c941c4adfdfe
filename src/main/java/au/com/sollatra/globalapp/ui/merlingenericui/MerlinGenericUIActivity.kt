/*
 * Hosts the generic navigation graph in a NavHostFragment and picks its opening and closing
 * animations. How the screen is presented depends on a SelraNo read from the intent extras under
 * "selraNoKey". When its presentation type is modal, the graph receives a show_as_dialog flag and
 * slide animations are used; otherwise the screen uses slide-up-stay to open and fade-out to
 * close. The color mode comes from Environment in onCreate and is reset to the system mode on each
 * configuration change.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.overrideEnterTransition
import au.com.sollatra.basemodule.util.overrideExitTransition
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalapp.R
import config.Environment
import app.databinding.FragmentBinding
import app.extensions.enableEdgeToEdge
import theme.ColorModeManager

class MerlinGenericUIActivity: BaseActivity() {
    private lateinit var binding: FragmentBinding

    /**
     * Reads the extras on every call instead of caching the result; both onCreate and finish call
     * it.
     */
    private fun isModal(): Boolean {
        // API 33 and above use the typed getSerializable overload; older versions cast the result,
        // which gives null on a type mismatch.
        val selraNo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("selraNoKey", SelraNo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("selraNoKey") as? SelraNo
        }
        // The match ignores case, so "Modal" counts; a missing SelraNo, action data or
        // presentation type yields false.
        return selraNo?.detailActionData?.presentationType.equals("modal", true)
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish: a modal slides down and any other screen fades out.
        overrideEnterTransition(this, 0, if (isModal())  R.anim.merlin_generic_slide_dn else R.anim.merlin_generic_fade_out)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forces SYSTEM mode here, whatever Environment.colorMode chose in onCreate.
        ColorModeManager.setColorMode(ColorModeType.SYSTEM, AppContextProvider.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = FragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null if the layout has no NavHostFragment with this id, and then no graph is
        // set.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigationHost) as? NavHostFragment

        // An unrecognised Environment.colorMode falls back to SYSTEM.
        val colorModeType = ColorModeType.fromType(Environment.colorMode) ?: ColorModeType.SYSTEM
        ColorModeManager.setColorMode(colorModeType, AppContextProvider.context)
        ColorModeManager.applyWindowColors(
            window = window,
            context = this,
            isOverlay = false
        )
        navHostFragment?.let {
            val controller = it.navController
            val bundle = if(isModal()){
                // Adds show_as_dialog=true to the extras passed as start arguments; a non-modal
                // screen gets the extras unchanged, or null if there are none.
                intent.extras?.apply {
                    putBoolean("show_as_dialog", true)
                }
            } else{     intent.extras}
            controller.setGraph(controller.navInflater.inflate(R.navigation.merlin_generic_nav_graph),  bundle)
        }
        // On opening, a modal slides up and any other screen uses slide-up-stay.
        overrideExitTransition(this, if (isModal()) R.anim.merlin_generic_modal_slide_up else R.anim.merlin_generic_slide_up_stay, 0)
    }
}
