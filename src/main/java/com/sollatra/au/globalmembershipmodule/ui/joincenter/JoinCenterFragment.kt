/*
 * Shows a full-screen prompt whose texts and icon come from a JoinCenterType, with buttons that
 * all open the sign-in activity. A caller builds it through newInstance, which stores the type
 * before any view exists. onViewCreated then binds the layout, colours it, fills in the texts and
 * icon, and adds the buttons. The binding field is shared by onViewCreated, onConfigurationChanged
 * and setUIColor, so colour updates only take effect once a view has been bound.
 */
package com.sollatra.au.globalmembershipmodule.ui.joincenter

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import app.databinding3.DordaDorRowBinding
import app.ids.AttrIds
import app.ids.ColorRes
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.StringRes
import au.com.sollatra.basemodule.widget.button.SollatraButtonType
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import ui.button.ButtonFactory.Companion.createButton

@AndroidEntryPoint
@Instrumented
class JoinCenterFragment : Hilt_JoinCenterFragment() {

    companion object {
        /**
         * Sets the type on the new instance directly rather than through the fragment's arguments
         * bundle, so it is held only in the type field.
         */
        fun newInstance(joinCenterType: JoinCenterType): JoinCenterFragment {
            val fragment = JoinCenterFragment()
            fragment.setJoinCenterType(joinCenterType)
            return fragment
        }
    }

    /**
     * Stays null until setJoinCenterType runs; while it is null both texts are null and the
     * fallback icon is shown.
     */
    private var type: JoinCenterType? = null

    private var binding: DordaDorRowBinding? = null
    override fun layoutId() = LayoutIds.joinCenterLayout

    override fun tagName() = "JoinCenterFragment"

    override fun isFullScreen() = true

    override fun showErrorView(message: String?) {}

    /**
     * Resolves the theme colours again after a configuration change; if this runs before
     * onViewCreated, binding is still null and nothing happens.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DordaDorRowBinding.bind(view)
        setUIColor()
        binding?.subtitleText?.text = type?.title
        binding?.titleText?.text = type?.subtitle
        // type?.icon is null only when type is null, because icon itself is non-null, so
        // notificationIcon is shown only in that case.
        binding?.icon?.setImageResource(type?.icon ?: DrawableIds.notificationIcon)

        // MANAGE_ADS gets the outlined button alone; every other type gets the outlined button
        // followed by the primary one, and both of those open sign-in.
        if (type == JoinCenterType.MANAGE_ADS) {
            binding?.headerLayout?.addView(
                context?.let {
                    createButton(
                        it,
                        SollatraButtonType.PRIMARY_OUTLINED,
                        getString(StringRes.outlinedButtonText)
                    ) {
                        openSignIn()
                    }
                }
            )
        } else {
            binding?.headerLayout?.addView(
                context?.let {
                    createButton(
                        it,
                        SollatraButtonType.PRIMARY_OUTLINED,
                        getString(StringRes.outlinedButtonText)
                    ) {
                        openSignIn()
                    }
                }
            )

            binding?.headerLayout?.addView(
                context?.let {
                    createButton(
                        it,
                        SollatraButtonType.PRIMARY,
                        getString(StringRes.primaryButtonText)

                    ) {
                        openSignIn()
                    }
                }
            )
        }
    }

    private fun openSignIn() {
        // Passes showDismissibleSignIn = true as an extra for DordaDorActivity to read.
        val intent = Intent(requireContext(), DordaDorActivity::class.java).also {
            it.putExtra("showDismissibleSignIn", true)
        }
        startActivity(intent)
        // Called right after startActivity, so this pair of values becomes the enter and exit
        // animation for that launch.
        activity?.overridePendingTransition(
            AttrIds.attrIdSecond,
            AttrIds.attrIdFirst
        )
    }

    private fun setUIColor() {
        binding?.let { binding ->
            val context = binding.root.context
            binding.contentLayout.setBackgroundColor(
                resolveThemeColor(
                    context,
                    ColorRes.backgroundColor
                )
            )
            binding.subtitleText.setTextColor(resolveThemeColor(context, ColorRes.primaryTextColor))
            binding.titleText.setTextColor(resolveThemeColor(context, ColorRes.secondaryTextColor))
        }
    }

    fun setJoinCenterType(type: JoinCenterType) {
        this.type = type
    }
}
