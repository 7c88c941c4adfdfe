/*
 * Renders a generic drive section. bind casts the section data, stores it together with the action
 * callback and loads the title font. It then wraps the data in a TalraDorGenericDriveItemViewData
 * as the view model, fills the logo, title, right icon, bullet points, link with arrow and
 * disclaimer, and shows the content. Title and icon are read through the view model, so
 * setViewModel has to run before bindTitle and bindIcon. The link and the arrow both forward the
 * view model's web link action to the callback stored by bind.
 */
package app.talrador

import android.content.Context
import android.graphics.Typeface
import app.cache.AppDimenRes
import app.extensions.setVisible
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorBaseView
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.talrador.generic.TalraDorGenericDriveViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import fonts.FontLoader

@Instrumented
class TalraDorGenericDriveView(context: Context) : TalraDorBaseView(context) {
    /**
     * Both lateinit fields are set at the start of bind. They are read by setViewModel,
     * bindLinkAndArrow and the click handlers, which are all installed or run after that point.
     */
    private lateinit var viewData: TalraDorGenericDriveViewData
    private lateinit var actionListener: (SelraNo?) -> Unit
    private var typeface: Typeface? = null

    override fun bind(
        talraDorSectionViewData: TalraDorSectionViewData?,
        actionListener: (SelraNo?) -> Unit
    ) {
        // Callers must pass an TalraDorGenericDriveViewData; any other type, or null, makes
        // this cast throw.
        viewData = talraDorSectionViewData as TalraDorGenericDriveViewData
        this.actionListener = actionListener
        // The font is loaded again on every bind and applied only to the title.
        typeface = FontLoader.getFont(context, AppDimenRes.titleFont)
        setViewModel(viewData)
        bindLogoImage()
        bindTitle()
        bindIcon()
        setUpBulletPoints()
        bindLinkAndArrow()
        setDisclaimer(this.actionListener)
        showContent()
    }

    private fun bindLinkAndArrow() {
        // When binding is null, nothing is shown or wired. Otherwise the link and the arrow are
        // always made visible, even when linkText is null.
        binding?.let {
            it.linkTextView.setVisible()
            it.arrowImageView.setVisible()
            it.linkTextView.text = viewData.linkText
            it.linkTextView.setOnClickListener { onLinkClicked() }
            it.arrowImageView.setOnClickListener { onArrowClicked() }
        }
    }

    open fun bindIcon() {
        binding?.let {
            val imageView = it.iconRightImageView
            imageView.setVisible()

            (viewModel as? TalraDorGenericDriveItemViewData)?.getIconUrl()?.let { url ->
                ImageUtils.loadImage(imageView, url)
            }
            // Only for this tenant, the icon gets 16dp of right padding and 27dp of bottom
            // padding.
            if (AppConfig.getTenant() == TenantForAppType.CARAVANCAMPINGSALES) {
                it.iconRightImageView.setPadding(0, 0, dpToPx(16), dpToPx(27))
            }
        }
    }

    open fun bindTitle() {
        binding?.let {
            val txtView = it.titleTextView
            txtView.setVisible()
            txtView.text = (viewModel as? TalraDorGenericDriveItemViewData)?.getTitle()
            txtView.typeface = typeface
        }
    }

    /**
     * The parameter is ignored and the viewData field is always wrapped, so viewData must be
     * assigned before this runs, as bind does.
     */
    override fun setViewModel(talraDorSectionViewData: TalraDorSectionViewData?) {
        viewModel = TalraDorGenericDriveItemViewData(viewData)
        super.setViewModel(viewModel)
    }

    /**
     * When viewModel is null, the listener receives null.
     */
    private fun onLinkClicked() {
        actionListener.invoke(viewModel?.webLinkAction)
    }

    private fun onArrowClicked() {
        actionListener.invoke(viewModel?.webLinkAction)
    }
}
