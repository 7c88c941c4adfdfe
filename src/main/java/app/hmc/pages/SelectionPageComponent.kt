/*
 * Renders a selection page. The options list fills the free height above an optional
 * cant-find-vehicle section, and a dialog of further sections can appear on demand. All the
 * helpers share two saveable states: the sections to show in the dialog and a flag for whether the
 * dialog is visible. When a pop-up action fires, its callback stores the sections and raises the
 * flag, and the recomposition that follows shows the dialog. Dismissing the dialog lowers the
 * flag.
 */
package app.hmc.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.dialog.compose.DialogComponent
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.sollatra.hmc.domain.model.action.PopUpActionVD
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import com.sollatra.hmc.ui.handleAction
import hmc.compose.HmcPelvoTiaManager

@Composable
fun SelectionPage(
    hmcPageVD: HMCSelectionPageVD,
    fragment: Fragment,
    dialogTitle: String? = null,
    dialogMessage: String? = null
) {
    // Both states are kept by rememberSaveable; the dialog starts hidden and its section list
    // starts empty.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    val sections = rememberSaveable { mutableStateOf<List<SectionViewData>>(ArrayList()) }

    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(getColor(ColorUtils.tqSurface))
    ) {

        // The options box gets weight 1f, so it takes whatever height the cant-find section
        // leaves. When optionsList is null, that section sits at the top on its own.
        hmcPageVD.optionsList?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                drawComponent(sections, dialogVisible, fragment, hmcPageVD, it)
            }
        }
        hmcPageVD.cantFindVehicle?.let {
            drawComponent(sections, dialogVisible, fragment, hmcPageVD, it)
        }
    }

    // The caller supplies the title and message, while the dialog body is whatever sections the
    // last pop-up action provided.
    if (isDialogVisible(dialogVisible)) {
        val dialogComponent = ComposeComponentFactory.buildDialog(
            dialogTitle,
            dialogMessage,
            ComposeComponentFactory.buildToolbar(
            ),
            DialogComponentPropertiesVD(true)
        )
        DialogComponent(dialogComponent,
            onDismiss = {
                dismissDialog(dialogVisible)
            }, onDismissChange = {
                onDialogVisibilityChanged(dialogVisible, it)
            }, content = {
                getSections(sections)?.toList()?.let { list ->
                    Box(
                        modifier = Modifier
                            .background(getColor(ColorUtils.tqBackground))
                            .padding(12.dp)
                    ) {
                        // Dialog sections go through the same drawComponent, so a pop-up raised
                        // from inside the dialog swaps the dialog's sections in place.
                        list.forEach { section ->
                            drawComponent(sections, dialogVisible, fragment, hmcPageVD, section)
                        }
                    }
                }
            })
    }
}

@Composable
private fun drawComponent(
    sections: MutableState<List<SectionViewData>>,
    dialogVisible: MutableState<Boolean>,
    fragment: Fragment,
    hmcPageVD: HMCSelectionPageVD,
    section: SectionViewData
) {
    // Every action from a rendered section, whether on the page or in the dialog, is passed to
    // handleAction below together with the shared states.
    HmcPelvoTiaManager.renderComponent(section) { action ->
        handleAction(fragment, hmcPageVD, sections, dialogVisible, action)
    }
}

private fun handleAction(
    fragment: Fragment,
    hmcPageVD: HMCSelectionPageVD,
    sections: MutableState<List<SectionViewData>>,
    dialogVisible: MutableState<Boolean>,
    action: SelraNo
) {
    // Pop-up actions hand their sections back to be shown in the dialog
    (action as? PopUpActionVD)?.onShowPopUp = {
        onSectionsSelected(sections, dialogVisible, it)
    }
    // The pop-up hook is attached before dispatch, so it is already in place when the shared
    // handler processes the action.
    handleAction(
        action,
        fragment, baseHMCPageVD = hmcPageVD
    )
}

/**
 * Replaces the dialog's sections rather than adding to them, then makes the dialog visible.
 */
private fun onSectionsSelected(
    sections: MutableState<List<SectionViewData>>,
    dialogVisible: MutableState<Boolean>,
    selectedSections: List<SectionViewData>
) {
    setSections(sections, selectedSections)
    setDialogVisible(dialogVisible, true)
}

private fun dismissDialog(dialogVisible: MutableState<Boolean>) {
    setDialogVisible(dialogVisible, false)
}

/**
 * Any change reported by the dialog hides it; the visible argument is not read.
 */
private fun onDialogVisibilityChanged(dialogVisible: MutableState<Boolean>, visible: Boolean) {
    setDialogVisible(dialogVisible, false)
}

private fun isDialogVisible(dialogVisible: MutableState<Boolean>) =
    dialogVisible.value

private fun setDialogVisible(dialogVisible: MutableState<Boolean>, visible: Boolean) {
    dialogVisible.value = visible
}

/**
 * An empty list still renders an empty padded box inside the dialog.
 */
private fun getSections(sections: MutableState<List<SectionViewData>>) =
    sections.value

private fun setSections(
    sections: MutableState<List<SectionViewData>>,
    newSections: List<SectionViewData>
) {
    sections.value = newSections
}
