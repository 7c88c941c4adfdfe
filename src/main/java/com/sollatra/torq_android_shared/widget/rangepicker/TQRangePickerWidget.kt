/*
 * Renders a min/max range selector and writes each chosen range into the model's action as one
 * joined string. With custom input off, it shows only two wheel lists side by side. With custom
 * input on, a tab component shows the wheels in tab 0 and two text fields in any other tab. Both
 * tabs read and write a pair of states held by the outer composable, so a value picked in one tab
 * is seen in the other. Every change, and the first composition of either picker, goes through
 * dispatchRangeAction, which formats the pair and passes the action to onClick. Each wheel is a
 * snapping LazyColumn sized to an odd number of rows, with blank padding rows at both ends, a fade
 * mask and two dividers framing the center row.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.densityPxToDp
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.toHorizontalSpacingDp
import com.sollatra.torq_android_shared.utils.translate.toPaddingDp
import com.sollatra.torq_android_shared.utils.translate.toVerticalSpacingDp
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsComponent
import com.sollatra.torq_android_shared.widget.textfield.TextFieldDefault
import kotlinx.coroutines.flow.collectLatest

/**
 * Seletor de range com valores mínimo e máximo.
 *
 * Quando [TQRangePickerViewData.allowCustomInput] está ativo, exibe abas com a seleção em lista e a
 * entrada por campos de texto, compartilhando os valores selecionados entre elas.
 */
@Composable
fun TQRangePickerWidget(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null,
) {
    // Only this branch keeps shared state. Without custom input, the wheel picker runs with null
    // shared values and no update callbacks, so it starts from the model alone.
    if (model.allowCustomInput) {
        // remember has no key here, so these states would outlive a change of model; the effect
        // below reloads them whenever model.id changes.
        var globalSelectedMinValueState by remember { mutableStateOf(model.selectedMinValue) }
        var globalSelectedMaxValueState by remember { mutableStateOf(model.selectedMaxValue) }
        LaunchedEffect(model.id) {
            globalSelectedMinValueState = model.selectedMinValue
            globalSelectedMaxValueState = model.selectedMaxValue
        }

        Box(modifier = modifier) {
        TQTabsComponent(
            tabs = model.tabs,
            pagerListener = { index, nModifier ->
                if (index == 0) {
                    // Tab 0 shows the wheels. A null from a wheel is ignored, so neither the
                    // shared state nor the model is cleared.
                    TQRangePicker(
                        modifier = nModifier,
                        model = model,
                        backgrounds = backgrounds,
                        onClick = onClick,
                        globalSelectedMinValue = globalSelectedMinValueState,
                        globalSelectedMaxValue = globalSelectedMaxValueState,
                        updateGlobalMinValue = { value ->
                            if (value != null) {
                                globalSelectedMinValueState = value
                                // The model is written too, because ListPickerComponent and the
                                // text fields read their shown values from the model, not from
                                // these states.
                                model.selectedMinValue = value
                            }
                        },
                        updateGlobalMaxValue = { value ->
                            if (value != null) {
                                globalSelectedMaxValueState = value
                                model.selectedMaxValue = value
                            }
                        },
                    )
                } else {
                    // Any other tab shows text fields. Unlike tab 0, a null here still rewrites
                    // the model, using the last non-null shared value.
                    TQCustomPicker(
                        modifier = nModifier,
                        model = model,
                        backgrounds = backgrounds,
                        onClick = onClick,
                        globalSelectedMinValue = globalSelectedMinValueState,
                        globalSelectedMaxValue = globalSelectedMaxValueState,
                        updateGlobalMinValue = { value ->
                            if (value != null) {
                                globalSelectedMinValueState = value
                            }
                            globalSelectedMinValueState?.let { model.selectedMinValue = it }
                        },
                        updateGlobalMaxValue = { value ->
                            if (value != null) {
                                globalSelectedMaxValueState = value
                            }
                            globalSelectedMaxValueState?.let { model.selectedMaxValue = it }
                        },
                    )
                }
            },
            sizeType = SizeType.FULL,
            initialTab = model.initialTab,
            colorType = backgrounds,
        )
        }
    } else {
        TQRangePicker(
            modifier = modifier,
            model = model,
            backgrounds = backgrounds,
            onClick = onClick,
        )
    }
}

/**
 * Picker com duas listas (mínimo e máximo) lado a lado.
 */
@Composable
private fun TQRangePicker(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null,
    globalSelectedMinValue: String? = null,
    globalSelectedMaxValue: String? = null,
    updateGlobalMinValue: ((String?) -> Unit)? = null,
    updateGlobalMaxValue: ((String?) -> Unit)? = null,
) {
    val styles = RangePickerStyles()
    var selectedMinValueState by remember {
        // The shared value wins over the model's. If it matches no option, the state starts as
        // the first option, which is what the wheel shows.
        mutableStateOf(model.options.findOption(globalSelectedMinValue ?: model.selectedMinValue)?.value ?: model.options.firstOrNull()?.value)
    }
    // Same rule as the minimum: the shared value wins, and an unmatched value falls back to the
    // first option.
    var selectedMaxValueState by remember {
        mutableStateOf(model.options.findOption(globalSelectedMaxValue ?: model.selectedMaxValue)?.value ?: model.options.firstOrNull()?.value)
    }
    val focusManager = LocalFocusManager.current

    // Runs once when this picker enters composition, for example on switching to tab 0. It pushes
    // the starting values to the shared state and dispatches the range so the action matches what
    // the wheels show. It also clears focus, so no input keeps it while the wheels are shown.
    LaunchedEffect(Unit) {
        updateGlobalMinValue?.invoke(selectedMinValueState)
        updateGlobalMaxValue?.invoke(selectedMaxValueState)
        onClick.dispatchRangeAction(model, selectedMinValueState, selectedMaxValueState)
        focusManager.clearFocus()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(styles.contentSpacing.toPaddingDp()),
        horizontalArrangement = Arrangement.spacedBy(
            styles.contentSpacing.toHorizontalSpacingDp(),
            Alignment.CenterHorizontally
        ),
    ) {
        // Each wheel change replaces only its own side, but the dispatch always sends both current
        // values. For example, moving the max wheel to "50" while min is "10" sends min 10 and max
        // 50.
        ListPickerComponent(
            modifier = Modifier.weight(1f),
            model = model,
            backgrounds = backgrounds,
            isMinValue = true,
            styles = styles,
            onValueChange = { option ->
                selectedMinValueState = option?.value
                updateGlobalMinValue?.invoke(option?.value)
                onClick.dispatchRangeAction(model, selectedMinValueState, selectedMaxValueState)
            },
        )
        ListPickerComponent(
            modifier = Modifier.weight(1f),
            model = model,
            backgrounds = backgrounds,
            isMinValue = false,
            styles = styles,
            onValueChange = { option ->
                selectedMaxValueState = option?.value
                updateGlobalMaxValue?.invoke(option?.value)
                onClick.dispatchRangeAction(model, selectedMinValueState, selectedMaxValueState)
            },
        )
    }
}

/**
 * Picker com dois campos de texto para digitar o mínimo e o máximo.
 */
@Composable
private fun TQCustomPicker(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null,
    globalSelectedMinValue: String? = null,
    globalSelectedMaxValue: String? = null,
    updateGlobalMinValue: ((String?) -> Unit)? = null,
    updateGlobalMaxValue: ((String?) -> Unit)? = null,
) {
    val styles = RangePickerStyles()
    // Seeded only from the shared values; without the tab wrapper both start as null.
    var selectedMinValueState by remember { mutableStateOf(globalSelectedMinValue) }
    var selectedMaxValueState by remember { mutableStateOf(globalSelectedMaxValue) }

    // Does the same once-on-entry publish and dispatch as the wheel picker, but does not clear
    // focus.
    LaunchedEffect(Unit) {
        updateGlobalMinValue?.invoke(selectedMinValueState)
        updateGlobalMaxValue?.invoke(selectedMaxValueState)
        onClick.dispatchRangeAction(model, selectedMinValueState, selectedMaxValueState)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(styles.contentSpacing.toVerticalSpacingDp()),
    ) {
        // Typing updates this side's local and shared value, then dispatches with the other side's
        // local value.
        TextFieldDefault(
            backgrounds = backgrounds,
            label = model.minLabel,
            value = model.selectedMinValue,
            state = ComponentState.ENABLED,
            inputType = model.inputType,
            onValueChange = { value ->
                selectedMinValueState = value
                updateGlobalMinValue?.invoke(value)
                onClick.dispatchRangeAction(model, selectedMinValueState, selectedMaxValueState)
            },
        )

        TextFieldDefault(
            backgrounds = backgrounds,
            label = model.maxLabel,
            value = model.selectedMaxValue,
            state = ComponentState.ENABLED,
            inputType = model.inputType,
            onValueChange = { value ->
                selectedMaxValueState = value
                updateGlobalMaxValue?.invoke(value)
                onClick.dispatchRangeAction(model, selectedMinValueState, selectedMaxValueState)
            },
        )
    }
}

/**
 * Lista de opções no estilo wheel.
 *
 * O item do centro é o selecionado; [onValueChange] é emitido quando o primeiro item visível muda
 * durante a rolagem. Com [isWrapSelectorWheel] a lista se repete para simular uma roda infinita.
 */
@Composable
private fun <E> ListPicker(
    label: String,
    modifier: Modifier = Modifier,
    selected: E,
    list: StableHolder<List<E>>,
    isWrapSelectorWheel: Boolean = false,
    itemLabel: (E) -> String = { it.toString() },
    onValueChange: (E) -> Unit,
    visibleItemsCount: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current,
    itemPadding: Dp = 16.dp,
    dividerColor: Color = MaterialTheme.colorScheme.outlineVariant,
    lineWidth: Dp = 1.dp,
) {
    val listSize = list.value.size
    // Gives the number of rows above, and again below, the center row, capped at half the list
    // size. With the default visibleItemsCount of 1 and 5 options this is 1, so 3 rows show.
    val visibleItemsMiddle = visibleItemsCount.coerceIn(0..listSize / 2)
    // An unmatched selected value falls back to index 0. The key includes label, so a new model id
    // recomputes it.
    val selectedIndex = remember(list, selected, label) {
        list.value.indexOf(selected).takeIf { it != -1 }.orDefault(0)
    }
    val visibleItems = visibleItemsMiddle * 2 + 1
    var startListener by remember { mutableStateOf(false) }
    // In wrap mode the options repeat as many times as fit in an Int item count after the padding
    // rows. For example, 5 options and 1 padding row give (Int.MAX_VALUE - 2) / 5 repetitions.
    val listScrollCount = if (isWrapSelectorWheel) {
        remember(visibleItemsMiddle, listSize) { (Int.MAX_VALUE - visibleItemsMiddle * 2) / listSize }
    } else {
        1
    }
    // Índices: início, primeiro item real, fim dos itens reais e total com o espaçamento final.
    val indexes = remember(visibleItemsMiddle, listScrollCount, listSize) {
        // Example without wrap, with 5 options and 1 padding row: indexes are [0, 1, 6, 7], so
        // rows 0 and 6 are blank and rows 1 to 5 hold the options.
        val lastItemIndex = visibleItemsMiddle + listScrollCount * listSize
        listOf(0, visibleItemsMiddle, lastItemIndex, lastItemIndex + visibleItemsMiddle)
    }
    // In wrap mode this starts at the selected option inside the middle repetition, so the wheel
    // can turn either way. Without wrap, listScrollCount / 2 is 0, so this is just selectedIndex.
    val initialFirstVisibleItemIndex = remember(selectedIndex, listSize, listScrollCount) {
        selectedIndex + listScrollCount / 2 * listSize
    }
    val lazyListState = rememberLazyListState()
    // Lets the long-lived collector below read the latest list without restarting.
    val currentList by rememberUpdatedState(list.value)

    // Keyed on label, so the wheel jumps back to the selected position when the model id changes.
    LaunchedEffect(label) {
        lazyListState.scrollToItem(initialFirstVisibleItemIndex)
    }

    LaunchedEffect(Unit) {
        // The number of padding rows equals visibleItemsMiddle, so when row k is the first visible
        // one, row k + visibleItemsMiddle sits in the center, and that row holds option k. The
        // modulo maps repeated rows back; for example, index 12 with 5 options is option 2.
        snapshotFlow {
            lazyListState.firstVisibleItemIndex
        }.collectLatest { index ->
            if (startListener) {
                onValueChange(currentList[index % currentList.size])
            }
            startListener = true
        }
    }

    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // Row height is the measured height of one line in textStyle plus itemPadding above and below,
    // the same padding each Text row applies.
    val itemHeight = remember(textStyle, textMeasurer, itemPadding, density) {
        density.densityPxToDp(textMeasurer.measure(String.emptyString(), textStyle).size.height).dp + 2 * itemPadding
    }

    Box(modifier = modifier) {
        val flingBehavior = rememberSnapFlingBehavior(lazyListState)
        // Opaque in the middle and transparent at the top and bottom, so rows fade out toward the
        // edges.
        val fadingEdgeBrush = remember {
            Brush.verticalGradient(
                0f to Color.Transparent,
                0.5f to Color.Black,
                1f to Color.Transparent,
            )
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(visibleItems * itemHeight)
                .fadingEdge(fadingEdgeBrush),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
        ) {
            // Keys are the row positions, which stay stable because rows are never reordered.
            items(count = indexes.last(), key = { it }) { index ->
                if (index < indexes[1] || index >= indexes[2]) {
                    Text(
                        text = String.emptyString(),
                        modifier = Modifier.padding(vertical = itemPadding),
                        style = textStyle,
                    )
                } else {
                    // Shifts past the top padding rows to get the position among the real rows.
                    val itemIndex = index - visibleItemsMiddle
                    Text(
                        text = itemLabel(list.value[if (isWrapSelectorWheel) itemIndex % listSize else itemIndex]),
                        modifier = Modifier.padding(vertical = itemPadding),
                        style = textStyle,
                    )
                }
            }
        }

        // The two dividers sit on the top and bottom edges of the center row, moved up by half the
        // line width so each line is centered on its edge. With 50dp rows, one padding row and a
        // 1dp line, they land at 49.5dp and 99.5dp.
        HorizontalDivider(
            modifier = Modifier.offset(y = visibleItemsMiddle * itemHeight - lineWidth / 2),
            thickness = lineWidth,
            color = dividerColor,
        )
        HorizontalDivider(
            modifier = Modifier.offset(y = (visibleItemsMiddle + 1) * itemHeight - lineWidth / 2),
            thickness = lineWidth,
            color = dividerColor,
        )
    }
}

/**
 * Coluna com o rótulo e a lista de opções do mínimo ([isMinValue] `true`) ou do máximo.
 */
@Composable
private fun ListPickerComponent(
    modifier: Modifier = Modifier,
    model: TQRangePickerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isMinValue: Boolean,
    styles: RangePickerStyles,
    onValueChange: (TQRangePickerOptionViewData?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(styles.contentSpacing.toVerticalSpacingDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label row is left out when the label is null or empty.
        val label = if (isMinValue) model.minLabel else model.maxLabel
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                modifier = Modifier.wrapContentWidth(),
                style = styles.semiBoldTextStyle.textStyleWithColor(styles.labelColor.toColor(backgrounds)),
            )
        }

        // model.id serves as the wheel's label key, so the wheel re-centers when a different model
        // is shown. The selected option comes from the model, not from the picker's local state.
        ListPicker(
            label = model.id,
            selected = model.options.findOption(if (isMinValue) model.selectedMinValue else model.selectedMaxValue),
            list = stableHolderOf(model.options),
            isWrapSelectorWheel = if (isMinValue) model.wrapFirstSelectorWheel else model.wrapSecondSelectorWheel,
            itemLabel = { option -> option?.label ?: "" },
            onValueChange = onValueChange,
            textStyle = styles.regularTextStyle.textStyleWithColor(styles.foregroundColor.toColor(backgrounds)),
        )
    }
}

/**
 * Aplica [brush] como máscara sobre o conteúdo desenhado.
 */
private fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // Offscreen compositing keeps DstIn inside this layer. The mask then scales the drawn
        // rows' alpha by the brush's alpha instead of cutting through whatever lies behind.
        drawContent()
        drawRect(
            brush = brush,
            blendMode = BlendMode.DstIn,
        )
    }

/**
 * Returns the first option whose value equals value, or null when none matches.
 */
private fun List<TQRangePickerOptionViewData>.findOption(value: String?): TQRangePickerOptionViewData? =
    firstOrNull { it.value == value }

/**
 * Grava o range selecionado na action do modelo e a propaga para o callback.
 */
private fun ((TQSelraNo) -> Unit)?.dispatchRangeAction(
    model: TQRangePickerViewData,
    minValue: String?,
    maxValue: String?,
) {
    // Nothing is sent when the model has no action. When the action has no data, it is still
    // passed to the callback unchanged. A null side becomes empty text; with separator "-", min
    // "10" and max null give "10-".
    model.action?.let { action ->
        action.data?.let { dataAction ->
            dataAction.newValue = "${minValue ?: ""}${model.valueSeparator.orDefault(",")}${maxValue ?: ""}"
        }

        this?.invoke(action)
    }
}
