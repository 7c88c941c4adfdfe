/*
 * Renders a single-choice picker: a button shows the committed option's display text, and tapping
 * it opens a dialog listing every option with a check icon on the highlighted row.
 * MelreTraComponent keeps all state in rememberSaveable holders and passes plain values and
 * callbacks to MelreTraComponentStateless, which draws the UI and reports taps back through those
 * callbacks. Two indexes are tracked: selectedIndex is the row highlighted while the dialog is
 * open, and chosenIndex is only updated when the toolbar Done action commits it. The stateless
 * function also attaches onOptionsChange and onValidateField to the view data, so code holding
 * that object can swap the options or trigger validation. A preview function builds sample data
 * and renders the stateful component.
 */
package au.com.sollatra.bellobasemodule.compose.components.melreTra

import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.color
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.belloinboxmodule.R

/**
 * Stateful wrapper that derives the starting index from componentVD.value and owns every mutable
 * holder; the rememberSaveable initialisers run only on first composition, so later edits to
 * componentVD.options or componentVD.value reach the UI only through the callbacks below.
 */
@Composable
fun MelreTraComponent(componentVD: MelreTraComposeComponentVD,
                            onValueChange: ((value: String?, clearParent: Boolean) -> Unit)? = null,
                            stylingId: String? = null) {
    // Options live in state so that onOptionsChange recomposes the list and the button text;
    // without it a replaced list would not be redrawn.
    val options = rememberSaveable { mutableStateOf(componentVD.options) }
    // Whether the options dialog is on screen; false at start so the picker opens collapsed.
    val showList = rememberSaveable { mutableStateOf(false) }
    // Scroll position of the options list, handed down so the LazyColumn inside the dialog uses
    // this holder.
    val lazyListState = rememberLazyListState()
    // Index of the option matching the current value, null when none matches
    var selectedItemInitialValue = componentVD.options?.indexOfFirst { it?.value.equals(componentVD.value) }
    // indexOfFirst yields -1 when no option's value equals the current value, and -1 is turned
    // into null so the button falls back to selectText; with the preview options a value of "nsw"
    // gives 1, an unmatched value gives null, and null options already give null through the safe
    // call.
    if (selectedItemInitialValue == -1) selectedItemInitialValue = null
    // Highlighted row in the open dialog; it can differ from chosenIndex until Done is pressed.
    val selectedIndex = rememberSaveable { mutableStateOf(selectedItemInitialValue) }
    // Committed choice shown on the button and used by validation; it starts equal to
    // selectedIndex.
    val chosenIndex = rememberSaveable { mutableStateOf(selectedItemInitialValue) }
    // Null means no error is shown; it is set only by onValidationApplied and cleared by either
    // index update.
    val errorText = rememberSaveable { mutableStateOf<String?>(null) }

    // The callbacks write the holders above: committing an index copies that option's value into
    // componentVD and reports it with clearParent false; validation stores the error and reports
    // the chosen value (or an empty string) with clearParent true only when the error is null or
    // empty; replacing options empties componentVD.value and resets both indexes to null.
    MelreTraComponentStateless(viewData = componentVD,
        showList = showList.value,
        selectedIndexState = selectedIndex.value,
        chosenIndexState = chosenIndex.value,
        errorText = errorText.value,
        optionsState = options.value,
        listState = lazyListState,
        stylingId = stylingId,
        onShowListUpdate = { showList.value = it },
        onUpdateSelectedIndex = {
            errorText.value = null
            selectedIndex.value = it
        },
        onUpdateChosenIndex = {
            errorText.value = null
            selectedIndex.value = it
            chosenIndex.value = it
            chosenIndex.value?.let { index ->
                options.value?.get(index)?.value?.let { newValue ->
                    componentVD.value = newValue
                    // Only reached when the committed index points at an option with a non-null
                    // value, so committing null leaves componentVD.value and the caller untouched.
                    onValueChange?.let { innerOnValueChange -> innerOnValueChange(newValue, false) }
                }
            }
        },
        onValidationApplied = { newErrorText ->
            errorText.value = newErrorText
            val chosenValue = chosenIndex.value?.let { options.value?.get(it)?.value }
            onValueChange?.let { innerOnValueChange -> innerOnValueChange(chosenValue ?: "", errorText.value.isNullOrEmpty()) }
        },
        onOptionsChange = {
            componentVD.value = String.empty()
            componentVD.options = it
            options.value = it
            selectedIndex.value = null
            chosenIndex.value = null
        }
    )
}

/**
 * Draws the title, picker button, error line and options dialog purely from its parameters; every
 * change is requested through the callbacks, so the caller decides what each tap does to state.
 */
@Composable
fun MelreTraComponentStateless(viewData: MelreTraComposeComponentVD,
                                     showList: Boolean,
                                     selectedIndexState: Int?,
                                     chosenIndexState: Int?,
                                     errorText: String?,
                                     optionsState: List<MelreTraOptionsComposeComponentVD>?,
                                     listState: LazyListState,
                                     stylingId: String? = null,
                                     onShowListUpdate: (Boolean) -> Unit,
                                     onUpdateSelectedIndex: (Int?) -> Unit,
                                     onUpdateChosenIndex: (Int?) -> Unit,
                                     onValidationApplied: (String?) -> Unit,
                                     onOptionsChange: (List<MelreTraOptionsComposeComponentVD>) -> Unit
) {
    // The style supplies every colour and text style used below and the non-editable flag that
    // turns off validation.
    val style = viewData.composeComponentStyle
    // Drives both the button's enabled state and the arrow icon; null and an empty list are
    // treated the same.
    val isListNotEmpty = !optionsState.isNullOrEmpty()

    // Reassigned on each recomposition so the view data always carries the current caller's
    // callback.
    viewData.onOptionsChange = onOptionsChange
    // Also reassigned each recomposition, so the lambda captures the latest chosenIndexState and
    // optionsState and validates the committed choice, not the dialog highlight.
    viewData.onValidateField = {
        if (!style.isNonEditable) {
            // Validation checks the option's display text rather than its value, and passes null
            // when nothing is chosen; non-editable fields never call onValidationApplied, so their
            // error text stays unchanged.
            onValidationApplied(
                FieldValidationManager.validate(
                    viewData.validators,
                    chosenIndexState?.let {
                        optionsState?.get(
                            it
                        )?.display
                    }
                ).errorMessage
            )
        }
    }

    val columnModifier = Modifier.wrapContentHeight().fillMaxWidth()

    // Only the HMC styling widget gets an extra 8dp of top padding; stylingId.equals on a null
    // receiver returns false, so a missing id uses the plain modifier.
    Column(
        modifier = if (stylingId.equals(StylingWidgetID.HMC.widgetId)) columnModifier.padding(top = 8.dp) else columnModifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        if (viewData.showTitle) {
            viewData.label?.let {
                // The title turns to the error colour only while an error exists and the field is
                // editable, matching the case where validation runs.
                val headingColor = if (errorText != null && !style.isNonEditable) style.errorTextColor.color else style.textColor.color
                // Shown only when showTitle is set and label is non-null; the 10dp spacer belongs
                // to the title and disappears with it.
                Text(text = it,
                    color = headingColor,
                    style = style.titleTextStyle.getTextStyle())
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        // Component
        Button(
            onClick = {
                if (isListNotEmpty) {
                    // Opening the list is ignored when there are no options, even though the
                    // button is already disabled in that case.
                    onShowListUpdate(true)
                    // Resets the highlight to the committed choice, so a row tapped during an
                    // earlier dialog that was closed with the back action does not carry over.
                    onUpdateSelectedIndex(chosenIndexState)
                }
            },
            modifier = Modifier
                .getComponentSizeModifier(style.componentSize)
                .addTestTag(viewData.label),
            enabled = isListNotEmpty,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = style.primaryBgColor.color,
                disabledBackgroundColor = style.tertiaryBgColor.color
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
        ) {
            // With nothing committed the button shows selectText or an empty string; otherwise it
            // shows the chosen option's display text.
            Text(
                text = if (chosenIndexState == null) viewData.selectText ?: "" else
                    optionsState?.get(chosenIndexState)?.display ?: "",
                modifier = Modifier.weight(1f),
                color = when (chosenIndexState != null) {
                    // Committed text uses the normal text colour, while the placeholder uses the
                    // placeholder colour.
                    true -> style.textColor.color
                    else -> style.placeholderTextColor.color
                },
                style = style.primaryTextStyle.getTextStyle()
            )
            // The forward arrow appears only when the list can be opened, matching the button's
            // enabled state.
            if (isListNotEmpty) Icon(painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                tint = style.placeholderTextColor.color)
        }
        // Any non-null error, even an empty one, adds the 5dp spacer and centred error line.
        if (errorText != null) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(text = errorText,
                modifier = Modifier.fillMaxWidth(),
                color = style.errorTextColor.color,
                style = style.errorTextStyle.getTextStyle(),
                textAlign = TextAlign.Center
            )
        }
    }

    // List
    if (showList && optionsState != null) {

        // Toolbar
        val toolbarProperties = ComponentsFactory.createGenericToolbar(
            title = viewData.label,
        )

        // Dialog
        val dialogProperties = ComponentsFactory.createDialog(
            widgetId = stylingId,
            stylingId = viewData.dialogStylingId,
            toolbarComponentVD = toolbarProperties.apply { backIcon = BackIcon.CLOSE },
            dialogProperties = DialogComponentPropertiesVD()
        )

        // Show Dialog Component
        DialogComponent(
            dialogComponentVD = dialogProperties,
            onToolbarSubActions = Pair(stringResource(id = R.string.done)) {
                // Done hides the dialog and commits the highlighted row; a null highlight sets
                // chosenIndex to null, so the button shows selectText again. Dialog dismissal
                // instead clears the highlight without committing, and the back action only hides
                // the dialog.
                onShowListUpdate(false)
                onUpdateChosenIndex(selectedIndexState) },
            onDialogStateUpdated = {
                onUpdateSelectedIndex(null)
                onShowListUpdate(false)
            },
            onToolbarBackAction = {
                onShowListUpdate(false)
            }
        ) {

            // List
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(style.primaryBgColor.color),
                state = listState,
                verticalArrangement = Arrangement.Top
            ) {

                // Option Items
                itemsIndexed(optionsState) { index, item ->
                    // Item View
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onUpdateSelectedIndex(index) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Title
                        Text(
                            text = item?.display ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 14.dp, top = 18.dp, end = 14.dp, bottom = 18.dp),
                            color = style.textColor.color,
                            style = style.primaryTextStyle.getTextStyle()
                        )
                        // Selection Icon
                        Icon(painter = painterResource(id = R.drawable.ic_check_circle),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 14.dp),
                            tint = if (selectedIndexState != null && index == selectedIndexState) ColorUtils.Brand.color else ColorUtils.BackgroundSubtle.color)
                    }

                    // Divider except last item
                    if (index < optionsState.lastIndex) {
                        // Dividers separate rows but none follows the last one, so the eight
                        // preview options get seven dividers.
                        Divider(
                            modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                            color = ColorUtils.CardStroke.color,
                            thickness = 1.dp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds eight sample options and styled view data, then renders the stateful picker on a surface
 * background.
 */
@Composable
private fun ButtonComponentPreview() {
    val options = listOf(
        MelreTraOptionsComposeComponentVD(display = "ACT", value = "act"),
        MelreTraOptionsComposeComponentVD(display = "NSW", value = "nsw"),
        MelreTraOptionsComposeComponentVD(display = "NT", value = "nt"),
        MelreTraOptionsComposeComponentVD(display = "QLD", value = "qld"),
        MelreTraOptionsComposeComponentVD(display = "SA", value = "sa"),
        MelreTraOptionsComposeComponentVD(display = "TAS", value = "tas"),
        MelreTraOptionsComposeComponentVD(display = "VIC", value = "vic"),
        MelreTraOptionsComposeComponentVD(display = "WA", value = "wa"),
    )
    // No value is passed, so the initial index depends on the view data's default value.
    val defVD = MelreTraComposeComponentVD(
        label = "Which state is your car registered in?",
        selectText = "Select state",
        invalidItemText = "State is required.",
        noMatchText = "We couldn't find any matches",
        options = options,
    )

    // Style fields are set directly on the view data's style object before rendering, so the
    // component reads them on first composition.
    defVD.composeComponentStyle.primaryBgColor = ColorUtils.Background
    defVD.composeComponentStyle.textColor = ColorUtils.TextPrimary
    defVD.composeComponentStyle.placeholderTextColor = ColorUtils.TextTertiary
    defVD.composeComponentStyle.titleTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16f)
    defVD.composeComponentStyle.primaryTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14f)
    // Points the options dialog at the preview dialog styling.
    defVD.dialogStylingId = DialogStyleId.PREVIEW.id

    Box(modifier = Modifier.background(ColorUtils.Surface.color)) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With onValueChange null, committing an option only updates defVD.value and the local
            // state.
            MelreTraComponent(componentVD = defVD, onValueChange = null)
        }
    }
}
