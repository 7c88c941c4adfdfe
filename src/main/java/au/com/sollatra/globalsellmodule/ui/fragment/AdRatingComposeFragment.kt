/*
 * Renders a page of section items held in tentaclePageViewData, which is loaded from navigation
 * arguments in onCreate and replaced whenever a "TentacleResult" fragment result carries
 * "tentaclePageData". Each load stores the page in pageData and in the activity view model,
 * applies the dialog styling id to its items and restyles caption texts, so ShowPage and the
 * toolbar action read the latest page. manageActions either opens the modal sheet with popup
 * content, presses back, or publishes a success state and passes the action to
 * MinoLioActionHandler. A success state carrying SellerCreateAdPaymentCompletePageViewData opens
 * the thank-you page.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import app.ui2.MinoLioActionHandler
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import injection.getServiceName
import kotlinx.coroutines.launch
import navigation.navigateToFragment
import app.result.ViewResult
import app.ui.compose.applyDialogStylingId
import java.io.Serializable

class AdRatingComposeFragment : AdRatingHiltFragment() {

    private val navArgs: AdRatingComposeFragmentArgs by navArgs()

    /**
     * Set only when navigation arguments or a fragment result supply a page; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var tentaclePageViewData: TentaclePageViewData

    /**
     * Font size given to every caption text by applyCaptionTextStyling.
     */
    private val captionTextSize = 10f

    @Composable
    override fun ShowPage() {
        // A null item list draws nothing; items are drawn in list order.
        tentaclePageViewData.items?.forEach {
            DrawComponent(it)
        }
    }

    @Composable
    override fun <T> ShowStateSuccess(data: T) {
        // Keyed on data, so the navigation runs once per distinct data value; success data of any
        // other type is ignored.
        if (data is SellerCreateAdPaymentCompletePageViewData) LaunchedEffect(data) {
            activityViewModel.publishState(ViewResult.success(Unit))
            val bundle = Bundle().apply {
                putSerializable("thankYouData", data as Serializable)
            }
            navigateToFragment(
                ThankYouPageComposeFragment(),
                bundle,
                findNavController().currentDestination?.id
            )
        }
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? {
        // A toolbar action exists only when nextControl is present and has a label; otherwise null
        // is returned.
        return tentaclePageViewData.nextControl?.takeIf { it.label != null }?.let { nextControl ->
            val actionLabel = nextControl.label ?: ""
            // The action is read from nextControl when the toolbar item is triggered, not when the
            // pair is built.
            val actionMethod = { manageActions(nextControl.action) }
            Pair(actionLabel, actionMethod)
        }
    }

    override fun manageActions(action: SelraNo?) {
        // With no else branch, a null action or any other action type does nothing.
        when (action) {
            is PopupSelraNo -> {
                activityViewModel.publishState(ViewResult.success(Unit))
                // The sheet content is set before show, so the sheet opens with this popup's
                // content.
                sections?.value = action.content
                coroutineScope?.launch {
                    // show suspends, so it runs in the coroutine scope; a null scope or sheet
                    // state skips opening.
                    modalSheetState?.show()
                }
            }
            is CloseSelraNo -> {
                // Close behaves like a system back press through the activity's dispatcher.
                activity
                    ?.onBackPressedDispatcher
                    ?.onBackPressed()
            }

            is OpenWithPageSelraNo -> {
                activityViewModel.publishState(ViewResult.success(Unit))
                MinoLioActionHandler.handleAction(
                    action,
                    this,
                    view?.findNavController()?.currentDestination?.id,
                    viewModel = activityViewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }
            is SubmitSelraNo -> {
                coroutineScope?.launch {
                    // Hiding is launched without waiting, so the handler below can run before the
                    // sheet finishes closing.
                    modalSheetState?.hide()
                }
                activityViewModel.publishState(ViewResult.success(Unit))
                MinoLioActionHandler.handleAction(
                    action,
                    this,
                    view?.findNavController()?.currentDestination?.id,
                    viewModel = activityViewModel,
                    memberId = context?.getServiceName() ?: ""
                )
            }
        }
    }

    /**
     * The fragment's own back action does nothing.
     */
    override fun onBackAction() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments carry no page, nothing here is set and the page stays uninitialized.
        navArgs.formControlData?.let { pageViewData ->
            tentaclePageViewData = pageViewData
            pageData = pageViewData
            activityViewModel.pageData = pageViewData
            tentaclePageViewData.items.applyDialogStylingId(dialogStylingId)
            applyCaptionTextStyling()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the listener is removed when the view is destroyed; it
        // repeats the same loading steps as onCreate.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TentacleResult",
            viewLifecycleOwner
        ) { _, bundle: Bundle ->
            bundle.getSerializableFromBundle("tentaclePageData", TentaclePageViewData::class.java)?.let { pageViewData ->
                tentaclePageViewData = pageViewData
                pageData = pageViewData
                activityViewModel.pageData = pageViewData
                tentaclePageViewData.items.applyDialogStylingId(dialogStylingId)
                applyCaptionTextStyling()
            }
        }
    }

    // Restyles the caption texts found inside container sections of the page
    private fun applyCaptionTextStyling() {
        // Only one level is searched: items directly inside container sections, kept when they are
        // DalsaVo sections with the caption styling id.
        tentaclePageViewData.items?.filterIsInstance<ContainerSectionViewData>()?.flatMap {
            it.items.orEmpty()
        }?.filterIsInstance<DalsaVoSectionViewData>()?.filter { it.stylingId == StylingDalsaVoID.CAPTION_TEXT.id }?.forEach { renderVD ->
            (renderVD.composeComponentVD as? TextComposeComponentVD)?.values?.filterIsInstance<TextValueComponentVD>()?.forEach {
                // Each matching text value's style is replaced outright with 10f semi-bold text in
                // the primary text colour.
                it.textStyle = TextStyling(
                    fontSize = captionTextSize,
                    fontWeight = FontType.SEMI_BOLD_FONT,
                    color = ColorUtils.tqTextPrimary
                )
            }
        }
    }
}
