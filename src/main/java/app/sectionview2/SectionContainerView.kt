/*
 * Renders one server-described section either as a horizontal row of images, buttons and nested
 * sections or as a vertical list driven by SectionAdapter. bindSection is the single entry point:
 * it stores the listener, styles the card and background from the stylingId, stylingType and
 * widgetId values, and then takes one of the two layout paths. Every adapter and badge callback
 * this view receives is forwarded unchanged to the SectionContainerListener, so a host only has to
 * implement that one interface. Nested SectionContainerViewData items create child instances of
 * this same view that share the parent's listener.
 */
package app.sectionview2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.cache.AppDimenRes
import app.cache.ColorRes
import app.cache.DrawableRes
import app.color.getColourAttr
import app.base.BaseSectionView
import app.base.BaseSectionViewModel
import app.databinding4.SectionContainerViewBinding
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import app.controlform.ui.ControlFormListener
import app.extensions.isNotNullOrEmpty
import app.extensions.setDebouncedClickListener
import app.extensions.setFontFromResource
import app.extensions.setGone
import app.extensions.setVisible
import app.layout.setTopMargin
import app.sections.SectionAdapter
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.containsAny
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.utils.loadCircularImage
import au.com.sollatra.retailbasemodule.utils.loadImage
import ui.badges.BadgeView
import ui.badges.BadgeViewFactory
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Custom section view that turns SectionContainerViewData into either a horizontal container or a
 * RecyclerView list, and forwards user events to its listener.
 */
@Instrumented
class SectionContainerView(context: Context) :
    BaseSectionView(context), SectionAdapter.ActionListener, BadgeView.BadgeClickListener {

    /**
     * Created once in init and never cleared, so the null-safe accesses below only skip work if
     * inflation did not set it.
     */
    private var binding: SectionContainerViewBinding? = null
    /**
     * Holds the adapter built by the latest bindSection call on the vertical path; the horizontal
     * path leaves it unchanged.
     */
    private var sectionAdapter: SectionAdapter? = null

    /**
     * Set by bindSection. Every forwarding method reads it at call time, so events raised before
     * binding, or while it is null, are dropped silently.
     */
    private var listener: SectionContainerListener? = null

    /**
     * Host callbacks for this section. All methods except onAction have empty default bodies, so
     * implementers must supply only onAction.
     */
    @Instrumented
    interface SectionContainerListener {
        fun onControlChanged(item: ControlVD?, isChecked: Boolean) {}

        fun onBadgeClicked(badgeItem: BadgesVD) {}
        fun onTextFieldEdit(
            controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?,
            editDataListener: ControlFormListener?
        ) {
        }

        fun onSydaVelClicked(selraNo: ButtonsSydaVelVD?) {}
        /**
         * The only abstract member. It receives actions from images, buttons, nested sections and
         * the adapter.
         */
        fun onAction(action: SelraNo?)
        fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {}
    }

    /**
     * Inflates the layout at construction so the binding exists before any bindSection call.
     */
    init {
        initBinding()
    }

    /**
     * Fills horizontalContainer in the order of the items. Image, nested-section and button data
     * each produce a view, and any other item type is skipped without a placeholder. Views are
     * only appended here and never removed, so binding the same instance twice on the horizontal
     * path adds the items again.
     */
    private fun addSectionItems(items: List<SectionViewData>?, widgetIDParent: String?) {
        // linearRRHH is hidden before the items are built. Only a social-media image item makes it
        // visible again.
        binding?.linearRRHH?.setGone()
        // A null items list adds nothing and leaves only the hidden social row.
        items?.forEach { data ->
            when (data) {
                is GenericSingleImageViewData -> {
                    binding?.horizontalContainer?.addView(createImageView(data, widgetIDParent))
                }
                is SectionContainerViewData -> {
                    // Each nested section gets its own view bound with this view's current
                    // listener and parent widget id, so its actions reach the same host. The
                    // listener field must therefore be assigned before this runs.
                    context?.let {
                        val section = SectionContainerView(it)
                        section.bindSection(sectionViewData = data, elroRelViewComponentListener = listener, widgetIDParent = widgetIDParent)
                        binding?.horizontalContainer?.addView(section)
                    }
                }
                is GenericButtonVD -> {
                    binding?.horizontalContainer?.addView(createButton(data))
                }
            }
        }
    }


    /**
     * Shows one of the fixed social icons in the footer row and routes its taps, debounced, to
     * onAction with the item's action.
     */
    private fun bindImageClick(imageView: ImageView, actionVD: SelraNo?) {
        imageView.setVisible()
        imageView.setDebouncedClickListener { listener?.onAction(actionVD) }
    }

    /**
     * Builds a plain wrap-content Button for a GenericButtonVD. A tap dispatches the item's
     * selraNo through the listener.
     */
    private fun createButton(genericButtonVD: GenericButtonVD): Button {

        val button: Button = Button(context)
        val buttonLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The 16 side margins are raw pixels, while the 10 bottom margin is converted from dp.
        buttonLayoutParams.setMargins(
            16,
            0,
            16,
            10.dpToPx()
        )
        button.layoutParams = buttonLayoutParams
        // Clearing the transformation method shows the title exactly as given instead of in all
        // caps.
        button.transformationMethod = null
        button.background = ContextCompat.getDrawable(button.context, DrawableRes.buttonBackground)
        button.text = genericButtonVD.title
        button.setTextColor(button.context.let {
            it.getColourAttr(
                ColorRes.accent
            )
        })
        button.setFontFromResource(AppDimenRes.buttonFont)
        button.textSize = 14F
        button.setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
        button.gravity = Gravity.CENTER
        button.setOnClickListener{
            dispatchAction(genericButtonVD.selraNo)
        }
        return button
    }

    /**
     * Creates the ImageView for one image item and decides its size, the image URL and how it is
     * loaded. For social-media URLs the returned view is still added to the container, but the
     * image is shown on a footer icon instead.
     */
    private fun createImageView(
        item: GenericSingleImageViewData,
        widgetIDParent: String?
    ): ImageView {

        val imageView: ImageView = ImageView(context)
        // itemSpacing is 8, so each image gets 8dp converted to pixels on its left and right.
        imageView.setPadding(itemSpacing.dpToPx(), 0, itemSpacing.dpToPx(), 0)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        binding?.let {

            // Social media images are shown through the dedicated icons of the footer
            if (item.imageUrl.containsAny("instagram", "twitter", "linkedin")) {
                // In this branch the ImageView itself gets no layout params. The params are
                // applied to this section view and to horizontalContainer instead.
                val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                lp.setMargins(16, 0, 8, 0)
                // Because this is inside binding.let, layoutParams here refers to this
                // SectionContainerView, not to the image. The same object is then reused for
                // horizontalContainer.
                layoutParams = lp
                it.horizontalContainer.layoutParams = layoutParams
                // A weightSum of 0 on horizontalContainer makes it fall back to the sum of its
                // children's weights.
                it.horizontalContainer.weightSum = 0F

                // Reveals the social row that addSectionItems and bindSection hide first.
                it.linearRRHH.setVisible()

            } else {
                // A known maxHeight gives a fixed size. For example, maxHeight 40 in the author
                // widget with the circleImage style gives 70dp by 52dp, and any other case gives
                // 130dp by 55dp. Without maxHeight the image wraps its content.
                val linearLayoutParams = if (item.maxHeight != null) {
                    if (item.stylingId == "circleImage" && widgetIDParent == "editorialListingsAuthor") {
                        RelativeLayout.LayoutParams(
                            (item.maxHeight.valueOrDefault(0) + 30F).dpToPx(),
                            (item.maxHeight.valueOrDefault(0) + 12).dpToPx()
                        )
                    } else
                        RelativeLayout.LayoutParams(
                            (item.maxHeight.valueOrDefault(0) + 90F).dpToPx(),
                            (item.maxHeight.valueOrDefault(0) + 15).dpToPx()
                        )
                } else
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                // Only the circular author image gets 6dp vertical margins.
                if(widgetIDParent == "editorialListingsAuthor"){
                    if (item.stylingId == "circleImage"){
                        linearLayoutParams.setMargins(0, 6.dpToPx(), 0, 6.dpToPx())
                    }
                }
                imageView.layoutParams = linearLayoutParams
            }

            //listeners
            imageView.setOnClickListener {
                listener?.onAction(item.selraNo)
            }

            // Requests a resized URL with the same dp sizes used for the layout params above. This
            // stays null when maxHeight is null.
            val imageUrl = item.maxHeight?.let { maxHeight ->
                if (item.stylingId == "circleImage" && widgetIDParent == "editorialListingsAuthor") {
                    item.getResizedImageUrl(
                        (maxHeight + 30F).dpToPx(),
                        (maxHeight + 12).dpToPx()
                    )
                } else {
                    item.getResizedImageUrl(
                        (maxHeight + 90F).dpToPx(),
                        (maxHeight + 15).dpToPx()
                    )
                }
            }

            // Falls back to the raw imageUrl when no resized URL was computed.
            val finalImgURl = imageUrl.valueOrDefault(item.imageUrl)

            // The author circle is checked first. A social URL selects its footer icon only by its
            // prefix, so such a URL that matches the earlier check but has a different prefix
            // reaches the else branch and is loaded into the ImageView.
            when {
                item.stylingId == "circleImage" && widgetIDParent == "editorialListingsAuthor" -> {
                    // An empty resized URL shows the bundled default author drawable instead of a
                    // network load.
                    if (finalImgURl.isNotNullOrEmpty()) {
                        imageView.loadCircularImage(finalImgURl!!, DrawableRes.circlePlaceholder)
                    } else {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                DrawableRes.defaultAuthorImage
                            )
                        )
                    }
                }
                item.imageUrl?.startsWith("instagram").isTrue() -> {
                    bindImageClick(it.imgInstagram, item.selraNo)

                }
                item.imageUrl?.startsWith("twitter").isTrue() -> {
                    bindImageClick(it.imgTwitter, item.selraNo)

                }
                item.imageUrl?.startsWith("linkedin").isTrue() -> {
                    bindImageClick(it.imgLinkedIn, item.selraNo)
                }
                else -> {
                    // If the resized URL is empty, the raw imageUrl is asserted non-null here.
                    imageView.loadImage(if (finalImgURl.isNotNullOrEmpty()) finalImgURl!! else item.imageUrl!!)

                }
            }
        }

        return imageView
    }

    /**
     * Inflates without attaching and passes the root to the base class through setRootView.
     */
    private fun initBinding() {
        binding = SectionContainerViewBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * With the flag true, the iconCollapse drawable is shown and the list is visible. With the
     * flag false, iconExpand is shown and the list is gone.
     */
    private fun updateExpandState(sectionBinding: SectionContainerViewBinding, collapsed: Boolean) {
        sectionBinding.ivCollapsable.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (collapsed) DrawableRes.iconCollapse else DrawableRes.iconExpand
            )
        )
        if (collapsed) sectionBinding.sectionItemsListRecyclerView.setVisible() else sectionBinding.sectionItemsListRecyclerView.setGone()
    }

    /**
     * Public route for child views to report an action. It does nothing until a listener is bound.
     */
    fun dispatchAction(selraNo: SelraNo?) {
        listener?.onAction(selraNo)
    }

    /**
     * Applies styling and content for one section. Only sectionViewData and the listener are
     * needed, and the rest default to null or false. Styling steps run in a fixed order and later
     * ones overwrite earlier ones: the stylingId card switch, the background, the padding, then
     * the widget-specific overrides. The horizontal stack hint returns early, before the title,
     * collapse, adapter and badge steps.
     */
    fun bindSection(
        networkId: String? = null,
        sectionViewData: SectionContainerViewData?,
        fragmentManager: FragmentManager? = null,
        lifeCycle: LifecycleOwner? = null,
        elroRelViewComponentListener: SectionContainerListener?,
        expandCallback: ((SectionViewData) -> Unit)? = null,
        parentFragment: Fragment? = null,
        fullWidthButton: Boolean = false,
        widgetIDParent: String? = null,
        minItemHeight : Int?= null
    ) {
        setViewModel(BaseSectionViewModel(sectionViewData, ignoreRootPadding = true))
        if (sectionViewData?.stylingId == "thankyouMessage" || sectionViewData?.stylingId == "thankyouEnquirySection") {
            binding?.viewSeparator?.setGone()
        }
        if (sectionViewData?.widgetId == "editorialListingsAuthor" || widgetIDParent== "editorialListingsAuthor") {
            binding?.viewSeparator?.setGone()
        }
        binding?.linearRRHH?.setGone()
        // The separator and social row are hidden on every bind, whatever the stylingId and
        // widgetId checks above did.
        binding?.viewSeparator?.setGone()
        // Assigned before any child is created so that nested sections and click lambdas see the
        // new listener.
        listener = elroRelViewComponentListener
        binding?.let {
            it.sectionItemsListRecyclerView.setHasFixedSize(true)
            it.container.setPadding(0, 6.dpToPx(), 0, 16.dpToPx())
            // Card styles get 16dp side margins, a 10 radius and a 1.5dp stroke. The default
            // branch removes all margins, padding, radius and stroke so the section renders flat.
            when (StylingIDType.fromStylingId(sectionViewData?.stylingId)) {
                StylingIDType.SELECT_REPORT_BORDERED_SECTION,
                StylingIDType.CARD_SECTION -> {
                    // Inside the card branch, a CARD_SECTION stylingType fixes the card at 220dp
                    // with the list filling it. Otherwise both the card and the list wrap their
                    // content.
                    val lp =
                        if (sectionViewData?.stylingType == StylingIDType.CARD_SECTION) {
                            it.sectionItemsListRecyclerView.layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )

                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                220.dpToPx()
                            )

                        } else {
                            it.sectionItemsListRecyclerView.layoutParams =
                                RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )

                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                        }
                    lp.setMargins(16.dpToPx(), 0, 16.dpToPx(), 0)
                    it.containerCardView.layoutParams = lp
                    it.containerCardView.radius = 10F
                    it.containerCardView.strokeWidth = 1.5F.dpToPx()
                }
                StylingIDType.INSTANT_OFFER_CARD_SECTION -> {
                    val lp = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(16.dpToPx(), 0, 16.dpToPx(), 0)
                    val cardBG = context.getColourAttr(ColorRes.cardBackground)
                    it.containerCardView.layoutParams = lp
                    it.containerCardView.radius = 10F
                    it.containerCardView.strokeWidth = 1.5F.dpToPx()
                    it.containerCardView.setCardBackgroundColor(cardBG)
                    it.sectionItemsListRecyclerView.isNestedScrollingEnabled = false
                }
                else -> {
                    val lp = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 0, 0)
                    it.containerCardView.layoutParams = lp
                    it.containerCardView.setPadding(0, 0, 0, 0)
                    it.containerCardView.radius = 0F
                    it.containerCardView.strokeWidth = 0
                }
            }

            // The INFO_SECTION stylingType paints the container and the list with the accent
            // colour, and every other type uses the section background.
            if (sectionViewData?.stylingType == StylingIDType.INFO_SECTION) {
                it.container.setBackgroundColor(context.getColourAttr(ColorRes.accent))
                it.sectionItemsListRecyclerView.setBackgroundColor(context.getColourAttr(ColorRes.accent))
            } else {
                it.container.setBackgroundColor(context.getColourAttr(ColorRes.sectionBackground))
                it.sectionItemsListRecyclerView.setBackgroundColor(context.getColourAttr(ColorRes.sectionBackground))
            }

            if(sectionViewData != null) {
                // Any non-empty backgroundColour resets only the container to the section
                // background colour. The list keeps the colour chosen above.
                if (sectionViewData.backgroundColour != null && sectionViewData.backgroundColour.isNotNullOrEmpty()) {
                    it.container.setBackgroundColor(context.getColourAttr(ColorRes.sectionBackground))
                }
            }
            // Replaces the padding set at the start of the let block. Author widgets, whether this
            // section or its parent, get no padding.
            if(sectionViewData?.widgetId != "editorialListingsAuthor" && widgetIDParent != "editorialListingsAuthor") {
                it.container.setPadding(0, 6.dpToPx(), 0, 16.dpToPx())
            }else{
                it.container.setPadding(0, 0, 0, 0)
            }

            if (sectionViewData != null) {
                // Only the exact hint "horizontal" selects the row layout. Null section data
                // always takes the list path.
                if (sectionViewData.stackDirectionHint == "horizontal") {
                    if (sectionViewData.widgetId == "editorialListingsAuthor" || widgetIDParent == "editorialListingsAuthor") {
                        it.horizontalContainer.setPadding(0, 0, 0, 16.dpToPx())
                    }
                    addSectionItems(sectionViewData.items, widgetIDParent)
                    it.horizontalContainer.setVisible()
                    it.sectionItemsListRecyclerView.setGone()
                    it.lyCollapsed.setGone()
                    return
                }
            }
            it.horizontalContainer.setGone()
            it.sectionItemsListRecyclerView.setVisible()
            it.sectionItemsListRecyclerView.layoutManager = WrapContentLinearLayoutManager(context)
            if (sectionViewData?.title.isNullOrEmpty()) {
                it.tvTitle.setGone()
                it.lyCollapsed.setGone()

            } else {
                it.tvTitle.setVisible()
                it.lyCollapsed.setVisible()
                it.tvTitle.text = sectionViewData?.title
            }

            // The local flag starts from the data's collapsed value, defaults to false, and is
            // toggled by each tap on the header.
            var expanded = sectionViewData?.collapsed ?: false
            if (sectionViewData != null && sectionViewData.isCollapsible == true) {
                it.ivCollapsable.setVisible()
                updateExpandState(it, expanded)
                // Each tap writes the new state back into the section data before calling
                // expandCallback, so the callback sees the updated collapsed value.
                it.lyCollapsed.setOnClickListener { _ ->
                    sectionViewData.collapsed = !expanded
                    expanded = expanded.not()
                    expandCallback?.invoke(sectionViewData)
                    updateExpandState(it, expanded)
                }

            } else {
                it.ivCollapsable.setGone()
            }

            // True only when the stylingId equals the CENTERED_CONTENT id. It is passed to the
            // adapter.
            val centeredContent =
                sectionViewData?.stylingId == StylingIDType.CENTERED_CONTENT.stylingId

            // Runs after the stylingId switch, so for this widget the card margins, the radius,
            // the stroke, the padding and the question background colour always replace the
            // earlier styling. The right margin of 10 is in raw pixels.
            if (sectionViewData?.widgetId == "editorialPeopleAlsoAskQuestion" ) {
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(0, 0, 10, 0)
                    // minItemHeight is given in dp and is used only for this widget.
                    if(minItemHeight != null){
                        it.sectionItemsListRecyclerView.minimumHeight = minItemHeight.dpToPx()
                    }
                it.containerCardView.layoutParams = lp
                it.containerCardView.radius = 10F
                it.containerCardView.strokeWidth = 1.5F.dpToPx()
                it.container.setPadding(0, 0, 0, 16.dpToPx())
                it.container.setBackgroundColor(context.getColourAttr(ColorRes.questionBackground))
                it.sectionItemsListRecyclerView.setBackgroundColor(context.getColourAttr(ColorRes.questionBackground))
                it.viewSeparator.setGone()
            }
            if (widgetIDParent == "editorialPeopleAlsoAskQuestion") {
                it.viewSeparator.setGone()
            }
            // Reapplies the card background after the background-colour steps and drops the top
            // padding for instant offer cards.
            if (sectionViewData?.stylingId == StylingIDType.INSTANT_OFFER_CARD_SECTION.stylingId) {
                it.containerCardView.setCardBackgroundColor(context.getColourAttr(ColorRes.cardBackground))
                it.container.setPadding(0, 0, 0, 16.dpToPx())
            }
            // A full-width button is forced either by the caller or by this one stylingId.
            val alwaysDisplayFullWidthButton =
                fullWidthButton || sectionViewData?.stylingId == "talraDorInternalSection"
            // The adapter receives this view as its ActionListener, so its callbacks pass through
            // the override methods below to the host listener.
            val sectionAdapter = SectionAdapter(
                this,
                networkId,
                sectionViewData?.widgetType,
                sectionViewData?.stylingType,
                sectionViewData?.stylingId,
                parentFragment,
                centeredContent,
                sectionViewData?.widgetId,
                alwaysDisplayFullWidthButton,
                widgetIDParent
            )
            // The vehicleId is passed along with the items.
            sectionAdapter.updateSections(sectionViewData?.items, sectionViewData?.vehicleId)
            it.sectionItemsListRecyclerView.adapter = sectionAdapter
            this.sectionAdapter = sectionAdapter

            // Items whose sectionType is "badge" are cast to BadgesVD. A null item or a null
            // sectionType fails the equals check and is skipped.
            val badges = mutableListOf<BadgesVD>()
            sectionViewData?.items?.forEach { data ->
                if (data?.sectionType.equals("badge"))
                    badges.add(data as BadgesVD)
            }
            // The container is cleared before the badges are re-added, so rebinding does not
            // duplicate them. When the factory returns null for a badge, that badge is skipped.
            // The container stays visible only if at least one view was added.
            if (badges.isNotNullOrEmpty()) {
                binding?.badgesContainer?.removeAllViews()
                badges.forEach { vd ->
                    val badgeView =
                        BadgeViewFactory.createBadgeView(vd, context, this, true)
                    badgeView?.setTopMargin(5F)
                    if (badgeView != null) {
                        binding?.badgesContainer?.addView(badgeView)
                        binding?.badgesContainer?.setVisible()
                    }
                }
            } else binding?.badgesContainer?.setGone()
        }
    }


    /**
     * All the overrides below forward adapter and badge events to the listener without changing
     * them, and each one does nothing while the listener is null.
     */
    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        listener?.onControlChanged(item, isChecked)
    }

    override fun onControlEdited(
        controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        listener?.onTextFieldEdit(controlVD, textFieldVH, editDataListener)
    }

    override fun onSydaVel(selraNo: ButtonsSydaVelVD?) {
        listener?.onSydaVelClicked(selraNo)
    }

    override fun onActionSelected(action: SelraNo?) {
        listener?.onAction(action)
    }

    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        listener?.setEnquiryFormAdapter(adapter)
    }

    override fun onBadgeClick(badgeItem: BadgesVD) {
        listener?.onBadgeClicked(badgeItem)
    }



    companion object {
        /**
         * Horizontal image spacing in dp, converted with dpToPx where it is used.
         */
        const val itemSpacing: Int = 8
    }
}
