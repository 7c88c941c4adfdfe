/*
 * Renders the offsite payment step of ad creation as a Compose page built from section data passed
 * in the navigation arguments. onCreate stores that data. ShowPage draws every item but the last,
 * then pins the last one to the bottom and draws it as a back/next button row if it is a
 * GenericButtonVD. Next sends that item's action through onActionSelected, which prepares the
 * activity-scoped payment view model before calling handleAction. Back and close clear the view
 * model's request state and selection before popping the screen.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.ui2.MinoLioActionHandler.handleAction
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.R
import au.com.sollatra.globalsellmodule.data.entity.request.OffsideRequestData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import mimeLix.ComponentStyleFactory
import app.compose.ComposeComponentFactory

class SellerCreateAdPaymentOffsiteComposeFragment : SellerPaymentOffsiteHiltFragment() {

    /**
     * Scoped to the activity, so the selection, loading flag and request data set here are shared
     * with the other fragments of that activity.
     */
    private val paymentViewModel: SellerCreateAdPaymentViewModel by activityViewModels()

    private val navArgs: SellerCreateAdPaymentOffsiteComposeFragmentArgs by navArgs()

    /**
     * Set only in onCreate, and only when the navigation argument is non-null; ShowPage reads it,
     * so it must be set before the first composition.
     */
    private lateinit var pageViewData: ContainerSectionViewData

    @Composable
    override fun ShowPage() {
        // The same value serves as both the outer padding and the gap between items, for example
        // 18.dp on a phone that is not full bleed.
        val spacing = calculateSpacing()

        Column(
            modifier = Modifier.fillMaxSize().padding(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start
        ) {
            pageViewData.items?.let {
                DrawItems(it)
                //This pushes the last item down to the bottom of the screen
                Spacer(modifier = Modifier.weight(1f))
                // lastOrNull gives null for an empty list, and DrawLastItem then draws nothing.
                DrawLastItem(it.lastOrNull())
            }
        }
    }

    /**
     * A back action reaching this hook does nothing; leaving goes through closePage, which also
     * resets the view model.
     */
    override fun onBackAction() {
        // override to do nothing
    }

    /**
     * Only a SubmitSelraNo is handled; any other action is ignored. The view model is
     * prepared before dispatch so the handler sees the selection, loading state and offsite
     * redirect. If payRequestData is null, the redirect is silently not set.
     */
    override fun onActionSelected(action: SelraNo) {
        if (action is SubmitSelraNo) {
            // Index 0 is written unconditionally, whatever payment method the view model held
            // before.
            paymentViewModel.selectedIndex = 0
            paymentViewModel.loadingState.set(true)
            paymentViewModel.payRequestData?.setOffsiteData(OffsideRequestData(provider = "TRANSBANK.CL"))
            // Mutates the incoming action itself before it is dispatched, so any other holder of
            // the same instance also sees "next".
            action.apply { actionType = "next" }
            handleAction(action, this)
        }
    }

    @Composable
    override fun Content() {
        ShowPage()
    }

    @Composable
    fun DrawButtonRow(lastItem: GenericButtonVD) {
        // Both buttons are rebuilt on every recomposition, because createButton is called directly
        // inside this composable.
        val backButtonComponentVD: ButtonComponentVD = createButton(R.string.back_btn, StylingButtonID.PLAIN_WEBLINK.id)
        val nextButtonComponentVD: ButtonComponentVD = createButton(R.string.next_btn, StylingButtonID.PRIMARY_ROUNDED_BUTTON.id)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ButtonComponent(backButtonComponentVD, onClick = { closePage() })
            // The button's own "next" SelraNo set in createButton is not used here; the last
            // item's selraNo is dispatched instead. It does nothing when that value is null, or
            // when it is not a SubmitSelraNo.
            ButtonComponent(nextButtonComponentVD, onClick = { lastItem.selraNo?.let { onActionSelected(it) } })
        }
    }

    override fun getBackgroundColor(): ColorUtils = ColorUtils.tqBackground

    @Composable
    fun DrawItems(items: List<SectionViewData>) {
        // The last item is never drawn here, so a list with one item or none draws nothing.
        items.dropLast(1).forEach { item ->
            DrawComponent(item)
        }
    }

    @Composable
    fun DrawLastItem(data: SectionViewData?) {
        data?.let {
            // A last item of any other type is not drawn, which leaves the page without back and
            // next buttons.
            if (it is GenericButtonVD) {
                DrawButtonRow(it)
            }
        }
    }

    /**
     * The close action and the back button share closePage, so both reset the view model in the
     * same way.
     */
    override fun getCloseAction(): () -> Unit = { closePage() }

    @Composable
    fun calculateSpacing(): Dp {
        // The full-bleed case wins over device type, so a full-bleed tablet also gets 0.dp.
        // Otherwise a tablet gets 24.dp and a phone 18.dp.
        val spacing: Dp = if (isFullBleed()) {
            0.dp
        } else {
            if (requireContext().isTablet()) {
                24.dp
            } else {
                18.dp
            }
        }
        return spacing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navArgs.paymentSelectData?.let {
            pageViewData = it
        }
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // The title comes from the shared view model's pageData, not from the navigation argument,
        // so it can be null if pageData is unset.
        return ComposeComponentFactory.buildToolbar(paymentViewModel.pageData?.title).apply {
            val style = StylingWidgetID.MINOLIO.toolbarStyle().apply {
                this.textColor = ColorUtils.tqBrand
            }
            this.composeComponentStyle = style
        }
    }

    /**
     * ===========================
     *
     * Private/Utils functions
     *
     * ===========================
     */

    private fun closePage() {
        // The request state and selections are cleared before the back press, so the previous
        // screen sees them already reset.
        paymentViewModel.clearRequestState()
        paymentViewModel.deselectPaymentMethods()
        // Both safe calls make this a no-op when the fragment is detached from its activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun createButton(@StringRes titleRes: Int, stylingId: String): ButtonComponentVD {
        val title: String = getString(titleRes)
        val size = ComponentSize(Size.WrapContent)
        // Each button wraps its content, so with SpaceBetween in DrawButtonRow the back button
        // sits at the start of the row and next at the end.
        val buttonVD = ComposeComponentFactory.buildButton(title, stylingId = stylingId, sizeModifier = size)

        buttonVD.composeComponentStyle =
            StylingWidgetID.MINOLIO.genericButtonStyle(stylingId, buttonVD.buttonType)
                .apply {
                    // Replaces the style's text settings with a semi-bold 14f font, and sets the
                    // size to wrap content again on the style.
                    primaryTextStyle = TextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
                    componentSize = ComponentSize(Size.WrapContent)
                }
        buttonVD.selraNo = SelraNo("next")
        return buttonVD
    }

    companion object
}
