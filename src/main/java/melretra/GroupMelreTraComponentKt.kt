/*
 * Renders a selection field whose button text sums up one of three things: cascading selects,
 * nested check-box groups, or a flat check-box list. Tapping the field opens a dialog where these
 * are edited. GroupMelreTraComponent holds the saveable UI state (button text, loading, dialog
 * visibility, done-button enablement, error) and passes it, with setter lambdas, into
 * GroupMelreTraComponentStateless, which draws the field and the dialog. In the dialog, a choice
 * in one select sends an action through onAction to load the next select's options, which come
 * back through onOptionsLoaded. Validation runs when something calls the onValidateField lambda
 * installed on the model, and its result reaches the caller as a parameter map and a validity
 * flag.
 */
package melretra

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import checkbox.CheckBoxComponent
import app.compose.ComposeComponentFactory
import app.compose.applyTag
import app.compose.getColor
import app.dialog.compose.DialogComponent
import styling.applySpacing
import compose.styling.SpacingModifiers.verticalArrangement as getVerticalArrangement
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.actions.FormSelectionChangeActionVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize as applySize
import au.com.sollatra.basemodule.util.isNotNullOrEmpty

/**
 * Stateful entry point. The done button starts enabled only when no selection is required, and a
 * validation error becomes a Boolean for the caller, so an empty or null message counts as valid.
 */
@Composable
fun GroupMelreTraComponent(
    componentVD: GroupMelreTraComponentVD,
    onValidationApplied: ((HashMap<String, String>, Boolean) -> Unit)? = null,
    onAction: ((SelraNo) -> Unit)? = null,
    isRequired: Boolean = false,
    stylingWidgetId: String? = null,
) {
    // Fallback button text: the value of the last select with a non-empty value, or an empty
    // string when there are no selects or none is filled in.
    var textValue = componentVD.selectLists?.lastOrNull { it.value.isNotEmpty() }?.value ?: ""

    // Initial button text: checked count of the groups or of the check boxes
    val initialTextValue = remember {
        // Because remember has no keys, this summary is computed only once, and later check
        // changes reach the button only through updateTextValueState.
        componentVD.groupList?.let { groups ->
            var checkedCount = 0
            groups.forEach { group ->
                group.checkList?.forEach { checkBox ->
                    if (checkBox.checked == true) {
                        checkedCount++
                    }
                }
                // The count runs on across groups and the text is rewritten after each group, so
                // the final text uses the total; with groups holding 2 and 1 checked boxes and
                // value "{0} selected", the result is "3 selected". An empty group list leaves the
                // select fallback in place.
                textValue = componentVD.value?.replace("{0}", checkedCount.toString()) ?: ""
            }
        }
        componentVD.checkList?.let { checkBoxes ->
            var checkedCount = 0
            checkBoxes.forEach { checkBox ->
                if (checkBox.checked == true) {
                    checkedCount++
                }
            }
            // When both lists exist, this check-box summary overrides the group one; for example,
            // value "Items" with 2 of 5 checked gives "Items (2/5)".
            textValue = "${componentVD.value.orEmpty()} ($checkedCount/${checkBoxes.size})"
        }
        textValue
    }

    // rememberSaveable keeps these across configuration changes, so the initial text is used only
    // when no saved value exists.
    var textValueState by rememberSaveable { mutableStateOf(initialTextValue) }
    var isLoading by rememberSaveable { mutableStateOf(false) }
    var showDialog by rememberSaveable { mutableStateOf(false) }
    var isDoneEnabled by rememberSaveable { mutableStateOf(!isRequired) }
    var errorText by rememberSaveable { mutableStateOf<String?>(null) }
    val listState = rememberLazyListState()

    GroupMelreTraComponentStateless(
        componentVD = componentVD,
        showDialog = showDialog,
        errorText = errorText,
        listState = listState,
        stylingWidgetId = stylingWidgetId,
        textValue = textValueState,
        isLoading = isLoading,
        isDoneEnabled = isDoneEnabled,
        onShowDialogUpdate = { showDialog = it },
        onValidationApplied = { parameters, error ->
            onValidationApplied?.invoke(parameters, error.isNullOrEmpty())
            errorText = error
        },
        updateTextValueState = { textValueState = it },
        updateLoadingState = { isLoading = it },
        // Only a required selection lets the done button state change
        updateDoneButtonState = { isDoneEnabled = if (!isRequired) isDoneEnabled else it },
        onAction = onAction,
    )
}

/**
 * Draws from the supplied state and reports each change through the callbacks, keeping no state of
 * its own besides the local counters below.
 */
@Composable
fun GroupMelreTraComponentStateless(
    componentVD: GroupMelreTraComponentVD,
    showDialog: Boolean,
    errorText: String?,
    listState: LazyListState,
    stylingWidgetId: String? = null,
    textValue: String = "",
    isLoading: Boolean = false,
    isDoneEnabled: Boolean = false,
    onShowDialogUpdate: (Boolean) -> Unit,
    onValidationApplied: (HashMap<String, String>, String?) -> Unit,
    updateTextValueState: (String) -> Unit,
    updateLoadingState: (Boolean) -> Unit,
    updateDoneButtonState: (Boolean) -> Unit,
    onAction: ((SelraNo) -> Unit)?,
) {
    val style = componentVD.composeComponentStyle

    // Hands loaded options to the select at the given index
    val onOptionsLoaded: (List<MelreTraOptionsComposeComponentVD>, Int) -> Unit = { options, index ->
        if (index < (componentVD.selectLists?.size ?: 0)) {
            // Out-of-range indices are ignored, and the loading flag is cleared only when the
            // options reach a select.
            componentVD.selectLists?.get(index)?.onOptionsChange?.invoke(options)
            updateLoadingState(false)
        }
    }

    // Both counters are reset on every recomposition and are reused by the dialog's group and
    // check-box handlers.
    var checkedGroupCount = 0
    var checkedBoxCount = 0

    componentVD.groupList?.forEach { group ->
        group.checkList?.forEach { checkBox ->
            if (checkBox.checked == true) {
                checkedGroupCount++
            }
        }
        // Called during composition after each group with the running count, so the last call
        // carries the total across all groups; with no group list, the text is not touched here.
        updateTextValueState(componentVD.value?.replace("{0}", checkedGroupCount.toString()).orEmpty())
    }

    // Reassigned on each recomposition so the lambda always sees the current callbacks; a
    // non-editable field skips validation and reports nothing.
    componentVD.onValidateField = {
        if (!style.isNonEditable) {
            // Maps each select's submit key to its current value; when two selects share a key,
            // only the later value is kept.
            val parameters = HashMap<String, String>()
            var error: String? = null
            componentVD.selectLists?.forEach { select ->
                parameters[select.submitKey] = select.value
                // isValid is set on every select, and the first failing select's message reaches
                // onValidationApplied, so a later passing select does not hide it.
                val selectError = FieldValidator.validate(select.validators, select.value).errorMessage
                select.isValid = selectError == null
                if (error == null) error = selectError
            }
            onValidationApplied(parameters, error)
        }
    }

    // Passed with each selection action so the loader shows before the next select's options
    // arrive.
    val startLoading: () -> Unit = { updateLoadingState(true) }

    // The checked flag comes from the value string through toBoolean, so only "true" in any letter
    // case checks the box; the third argument is ignored.
    val onCheckedChange: (Int, String, Boolean) -> Unit = { index, value, _ ->
        componentVD.checkList?.get(index)?.let { checkBox ->
            checkBox.checked = value.toBoolean()
        }
    }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        if (componentVD.showTitle) {
            componentVD.label?.let { label ->
                Text(
                    text = label,
                    color = if (errorText != null && !style.isNonEditable) {
                        // The title turns to the error colour only while an error is set and the
                        // field is editable.
                        getColor(style.errorTextColor)
                    } else {
                        getColor(style.textColor)
                    },
                    style = style.getTitleTextStyle()
                )
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                )
            }
        }
        // Tapping the field only opens the dialog; the selection itself is edited there.
        Button(
            onClick = {
                onShowDialogUpdate(true)
            },
            modifier = Modifier
                .applySize(style.componentSize)
                .applyTag(componentVD.label),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = getColor(style.primaryBgColor),
                disabledBackgroundColor = getColor(style.primaryBgColor)
            )
        ) {
            // Weight 1f gives the text the remaining width, so the arrow icon stays at the end of
            // the button.
            Text(
                text = textValue,
                color = getColor(style.textColor),
                style = style.getPrimaryTextStyle(),
                modifier = Modifier.weight(1f)
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                tint = getColor(style.placeholderTextColor)
            )
        }
        // A null error hides the message, but an empty string still adds the spacer and an empty
        // line.
        if (errorText != null) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = errorText,
                color = getColor(style.errorTextColor),
                style = style.getErrorTextStyle(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End
            )
        }
    }

    val dialogContent: @Composable () -> Unit = {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .applySpacing(style.spacing),
            state = listState,
            verticalArrangement = getVerticalArrangement(style.spacing)
        ) {
            // Shows the selects, else the groups, else the check boxes
            val selects = componentVD.selectLists
            if (!selects.isNullOrEmpty()) {
                // Selects form a cascade: a choice sets the button text to the chosen value and,
                // if a following select exists, requests that select's options.
                itemsIndexed(selects) { index, select ->
                    MelreTraComponent(
                        select,
                        { value: String, _: Boolean ->
                            updateTextValueState(value)
                            // For example, with three selects, a choice in index 0 requests
                            // options for index 1 and then clears the options of indices 1 and 2.
                            var next = index + 1
                            if (next < selects.size) {
                                val parameters = HashMap<String, String>()
                                val key = selects[index].submitKey
                                val lookupUrl = selects[next].lookupUrl
                                parameters[key] = value
                                // The placeholder in the next select's lookup URL is the current
                                // select's submit key in square brackets, so "[state]" becomes the
                                // chosen value; a null URL stays null.
                                val url = lookupUrl?.replace("[$key]", value)
                                onAction?.invoke(
                                    FormSelectionChangeActionVD(
                                        url,
                                        next,
                                        { options, loadedIndex -> onOptionsLoaded(options.orEmpty(), loadedIndex) },
                                        startLoading,
                                        parameters
                                    )
                                )
                                // Clears the options of every following select
                                while (next < selects.size) {
                                    selects[next].onOptionsChange?.invoke(emptyList())
                                    next++
                                }
                                // A choice before the last select disables done again, and only a
                                // choice in the last select enables it; with the stateful wrapper,
                                // both calls take effect only when the selection is required.
                                updateDoneButtonState(false)
                            } else {
                                updateDoneButtonState(true)
                            }
                        },
                        stylingWidgetId
                    )
                }
                // Selects take precedence, so groups and check boxes are not shown when any select
                // exists.
                return@LazyColumn
            }

            val groups = componentVD.groupList
            if (!groups.isNullOrEmpty()) {
                itemsIndexed(groups) { _, group ->
                    // Each group gets its style with the fixed background before it is composed.
                    group.composeComponentStyle = StylingWidgetID.from(stylingWidgetId)
                        .groupMelreTraStyle(group.stylingId)
                        .apply {
                            primaryBgColor = ColorUtils.tqBackground
                        }
                    // Each group is rendered by this same stateful composable, so it keeps its own
                    // dialog, loading and counts, and its validation results are discarded.
                    GroupMelreTraComponent(
                        componentVD = group,
                        onValidationApplied = { _, _ -> }
                    )

                    // Whenever a group item composes, the count is redone across all groups, using
                    // the same running text rewrite as above.
                    checkedGroupCount = 0
                    groups.forEach { groupItem ->
                        groupItem.checkList?.forEach {
                            if (it.checked == true) {
                                checkedGroupCount++
                            }
                        }
                        componentVD.value?.replace("{0}", checkedGroupCount.toString())
                            ?.let {
                                // An empty replacement is skipped, so it never blanks the button
                                // text.
                                if (it.isNotNullOrEmpty()) {
                                    updateTextValueState(it)
                                }
                            }
                    }
                }
            } else {
                val checkBoxes = componentVD.checkList
                if (!checkBoxes.isNullOrEmpty()) {
                    itemsIndexed(checkBoxes) { index, checkBox ->
                        CheckBoxComponent(
                            checkBox,
                            { value: String, checked: Boolean ->
                                onCheckedChange(index, value, checked)
                                // After each toggle, the checked boxes are recounted from the list
                                // itself rather than from the callback arguments.
                                checkedBoxCount = 0
                                checkBoxes.forEach { item ->
                                    if (item.checked == true) {
                                        checkedBoxCount++
                                    }
                                    // Runs once per item with the running count, so the last call
                                    // leaves the full "value (checked/total)" text.
                                    updateTextValueState("${componentVD.value.orEmpty()} ($checkedBoxCount/${checkBoxes.size})")
                                }
                            }
                        )
                    }
                }
            }
        }
        if (isLoading) {
            // The loader is drawn after the list inside the dialog content while options for the
            // next select are loading.
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }
    }

    // The toolbar and dialog models are rebuilt on each recomposition while the dialog is visible.
    if (showDialog) {
        val toolbar: ToolbarComponentVD = ComposeComponentFactory.buildToolbar(componentVD.label)
        val dialogProperties = DialogComponentPropertiesVD(true)
        val dialog: DialogComponentVD = ComposeComponentFactory.buildDialog(
            stylingWidgetId,
            componentVD.dialogStylingId,
            toolbar,
            dialogProperties
        )
        // The done button follows isDoneEnabled; done and the other two callbacks all just hide
        // the dialog, because choices were already written to the model as they were made.
        DialogComponent(
            dialog,
            isDoneEnabled,
            { onShowDialogUpdate(false) },
            Pair(stringResource(R.string.done), { onShowDialogUpdate(false) }),
            { _: Boolean -> onShowDialogUpdate(false) }
        ) {
            dialogContent()
        }
    }
}
