/*
 * Shows a full-screen dialog where the user picks one of three color-mode options, each a title
 * and summary read from string resources. The view model receives that ordered list at
 * construction, and the Compose UI collects its items as state and renders one radio row per item.
 * Tapping a row stores the item's position in MembershipSessionInfo and moves the local selection.
 * It then converts the item to a ColorModeType through the view model, hands it to the view model
 * and applies it app-wide through ColorModeManager. Configuration changes ask the view model to
 * restore its UI.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import theme.ColorModeManager
import app.compose.color
import app.session.MembershipSessionInfo
import app.theme4.AppTheme
import app.fragment.composeView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalapp.R
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.mapOf

/**
 * Relies on HiltColorModeFragment being a DialogFragment, since setStyle and requireDialog are
 * called on it; this class supplies the layout id and tag name it asks for.
 */
@Instrumented
class ColorModeFragment: HiltColorModeFragment() {

    companion object {
        /**
         * Takes no arguments, so all state comes from the view model and MembershipSessionInfo.
         */
        fun newInstance(): ColorModeFragment {
            return ColorModeFragment()
        }
    }

    /**
     * Built at field initialisation, so it reads resources through AppContextProvider.context
     * rather than the fragment's own context, which is not attached yet. mapOf keeps insertion
     * order, so toList yields disabled, forced, then system default. If two titles resolved to the
     * same string, the later summary would replace the earlier one and only two pairs would
     * remain.
     */
    private val viewModel = ColorModeViewModel(mapOf(
        AppContextProvider.context.resources.getString(R.string.disabled)
                to AppContextProvider.context.resources.getString(R.string.disabled_summary),
        AppContextProvider.context.resources.getString(R.string.forced)
                to AppContextProvider.context.resources.getString(R.string.forced_summary),
        AppContextProvider.context.resources.getString(R.string.system_default)
                to AppContextProvider.context.resources.getString(R.string.system_default_summary)
    ).toList())

    override fun layoutId(): Int {
        return R.layout.lander_fragment
    }

    override fun tagName() = "ColorModeFragment"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after super so the base class has handled the new configuration before the view
        // model restores its UI.
        viewModel.restoreUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the no-title style and full-screen
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val animation = R.style.tqAnimation
        // requireDialog throws IllegalStateException if this fragment is shown without a dialog,
        // so it must be shown as a dialog.
        requireDialog().window?.setWindowAnimations(animation)
        // The composition is disposed with the view lifecycle, not the fragment's, so it is torn
        // down whenever the view is destroyed.
        return composeView(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)) {
            AppTheme {
                // collectAsState with no initial value needs a StateFlow, and each new list it
                // emits recomposes the screen.
                val items by getViewModel().getItems().collectAsState()
                Scaffold(
                    modifier = Modifier.fillMaxSize().fillMaxWidth(),
                    backgroundColor = ColorUtils.tqBackground.color,
                    content = { paddingValues ->
                        Box(Modifier.padding(paddingValues)) {
                            ColorModeScreen(items)
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns the same instance the fragment holds, so the Compose UI and the click handler share
     * one view model.
     */
    fun getViewModel(): ColorModeViewModel {
        return viewModel
    }

    @Composable
    private fun ColorModeScreen(list: List<ColorModeViewData>) {
        // Takes the first item whose position equals the stored mode, or null when none matches.
        val selectedItem = list.find {
            it.position == MembershipSessionInfo.getSelectedColorMode()
        }
        // rememberSaveable keeps the user's pick across recreation; the stored mode is read again
        // whenever its matching item changes, and falls back to position 0 when no item matches.
        var selected by rememberSaveable(selectedItem?.position) {
            mutableIntStateOf(if (selectedItem != null) selectedItem.position else 0)
        }
        // selectableGroup lets accessibility services treat the rows below as one radio group.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorUtils.tqBackground.color)
                .selectableGroup(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopAppBar(
                title = {  },
                navigationIcon = {
                IconButton(onClick = { dismiss() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.app_ic_back_tint),
                        contentDescription = stringResource(id = R.string.tqDesc_back_button),
                        tint = ColorUtils.tqToolbarForeground.color
                    )
                }
             },
                backgroundColor = ColorUtils.tqToolbar.color)

             // Rows follow list order. Both the row and its RadioButton compare against the same
             // selected value, so their checked state always agrees. For example, with selected at
             // 1 only the item at position 1 shows as checked.
             list.forEach { listItem ->
                 Box(Modifier
                     .padding(horizontal = 10.dp)
                     .fillMaxWidth()
                     .align(Alignment.CenterHorizontally)
                     .selectable(
                         selected = (selected == listItem.position),
                         role = Role.RadioButton,
                         onClick = {
                             // Persist the choice, then apply it to the whole app
                             MembershipSessionInfo.setSelectedColorMode(listItem.position)
                             selected = listItem.position
                             val iColorModeViewData = viewModel.toColorMode(listItem)
                             viewModel.setColorMode(iColorModeViewData)
                             applyColorMode(iColorModeViewData)
                         }
                     )
                     .height(70.dp)
                 ) {
                     Row(
                         Modifier.fillMaxSize(),
                         verticalAlignment = Alignment.CenterVertically
                     ) {
                         Column {
                             Text(
                                 text = listItem.title,
                                 color = ColorUtils.tqTextPrimary.color,
                                 fontSize = 16.sp
                             )
                             Text(
                                 text = listItem.summary,
                                 color = ColorUtils.tqTextTertiary.color,
                                 fontSize = 14.sp
                             )
                         }
                         // With onClick null the button takes no clicks itself. The whole 70dp
                         // row, declared as a radio role, is the only touch target.
                         RadioButton(
                             selected = (selected == listItem.position),
                             onClick = null,
                             colors = RadioButtonColors(
                                 selectedColor = ColorUtils.tqLink.color,
                                 unselectedColor =  ColorUtils.tqBackgroundSubtle.color,
                                 disabledSelectedColor = Color.Gray,
                                 disabledUnselectedColor = Color.Gray
                             )
                         )
                     }
                 }
             }
        }
    }

    /**
     * Passes the application-wide context from AppContextProvider rather than the fragment's, so
     * the call does not depend on this dialog's lifecycle.
     */
    private fun applyColorMode(colorTypeSelected: ColorModeType) {
        ColorModeManager.setColorMode(colorTypeSelected, AppContextProvider.context)
    }
}
