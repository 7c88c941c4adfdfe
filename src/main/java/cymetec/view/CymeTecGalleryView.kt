/*
 * Renders a row of link buttons for a gallery section and reports taps to a listener. setData
 * wraps the data in a MediaGalleryLinksViewModel, and bindViewModel stores the model and the
 * listener before renderButtons turns each non-null button item into a LinearLayout in the primary
 * container. Each button is styled by its position in the list, can show a lock icon behind a
 * feature toggle, and carries its SelraNo as a tag. The click handler tracks that SelraNo and
 * passes it to the listener.
 */
package cymetec.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cache.AppDimenRes
import app.cache.ColorRes
import app.cache.DrawableRes
import app.cache.getPrimaryRepositoryProvider
import app.color.resolveColor
import app.databinding4.SectionContainerBinding
import app.extensions.setGone
import fonts.FontLoader
import app.sectionview.base.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.ButtonsLinkMediaGalleryViewData
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData
import mediagallery2.MediaGalleryLinksViewModel
import unnamed.RetailBaseFeatureToggle

class CymeTecGalleryView(context: Context) : BaseSectionView(context) {

    /**
     * bindViewModel sets this before any button is built, and every click handler captures it, so
     * reading it earlier throws.
     */
    lateinit var cymeTecGalleryListener: CymeTecGalleryListener
    /**
     * Inflated without attaching and handed to setRootView. Its primary container holds the
     * buttons, and its secondary container is hidden when there are none.
     */
    private var binding: SectionContainerBinding? = null

    var viewModel: MediaGalleryLinksViewModel? = null
        private set

    /**
     * Once this list is non-empty, later renders add nothing, so rebinding with different buttons
     * keeps the first set.
     */
    private val buttonLayouts: MutableList<LinearLayout> = mutableListOf()
    private var tracker: TrackingHelper = Tracker()

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = SectionContainerBinding.inflate(LayoutInflater.from(context), this, false)

        setRootView(binding?.root)
    }

    /**
     * A null or empty list hides the secondary container. Null items are skipped but keep their
     * index, so styling follows the original positions: for [a, null, c], a gets the first style
     * and c gets the last.
     */
    private fun renderButtons(buttonsList: List<ButtonsLinkMediaGalleryViewData?>?) {
        if (buttonsList != null && buttonsList.isNotEmpty()) {
            if (buttonLayouts.isEmpty()) {
                buttonsList.forEachIndexed { index, buttonItem ->
                    buttonItem?.run {
                        LinearLayout(context).also {
                            buttonLayouts.add(it)
                            binding?.primaryContainer?.addView(
                                it.createButton(cymeTecGalleryListener, this, index, buttonsList.size)
                            )
                        }
                    }
                }
            }

        } else {
            binding?.secondaryContainer?.setGone()
        }
    }

    private fun LinearLayout.createButton(
        cymeTecGalleryListener: CymeTecGalleryListener,
        buttonItem: ButtonsLinkMediaGalleryViewData,
        index: Int,
        buttonSize: Int
    ) =
        apply {

            // Zero width with weight 1 gives every button an equal share of the row.
            val linearParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1F
            }

            setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER

            with(FeatureToggleManager) {
                if (isEnabled(
                        RetailBaseFeatureToggle.IMPERFECTION_PHOTOS,
                        context?.getPrimaryRepositoryProvider()?.getBuildEnvironmentToggle()
                    )
                ) {
                    val lockKey = "icn-lock-40"
                    // The lock icon is added only when the toggle is on, the icon name equals the
                    // lock key and the item is not authenticated.
                    if (!buttonItem.iconName.isNullOrEmpty() && buttonItem.iconName == lockKey && !buttonItem.isAuthenticated) {
                        ImageView(context).apply {
                            setImageResource(DrawableRes.LOCK_ICON)
                            val lockIconSize = 8.dpToPx()
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                marginEnd = lockIconSize
                            }
                            layoutParams = params
                            // ImageView has no addView, so this call resolves to the enclosing
                            // LinearLayout. The icon therefore sits before the text, with an 8dp
                            // end margin.
                            addView(this)
                        }
                    }
                }
            }

            val font = FontLoader.getFont(context, AppDimenRes.FONT_FAMILY)
            TextView(context).apply {
                text = buttonItem.title
                textSize = 15F
                typeface = font
                gravity = Gravity.CENTER
                maxLines = 1
                setTextColor(context.resolveColor(ColorRes.TEXT_PRIMARY))
                // Auto-size shrinks the one-line title from 15sp down to 6sp in 1sp steps until it
                // fits.
                setAutoSizeTextTypeUniformWithConfiguration(6, 15, 1, TypedValue.COMPLEX_UNIT_SP)

            }.also {
                // Inside also, this is still the button LinearLayout. The background, foreground,
                // layout params, tag, alpha, enabled state and click listener below are all set on
                // the layout, not on the TextView.
                with(buttonItem) {
                    // when takes the first match, so a single button (index 0, size 1) gets the
                    // first style. With three buttons, index 1 gets the middle style and index 2
                    // the last. Disabled items get only a background and no foreground.
                    when (index) {
                        0 -> {
                            if (isDisable) {
                                background = ContextCompat.getDrawable(context, DrawableRes.FIRST_ENABLED_BG)
                            } else {
                                background = ContextCompat.getDrawable(context, DrawableRes.FIRST_BG)
                                foreground = ContextCompat.getDrawable(context, DrawableRes.FIRST_FG)
                            }
                        }
                        in 1 until buttonSize - 1 -> {
                            if (isDisable) {
                                background = ContextCompat.getDrawable(context, DrawableRes.MIDDLE_ENABLED_BG)
                            } else {
                                background = ContextCompat.getDrawable(context, DrawableRes.MIDDLE_BG)
                                foreground = ContextCompat.getDrawable(context, DrawableRes.MIDDLE_FG)
                            }
                        }
                        buttonSize - 1 -> {
                            if (isDisable) {
                                background = ContextCompat.getDrawable(context, DrawableRes.LAST_ENABLED_BG)
                            } else {
                                background = ContextCompat.getDrawable(context, DrawableRes.LAST_BG)
                                foreground = ContextCompat.getDrawable(context, DrawableRes.LAST_FG)
                            }
                        }

                    }
                }
                layoutParams = linearParams
                // onButtonClick casts this tag back, so it must hold an SelraNo.
                tag = buttonItem.selraNo
                // A disabled item gets the disabled text colour on its TextView, and the layout is
                // set to half alpha and disabled.
                if (buttonItem.isDisable) {
                    it.setTextColor(context.resolveColor(ColorRes.TEXT_DISABLED))
                    alpha = 0.5F
                    isEnabled = false
                    isClickable = false
                } else {
                    alpha = 1F
                }

                setOnClickListener { onButtonClick(this@CymeTecGalleryView, this, cymeTecGalleryListener, it) }

            }.apply {
                addView(this)
            }
        }

    private fun onButtonClick(
        linksView: CymeTecGalleryView,
        layout: LinearLayout,
        listener: CymeTecGalleryListener?,
        view: View
    ) {
        // Tracking runs before the listener is notified, and both read the SelraNo from the
        // layout's tag.
        linksView.tracker.track((layout.tag as SelraNo).trackingViewData)
        listener?.onLinkClicked(layout.tag as SelraNo)
    }

    fun setData(
        cymeTecGalleryViewData: CymeTecGalleryViewData?,
        cymeTecGalleryListener: CymeTecGalleryListener
    ) {
        // Each call builds a fresh view model around the data, which may be null.
        val mediaGalleryLinksViewModel = MediaGalleryLinksViewModel(cymeTecGalleryViewData)
        this.bindViewModel(mediaGalleryLinksViewModel, cymeTecGalleryListener)
    }


    /**
     * The model goes to the base class and into the viewModel property. The listener must be
     * stored before renderButtons, because building the buttons reads it.
     */
    internal fun bindViewModel(viewModel: MediaGalleryLinksViewModel?, cymeTecGalleryListener: CymeTecGalleryListener) {
        super.setViewModel(viewModel)
        this.viewModel = viewModel
        this.cymeTecGalleryListener = cymeTecGalleryListener
        // A null view model, data or buttonsList reaches renderButtons as null, which hides the
        // container.
        renderButtons(viewModel?.data?.buttonsList)
    }

    interface CymeTecGalleryListener {
        /**
         * Receives the SelraNo tagged on the tapped button's layout.
         */
        fun onLinkClicked(selraNo: SelraNo)
    }

    companion object
}
