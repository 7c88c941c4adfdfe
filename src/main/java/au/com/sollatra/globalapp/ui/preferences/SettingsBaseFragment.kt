/*
 * Hosts the settings screen. It inflates an app bar layout, puts SettingsFragment into its
 * container through the child fragment manager, and styles the toolbar. Tablets pad the root view
 * for the top inset and hide the app bar, while phones pad the app bar and show it with a titled
 * toolbar. setUIColor reapplies colours and toolbar setup on view creation, resume and
 * configuration change, and does nothing once onDestroyView has cleared the binding.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalapp.R
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import app.databinding2.AppBarBinding
import app.extensions.setupToolbar
import colors.ColorResolver
import colors.resolveColor

class SettingsBaseFragment : Hilt_SettingsBaseFragment() {

    override fun isFullScreen(): Boolean = true

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it stops the fragment from
     * holding on to a destroyed view hierarchy.
     */
    private var binding: AppBarBinding? = null

    override fun layoutId(): Int {
        return R.layout.fragment_settings_base
    }

    override fun showErrorView(message: String?) {
    }

    override fun onBackPressFragment() {
        super.onBackPressFragment()
        // Back moves up one destination in the navigation controller that owns this fragment's
        // view.
        Navigation.findNavController(requireView())
            .navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppBarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation; replace swaps out whatever the container already holds
        // rather than stacking a second fragment.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container,
            SettingsFragment::class.java, null, null
        )
        transaction.commit()

        if (isTablet(context)) {
            binding?.rootLayout?.applyTopInsetPadding()
        } else {
            binding?.appBarLayout?.applyTopInsetPadding()
        }
        setUIColor()
    }

    /**
     * Runs through setUIColor, so visibility and toolbar setup are refreshed every time the
     * colours are; on tablets the toolbar itself is left untouched.
     */
    private fun initToolbar(myTitle: String) {
        if (isTablet(context)) {
            binding?.appBarLayout?.visibility = View.GONE
        } else {
            binding?.appBarLayout?.visibility = View.VISIBLE
            binding?.toolbar?.let {
                it.setupToolbar(requireActivity())
                it.setBackgroundColor(it.context.resolveColor(R.attr.themeBackgroundSecond))
                it.title = myTitle
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
    }

    override fun onResume() {
        super.onResume()
        setUIColor()
    }

    private fun setUIColor() {
        binding?.let {
            val context = it.root.context
            it.appBarLayout.setBackgroundColor(context.resolveColor(android.R.attr.colorBackground))
            it.toolbar.setTitleTextColor(context.resolveColor(android.R.attr.textColorPrimary))
            initToolbar(getString(au.com.sollatra.basemodule.R.string.title_settings))
        }
    }

    override fun tagName(): String {
        return "SettingsBaseFragment"
    }

    companion object
}
