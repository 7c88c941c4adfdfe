/*
 * Shows a mixed list of form sections as rows of a RecyclerView, with an optional bottom control
 * row at the end, and checks the user's input across those rows. At construction the section list
 * is copied into `items` and the bottom control is appended after it. `getItemViewType` maps each
 * item's runtime class, and for two classes also its `sectionType`, to a `VehicleDetailType`
 * ordinal. `onCreateViewHolder` turns that ordinal back into a view component and holder, and
 * records every component it builds so that `areAllFieldsValid` can validate them later.
 * `onBindViewHolder` casts each item to the type its holder expects and passes in the shared
 * listener, view model or fragment; user actions reported by the rows come back through the
 * callback methods and are forwarded to that listener.
 */
package au.com.sollatra.globalsellmodule.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BottomControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.PriceRange
import au.com.sollatra.globalsellmodule.ui.viewcomponent.AddTentacleSummaryViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.CheckboxSectionView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlTextAreaViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlTextBoxViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PaymentMethodsViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PhotoSummaryView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PostcodeInputTextViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PriceRangeView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertCartViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertListViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerCreateAdPaymentPromoCodeViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerRegistrationCarViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SelectListGroupView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.UnicornDropPointViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.UpsellSectionViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.YesNoSwitchViewComponent
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import com.newrelic.agent.android.instrumentation.Instrumented
import app.dorsavel.holders.AddTentacleSummaryViewHolder
import app.dorsavel.holders.BottomControllerViewHolder
import app.dorsavel.holders.FormControlSelectListGroupViewHolder
import app.dorsavel.holders.FormControlSelectViewHolder
import app.dorsavel.holders.FormControlTextAreaViewHolder
import app.dorsavel.holders.FormControlTextBoxViewHolder
import app.dorsavel.holders.InputTextWithUnitViewHolder
import app.dorsavel.holders.PhotoSummaryViewHolder
import app.dorsavel.holders.PostcodeInputTextViewHolder
import app.dorsavel.holders.PriceRangeViewHolder
import app.dorsavel.holders.PrivacyPolicyConsentViewHolder
import app.dorsavel.holders.SellerAdvertCartViewHolder
import app.dorsavel.holders.SellerAdvertListGroupViewHolder
import app.dorsavel.holders.SellerCreateAdPaymentSecondaryViewHolder
import app.dorsavel.holders.SellerCreateAdPaymentViewHolder
import app.dorsavel.holders.SellerCreateAdUpsellViewHolder
import app.dorsavel.holders.SellerRegistrationCarViewHolder
import app.dorsavel.holders.UiImgCheckboxViewHolder
import app.dorsavel.holders.UnicornDropPointViewHolder
import app.dorsavel.holders.YesNoSwitchViewHolder
import sectionholder.SectionViewHolder
import app.sectionview4.SectionViewActionsHolder
import sectionview.BaseSectionView

/**
 * Implements the summary, photo and price callback interfaces so that holders bound with `this`
 * report back to the adapter. Every constructor argument may be null. A null listener means
 * forwarded actions and listener-based binds receive nothing. A null `itemListSection` leaves only
 * the bottom control, or no rows at all when that is also null.
 */
@Instrumented
class VehicleDetailAdapter(
    itemListSection: List<SectionViewData>?,
    private val bottomControl: BottomControlViewData? = null,
    private val sectionViewBaseAdapterListener: SectionViewActionsHolder? = null,
    private val postCodeViewModel: GenericRequestViewModel? = null,
    private val fragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AddTentacleSummaryViewComponent.AddTentacleSummaryCallback,
        PhotoSummaryView.PhotoActionListener,
        PriceRangeView.PriceActionListener {

    /**
     * Holds the parent of the most recent `onCreateViewHolder` call, overwritten on each call.
     */
    private var parentView: ViewGroup? = null
    /**
     * `items` is filled from this list only in `init`, and `populateItems` is private, so changes
     * made to the source list after construction never reach the adapter's rows.
     */
    private val sectionList: List<SectionViewData>? = itemListSection
    /**
     * Typed as `Any` because it mixes `SectionViewData` entries with a `BottomControlViewData`.
     * Sections keep their given order and the bottom control, if present, is always last. For
     * example, three sections plus a bottom control give four items, with the control at index 3.
     */
    private val items = ArrayList<Any>()

    /**
     * Gains one entry for every view `onCreateViewHolder` creates. RecyclerView creates holders
     * lazily and reuses them, so this holds the components built so far, not one per item.
     * Components for rows never created are not validated.
     */
    private lateinit var mViewComponentList: ArrayList<BaseSectionView>

    init {
        // Stable ids must be turned on before any observer registers. Because `getItemId` returns
        // the position, an id identifies a slot, not the data in it.
        setHasStableIds(true)
        populateItems()
    }

    private fun populateItems() {
        // Resets the component list along with `items`, so the `lateinit` field is initialised
        // before RecyclerView can call `onCreateViewHolder`.
        mViewComponentList = ArrayList()
        items.clear()
        sectionList?.let { this.items.addAll(it) }
        bottomControl?.let { items.add(it) }
    }

    /**
     * Entry ordinals serve as RecyclerView view types, and both `getItemViewType` and
     * `onCreateViewHolder` compare against `.ordinal`. Reordering entries changes the numbers on
     * both sides together. Unknown items use -1, which matches no entry.
     */
    @Instrumented
    enum class VehicleDetailType {
        ADD_TENTACLE_SUMMARY,
        PHOTO_SUMMARY,
        BOTTOM_CONTROLLER,
        UNICORN_DROP_POINT,
        FITTED_OPTION,
        FORM_CONTROL_UI_YES_NO_SWITCH,
        FORM_CONTROL_TEXT_AREA,
        FORM_CONTROL_TEXT_BOX,
        FORM_CONTROL_POSTCODE_TEXT_BOX,
        FORM_CONTROL_TEXT_ODOMETER,
        FORM_CONTROL_SELECT,
        FORM_CONTROL_SELECT_LIST_GROUP,
        TENTACLE_VEHICLE_SUMMARY,
        SELLER_REGISTRATION_CAR,
        AD_PACKAGE,
        FORM_CONTROL_UI_IMG_CHECKBOX,
        PRIVACY_POLICY_CONSENT,
        SELLER_CREATE_AD_UPSELL,
        SELLER_ADVERT_LIST_GROUP,
        SELLER_CREATE_AD_PAYMENT,
        SELLER_ADVERT_CART,
        SELLER_CREATE_AD_PAYMENT_PROMO_CODE
    }

    override fun getItemCount(): Int {
        // Counts the bottom control row as well as the sections.
        return items.size
    }

    override fun onPriceAction() {
    }

    override fun getItemId(position: Int): Long {
        // A position-based id stays valid only while `items` never changes after construction.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Kotlin tests these `is` branches in order and the first match wins, so a subclass listed
        // after one of its supertypes would get the supertype's row type. `FITTED_OPTION` and
        // `TENTACLE_VEHICLE_SUMMARY` have no branch in `onCreateViewHolder`, so those items fall
        // to its generic `BaseSectionView` case.
        return when (val item = items[position]) {
            is PhotoSummaryViewData -> return VehicleDetailType.PHOTO_SUMMARY.ordinal
            is AddTentacleSummaryViewData -> return VehicleDetailType.ADD_TENTACLE_SUMMARY.ordinal
            is BottomControlViewData -> return VehicleDetailType.BOTTOM_CONTROLLER.ordinal
            is FieldListGroupViewData -> return VehicleDetailType.FITTED_OPTION.ordinal
            is FieldsItemSectionViewData -> if (item.sectionType == MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_ODOMETER_EDITOR.type)
                // A `FieldsItemSectionViewData` whose `sectionType` equals the odometer editor
                // type becomes an odometer row with an `InputTextWithUnitViewHolder`. Any other
                // `sectionType` becomes `TENTACLE_VEHICLE_SUMMARY` and gets the generic section
                // view.
                return VehicleDetailType.FORM_CONTROL_TEXT_ODOMETER.ordinal
            else return VehicleDetailType.TENTACLE_VEHICLE_SUMMARY.ordinal
            is UnicornDropPointSectionViewData -> return VehicleDetailType.UNICORN_DROP_POINT.ordinal
            is UiYesNoSwitchControlSectionViewData -> return VehicleDetailType.FORM_CONTROL_UI_YES_NO_SWITCH.ordinal
            is FormControlTextAreaSectionViewData -> return VehicleDetailType.FORM_CONTROL_TEXT_AREA.ordinal
            is FormControlTextBoxSectionViewData -> return VehicleDetailType.FORM_CONTROL_TEXT_BOX.ordinal
            is PostCodeSectionViewData -> return VehicleDetailType.FORM_CONTROL_POSTCODE_TEXT_BOX.ordinal
            is FormControlSelectSectionViewData -> return VehicleDetailType.FORM_CONTROL_SELECT.ordinal
            is FormControlSelectListGroupSectionViewData -> return VehicleDetailType.FORM_CONTROL_SELECT_LIST_GROUP.ordinal
            is SellerRegistrationCarSectionViewData -> return VehicleDetailType.SELLER_REGISTRATION_CAR.ordinal
            is PriceRange -> return VehicleDetailType.AD_PACKAGE.ordinal
            is UiImgCheckboxSectionViewData -> return VehicleDetailType.FORM_CONTROL_UI_IMG_CHECKBOX.ordinal
            is PrivacyPolicyConsentSectionViewData -> return VehicleDetailType.PRIVACY_POLICY_CONSENT.ordinal
            is SellerCreateAdUpsellSectionViewData -> return VehicleDetailType.SELLER_CREATE_AD_UPSELL.ordinal
            is SellerAdvertListGroupViewData -> return VehicleDetailType.SELLER_ADVERT_LIST_GROUP.ordinal
            is SellerCreateAdPaymentSectionViewData -> if (item.sectionType == MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_PROMO_CODE.type)
                // The promo-code `sectionType` selects
                // `SellerCreateAdPaymentPromoCodeViewComponent` with
                // `SellerCreateAdPaymentViewHolder`. Every other payment section gets
                // `PaymentMethodsViewComponent` with `SellerCreateAdPaymentSecondaryViewHolder`.
                return VehicleDetailType.SELLER_CREATE_AD_PAYMENT_PROMO_CODE.ordinal
            else return VehicleDetailType.SELLER_CREATE_AD_PAYMENT.ordinal
            is SellerAdvertCartSectionViewData -> return VehicleDetailType.SELLER_ADVERT_CART.ordinal
            else -> {
                // No enum entry has ordinal -1, so `onCreateViewHolder` reaches its `else` case
                // and builds a plain `SectionViewHolder`.
                return -1
            }
        }
    }

    /**
     * Dispatches on the holder class, not the view type. Each cast is valid only because
     * `onCreateViewHolder` pairs every holder class with the item type `getItemViewType` chose for
     * that position. `SectionViewHolder` has no branch here, so generic rows are created but never
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddTentacleSummaryViewHolder)
            holder.bind(items[position] as AddTentacleSummaryViewData, this)
        else if (holder is PhotoSummaryViewHolder)
            holder.bind(items[position] as PhotoSummaryViewData, this)
        else if (holder is BottomControllerViewHolder)
            // The bottom control row gets the item's two nested control view data, not the item
            // itself, along with the listener that receives its actions.
            holder.bind(
                (items[position] as BottomControlViewData).nextControlViewData,
                (items[position] as BottomControlViewData).closeControlViewData,
                sectionViewBaseAdapterListener
            )
        else if (holder is UnicornDropPointViewHolder)
            holder.bind(
                (items[position] as UnicornDropPointSectionViewData),
                sectionViewBaseAdapterListener
            )
        else if (holder is YesNoSwitchViewHolder)
            holder.bind(
                items[position] as UiYesNoSwitchControlSectionViewData,
                sectionViewBaseAdapterListener
            )
        else if (holder is FormControlTextAreaViewHolder)
            holder.bind(
                items[position] as FormControlTextAreaSectionViewData
            )
        else if (holder is PriceRangeViewHolder) {
            // Passing `this` routes the price row's callbacks to `onPriceAction` and `onAction` on
            // this adapter.
            holder.bind(items[position] as PriceRange, this)
        } else if (holder is FormControlTextBoxViewHolder)
            holder.bind(
                items[position] as FormControlTextBoxSectionViewData,
                sectionViewBaseAdapterListener
            )
        else if (holder is PostcodeInputTextViewHolder)
            // The postcode row is the only one given the view model and fragment. Both may be null
            // when the adapter was built without them.
            holder.bind(
                items[position] as PostCodeSectionViewData, postCodeViewModel, fragment
            )
        else if (holder is FormControlSelectViewHolder)
            holder.bind(items[position] as FormControlSelectSectionViewData)
        else if (holder is FormControlSelectListGroupViewHolder)
            // This is the only bind that also receives the adapter position of the row.
            holder.bind(
                items[position] as FormControlSelectListGroupSectionViewData,
                sectionViewBaseAdapterListener, position
            )
        else if (holder is SellerRegistrationCarViewHolder)
            holder.bind(items[position] as SellerRegistrationCarSectionViewData, sectionViewBaseAdapterListener)
        else if (holder is UiImgCheckboxViewHolder)
            holder.bind(
                items[position] as UiImgCheckboxSectionViewData,
                sectionViewBaseAdapterListener
            )
        else if (holder is PrivacyPolicyConsentViewHolder)
            holder.bind(
                items[position] as PrivacyPolicyConsentSectionViewData, sectionViewBaseAdapterListener
            )
        else if (holder is SellerCreateAdUpsellViewHolder)
            holder.bind(
                items[position] as SellerCreateAdUpsellSectionViewData, sectionViewBaseAdapterListener
            )
        else if (holder is InputTextWithUnitViewHolder)
            // Reached only for `FieldsItemSectionViewData` items whose `sectionType` is the
            // odometer editor type.
            holder.bind(
                items[position] as FieldsItemSectionViewData, sectionViewBaseAdapterListener
            )
        else if (holder is SellerCreateAdPaymentSecondaryViewHolder)
            // Receives payment sections whose `sectionType` is not the promo-code type, because
            // those sections are the ones paired with this holder.
            holder.bind(
                items[position] as SellerCreateAdPaymentSectionViewData,
                sectionViewBaseAdapterListener
            )
        else if (holder is SellerAdvertCartViewHolder)
            holder.bind(
                items[position] as SellerAdvertCartSectionViewData, sectionViewBaseAdapterListener
            )
        else if (holder is SellerCreateAdPaymentViewHolder)
            // Receives only promo-code payment sections.
            holder.bind(
                items[position] as SellerCreateAdPaymentSectionViewData,
                sectionViewBaseAdapterListener
            )
        else if (holder is SellerAdvertListGroupViewHolder)
            holder.bind(
                items[position] as SellerAdvertListGroupViewData, sectionViewBaseAdapterListener
            )
    }

    /**
     * Builds a new component for the view type, records it in `mViewComponentList` for later
     * validation, and wraps it in the matching holder. Every case follows this same three-step
     * pattern.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parentView = parent
        when {
            viewType == VehicleDetailType.ADD_TENTACLE_SUMMARY.ordinal -> {
                val component = AddTentacleSummaryViewComponent(parent.context)
                mViewComponentList.add(component)
                return AddTentacleSummaryViewHolder(component)
            }
            viewType == VehicleDetailType.PHOTO_SUMMARY.ordinal -> {
                val component = PhotoSummaryView(parent.context)
                mViewComponentList.add(component)
                return PhotoSummaryViewHolder(component)
            }
            viewType == VehicleDetailType.BOTTOM_CONTROLLER.ordinal -> {
                val component = BottomControllerViewComponent(parent.context)
                mViewComponentList.add(component)
                return BottomControllerViewHolder(component)
            }
            viewType == VehicleDetailType.UNICORN_DROP_POINT.ordinal -> {
                val component = UnicornDropPointViewComponent(parent.context)
                mViewComponentList.add(component)
                return UnicornDropPointViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_UI_YES_NO_SWITCH.ordinal -> {
                val component = YesNoSwitchViewComponent(parent.context)
                mViewComponentList.add(component)
                return YesNoSwitchViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_TEXT_AREA.ordinal -> {
                val component = FormControlTextAreaViewComponent(parent.context)
                mViewComponentList.add(component)
                return FormControlTextAreaViewHolder(component)
            }
            viewType == VehicleDetailType.AD_PACKAGE.ordinal -> {
                val component = PriceRangeView(parent.context)
                mViewComponentList.add(component)
                return PriceRangeViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_TEXT_BOX.ordinal -> {
                // The plain text-box type is built from `InputTextWithUnitViewComponent`, the same
                // class the odometer type uses. During validation these rows therefore match the
                // `InputTextWithUnitViewComponent` branch.
                val component = InputTextWithUnitViewComponent(parent.context)
                mViewComponentList.add(component)
                return FormControlTextBoxViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_POSTCODE_TEXT_BOX.ordinal -> {
                val component = PostcodeInputTextViewComponent(parent.context)
                mViewComponentList.add(component)
                return PostcodeInputTextViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_SELECT.ordinal -> {
                val component = FormControlSelectViewComponent(parent.context)
                mViewComponentList.add(component)
                return FormControlSelectViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_SELECT_LIST_GROUP.ordinal -> {
                val component = SelectListGroupView(parent.context)
                mViewComponentList.add(component)
                return FormControlSelectListGroupViewHolder(component)
            }
            viewType == VehicleDetailType.SELLER_REGISTRATION_CAR.ordinal -> {
                val component = SellerRegistrationCarViewComponent(parent.context)
                mViewComponentList.add(component)
                return SellerRegistrationCarViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_TEXT_ODOMETER.ordinal -> {
                val component = InputTextWithUnitViewComponent(parent.context)
                mViewComponentList.add(component)
                return InputTextWithUnitViewHolder(component)
            }
            viewType == VehicleDetailType.FORM_CONTROL_UI_IMG_CHECKBOX.ordinal -> {
                val component = CheckboxSectionView(parent.context)
                mViewComponentList.add(component)
                return UiImgCheckboxViewHolder(component)
            }
            viewType == VehicleDetailType.PRIVACY_POLICY_CONSENT.ordinal -> {
                val component = PrivacyPolicyConsentViewComponent(parent.context)
                mViewComponentList.add(component)
                return PrivacyPolicyConsentViewHolder(component)
            }
            viewType == VehicleDetailType.SELLER_CREATE_AD_UPSELL.ordinal -> {
                val component = UpsellSectionViewComponent(parent.context)
                mViewComponentList.add(component)
                return SellerCreateAdUpsellViewHolder(component)
            }
            viewType == VehicleDetailType.SELLER_ADVERT_LIST_GROUP.ordinal -> {
                val component = SellerAdvertListViewComponent(parent.context)
                mViewComponentList.add(component)
                return SellerAdvertListGroupViewHolder(component)
            }
            viewType == VehicleDetailType.SELLER_CREATE_AD_PAYMENT.ordinal -> {
                val component = PaymentMethodsViewComponent(parent.context)
                mViewComponentList.add(component)
                return SellerCreateAdPaymentSecondaryViewHolder(component)
            }
            viewType == VehicleDetailType.SELLER_ADVERT_CART.ordinal -> {
                val component = SellerAdvertCartViewComponent(parent.context)
                mViewComponentList.add(component)
                return SellerAdvertCartViewHolder(component)
            }
            viewType == VehicleDetailType.SELLER_CREATE_AD_PAYMENT_PROMO_CODE.ordinal -> {
                val component = SellerCreateAdPaymentPromoCodeViewComponent(parent.context)
                mViewComponentList.add(component)
                return SellerCreateAdPaymentViewHolder(component)
            }
            else -> {
                // Catches `FITTED_OPTION`, `TENTACLE_VEHICLE_SUMMARY` and the -1 type, none of
                // which has a case of its own.
                val component = BaseSectionView(parent.context)
                mViewComponentList.add(component)
                return SectionViewHolder(component)
            }
        }
    }

    override fun onActionClick(viewData: AddTentacleSummaryViewData) {
        // Converts the summary item's action into a `SectionViewAction` and hands it to the
        // listener. The action is dropped when no listener was supplied.
        sectionViewBaseAdapterListener?.setSectionViewActions(SectionViewAction.fromAction(viewData.action))
    }

    // Validates every created component; a single failure makes the whole form invalid.
    fun areAllFieldsValid(): Boolean {
        // The loop does not stop at the first failure, so every recorded component that has a
        // branch below runs its check. Components without a branch, such as the price, bottom
        // control, payment, cart and upsell views, are skipped and cannot make the result false.
        // For example, four checked components with one failing give `false`.
        var invalid = false

        for (component in mViewComponentList) {
            when (component) {
                is AddTentacleSummaryViewComponent -> if (!component.validateSummary()) invalid = true
                is PhotoSummaryView -> if (!component.validate()) invalid = true
                is InputTextWithUnitViewComponent -> if (!component.validate()) invalid = true
                is PostcodeInputTextViewComponent -> if (!component.validate()) invalid = true
                is SelectListGroupView -> if (!component.validate()) invalid = true
                is YesNoSwitchViewComponent -> if (!component.validate()) invalid = true
                is FormControlTextAreaViewComponent -> if (!component.validate()) invalid = true
                is FormControlTextBoxViewComponent -> if (!component.validate()) invalid = true
                is FormControlSelectViewComponent -> if (!component.validate()) invalid = true
                is SellerRegistrationCarViewComponent -> if (!component.isValid()) invalid = true
                is CheckboxSectionView -> if (!component.validate()) invalid = true
                else -> {}
            }
        }
        // Runs after every check so that all visible rows are rebound once validation has
        // finished.
        notifyDataSetChanged()
        // Returns `true` when no check failed, including the case where `mViewComponentList` is
        // empty.
        return !invalid
    }

    override fun onAction(action: SelraNo?) {
        // Receives the action from one of the implemented listener interfaces, which may be null.
        // `SectionViewAction.fromAction` converts it before it is forwarded to the listener, if
        // one exists.
        sectionViewBaseAdapterListener?.setSectionViewActions(SectionViewAction.fromAction(action))
    }
}
