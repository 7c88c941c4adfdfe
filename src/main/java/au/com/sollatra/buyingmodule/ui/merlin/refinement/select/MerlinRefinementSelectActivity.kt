/*
 * Hosts the refinement selection flow as a navigation graph in one fragment container, shown as a
 * floating window sized to a fraction of the screen on tablets and full screen on phones. onCreate
 * inflates the layout, starts keyboard observation, applies the stored color mode and passes the
 * intent's refinement data to the graph; onResume then sizes the window. A global layout listener
 * resizes the content view whenever the visible display frame changes, so the content follows the
 * soft keyboard. Open and close transitions depend on the device type and on the canFinish flag
 * set from outside.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.overrideEnterTransition
import au.com.sollatra.basemodule.util.overrideExitTransition
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.FragmentContainerViewBinding
import app.resources2.AnimResources
import app.resources2.NavResources
import app.resources2.ViewIds
import settings.Environment2
import theme.ColorModeManager

@Instrumented
class MerlinRefinementSelectActivity : RefinementSelectBaseActivity() {

    private lateinit var navGraph: NavGraph
    private lateinit var navController: NavController
    private lateinit var binding: FragmentContainerViewBinding

    companion object {}

    /**
     * Last visible frame height handled by adjustForKeyboard; it starts at 0, so the first layout
     * pass with a non-zero frame always sets the content height.
     */
    private var previousHeight = 0
    private var contentView: View? = null
    /**
     * Cached layout params of the content view; adjustForKeyboard writes heights into them and
     * then requests layout.
     */
    private var contentLayoutParams: FrameLayout.LayoutParams? = null

    /**
     * Selects the close transition in finish; stays false until setCanFinish is called.
     */
    private var canFinish = false

    /**
     * Height of the window area not covered by system bars or the keyboard; returns 0 while
     * contentView is null, because the Rect stays empty.
     */
    private fun getVisibleFrameHeight(): Int {
        val r = Rect()
        contentView?.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    private fun observeKeyboardLayout() {
        try {
            // Must run after setContentView, so that the content frame already holds the inflated
            // layout as its first child.
            val root = findViewById<FrameLayout>(android.R.id.content)
            contentView = root.getChildAt(0)
            contentView?.viewTreeObserver?.addOnGlobalLayoutListener {
                adjustForKeyboard()
            }
            // If this cast throws, the listener stays registered, but its height writes do nothing
            // because contentLayoutParams stays null.
            contentLayoutParams = contentView?.layoutParams as FrameLayout.LayoutParams
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun adjustForKeyboard() {
        val usableHeight = getVisibleFrameHeight()
        // Every global layout pass calls this, including the one triggered by requestLayout below,
        // so only a changed visible height leads to a resize.
        if (usableHeight != previousHeight) {
            val totalHeight = contentView?.rootView?.height!!
            val heightDifference = totalHeight - usableHeight
            // Example: root 2000 px and visible 1200 px give a difference of 800, above 500, so
            // the height becomes 1200 (the visible height). With visible 1900 the difference of
            // 100 is under the quarter, so tablets get 2000 and phones get 1900.
            if (heightDifference > totalHeight / 4) {
                // A large part of the root view is covered: fit the content to the visible frame
                contentLayoutParams?.height = totalHeight - heightDifference
            } else {
                if (isTablet(this)) {
                    contentLayoutParams?.height = totalHeight
                } else {
                    contentLayoutParams?.height = usableHeight
                }
            }
            contentView!!.requestLayout()
            previousHeight = usableHeight
        }
    }

    /**
     * Example: portrait 1200x1920 gives a 1080x1632 window. Landscape 1920x1200 gives height 1080
     * and width 1080 / (1 / 0.9) = 972.
     */
    private fun applyWindowSize() {
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        val activityWidth: Int
        val activityHeight: Int
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activityWidth = (width * 0.9f).toInt()
            activityHeight = (height * 0.85f).toInt()
        } else {
            activityHeight = (height * 0.9f).toInt()
            activityWidth = (activityHeight / (1f / 0.9f)).toInt()
        }
        window.setLayout(activityWidth, activityHeight)
    }

    fun setCanFinish(canFinish: Boolean) {
        this.canFinish = canFinish
    }

    /**
     * Re-applies the window colors after each configuration change; the app context is refreshed
     * only when the color mode follows the system setting.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.apply {
            setConfiguration(newConfig)

            if (getColorMode() == ColorModeType.SYSTEM) {
                refresh(AppContextProvider.appContext)
            }

            applyWindowColors(window, this@MerlinRefinementSelectActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets clear the window background to transparent; their window is later shrunk in
        // onResume.
        if (isTablet(AppContextProvider.getContext())) {
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        binding = FragmentContainerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeKeyboardLayout()
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false)

        ColorModeManager.apply {
            // A missing or unknown stored name falls back to SYSTEM mode.
            val type = ColorModeType.fromName(Environment2.getColorModeSetting()) ?: ColorModeType.SYSTEM
            setColorMode(type, AppContextProvider.appContext)
            applyWindowColors(window, this@MerlinRefinementSelectActivity)
        }

        // setContentView above must come first, because the NavHostFragment is looked up inside
        // the inflated layout.
        val host = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment

        navController = host.navController

        navGraph = navController.navInflater.inflate(NavResources.refinementSelectNavGraph)

        // Moves the intent extra stored under "refinementSelect" to the key the root fragment
        // reads its first page from; with no extras the graph starts with an empty bundle.
        val bundle = Bundle()
        intent.extras?.let {
            bundle.putSerializable(
                "merlinRefinementComponent",
                it.getSerializableFromBundle("refinementSelect", RefinementSelectDoneViewData::class.java)
            )
        }

        navController.setGraph(navGraph, bundle)
    }

    override fun finish() {
        super.finish()
        // Phones not yet allowed to finish get the close animations; tablets, and phones with
        // canFinish set, get only the tablet exit animation. This runs after super.finish().
        if (!isTablet(AppContextProvider.getContext()) && !canFinish) {
            overrideEnterTransition(this, AnimResources.closeEnterAnim, AnimResources.closeExitAnim)
        } else {
            overrideEnterTransition(this, 0, AnimResources.tabletCloseExitAnim)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tablets get the fractional size from applyWindowSize; phones fill the screen.
        if (isTablet(this)) applyWindowSize() else window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onStart() {
        super.onStart()

        // Only phones override the opening transition.
        if (!isTablet(AppContextProvider.getContext())) {
            overrideExitTransition(this, AnimResources.openEnterAnim, 0)
        }
    }
}
