/*
 * Binds a form button control. The button is styled from the control's own colours when a style is
 * present, and otherwise gets tenant-specific colours and margins for one tenant. On an existing
 * enquiry a click runs the supplied callback and then passes the action to the ActionViewListener;
 * otherwise the action goes to EnquiryFormListener. Every bind with an item also registers the
 * button through setViewSendEnquiry.
 */
package app.enquiryform

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.utils.ButtonDrawableFactory
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import app.cache.ColorRes
import app.cache.DrawableRes
import app.color.resolveColor
import app.extensions.normalizeHexColor
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.MaterialTextViewBinding

@Instrumented
class EnquiryFormButtonViewHolder(private val binding: MaterialTextViewBinding, private val enquiryFormActionsListener: ActionViewListener?) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ResourceAsColor")
    private fun TextView.applyStyle(item: ControlVD?) {
        val uiControlStyle = item?.style
        if (uiControlStyle != null) {
            // Each colour string is normalized and then parsed, and Color.parseColor throws when
            // it cannot parse the result, so the style's colours must be valid hex strings.
            binding.enquiryFormButton.setTextColor(Color.parseColor(uiControlStyle.getTextColour()?.normalizeHexColor()))
            binding.enquiryFormButton.background = ButtonDrawableFactory.createButtonBackground(
                    pressed = false,
                    borderColor = Color.parseColor(uiControlStyle.getBorderColour()?.normalizeHexColor()),
                    backgroundColor = Color.parseColor(uiControlStyle.getBackgroundColour()?.normalizeHexColor()),
                    cornerRadius = dpToPx(30).toFloat()
            )
            foreground = ContextCompat.getDrawable(binding.root.context, DrawableRes.enquiryButtonStyledForeground)
        } else if (AppConfig.tenantConfig().getTenant() == TenantForAppType.CHILEAUTOS.tenant) {
            if (binding.root.context.isTablet()) {
                // On tablets the button spans the width minus side margins of 50 dp each side in
                // portrait or 200 dp in landscape, with 20 dp above.
                val rl: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (binding.root.context.isPortrait()) {
                    rl.marginStart = dpToPx(50)
                    rl.marginEnd = dpToPx(50)
                } else {
                    rl.marginStart = dpToPx(200)
                    rl.marginEnd = dpToPx(200)
                }
                rl.topMargin = dpToPx(20)
                binding.enquiryFormButton.layoutParams = rl
            }
            // Border and background share one tint, the tablet or the phone colour, so the button
            // is drawn filled.
            val tintColor =
                    binding.root.context.resolveColor(if (binding.root.context.isTablet()) ColorRes.enquiryButtonTablet else ColorRes.enquiryButton)
            binding.enquiryFormButton.background = ButtonDrawableFactory.createButtonBackground(
                    pressed = false,
                    borderColor = tintColor,
                    backgroundColor = tintColor,
                    cornerRadius = dpToPx(30).toFloat()
            )
            binding.enquiryFormButton.setTextColor(binding.root.context.resolveColor(ColorRes.enquiryButtonText))
            foreground = ContextCompat.getDrawable(binding.root.context, DrawableRes.enquiryButtonForeground)
        }
    }

    fun bind(
            item: ControlVD?,
            onEnquiryFormButtonClicked: (() -> Unit),
            actionListener: EnquiryFormListener,
            isNewEnquiry: Boolean?
    ) {
        if (item != null) {
            binding.enquiryFormButton.applyStyle(item)
            binding.enquiryFormButton.text = item.label
            binding.enquiryFormButton.setOnClickListener {
                // Only an explicit false takes this path; true and null both go to actionListener.
                if (isNewEnquiry == false) {
                    onEnquiryFormButtonClicked.invoke()
                    // The callback runs before the action is dispatched, and it still runs when
                    // the action is null.
                    item.action?.let { enquiryFormActionsListener?.onActionClick(it) }
                } else {
                    actionListener.onActionClicked(item.action)
                }
            }
            // Called on every bind with a non-null item, whatever the enquiry type.
            enquiryFormActionsListener?.setViewSendEnquiry(binding.enquiryFormButton)
        }
    }

}
