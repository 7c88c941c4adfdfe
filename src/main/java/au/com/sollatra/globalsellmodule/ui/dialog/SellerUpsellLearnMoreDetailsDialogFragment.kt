/*
 * Shows a learn-more details screen built with view binding: a close image, a subtitle and one
 * inflated image-and-caption row per bullet. onCreateView inflates the binding first.
 * onViewCreated then reads the navigation argument into pageData before it fills any view. A
 * missing or unreadable argument calls showEmptyView and returns, so the subtitle and bullets are
 * never bound. The close image closes the screen through the activity's back handling.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.Log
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

class SellerUpsellLearnMoreDetailsDialogFragment : BaseFragment2() {

    private val navArgs: SellerUpsellLearnMoreDetailsDialogFragmentArgs by navArgs()

    /**
     * Set in onCreateView, which runs before onViewCreated uses it.
     */
    private lateinit var mBinding : ImageLayoutTextBinding
    /**
     * Set only when the argument is present; a read before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageData : SellerUpsellLearnMoreDetailsSectionViewData

    override fun layoutId(): Int = LayoutIds.learnMoreDetailsDialog

    override fun tagName(): String = "SellerUpsellLearnMoreDetailsDialogFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ImageLayoutTextBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listener for close icon
        this.mBinding.image.setOnClickListener { view: View? ->
            activity?.onBackPressed()
        }

        // Read the section data from the navigation arguments
        try {
            val sectionData = navArgs.learnMoreDetailsData
            // A null argument shows the empty view and stops here, since the reads below need
            // pageData to have been set.
            if(sectionData != null) {
                this.pageData = sectionData
            } else {
                showEmptyView()
                return
            }

        } catch (e: Exception) {
            // Any exception from the lazy navArgs read, such as one thrown by fromBundle, is
            // logged under tagName() and handled like a missing argument.
            Log.e(tagName(), "Could not read navigation arguments", e)
            showEmptyView()
            return
        }

        // Pads the root by the vertical window insets.
        WindowInsetsPadding.applyVerticalInsetPadding(this.mBinding.root)

        // A null anywhere in this chain sets null, which a TextView shows as empty text.
        mBinding.text.text = pageData.learnMoreData?.subTitle?.text?.plain

        // Add each bullet point
        val bullets = pageData.learnMoreData?.detailedPoints?.bullets
        // A null bullets list adds no rows. Each row is inflated with attachToParent false and
        // then added by addView, so it is attached exactly once, in list order.
        bullets?.forEach { item ->
            val binding = ImageTextBinding.inflate(
                LayoutInflater.from(context),
                this.mBinding.layout,
                false
            )
            // Bind
            binding.captionText.text = item.text?.plain
            // Tints each bullet icon black, whatever the image's own colors are.
            binding.imageView.setColorFilter(Color.BLACK)
            // Add to view
            this.mBinding.layout.addView(binding.root)
        }
    }

    fun showEmptyView() {
    }
}
