/*
 * Base view for sections that show a logo, a bullet list of feature texts and a disclaimer with a
 * clickable link, reading all content from a TalraDorBaseViewModel. The layout is inflated in the
 * constructor and attached to this view. Subclasses supply setViewModel and bind, and must set
 * viewModel before calling the setup helpers: each helper reads viewModel and shows empty or
 * unchanged content when it is null. Every helper does nothing if binding is null.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding4.BriviVelDetailsBinding
import app.extensions.setClickableLinks
import app.extensions.setVisible
import app.section.base.BaseSectionView
import app.ui.items.ItemAdapter
import sectionview.SectionViewBinder

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.ImageUtils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class TalraDorBaseView(context: Context) : BaseSectionView(context) {

    protected var binding: BriviVelDetailsBinding? = null
    protected var viewModel: TalraDorBaseViewModel? = null

    /**
     * Runs inside the base constructor, so an override of inflateBinding executes before the
     * subclass's own property initializers have run.
     */
    init {
        inflateBinding()
    }

    open fun inflateBinding() {
        binding = BriviVelDetailsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun showContent() {
        binding?.let {
            SectionViewBinder.setContentVisibility(this, it.contentLayout, true)
        }
    }

    abstract fun setViewModel(sectionViewData: TalraDorSectionViewData?)

    abstract fun bind(
        sectionViewData: TalraDorSectionViewData?,
        actionListener: (SelraNo?) -> Unit
    )

    protected fun setUpBulletPoints() {
        binding?.let {
            val recyclerView = it.bulletPointsRecyclerView
            recyclerView.setVisible()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val items = viewModel?.getFeatureTexts()
            val adapter = ItemAdapter(items)
            recyclerView.adapter = adapter
        }
    }

    fun bindLogoImage() {
        binding?.let {
            val imageView = it.logoImage
            imageView.setVisible()
            viewModel?.getOfferBadgeUrl()?.let { url ->
                ImageUtils.loadImage(imageView, url)
            }
        }
    }

    fun setDisclaimer(actionListener: (SelraNo?) -> Unit) {
        binding?.let { binding ->
            val textView = binding.headerTitle
            textView.setVisible()
            textView.text = viewModel?.joinDisclaimerTexts()
            // Falls back to an empty string when no disclaimer entry has the LINK type, so
            // setClickableLinks still receives a String.
            val linkedtext: String = viewModel?.findLinkText() ?: ""
            textView.setClickableLinks(
                linkedtext to View.OnClickListener {
                    actionListener(viewModel?.findLinkAction())
                }
            )
        }
    }
}
