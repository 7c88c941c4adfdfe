/*
 * Renders a labelled button that opens a dialog of chained select components, where picking a
 * value in one select sends a lookup action for the next select and clears the options of all
 * later ones. GroupMelreTraComponent holds the saveable UI state (button text, loading, dialog
 * visibility, done flag, error message) and passes those values and their update lambdas to
 * GroupMelreTraComponentStateless, which draws the title, button and error line and hosts the
 * dialog. Results flow back through componentVD. Its onValidateField hook is reassigned on each
 * composition. Loaded options reach a select through its onOptionsChange once the caller invokes
 * the onContentValueChange carried by the action. The button text starts from initialGroupText,
 * which fills the TOTAL_ITEM_TEXT_REPLACE placeholder with checked-box counts.
 */
package au.com.sollatra.bellobasemodule.compose.components.melreTra

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.bellobasemodule.compose.domain.model.actions.FormSelectionChangeActionVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.bellobasemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.R

/**
 * Owns the state for the stateless layout below. The showDialog argument does not open the dialog,
 * which starts closed; it only seeds the done flag with its negation.
 */
@Composable
fun GroupMelreTraComponent(
    componentVD: GroupMelreTraComponentVD,
    onValidationApplied: ((hashMap: java.util.HashMap<String, String>, isValid: Boolean) -> Unit)? = null,
    onClickAction: ((selraNo: SelraNo?) -> Unit)? = null,
    showDialog: Boolean = false,
    dialogTitle: String? = null,
) {
    // Takes the value of the last select whose value is non-empty, so values "A", "B", "" give
    // "B". A null or empty selectLists gives an empty string.
    val selectedText = componentVD.selectLists?.lastOrNull { it.value.isNotEmpty() }?.value ?: ""
    // Computed once while this composable stays in the composition, so later changes to
    // componentVD do not reset it; txtSelected then keeps the text across recreation.
    val initialText = remember {
        initialGroupText(componentVD, selectedText)
    }
    val txtSelected = rememberSaveable {
        mutableStateOf(initialText)
    }
    val isLoading = rememberSaveable {
        mutableStateOf(false)
    }
    val showMainDialog = rememberSaveable {
        mutableStateOf(false)
    }
    val enabled = rememberSaveable {
        mutableStateOf(!showDialog)
    }
    val message = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    val listState = rememberLazyListState()
    // The stateless layout reports validation as an error text. Here that text becomes a validity
    // flag for the caller, where a null or empty error means valid, and is kept as message so the
    // label and error line redraw.
    GroupMelreTraComponentStateless(
        componentVD = componentVD,
        showDialog = showMainDialog.value,
        errorText = message.value,
        listState = listState,
        dialogTitle = dialogTitle,
        textValue = txtSelected.value,
        isLoading = isLoading.value,
        isDoneEnabled = enabled.value,
        onShowDialogUpdate = { showMainDialog.value = it },
        onValidationApplied = { parameters, error ->
            onValidationApplied?.invoke(parameters, error.isNullOrEmpty())
            message.value = error
        },
        updateTextValueState = { txtSelected.value = it },
        updateLoadingState = { isLoading.value = it },
        // The done button state only follows updates when a dialog was requested
        updateDoneButtonState = { enabled.value = if (showDialog) it else enabled.value },
        onClickAction = onClickAction,
    )
}

/**
 * Draws only from the given values and reports changes through the update lambdas. It also writes
 * straight into componentVD (onValidateField, each select's isValid and options), since that state
 * lives on the shared view-data objects.
 */
@Composable
fun GroupMelreTraComponentStateless(
    componentVD: GroupMelreTraComponentVD,
    showDialog: Boolean,
    errorText: String?,
    listState: LazyListState,
    dialogTitle: String? = null,
    textValue: String = String.empty(),
    isLoading: Boolean = false,
    isDoneEnabled: Boolean = false,
    onShowDialogUpdate: (Boolean) -> Unit,
    onValidationApplied: (hashMap: java.util.HashMap<String, String>, err: String?) -> Unit,
    updateTextValueState: (String) -> Unit,
    updateLoadingState: (Boolean) -> Unit,
    updateDoneButtonState: (Boolean) -> Unit,
    onClickAction: ((selraNo: SelraNo?) -> Unit)?,
) {
    val composeComponentStyle = componentVD.composeComponentStyle
    // Handler passed inside each lookup action; the caller invokes it with the loaded options and
    // the select index. An index at or past the number of selects is ignored and the loading
    // overlay stays on. Null options become an empty list.
    val onContentValueChange = { options: List<MelreTraOptionsComposeComponentVD>?, index: Int ->
        if (index < (componentVD.selectLists?.size).orElse(0)) {
            componentVD.selectLists?.get(index)?.onOptionsChange?.invoke(options.orEmpty())
            updateLoadingState(false)
        }
    }
    // Runs on every composition. The running checked total is written to the text after each
    // group, so the last write carries the sum: groups with 2 and 3 checked and value "Selected
    // {0}" end at "Selected 5". A null value yields an empty text.
    componentVD.groupList?.let { groupList ->
        var checked = 0
        groupList.forEach { group ->
            checked += countChecked(group.checkList)
            updateTextValueState(
                componentVD.value?.replace(TOTAL_ITEM_TEXT_REPLACE, checked.toString()).orEmpty(),
            )
        }
    }
    // Reassigned on each composition so the hook uses the current callbacks. With a non-editable
    // style it does nothing, so the error state is left as it was.
    componentVD.onValidateField = {
        if (!composeComponentStyle.isNonEditable) {
            // Maps each select's submitKey to its value; if two selects share a key, the later
            // one's value is kept.
            val parameterHashMap = hashMapOf<String, String>()
            var error: String? = null
            // Each select sets its own valid flag. The first failing select's message is
            // reported, so a later passing select does not hide an earlier failure.
            componentVD.selectLists?.forEach {
                parameterHashMap[it.submitKey] = it.value
                val fieldError = FieldValidationManager.validate(it.validators, it.value).errorMessage
                it.isValid = fieldError == null
                if (error == null) error = fieldError
            }
            onValidationApplied(parameterHashMap, error)
        }
    }
    // Passed with each action so the caller can raise the loading overlay before its lookup;
    // onContentValueChange lowers it again for a valid index.
    val onLoading = { updateLoadingState(true) }
    val onCheckedChange = { index: Int, value: String, _: Boolean ->
        componentVD.checkList?.get(index)?.checked = value.toBoolean()
    }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The label is drawn only when showTitle is set and a label exists. It takes the error
        // colour only when there is an error and the field is editable.
        if (componentVD.showTitle) {
            componentVD.label?.let { label ->
                Text(
                    text = label,
                    color = if (errorText != null && !composeComponentStyle.isNonEditable) {
                        composeComponentStyle.errorTextColor.getColor()
                    } else {
                        composeComponentStyle.textColor.getColor()
                    },
                    style = composeComponentStyle.titleTextStyle.getTextStyle(),
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        // Tapping opens the dialog by raising the visibility state. The disabled colour matches
        // the normal one, so the button looks the same either way.
        Button(
            onClick = { onShowDialogUpdate(true) },
            modifier = Modifier
                .getComponentSizeModifier(composeComponentStyle.componentSize)
                .addTestTag(componentVD.label),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            ),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = composeComponentStyle.primaryBgColor.getColor(),
                disabledBackgroundColor = composeComponentStyle.primaryBgColor.getColor(),
            ),
        ) {
            // Weight 1 lets the text fill the remaining row width, which pushes the arrow icon to
            // the end.
            Text(
                text = textValue,
                modifier = Modifier.weight(1f),
                color = composeComponentStyle.textColor.getColor(),
                style = composeComponentStyle.primaryTextStyle.getTextStyle(),
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = composeComponentStyle.placeholderTextColor.getColor(),
            )
        }
        // Shown whenever an error message is present, without the editable check that the label
        // colour uses.
        errorText?.let {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = composeComponentStyle.errorTextColor.getColor(),
                textAlign = TextAlign.Start,
                style = composeComponentStyle.errorTextStyle.getTextStyle(),
            )
        }
    }
    // The dialog is composed only when selects exist and visibility is set. Done, back and any
    // dialog state update all close it by passing false.
    componentVD.selectLists?.let { selectLists ->
        if (showDialog) {
            val toolbarComponent = ComponentsFactory.createGenericToolbar(title = componentVD.label)
            val dialogProperties = DialogComponentPropertiesVD()

            // Toolbar, properties and dialog view data are rebuilt on each composition from the
            // group's label and dialogStylingId.
            val dialogComponent = ComponentsFactory.createDialog(
                stylingId = componentVD.dialogStylingId,
                toolbarComponentVD = toolbarComponent,
                dialogProperties = dialogProperties,
            )
            DialogComponent(
                dialogComponentVD = dialogComponent,
                onToolbarSubActions = Pair(stringResource(id = R.string.done), { onShowDialogUpdate(false) }),
                onToolbarBackAction = {
                    onShowDialogUpdate(false)
                },
                onDialogStateUpdated = { _: Boolean -> onShowDialogUpdate(false) },
            ) {
                // One select per entry, spaced and padded by the group's spacing style; the
                // hoisted listState keeps the scroll position across recompositions.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .getComponentSpacingPadding(composeComponentStyle.spacing),
                    state = listState,
                    verticalArrangement = composeComponentStyle.spacing.getVerticalArrangement(),
                ) {
                    // On a value change the button text becomes the chosen value. If a later
                    // select exists, its lookup is requested and every select from it onward is
                    // cleared. For example, with three selects a change at index 0 sends the
                    // lookupUrl of index 1 with index 1, then clears indices 1 and 2. A change in
                    // the last select sends no action.
                    itemsIndexed(selectLists) { index, groupItem ->
                        MelreTraComponent(
                            componentVD = groupItem,
                            onValueChange = { value: String?, _: Boolean ->
                                updateTextValueState(value.orEmpty())
                                val nextIndex = index + 1
                                if (nextIndex < selectLists.size) {
                                    // The parameters hold only the changed select's key and value,
                                    // not the earlier selections.
                                    val parameterHashMap = hashMapOf<String, String>()
                                    parameterHashMap[selectLists[index].submitKey] = value.orEmpty()
                                    onClickAction?.invoke(
                                        FormSelectionChangeActionVD(
                                            url = selectLists[nextIndex].lookupUrl,
                                            index = nextIndex,
                                            onContentValueChange = onContentValueChange,
                                            onLoading = onLoading,
                                            parameters = parameterHashMap,
                                        ),
                                    )
                                    // Clear the options of every select after the changed one
                                    (nextIndex until selectLists.size).forEach {
                                        componentVD.selectLists?.get(it)?.onOptionsChange?.invoke(emptyList())
                                    }
                                }
                            },
                        )
                    }
                }

                // The overlay stays up until onContentValueChange runs with an index that is in
                // range.
                if (isLoading) {
                    LoadingViewComponent(config = LoaderBackgroundConfig.FIXED_SIZE)
                }
            }
        }
    }
}

/**
 * Sample with three selects where only the first has options; the other two are filled through the
 * action handler below.
 */
@Preview
@Composable
private fun GroupMelreTraComponentPreview() {
    // One style object is shared by all three selects and the group.
    val style = BaseComponentStyleParams().also {
        it.primaryBgColor = ColorUtils.Background
        it.textColor = ColorUtils.TextPrimary
        it.placeholderTextColor = ColorUtils.TextTertiary
        it.titleTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16f)
        it.primaryTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14f)
    }
    val component = GroupMelreTraComponentVD(
        label = "Ubicación",
        selectLists = listOf(
            MelreTraComposeComponentVD(
                label = "Región",
                options = listOf(
                    createMelreTraComposeComponentVD("Bío-Bío"),
                    createMelreTraComposeComponentVD("Metropolitana"),
                ),
            ).also {
                it.composeComponentStyle = style
                it.dialogStylingId = DialogStyleId.PREVIEW.id
            },
            MelreTraComposeComponentVD(
                label = "Ciudad",
                invalidItemText = "State is required.",
                noMatchText = "We couldn't find any matches",
                options = emptyList(),
            ).also {
                it.composeComponentStyle = style
                it.dialogStylingId = DialogStyleId.PREVIEW.id
            },
            MelreTraComposeComponentVD(
                label = "Comúna",
                invalidItemText = "State is required.",
                noMatchText = "We couldn't find any matches",
                options = emptyList(),
            ).also {
                it.composeComponentStyle = style
                it.dialogStylingId = DialogStyleId.PREVIEW.id
            },
        ),
    ).also {
        // Changes the shared style after the selects were built; they hold the same instance, so
        // they get this spacing too.
        style.apply {
            spacing = Spacing(
                padding = Space(start = 12f, top = 0f, end = 12f, bottom = 2f),
            )
        }
        it.dialogStylingId = DialogStyleId.PREVIEW.id
        it.composeComponentStyle = style
    }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(ColorUtils.Surface.getColor())
            .padding(all = 12.dp),
    ) {
        GroupMelreTraComponent(
            componentVD = component,
            onClickAction = {
                if (it is FormSelectionChangeActionVD) {
                    // Answers the lookup for index 1 with one option and any other index with two.
                    // The options go back through the action's handler, which fills the select at
                    // that index and clears the loading state.
                    val options = when (it.index) {
                        1 -> listOf(createMelreTraComposeComponentVD("Concepción"))
                        else -> listOf(
                            createMelreTraComposeComponentVD("Concepción"),
                            createMelreTraComposeComponentVD("Talcahuano"),
                        )
                    }
                    it.onContentValueChange?.invoke(options, it.index)
                }
            },
        )
    }
}

/**
 * Counts entries whose checked is exactly true, so a null checked counts as unchecked; a null list
 * gives 0.
 */
private fun countChecked(checkList: List<CheckBoxComponentVD>?) =
    checkList?.count {
        it.checked == true
    } ?: 0

/**
 * Builds the starting button text. It begins as the selected value, is replaced by the filled
 * group template when groupList exists, and is replaced again by "value (checked/total)" when
 * checkList exists, so checkList takes precedence. Value "Items" with 2 of 5 checked gives "Items
 * (2/5)"; a null value gives " (2/5)".
 */
private fun initialGroupText(componentVD: GroupMelreTraComponentVD, selectedText: String): String {
    var text = selectedText
    componentVD.groupList?.let { groupList ->
        // The checked total accumulates over all groups
        var checked = 0
        groupList.forEach { group ->
            checked += countChecked(group.checkList)
            // Each pass overwrites text, so the result uses the total over all groups. A null
            // template gives an empty string and drops selectedText.
            text = componentVD.value?.replace(
                TOTAL_ITEM_TEXT_REPLACE,
                checked.toString(),
            )
                ?: ""
        }
    }
    componentVD.checkList?.let { checkList ->
        val checked = countChecked(checkList)
        text = "${componentVD.value.orEmpty()} ($checked/${checkList.size})"
    }
    return text
}

/**
 * Placeholder inside componentVD.value; every occurrence is replaced by the checked count.
 */
const val TOTAL_ITEM_TEXT_REPLACE = "{0}"

/**
 * Preview helper that uses the same string as both display and value.
 */
private fun createMelreTraComposeComponentVD(value: String) =
    MelreTraOptionsComposeComponentVD(
        display = value,
        value = value,
    )
