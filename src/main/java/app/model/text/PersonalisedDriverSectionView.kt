/*
 * Renders a personalised driver section. bind casts the data and builds a
 * PersonalisedDriverViewModel through setViewModel. It then fills the logo, vehicle title, image,
 * features, bullet points, subtitle, action button and disclaimer, and shows the content. Each
 * bind step reads driverViewModel, so setViewModel must run first. The action button and the
 * disclaimer report taps to the listener given to bind.
 */
package app.model.text

import android.content.Context
import android.text.Html
import app.extensions.setVisible
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.loadImage
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorBaseView
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.talrador.personalized.TalraDorPersonalisedDriverSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PersonalisedDriverSectionView(context: Context) : TalraDorBaseView(context) {

    /**
     * Typed view of the base class's viewModel, set in setViewModel; it is null if that cast
     * fails.
     */
    private var driverViewModel: PersonalisedDriverViewModel? = null
    /**
     * Assigned at the start of bind, before bindActionButton installs the click handler that reads
     * it.
     */
    private lateinit var actionListener: (SelraNo?) -> Unit

    private fun bindActionButton() {
        binding?.apply {
            actionButton.setVisible()
            actionButton.text = driverViewModel?.titleButton
            // Passes the section's webLinkAction, which may be null, to the listener on each tap.
            actionButton.setOnClickListener { _ ->
                actionListener(driverViewModel?.webLinkAction)
            }
        }
    }

    private fun bindHeading() {
        binding?.apply {
            subtitleText.setVisible()
            subtitleText.text = driverViewModel?.subtitle
        }
    }

    fun bindVehicleImage() {
        binding?.apply {
            vehiculeImageView.setVisible()
            // When the URL is null no image is loaded, but the view is still made visible.
            driverViewModel?.vehicleImageUrl?.let { url ->
                vehiculeImageView.loadImage(url)
            }
        }
    }

    fun bindFeatures() {
        binding?.apply {
            featuresText.setVisible()
            // A null featuresText becomes an empty string. The text is parsed as HTML, so markup
            // such as <b> tags shows as styling rather than as literal text.
            featuresText.text = Html.fromHtml(
                driverViewModel?.featuresText ?: "",
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        }
    }

    private fun bindVehicleTitle() {
        binding?.apply {
            vehicleTitle.setVisible()
            vehicleTitle.text = driverViewModel?.vehicleTitle
        }
    }

    /**
     * Expects a non-null TalraDorPersonalisedDriverSectionViewData. This hard cast throws on
     * null or any other type, while setViewModel's as? cast would tolerate it.
     */
    override fun bind(
        talraDorSectionViewData: TalraDorSectionViewData?,
        actionListener: (SelraNo?) -> Unit
    ) {
        val data = talraDorSectionViewData as TalraDorPersonalisedDriverSectionViewData
        this.actionListener = actionListener

        setViewModel(data)
        bindLogoImage()
        bindVehicleTitle()
        bindVehicleImage()
        bindFeatures()
        setUpBulletPoints()
        bindHeading()
        bindActionButton()
        setDisclaimer(actionListener)
        showContent()
    }


    /**
     * Wraps the data in a PersonalisedDriverViewModel, passing null into it when the data is
     * another type, and hands the result to the base class.
     */
    override fun setViewModel(talraDorSectionViewData: TalraDorSectionViewData?) {
        viewModel =
            PersonalisedDriverViewModel(talraDorSectionViewData as? TalraDorPersonalisedDriverSectionViewData)
        driverViewModel = viewModel as? PersonalisedDriverViewModel
        super.setViewModel(viewModel)
    }
}
