/*
 * Renders a single-choice picker: a button shows the committed option or placeholder text, and
 * tapping it opens a dialog that lists the options with a check mark on the highlighted one.
 * MelreTraComponent keeps the saveable state (option list, dialog visibility, highlighted index,
 * committed index, error text) and passes it, with update lambdas, into
 * MelreTraComponentStateless, which only draws and calls back. A highlight becomes the committed
 * choice only through the dialog's select action, which writes the option's value into the view
 * data and reports it through onValueChanged. On every recomposition the stateless function also
 * installs onOptionsChange and onValidateField on the view data, so outside code can swap the
 * options or run validation against the current state.
 */
package melretra

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import app.dialog.compose.DialogComponent as AppComposeDialog
import au.com.sollatra.bellobasemodule.extension.empty
import app.compose.ComponentBuilders
import app.compose.getColor
import app.compose.applyTag as withLabel
import app.functional.UnaryFunction
import app.validation2.FieldValidator

/**
 * Stateful wrapper that holds the picker state and turns the stateless function's events into
 * state writes, view-data updates and onValueChanged calls.
 */
@Composable
fun MelreTraComponent(
    componentVD: MelreTraComposeComponentVD,
    onValueChanged: ((String, Boolean) -> Unit)?,
    stylingWidgetId: String? = null,
) {
    // rememberSaveable reads componentVD only on first composition, so later outside edits to
    // componentVD.options or componentVD.value do not reset these states; new options must come
    // through onOptionsChange.
    val melreTraOptions = rememberSaveable { mutableStateOf(componentVD.options) }
    val expanded = rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Position of the option holding the component's current value, null when none matches
    var initialIndex: Int? = componentVD.options?.indexOfFirst { it?.value.equals(componentVD.value) }
    // indexOfFirst gives -1 when nothing matches, for example value "Z" against options A, B, C,
    // and -1 becomes null. Value "B" gives 1. Null options give null through the safe call.
    if (initialIndex == -1) {
        initialIndex = null
    }
    // selectedIndex is the row highlighted inside the open dialog, while chosenIndex is the
    // committed pick shown on the button; both start at the same matched position.
    val selectedIndex = rememberSaveable { mutableStateOf(initialIndex) }
    val chosenIndex = rememberSaveable { mutableStateOf(initialIndex) }
    val errorMessage = rememberSaveable { mutableStateOf<String?>(null) }

    // Both index callbacks clear the error first. Validation reports the committed option's value,
    // or "", plus true when the message is null or empty, for example (B, true) after a clean
    // check. onOptionsChange drops null entries, blanks the stored value and clears both indices.
    MelreTraComponentStateless(
        viewData = componentVD,
        expanded = expanded.value,
        selectedIndex = selectedIndex.value,
        chosenIndex = chosenIndex.value,
        errorMessage = errorMessage.value,
        options = melreTraOptions.value,
        listState = listState,
        stylingWidgetId = stylingWidgetId,
        onShowListUpdate = { expanded.value = it },
        onUpdateSelectedIndex = {
            errorMessage.value = null
            selectedIndex.value = it
        },
        onUpdateChosenIndex = { index ->
            errorMessage.value = null
            selectedIndex.value = index
            chosenIndex.value = index
            chosenIndex.value?.let { melreTraOptions.value?.get(it)?.value }?.let { value ->
                componentVD.value = value
                // Reached only when the index is non-null and the option at it is non-null.
                // Committing a null index clears chosenIndex but leaves componentVD.value
                // unchanged and sends no callback. The second argument here is always false.
                onValueChanged?.invoke(value, false)
            }
        },
        onValidationApplied = { message ->
            errorMessage.value = message
            val chosenValue = chosenIndex.value?.let { melreTraOptions.value?.get(it)?.value }
            onValueChanged?.invoke(chosenValue ?: "", errorMessage.value.isNullOrEmpty())
        },
        onOptionsChange = { options ->
            componentVD.value = String.empty()
            componentVD.options = options.filterNotNull()
            melreTraOptions.value = options.filterNotNull()
            selectedIndex.value = null
            chosenIndex.value = null
        }
    )
}

/**
 * Draws the picker from the passed values and changes nothing itself; every change goes out
 * through the lambdas, so the caller must feed the new values back in for the screen to update.
 */
@Composable
fun MelreTraComponentStateless(
    viewData: MelreTraComposeComponentVD,
    expanded: Boolean,
    selectedIndex: Int?,
    chosenIndex: Int?,
    errorMessage: String?,
    options: List<MelreTraOptionsComposeComponentVD?>?,
    listState: LazyListState,
    stylingWidgetId: String? = null,
    onShowListUpdate: (Boolean) -> Unit,
    onUpdateSelectedIndex: (Int?) -> Unit,
    onUpdateChosenIndex: (Int?) -> Unit,
    onValidationApplied: (String?) -> Unit,
    onOptionsChange: (List<MelreTraOptionsComposeComponentVD?>) -> Unit
) {
    val composeComponentStyle = viewData.composeComponentStyle
    val optionsNotEmpty = !options.isNullOrEmpty()
    // A null nonEditable counts as editable. It gates the button, while
    // composeComponentStyle.isNonEditable separately gates validation and the title's error
    // colour.
    val isNonEditable = viewData.nonEditable ?: false
    // Reassigned on every recomposition, so the hook always calls the latest onOptionsChange
    // lambda.
    viewData.onOptionsChange = UnaryFunction { onOptionsChange(it) }

    // Validates the display text of the committed option, not its value, using the chosenIndex
    // captured in this composition; with nothing chosen the validators receive null. Nothing is
    // reported while the style is non-editable.
    viewData.onValidateField = {
        if (!composeComponentStyle.isNonEditable)
            onValidationApplied(
                FieldValidator.validate(
                    validationsList = viewData.validators,
                    fieldValue = chosenIndex?.let { options?.get(it)?.display }
                ).errorMessage
            )

    }
    val columnModifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
    // The 8dp top padding applies only when stylingWidgetId equals the HMC widget id; a null id
    // fails the comparison and keeps the plain modifier.
    Column(
        modifier = if (stylingWidgetId.equals(StylingWidgetID.HMC.widgetId)) {
            columnModifier.padding(top = 8.dp)
        } else {
            columnModifier
        }
    ) {
        // The title needs both showTitle and a non-null label, and it turns to the error colour
        // only while an error is shown on an editable style.
        if (viewData.showTitle) {
            viewData.label?.let {
                Text(
                    it, color = if (errorMessage != null && !composeComponentStyle.isNonEditable) {
                        composeComponentStyle.errorTextColor.getColor()
                    } else {
                        composeComponentStyle.textColor.getColor()
                    },
                    style = composeComponentStyle.getTitleTextStyle()
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        Button(
            onClick = {
                if (optionsNotEmpty) {
                    // Opening the dialog seeds the highlight with the committed index, so the
                    // check mark starts on the current pick; with no options the click does
                    // nothing.
                    onShowListUpdate(true)
                    onUpdateSelectedIndex(chosenIndex)
                }
            },
            modifier = Modifier
                .applyComponentSize(composeComponentStyle.componentSize)
                .withLabel(viewData.label),
            enabled = optionsNotEmpty && !isNonEditable,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = composeComponentStyle.primaryBgColor.getColor(),
                disabledBackgroundColor = composeComponentStyle.tertiaryBgColor.getColor()
            )
        ) {
            // With nothing chosen the button shows selectText in the placeholder colour, or an
            // empty string when selectText is null.
            Text(
                text = if (chosenIndex == null) viewData.selectText ?: "" else {
                    options?.get(chosenIndex)?.display ?: ""
                },
                modifier = Modifier.weight(1f),
                color = if (chosenIndex == null) {
                    composeComponentStyle.placeholderTextColor.getColor()
                } else {
                    composeComponentStyle.textColor.getColor()
                },
                style = composeComponentStyle.getPrimaryTextStyle()
            )
            // The dropdown arrow is drawn only when there is at least one option.
            if (optionsNotEmpty) {
                Icon(
                    painter = painterResource(R.drawable.ic_dropdown_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = composeComponentStyle.placeholderTextColor.getColor()
                )
            }
        }

        // Any non-null message adds the spacer and text, including an empty string.
        if (errorMessage != null) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = errorMessage,
                modifier = Modifier.fillMaxWidth(),
                color = composeComponentStyle.errorTextColor.getColor(),
                textAlign = TextAlign.Start,
                style = composeComponentStyle.getErrorTextStyle()
            )
        }
    }

    // The dialog appears only while expanded; a null list suppresses it even if expanded is true.
    if (expanded && options != null) {
        AppComposeDialog(
            dialogComponentVD = ComponentBuilders.buildDialog(
                stylingWidgetId,
                viewData.dialogStylingId,
                ComponentBuilders.buildToolbar(viewData.label),
                DialogComponentPropertiesVD(true)
            ),
            onDismiss = {
                onUpdateSelectedIndex(null)
                onShowListUpdate(false)
            },
            backIconPair = stringResource(R.string.select) to {
                // Confirming closes the dialog and then commits the highlighted index. Plain
                // dismissal clears the highlight instead, and onDismissChange only closes, leaving
                // the highlight in place.
                onShowListUpdate(false)
                onUpdateChosenIndex(selectedIndex)
            },
            onDismissChange = { onShowListUpdate(false) }
        ) {
            // listState is remembered by the wrapper, so the scroll position survives closing and
            // reopening the dialog within the same composition.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(composeComponentStyle.primaryBgColor.getColor()),
                state = listState,
                verticalArrangement = Arrangement.Top
            ) {
                // Tapping a row only moves the highlight, with no ripple because indication is
                // null; nothing is committed until the select action. A null entry shows as empty
                // text.
                itemsIndexed(options) { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onUpdateSelectedIndex(index) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item?.display ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 14.dp, top = 18.dp, end = 14.dp, bottom = 18.dp),
                            color = composeComponentStyle.textColor.getColor(),
                            style = composeComponentStyle.getPrimaryTextStyle()
                        )
                        // The check icon is drawn on every row; only its tint marks the
                        // highlighted one, in the brand colour against a subtle background colour
                        // for the rest.
                        Icon(
                            painter = painterResource(R.drawable.ic_option_check),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 14.dp),
                            tint = if (selectedIndex != null && index == selectedIndex) {
                                ColorUtils.tqBrand.getColor()
                            } else {
                                ColorUtils.tqBackgroundSubtle.getColor()
                            }
                        )
                    }
                    // Dividers go between rows only: with three options, dividers follow rows 0
                    // and 1 but not row 2.
                    if (index < options.lastIndex) {
                        Divider(
                            modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                            color = ColorUtils.tqCardStroke.getColor(),
                            thickness = 1.dp
                        )
                    }
                }
            }
        }
    }
}
