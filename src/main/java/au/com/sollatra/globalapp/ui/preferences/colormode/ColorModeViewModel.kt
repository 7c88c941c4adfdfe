/*
 * Supplies a screen with three color-mode options as a StateFlow and maps a chosen option back to
 * a ColorModeType. The list is built from the constructor's titles on a background coroutine at
 * creation. restoreUI rebuilds it only while the stored mode is still SYSTEM, which setColorMode
 * replaces.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Instrumented
class ColorModeViewModel(private val titles: List<Pair<String, String>>) : BaseViewModel() {

    /**
     * Starts as SYSTEM, so restoreUI keeps rebuilding until setColorMode stores another mode.
     */
    private var colorMode: ColorModeType = ColorModeType.SYSTEM
    private val mutableItems = MutableStateFlow(emptyList<ColorModeViewData>())
    private val items: StateFlow<List<ColorModeViewData>> = mutableItems.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val colorModeItems = buildItems()
            mutableItems.emit(colorModeItems)
        }
    }

    /**
     * Needs at least three title pairs, or indexing throws IndexOutOfBoundsException. Each item's
     * position equals its index, which toColorMode later hands to fromPosition.
     */
    fun buildItems(): MutableList<ColorModeViewData> {
        return mutableListOf(
            ColorModeViewData(
                0,
                titles[0].first,
                titles[0].second
            ),
            ColorModeViewData(
                1,
                titles[1].first,
                titles[1].second
            ),
            ColorModeViewData(
                2,
                titles[2].first,
                titles[2].second
            )
        )
    }

    fun getItems(): StateFlow<List<ColorModeViewData>> {
        return items
    }

    fun toColorMode(item: ColorModeViewData): ColorModeType {
        // A position that fromPosition can't match returns null and falls back to LIGHT.
        return ColorModeType.fromPosition(item.position)
            ?: ColorModeType.LIGHT
    }

    fun restoreUI() {
        if (colorMode == ColorModeType.SYSTEM){
            viewModelScope.launch(Dispatchers.Default) {
                val colorModeItems = buildItems()
                mutableItems.emit(colorModeItems)
            }
        }
    }

    fun setColorMode(colorTypeSelected: ColorModeType) {
        colorMode = colorTypeSelected
    }
}
