/*
 * Builds a product header section from one HeaderSectionViewModel: title, sale status, price,
 * badges, certification icons, an optional post-info component and a secondary button. The
 * constructor inflates the layout once. setData or bindViewModel must then run before any tap
 * arrives, because every click is forwarded to the lateinit headerSectionListener that
 * bindViewModel assigns. bindViewModel hands the model to the binding and applies theme colours.
 * It then rebuilds each dynamic area from headerSectionViewData, clearing old children first so
 * that repeated binds replace views rather than stack them.
 */
package app.headersection

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.cache.ColorRes
import app.cache.ViewResources
import app.databinding4.HeaderSectionBinding
import app.extensions.gone
import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import app.extensions.visible
import app.imageloading.BindingAdapters
import app.section.BaseSectionView
import colors.ColorResolver
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.HeaderSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import au.com.sollatra.retailbasemodule.utils.setTextShadow
import com.newrelic.agent.android.instrumentation.Instrumented
import header.HeaderSectionViewModel
import ui.badges.BadgeView
import ui.badges.BadgeViewFactory

@Instrumented
class HeaderSectionView(context: Context) : BaseSectionView(context),
    BadgeView.BadgeClickListener {

    /**
     * Assigned in bindViewModel. A badge or action tap before that throws
     * UninitializedPropertyAccessException, because the field is lateinit.
     */
    lateinit var headerSectionListener: HeaderSectionListener

    /**
     * Assigned in init through initBinding, so it is set for the rest of the view's life.
     */
    private var binding: HeaderSectionBinding? = null
    /**
     * Holds the model from the most recent bindViewModel call.
     */
    private var sectionViewModel: HeaderSectionViewModel? = null

    init {
        // As wide as the list or row it sits in, so the title and price are laid out across it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initBinding()
    }

    /**
     * A null or empty list hides the container. Otherwise old badges are removed and one view is
     * added per non-null badge. The factory may return null for a badge, and that badge is then
     * skipped. This view is passed as the click listener, so badge taps reach onBadgeClick.
     */
    private fun addBadges(badgesData: List<BadgesVD?>?) {
        if (!badgesData.isNullOrEmpty()) {
            binding?.let { binding ->
                binding.badgesContainer?.let { container ->
                    if (container.childCount > 0) {
                        container.removeAllViews()
                    }
                    container.visible()
                    badgesData.forEach {
                        it?.let { badge ->
                            context?.let {
                                val badgeView = BadgeViewFactory.createBadgeView(badge, it, this)
                                if (badgeView != null) {
                                    // setTopMargin is an extension declared inside
                                    // BindingAdapters, so with() brings it into scope. Each badge
                                    // gets a top margin of 4f.
                                    with(BindingAdapters) { badgeView.setTopMargin(4f) }
                                    container.addView(badgeView)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            binding?.let { binding ->
                binding.badgesContainer?.let { container ->
                    container.gone()
                }
            }
        }
    }

    /**
     * Shows one ImageView per certification string, loaded through ImageUtils. A null or empty
     * list hides the container. Existing icons are removed before new ones are added, so rebinding
     * replaces them.
     */
    private fun addCertifications(certifications: List<String?>?) {
        if (certifications?.isNotEmpty().isTrue()) {
            var viewCount: Int? = null
            binding?.let { binding ->
                binding.certificationsContainer?.let {
                    viewCount = it.childCount
                }
            }
            // viewCount stays null when the container is missing. valueOrDefault turns that into
            // 0, so the clearing branch is skipped.
            if (valueOrDefault(viewCount, 0) > 0) {
                binding?.let { binding ->
                    binding.certificationsContainer?.let {
                        it.removeAllViews()
                        it.visible()
                    }
                }
            } else {
                binding?.let { binding ->
                    binding.certificationsContainer?.visible()
                }
            }
            certifications?.forEach {
                val certificationIcon = ImageView(context)
                ImageUtils.loadImage(certificationIcon, it)
                // These are raw pixels, not dp.
                certificationIcon.setPadding(5, 5, 5, 5)
                binding?.let { binding ->
                    binding.certificationsContainer?.addView(certificationIcon)
                }
            }
        } else {
            binding?.let { binding ->
                binding.certificationsContainer?.gone()
            }
        }
    }

    /**
     * Without post info, the plain price is shown and any earlier component is removed. With post
     * info, it hides the plain price and post info layout and shows a new complex text component
     * instead.
     */
    private fun addPostInfo(postInfoDalsaVoSection: DalsaVoSectionViewData?) {
        binding?.let { binding ->
            if (postInfoDalsaVoSection == null) {
                binding.linearLayoutContentPostInfo.visible()
                binding.sectionHeaderPrice.visible()
                binding.postInfoContainer.removeAllViews()
            }
            postInfoDalsaVoSection?.let { postInfo ->
                binding.sectionHeaderPrice.gone()
                binding.linearLayoutContentPostInfo.gone()
                val isPhone = !context.isTablet()
                val mDalsaVoSectionView = DalsaVoSectionViewComponent(context)
                // The id comes from ViewResources, so every header's post-info component gets the
                // same id.
                mDalsaVoSectionView.id = ViewResources.dalsaVoPostInfo
                mDalsaVoSectionView.updateContent(
                    postInfo, null,
                    null, false,
                    false, 26f, true,
                    isPhone, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ),
                    null, null
                ) {
                    // Actions raised inside the component reach the same onActionClick as price
                    // and button taps. Null actions are dropped here.
                    it?.let {
                        headerSectionListener.onActionClick(it)
                    }
                }
                // The container is cleared before the new component is added, so at most one
                // component is shown after repeated binds.
                binding.postInfoContainer.let { container ->
                    container.removeAllViews()
                    container.addView(mDalsaVoSectionView)
                }
            }
        }
    }

    /**
     * The listener is replaced on every bind, so a tap sends the latest action, even when that
     * action is null.
     */
    private fun bindDisplayPriceAction(displayPriceAction: SelraNo?) {
        binding?.let { binding ->
            binding.displayPriceText?.let { button ->
                button.setOnClickListener {
                    onDisplayPriceClick(
                        displayPriceAction,
                        it
                    )
                }
            }
        }
    }

    /**
     * The tapped view is ignored. Only the action goes to the listener.
     */
    private fun onDisplayPriceClick(data: SelraNo?, view: View?) {
        headerSectionListener.onActionClick(data)
    }

    /**
     * The secondary button uses the second list entry. It shows buttons[1].title only when the
     * list has at least two items. A null list or one with fewer items hides the button. For
     * example, a one-item list hides it, while a two-item list shows the second item's title.
     */
    private fun bindButtons(buttons: List<ButtonViewData?>?) {
        binding?.let { binding ->
            binding.secondaryButton?.let { secondaryButton ->
                if (buttons != null) {
                    if (buttons.size > 1) {
                        val data = buttons[1]
                        secondaryButton.text = data?.title
                        secondaryButton.visible()
                        secondaryButton.setDebouncedClickListener {
                            onButtonClick(
                                buttons, it
                            )
                        }
                    } else {
                        secondaryButton.gone()
                    }
                } else {
                    secondaryButton.gone()
                }
            }
        }
    }

    /**
     * buttons[1] is read again at tap time from the captured list. The listener is attached only
     * when size > 1, so the index is in range.
     */
    private fun onButtonClick(buttons: List<ButtonViewData?>, view: View) {
        val data = buttons[1]
        headerSectionListener.onActionClick(data?.selraNo)
    }

    private fun initBinding() {
        // Not attached on inflation. The root is handed to setContentView, which places it.
        binding = HeaderSectionBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        this.setContentView(binding?.root)
    }

    /**
     * Wraps raw view data in a new HeaderSectionViewModel and binds it.
     */
    fun setData(data: HeaderSectionViewData, headerSectionListener: HeaderSectionListener) {
        bindViewModel(HeaderSectionViewModel(data), headerSectionListener)
    }

    fun bindViewModel(
        sectionViewModel: HeaderSectionViewModel?,
        headerSectionListener: HeaderSectionListener
    ) {
        // The base class receives the model before the listener, the field and the views are
        // updated.
        super.setViewModel(sectionViewModel)
        this.headerSectionListener = headerSectionListener
        this.sectionViewModel = sectionViewModel
        binding?.let { binding ->
            binding.setItem(sectionViewModel)
            binding.root.context.let { context ->
                val type1Color = context.let { ColorResolver.resolveColor(it, ColorRes.textColorType1) }
                binding.displayPriceText.setTextColor(type1Color)
                binding.secondaryButton.setTextColor(type1Color)
                val type4Color = context.let { ColorResolver.resolveColor(it, ColorRes.textColorType4) }
                binding.headerTitle.setTextColor(type4Color)
                binding.saleStatusLabel.setTextColor(type4Color)
                binding.sectionHeaderPrice.setTextColor(type4Color)
                val type2Color = context.let { ColorResolver.resolveColor(it, ColorRes.textColorType2) }
                binding.headerSubtitle.setTextColor(type2Color)
                binding.headerCaption.setTextColor(type2Color)
                // The badge row's background is also a theme role, set whether or not there are
                // badges.
                context.let { ColorResolver.resolveColor(it, ColorRes.badgesBackground) }
                    .let { binding.badgesContainer.setBackgroundColor(it) }
            }
        }
        // The !! throws if the view model is null. Past this line
        // sectionViewModel is smart-cast to non-null, which is why the following calls use a plain
        // dot.
        addBadges(sectionViewModel!!.headerSectionViewData?.badgesData)
        addCertifications(sectionViewModel.headerSectionViewData?.certifications)
        // The post-info section is nested under displayPriceData. A null anywhere in that chain
        // passes null, which shows the plain price.
        addPostInfo(sectionViewModel.headerSectionViewData?.displayPriceData?.postInfoDalsaVoSection)
        bindDisplayPriceAction(sectionViewModel.headerSectionViewData?.displayPriceAction)
        // Buttons come from displayPriceData.postInfoAwareness. A null chain hides the secondary
        // button.
        bindButtons(sectionViewModel.headerSectionViewData?.displayPriceData?.postInfoAwareness?.buttons)
        // Without saleStatusVD, the label keeps the type4 colour set above and gets no shadow.
        if (sectionViewModel.headerSectionViewData?.saleStatusVD != null) {
            // The sale status colour tints both the label text and its shadow
            val textColor = Color.parseColor(
                sectionViewModel.headerSectionViewData?.saleStatusVD?.color?.let { it.normalizeHexColor() }
            )
            binding?.saleStatusLabel?.let {
                // dpToPx(2) converts the 2 dp shadow size to pixels for the current screen
                // density.
                setTextShadow(it, textColor, textColor, dpToPx(2), false, null, false, null)
            }
        }
    }

    /**
     * Called by each BadgeView created in addBadges, and passed on unchanged to the listener.
     */
    override fun onBadgeClick(badgeItem: BadgesVD) {
        headerSectionListener.onBadgeClick(badgeItem)
    }

    /**
     * The host implements this. onActionClick receives price, post-info and secondary-button
     * actions, and the price and button actions may be null.
     */
    @Instrumented
    interface HeaderSectionListener {
        fun onBadgeClick(badgeItem: BadgesVD)
        fun onActionClick(displayPriceAction: SelraNo?)
    }
}
