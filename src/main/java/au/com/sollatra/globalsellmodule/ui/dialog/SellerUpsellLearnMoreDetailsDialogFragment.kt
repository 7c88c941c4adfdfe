package au.com.sollatra.globalsellmodule.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.injection.LayoutIds
import au.com.sollatra.basemodule.BaseFragment2
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerUpsellLearnMoreDetailsSectionViewData
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import minolio.databinding.ImageLayoutTextBinding
import minolio.databinding.ImageTextBinding

/**
 * Full-screen details page: a subtitle, one icon-and-caption row per bullet, and a close icon that
 * navigates back.
 */
class SellerUpsellLearnMoreDetailsDialogFragment : BaseFragment2() {

    private val navArgs: SellerUpsellLearnMoreDetailsDialogFragmentArgs by navArgs()

    private lateinit var mBinding : ImageLayoutTextBinding
    private lateinit var pageData : SellerUpsellLearnMoreDetailsSectionViewData

    override fun layoutId(): Int = LayoutIds.learnMoreDetailsDialog

    override fun tagName(): String = "SellerUpsellLearnMoreDetailsDialogFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the returned root is attached by the framework, not by
        // inflate.
        mBinding = ImageLayoutTextBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read the section data from the navigation arguments
        try {
            val sectionData = navArgs.learnMoreDetailsData
            // A null argument leaves pageData unassigned, and the reads below need it to have been
            // set here.
            if(sectionData != null) {
                this.pageData = sectionData
            }

        } catch (e: Exception) {
            showEmptyView()
        }

        WindowInsetsPadding.applyVerticalInsetPadding(this.mBinding.root)

        mBinding.text.text = pageData.learnMoreData?.subTitle?.text?.plain

        // Add each bullet point
        val bullets = pageData.learnMoreData?.detailedPoints?.bullets
        // A null bullet list adds no rows. Rows are appended in list order, each inflated against
        // the layout for its layout params and then attached by addView.
        bullets?.forEach { item ->
            val binding = ImageTextBinding.inflate(
                LayoutInflater.from(context),
                this.mBinding.layout,
                false
            )
            // Bind
            binding.captionText.text = item.text?.plain
            // Every bullet icon is tinted black, whatever colour its drawable has.
            binding.imageView.setColorFilter(Color.BLACK)
            // Add to view
            this.mBinding.layout.addView(binding.root)
        }

        // Click listener for close icon
        this.mBinding.image.setOnClickListener { view: View? ->
            activity?.onBackPressed()
        }
    }

    fun showEmptyView() {
    }
}
