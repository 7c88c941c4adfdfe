/*
 * Turns a list of section view data into RecyclerView rows and funnels the taps and form edits
 * from those rows to one ActionListener. updateSections stores a copy of the list and redraws
 * everything. getItemViewType then maps each item's sectionType string to an int from
 * SectionViewType, onCreateViewHolder builds the matching view in code and wraps it in a holder,
 * and onBindViewHolder casts the item to the class that holder shows and binds it with callbacks.
 * Those callbacks either call the listener directly or go through the private forward methods, and
 * the adapter passes itself as the listener for disclosure and form rows and attaches itself to
 * trade-in actions. The string mapping and the bind casts must agree: a section whose type string
 * selects a holder must be an instance of the class that holder's branch casts to.
 */
package app.sections

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ButtonContactSellerVD
import au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments.CommentsSectionVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.CarouselViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeaturesViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StaticHeaderVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaSectionVD
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import au.com.sollatra.basemodule.sectionview.jalbenor.model.JalbeNorSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.PrideToSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import app.dalvilia.DalviLiaView
import app.dalvilia.DalviLiaViewHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.CommentsSectionView
import sectionholder.CommentsSectionHolder
import app.controlform.ui.CheckboxView
import app.controlform.ui.ControlFormListener
import app.controlform.ui.FormSectionViewHolder
import app.quaverel.QuaveRelView
import app.distance3.QuaveRelViewHolder
import app.sydavel.SydaVelViewHolder
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import fennoren.FennoRenSectionView
import brileria.FennoRenViewHolder
import enquiryform.EnquiryFormView
import enquiryform.EnquiryFormViewHolder
import genericButton.GenericButtonSectionView
import app.brivivel.button.GenericButtonViewHolder
import ui.carousel.CarouselSectionView
import app.carousel.viewholder.GenericCarouselViewHolder
import jalbenor.view.JalbeNorSectionView
import app.rating.JalbeNorViewHolder
import calmetix.CalmeTixView
import melbenex.CalmeTixViewHolder
import app.elmenia.TalraDorSectionView
import tornetix.IconTextItemsViewHolder
import app.imagetextbutton.view.ImageTextButtonSectionView
import progressringrating.ProgressRingRatingSectionView
import progressringratingholder.ProgressRingRatingViewHolder
import app.radiobuttons.RadioButtonsSectionView
import app.radiobuttons2.RadioButtonsGroupViewHolder
import repayment.view.RepaymentSectionView
import galsania.RepaymentV2ViewHolder
import app.section.holder.CarouselViewHolder
import app.section.holder.DisclosureButtonViewHolder
import app.section.holder.SectionContainerViewHolder
import app.section.holder.StaticFeaturesViewHolder
import app.section.holder.StaticHeaderViewHolder
import app.sectionview2.ElroRelHeaderView
import app.sectionview2.CarouselView
import app.sectionview2.DisclosureButtonView
import app.sectionview2.FeaturesView
import app.sectionview2.SectionContainerView
import singleimage.SingleImageView
import app.genericimage.GenericSingleImageViewHolder
import app.textbutton.TextButtonSectionView
import ui.textbutton.TextButtonViewHolder
import app.ui.selvirel2.SelviRelView
import selvirel.holder.SelviRelSectionHolder
import app.texticon.TextIconSectionView
import sectionview.texticon.TextIconSectionViewHolder
import app.ui.ringprogress.TextProgressRingSectionView
import app.progressring.TextProgressRingViewHolder
import dalsavo.holder.DalsaVoSectionHolder
import dalsavo.holder.ImageTextButtonSectionHolder

/**
 * Constructor values are fixed for the adapter's life and are handed only to the holders that use
 * them: networkId reaches repayment rows, parentFragment reaches container, carousel and form
 * rows, and fullWidthButton reaches generic buttons. A null listener turns every relayed action
 * into a no-op, since each forward uses a safe call.
 */
open class SectionAdapter(
    private val listener: ActionListener?,
    private val networkId: String?,
    private val containerType: SectionContainerType?,
    private val stylingId: StylingIDType?,
    private val parentStylingId: String?,
    private val parentFragment: Fragment?,
    private val isCenter: Boolean,
    private val widgetId: String?,
    private val fullWidthButton: Boolean,
    private val widgetIdParent: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DisclosureButtonView.DisclosureButtonListener,
    PrideToSectionViewComponent.PrideToListener,
    CarouselItemListener,
    EnquiryFormListener {

    /**
     * Vehicle id from the latest updateSections call. It is read only when a trade-in radio action
     * is forwarded, so it stays null until the first update.
     */
    private var vehicleId: String? = null
    /**
     * Null until updateSections runs, or whenever that call is given a null list. Every reader
     * treats null as zero rows.
     */
    private var sections: MutableList<SectionViewData>? = null

    /**
     * Replaces the whole list and redraws every row, since no diff is computed. toMutableList
     * copies the incoming list, so later changes to the caller's list do not reach the adapter
     * until the next call. Passing null clears the rows, because getItemCount then reports 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSections(listItems: List<SectionViewData>?, vehId: String?) {
        sections = listItems?.toMutableList()
        vehicleId = vehId
        notifyDataSetChanged()
    }

    /**
     * Receives everything the section rows emit. Most taps arrive through onActionSelected,
     * enquiry buttons through onSydaVel, and form edits through the control methods.
     */
    interface ActionListener {
        /**
         * Most relays in this adapter end here, including onActionClicked, onActionClicked2,
         * onAction, the private forward methods and the inline listeners. The argument may be
         * null.
         */
        fun onActionSelected(selraNo: SelraNo?)
        /**
         * Reached both from the adapter's own onControlChecked and from the section container
         * relay.
         */
        fun onControlChecked(item: ControlVD?, isChecked: Boolean)
        /**
         * Reached from the adapter's own onControlEdited and from the section container relay. The
         * text field holder and the edit listener are handed on untouched.
         */
        fun onControlEdited(
            controlVD: ControlVD?,
            textFieldVH: TextFieldViewHolder?,
            editDataListener: ControlFormListener?
        )

        /**
         * Only the enquiry buttons of a SydaVel row reach this. That row's contact-seller button
         * goes to onActionSelected instead.
         */
        fun onSydaVel(selraNo: ButtonsSydaVelVD?)
        /**
         * In this adapter only the section container relay calls this, passing on whatever adapter
         * the container supplies.
         */
        fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter)

    }

    /**
     * onActionClicked, onActionClicked2 and onAction all collapse to the same onActionSelected
     * call, so the listener cannot tell which row type raised the action.
     */
    override fun onActionClicked(action: SelraNo?) {
        listener?.onActionSelected(action)
    }

    /**
     * Redraws only the row at position, counted in this adapter's own positions. The list itself
     * is unchanged, so the holder is bound again from the current item.
     */
    override fun onItemClicked(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The adapter is passed as the listener to form holders, so a checkbox change inside a form
     * row travels through here to the ActionListener unchanged.
     */
    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        listener?.onControlChecked(item, isChecked)
    }

    /**
     * Same relay for text-field edits. All three arguments go on as received.
     */
    override fun onControlEdited(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: ControlFormListener?
    ) {
        listener?.onControlEdited(controlVD, textFieldVH, editDataListener)
    }

    /**
     * A null list counts as zero rows, so RecyclerView asks for no views before the first update.
     */
    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    /**
     * Sections that map to the same int share one pool of recycled holders. For example,
     * "formCheckboxList", "formContactDetails" and "formMessage" all return FORM_CHECKBOX_LIST, so
     * all three are drawn by a FormSectionViewHolder around a CheckboxView. The lookup is an
     * exact, case-sensitive string match.
     */
    override fun getItemViewType(position: Int): Int {
        // The sectionType string picks the holder. A null list, null item or null or unknown type
        // falls to EMPTY. "prideTo" has no entry, so such a section gets the blank
        // placeholder row, and its data is passed only to the disclosure button bound just before
        // it.
        return sections?.get(position)?.sectionType.let {
            // let is called without a safe call, so a null type still reaches the when and lands
            // on else.
            when (it) {
                "progressRingRating" -> SectionViewType.PROGRESS_RING_RATING
                "disclosureButton" -> SectionViewType.DISCLOSURE_BUTTON
                "comments" -> SectionViewType.COMMENTS
                "dalsaVo" -> SectionViewType.COMPLEX_TEXT
                "selviRel" -> SectionViewType.TEXT_DIVIDER
                "textIcon" -> SectionViewType.TEXT_ICON
                "iconTextItems" -> SectionViewType.ICON_TEXT
                "imageTextButton" -> SectionViewType.IMAGE_TEXT_BUTTON
                "radioButtonsGroup" -> SectionViewType.RADIO_BUTTON_GROUP
                "textProgressRing" -> SectionViewType.TEXT_PROGRESS_RING
                "dalviLia" -> SectionViewType.CHECK_LIST_CAROUSEL
                "elroRelHeader" -> SectionViewType.STATIC_HEADER
                "staticCarousel" -> SectionViewType.STATIC_CAROUSEL
                "elroRelFeatures" -> SectionViewType.STATIC_FEATURES
                "sydaVel" -> SectionViewType.ENQUIRY_CTA
                "quaveRel" -> SectionViewType.DISTANCE_FROM_LOCATION
                "genericSingleImage" -> SectionViewType.GENERIC_SINGLE_IMAGE
                "sectionContainer" -> SectionViewType.SECTION_CONTAINER
                "fennoRen" -> SectionViewType.FLEXIBLE_GRID
                "textButton" -> SectionViewType.TEXT_BUTTON
                "jalbeNor" -> SectionViewType.GENERIC_RATING
                "genericButton" -> SectionViewType.GENERIC_BUTTON
                "heading" -> SectionViewType.HEADING
                "repaymentV2" -> SectionViewType.REPAYMENT_V2
                "formButton" -> SectionViewType.FORM_BUTTON
                "genericCarousel" -> SectionViewType.GENERIC_CAROUSEL
                "formCheckboxList" -> SectionViewType.FORM_CHECKBOX_LIST
                "formContactDetails" -> SectionViewType.FORM_CHECKBOX_LIST
                "formMessage" -> SectionViewType.FORM_CHECKBOX_LIST
                else -> SectionViewType.EMPTY
            }
        }
    }

    /**
     * Relays to the same onActionSelected as onActionClicked.
     */
    override fun onActionClicked2(selraNo: SelraNo?) {
        listener?.onActionSelected(selraNo)
    }

    /**
     * Also relays unchanged to onActionSelected.
     */
    override fun onAction(action: SelraNo?) {
        listener?.onActionSelected(action)
    }

    /**
     * Each branch matches on the holder's class, not on the view type, and casts the list item to
     * the class that holder shows. The index comes from bindingAdapterPosition, the holder's
     * position within this adapter, rather than from the position argument. A
     * PlaceholderViewHolder matches no branch, so empty and unknown rows are never bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val safeBindingPositionIndex = viewHolder.bindingAdapterPosition
        when (viewHolder) {
            is StaticHeaderViewHolder -> {
                // The cast must hold: an "elroRelHeader" section has to be a StaticHeaderVD, or
                // the cast throws during layout.
                viewHolder.bind(sections?.get(safeBindingPositionIndex) as StaticHeaderVD)
            }

            is CarouselViewHolder -> {
                // Same rule for "staticCarousel" sections and CarouselViewData.
                viewHolder.bind(sections?.get(safeBindingPositionIndex) as CarouselViewData)
            }

            is GenericButtonViewHolder -> {
                // This branch uses a safe type check, unlike most others. An item of another
                // class, or a null or empty title, skips the bind, so the holder keeps whatever it
                // showed before. Example: a GenericButtonVD with title "" gives false, and a null
                // title gives null, which is not equal to true.
                val item = sections?.get(safeBindingPositionIndex)
                if (item is GenericButtonVD && item.title?.isNotNullOrEmpty() == true) {
                    // forwardHeaderAction becomes the tap callback. containerType, widgetId and
                    // fullWidthButton go along unchanged.
                    viewHolder.bindButton(
                        item,
                        containerType,
                        this::forwardHeaderAction,
                        widgetId,
                        fullWidthButton
                    )
                }
            }

            is StaticFeaturesViewHolder -> {
                viewHolder.bind(sections?.get(safeBindingPositionIndex) as FeaturesViewData)
            }

            is DisclosureButtonViewHolder -> {
                // A list of zero or one item binds the button on its own. For [disclosureButton],
                // the single row is bound with prideToSectionVD = null.
                if ((sections?.size ?: 0) <= 1) {
                    viewHolder.bind(
                        sections?.get(safeBindingPositionIndex) as DisclosureButtonVD,
                        prideToSectionVD = null,
                        this,
                        this
                    )
                } else {
                    // A disclosure button is only bound when a certified pre-owned section follows it
                    try {
                        // Example: for [disclosureButton, prideTo, heading], position 0
                        // binds with both items. For [disclosureButton, heading], position 0 gets
                        // no bind call. The bounds check stops a disclosure button in the last
                        // slot from reading past the end.
                        if (safeBindingPositionIndex + 1 < (sections?.size ?: 0) && sections?.get(
                                safeBindingPositionIndex + 1
                            )?.sectionType.equals("prideTo")
                        ) {
                            // Both casts sit inside the try, so a class mismatch lands in the
                            // catch below rather than escaping.
                            val disclosureVD =
                                sections?.get(safeBindingPositionIndex) as DisclosureButtonVD
                            val prideToSectionVD =
                                sections?.get(safeBindingPositionIndex + 1) as PrideToSectionVD
                            // The adapter goes in as both listener arguments, so taps come back
                            // through its own listener methods.
                            viewHolder.bind(
                                disclosureVD,
                                prideToSectionVD,
                                this,
                                this
                            )
                        }
                    } catch (e: Exception) {
                        // A neighbour whose type string is prideTo but whose object is
                        // not a PrideToSectionVD, or a different object at this
                        // position, is reported here. That row is then left unbound instead of
                        // failing the whole list.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            is DalsaVoSectionHolder -> {
                // Named arguments pass the adapter's layout settings straight through.
                // forwardDalsaVoAction receives the row's taps.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as DalsaVoSectionViewData,
                    containerType,
                    stylingId,
                    isCenter = isCenter,
                    widgetIdParent = widgetIdParent,
                    widgetId = widgetId,
                    onAction = this::forwardDalsaVoAction
                )
            }

            is ProgressRingRatingViewHolder -> {
                // Plain bind with no callback, so this row sends nothing to the listener from
                // here.
                viewHolder.bind(sections?.get(safeBindingPositionIndex) as ProgressRingRatingSectionViewData)
            }

            is TextIconSectionViewHolder -> {
                // containerType is passed through, and taps go to forwardTextIconAction.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as TextIconSectionViewData,
                    containerType,
                    actionListener = this::forwardTextIconAction
                )
            }

            is IconTextItemsViewHolder -> {
                // No callback is wired for this row.
                viewHolder.bind(sections?.get(safeBindingPositionIndex) as IconTextItemsSectionViewData)
            }

            is ImageTextButtonSectionHolder -> {
                // Taps go to forwardImageTextButtonAction.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as ImageTextButtonSectionViewData,
                    onAction = this::forwardImageTextButtonAction
                )
            }

            is RadioButtonsGroupViewHolder -> {
                // The lambda captures this holder, so the trade-in forward reads its position when
                // the tap happens, not when the row was bound. A row that has moved since binding
                // still reports where it is now.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as RadioButtonsGroupSectionViewData,
                    actionListener = {
                        this.forwardTradeInOptInAction(
                            viewHolder,
                            it
                        )
                    }
                )
            }

            is TextProgressRingViewHolder -> {
                // Taps go to forwardTextProgressRingAction.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as TextProgressRingSectionViewData,
                    this::forwardTextProgressRingAction
                )
            }

            is TextButtonViewHolder -> {
                // This holder's callback delivers a ButtonViewData rather than a SelraNo.
                // forwardTextButtonAction unwraps it.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as TextButtonSectionViewData,
                    this::forwardTextButtonAction
                )
            }

            is DalviLiaViewHolder -> {
                // bindData, not bind, is this holder's entry point. No callbacks are wired.
                viewHolder.bindData(sections?.get(safeBindingPositionIndex) as DalviLiaSectionVD)
            }

            is SydaVelViewHolder -> {
                // An inline listener splits the row's two kinds of tap: contact-seller goes to
                // onActionSelected with its SelraNo, and enquiry buttons go to onSydaVel with the
                // whole button data.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as SydaVelVD,
                    sydaVelListener = object : SydaVelViewComponent.SydaVelListener {
                        override fun onContactSeller(buttonContactSellerVD: ButtonContactSellerVD) {
                            // The parameter type is non-null, so the safe call always reaches
                            // selraNo. A null selraNo is still forwarded.
                            listener?.onActionSelected(buttonContactSellerVD?.selraNo)
                        }

                        // Sends the full ButtonsSydaVelVD rather than only an action.
                        override fun onButtonClicked(buttonSydaVelVD: ButtonsSydaVelVD) {
                            listener?.onSydaVel(buttonSydaVelVD)
                        }
                    },
                    widgetType = containerType
                )
            }

            is QuaveRelViewHolder -> {
                // Taps go to forwardDistanceAction.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as QuaveRelSectionViewData,
                    this::forwardDistanceAction
                )
            }

            is SectionContainerViewHolder -> {
                // The item is passed without a cast, so a section of any class reaches the
                // container holder. The relay forwards all four container callbacks to the
                // matching ActionListener methods, so nested rows report through the same listener
                // as top-level rows. This adapter's widgetId goes in as the container's parent id.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex),
                    elroRelViewComponentListener = object : SectionContainerView.SectionContainerListener {
                        override fun onAction(action: SelraNo?) {
                            listener?.onActionSelected(action)
                        }

                        override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
                            listener?.onControlChecked(item, isChecked)
                        }

                        override fun onTextFieldEdit(
                            controlVD: ControlVD?,
                            textFieldVH: TextFieldViewHolder?,
                            editDataListener: ControlFormListener?
                        ) {
                            listener?.onControlEdited(controlVD, textFieldVH, editDataListener)
                        }

                        override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
                            listener?.setEnquiryFormAdapter(adapter)
                        }

                    },
                    parentFragment = parentFragment,
                    widgetIDParent = widgetId
                )
            }

            is GenericSingleImageViewHolder -> {
                // isCenter and parentStylingId go through. The trailing lambda forwards image taps
                // directly to the listener.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as GenericSingleImageViewData,
                    isCenter,
                    parentStylingId
                ) {
                    listener?.onActionSelected(it)
                }
            }

            is FennoRenViewHolder -> {
                // No callback is wired for this row.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as FennoRenSectionViewData
                )
            }

            is CommentsSectionHolder -> {
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as CommentsSectionVD
                )
            }

            is SelviRelSectionHolder -> {
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as SelviRelSectionViewData
                )
            }

            is JalbeNorViewHolder -> {
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as JalbeNorSectionViewData
                )
            }

            is GenericCarouselViewHolder -> {
                // parentFragment goes to the carousel, and its taps reach the listener directly.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as GenericCarouselSectionViewData,
                    parentFragment,
                    actionListener = {
                        listener?.onActionSelected(it)
                    }
                )
            }

            is FormSectionViewHolder ->
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as FormSectionVD,
                    this,
                    parentFragment
                )

            is CalmeTixViewHolder -> {

                // Plain bind with no callback.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as CalmeTixViewData
                )
            }

            is RepaymentV2ViewHolder -> {
                // Only this holder receives networkId. An anonymous RepaymentListener relays its
                // taps.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as RepaymentV2SectionViewData,
                    networkId,
                    object : RepaymentSectionView.RepaymentListener {
                        override fun onActionClicked(selraNo: SelraNo?) {
                            listener?.onActionSelected(selraNo)
                        }
                    }
                )
            }

            is EnquiryFormViewHolder -> {
                // Receives the same FormSectionVD class as form rows. It gets a fresh
                // EnquiryFormListener that relays only onActionClicked, not the adapter itself.
                viewHolder.bind(
                    sections?.get(safeBindingPositionIndex) as FormSectionVD,
                    object : EnquiryFormListener {

                        override fun onActionClicked(action: SelraNo?) {
                            listener?.onActionSelected(action)
                        }
                    },
                    parentFragment
                )
            }
        }
    }

    /**
     * Each view is built in code from the parent's context and wrapped at once; nothing is
     * inflated and no layout params are set here. A view type with no branch falls to else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View types from "elroRelHeader", "staticCarousel", "elroRelFeatures" and
            // "disclosureButton" each get their own view class here.
            SectionViewType.STATIC_HEADER -> {
                val headerView = ElroRelHeaderView(parent.context)
                StaticHeaderViewHolder(headerView)
            }

            SectionViewType.STATIC_CAROUSEL -> {
                val carouselView = CarouselView(parent.context)
                CarouselViewHolder(carouselView)
            }

            SectionViewType.STATIC_FEATURES -> {
                val featuresView = FeaturesView(parent.context)
                StaticFeaturesViewHolder(featuresView)
            }

            SectionViewType.DISCLOSURE_BUTTON -> {
                val disclosureButtonView = DisclosureButtonView(parent.context)
                DisclosureButtonViewHolder(disclosureButtonView)
            }

            SectionViewType.GENERIC_BUTTON -> {
                val genericButtonSectionView = GenericButtonSectionView(parent.context)
                GenericButtonViewHolder(genericButtonSectionView)
            }

            // "dalsaVo" sections map to COMPLEX_TEXT.
            SectionViewType.COMPLEX_TEXT -> {
                val dalsaVoSection =
                    DalsaVoSectionViewComponent(parent.context)
                DalsaVoSectionHolder(dalsaVoSection)
            }


            SectionViewType.TEXT_ICON -> {
                val textIconItemsView = TextIconSectionView(parent.context)
                TextIconSectionViewHolder(textIconItemsView)
            }

            SectionViewType.ICON_TEXT -> {
                val iconTextItemsView = TalraDorSectionView(parent.context)
                IconTextItemsViewHolder(iconTextItemsView)
            }


            SectionViewType.PROGRESS_RING_RATING -> {
                val progressRingRatingSectionView =
                    ProgressRingRatingSectionView(parent.context)
                ProgressRingRatingViewHolder(
                    progressRingRatingSectionView
                )
            }

            SectionViewType.IMAGE_TEXT_BUTTON -> {
                val imageTextButtonSectionView = ImageTextButtonSectionView(parent.context)
                ImageTextButtonSectionHolder(imageTextButtonSectionView)
            }

            SectionViewType.RADIO_BUTTON_GROUP -> {
                val radioButtonsSectionView = RadioButtonsSectionView(parent.context)
                RadioButtonsGroupViewHolder(radioButtonsSectionView)
            }

            SectionViewType.TEXT_PROGRESS_RING -> {
                val textProgressRingSection = TextProgressRingSectionView(parent.context)
                TextProgressRingViewHolder(textProgressRingSection)
            }

            SectionViewType.CHECK_LIST_CAROUSEL -> {
                val dalviLiaView = DalviLiaView(parent.context)
                DalviLiaViewHolder(dalviLiaView)
            }

            SectionViewType.TEXT_BUTTON -> {
                val textButtonSection = TextButtonSectionView(parent.context)
                TextButtonViewHolder(textButtonSection)
            }

            SectionViewType.ENQUIRY_CTA -> {
                val sydaVel = SydaVelViewComponent(parent.context)
                SydaVelViewHolder(sydaVel)
            }

            SectionViewType.DISTANCE_FROM_LOCATION -> {
                val distanceView = QuaveRelView(parent.context)
                QuaveRelViewHolder(distanceView)
            }

            SectionViewType.SECTION_CONTAINER -> {
                val sectionContainerView =
                    SectionContainerView(parent.context)
                SectionContainerViewHolder(sectionContainerView)
            }

            SectionViewType.GENERIC_SINGLE_IMAGE -> {
                val singleImageView =
                    SingleImageView(parent.context)
                GenericSingleImageViewHolder(singleImageView)
            }

            SectionViewType.FLEXIBLE_GRID -> {
                val fennoRenSectionView = FennoRenSectionView(parent.context)
                FennoRenViewHolder(fennoRenSectionView)
            }

            SectionViewType.COMMENTS -> {
                val commentsSectionView =
                    CommentsSectionView(parent.context)
                CommentsSectionHolder(commentsSectionView)
            }

            // "selviRel" sections map to TEXT_DIVIDER.
            SectionViewType.TEXT_DIVIDER -> {
                val selviRelSectionView = SelviRelView(parent.context)
                SelviRelSectionHolder(selviRelSectionView)
            }

            SectionViewType.GENERIC_RATING -> {
                val jalbeNorSectionView =
                    JalbeNorSectionView(parent.context)
                JalbeNorViewHolder(jalbeNorSectionView)
            }

            SectionViewType.GENERIC_CAROUSEL -> {
                val carouselSectionView =
                    CarouselSectionView(parent.context)
                GenericCarouselViewHolder(
                    carouselSectionView
                )
            }

            // The three form type strings all arrive here through getItemViewType, and each gets a
            // CheckboxView.
            SectionViewType.FORM_CHECKBOX_LIST -> {
                val checkboxView = CheckboxView(
                    parent.context
                )
                FormSectionViewHolder(checkboxView)
            }

            // Builds the same CheckboxView and FormSectionViewHolder as FORM_CHECKBOX_LIST.
            SectionViewType.FORM_MESSAGE -> {
                val formMessageSectionHolder = CheckboxView(
                    parent.context
                )
                FormSectionViewHolder(formMessageSectionHolder)
            }

            // Also the same view and holder as FORM_CHECKBOX_LIST.
            SectionViewType.FORM_CONTACT_DETAILS -> {
                val formContactDetailsSectionHolder = CheckboxView(
                    parent.context
                )
                FormSectionViewHolder(formContactDetailsSectionHolder)
            }

            // "formButton" rows get an EnquiryFormView, which onBindViewHolder binds through the
            // EnquiryFormViewHolder branch.
            SectionViewType.FORM_BUTTON -> {
                val formButtonSectionHolder = EnquiryFormView(
                    parent.context
                )
                EnquiryFormViewHolder(formButtonSectionHolder)
            }

            SectionViewType.HEADING -> {
                val calmeTixView = CalmeTixView(
                    parent.context
                )
                CalmeTixViewHolder(calmeTixView)
            }

            SectionViewType.REPAYMENT_V2 -> {
                val repaymentSectionView =
                    RepaymentSectionView(
                        parent.context
                    )
                RepaymentV2ViewHolder(repaymentSectionView)
            }

            else -> {
                // EMPTY and any other int end here with a bare View of default size.
                // onBindViewHolder has no branch for it; a "prideTo" section is one such row.
                val placeholderView = View(parent.context)
                PlaceholderViewHolder(placeholderView)
            }
        }
    }

    /**
     * Each private forward method is a method reference handed to one holder type, and each ends
     * in onActionSelected.
     */
    private fun forwardHeaderAction(data: SelraNo?) {
        listener?.onActionSelected(data)
    }

    private fun forwardDalsaVoAction(data: SelraNo?) {
        listener?.onActionSelected(data)
    }

    private fun forwardTextIconAction(data: SelraNo?) {
        listener?.onActionSelected(data)
    }

    private fun forwardImageTextButtonAction(data: SelraNo?) {
        listener?.onActionSelected(data)
    }

    /**
     * The holder argument is always the RadioButtonsGroupViewHolder captured in onBindViewHolder.
     */
    private fun forwardTradeInOptInAction(
        holder: RecyclerView.ViewHolder,
        data: SelraNo?
    ) {
        // A safe cast: an action of any other class becomes null, and null is then what the
        // listener receives.
        var updateTradeIn = (data as? UpdateTradeInOptInActionVD)
        // apply changes the action object itself before it is sent.
        updateTradeIn = updateTradeIn?.apply {
            // The adapter-level vehicle id from the last updateSections call.
            this.vehicleId = this@SectionAdapter.vehicleId
            // absoluteAdapterPosition is the row's position in the RecyclerView's own adapter. It
            // equals this adapter's position only when the adapter is not nested inside another,
            // such as a ConcatAdapter.
            this.radioButtonPosition = (holder as RadioButtonsGroupViewHolder).absoluteAdapterPosition
            // Attaches this adapter so the receiver of the action can call back into it.
            itemsBriviVelSectionAdapterUpdateItemListener = this@SectionAdapter
        }
        listener?.onActionSelected(updateTradeIn)
    }

    private fun forwardTextProgressRingAction(data: SelraNo?) {
        listener?.onActionSelected(data)
    }

    /**
     * Unwraps the button's SelraNo; a null button sends null.
     */
    private fun forwardTextButtonAction(data: ButtonViewData?) {
        listener?.onActionSelected(data?.selraNo)
    }

    private fun forwardDistanceAction(data: SelraNo?) {
        listener?.onActionSelected(data)
    }

    /**
     * Ints used as RecyclerView view types. Each value is distinct, so every row kind keeps its
     * own recycle pool. getItemViewType returns them and onCreateViewHolder switches on them, so a
     * new section kind needs an entry in both places plus a bind branch.
     */
    companion object SectionViewType {
        const val STATIC_HEADER = 900
        /**
         * Returned for null and unrecognised type strings. onCreateViewHolder's else branch gives
         * it a placeholder.
         */
        const val EMPTY = 901
        const val STATIC_CAROUSEL = 902
        const val GENERIC_BUTTON = 903
        const val STATIC_FEATURES = 904
        const val DISCLOSURE_BUTTON = 905
        const val COMPLEX_TEXT = 906
        const val TEXT_ICON = 907
        const val ICON_TEXT = 908
        const val IMAGE_TEXT_BUTTON = 909
        const val RADIO_BUTTON_GROUP = 910
        const val TEXT_PROGRESS_RING = 911
        const val CHECK_LIST_CAROUSEL = 912
        const val TEXT_BUTTON = 913
        const val ENQUIRY_CTA = 914
        const val DISTANCE_FROM_LOCATION = 915
        const val SECTION_CONTAINER = 916
        const val GENERIC_SINGLE_IMAGE = 917
        const val FLEXIBLE_GRID = 918
        const val COMMENTS = 919
        const val PROGRESS_RING_RATING = 920
        const val TEXT_DIVIDER = 921
        const val GENERIC_RATING = 922
        const val GENERIC_CAROUSEL = 923
        /**
         * getItemViewType maps "formMessage" to FORM_CHECKBOX_LIST, not to this value.
         */
        const val FORM_MESSAGE = 924
        const val FORM_CHECKBOX_LIST = 925
        const val FORM_BUTTON = 926
        /**
         * Likewise, "formContactDetails" maps to FORM_CHECKBOX_LIST, not to this value.
         */
        const val FORM_CONTACT_DETAILS = 927
        const val HEADING = 928
        const val REPAYMENT_V2 = 929
    }
}
