/*
 * Renders an autocomplete search field, its list of results and each result row as Compose UI
 * driven by view-data models. TQAutoCompleteComponent holds the typed text and picks one of two
 * fields. With a tap action it shows a view-only field. Otherwise it shows an editable field that,
 * once focused and changed, sends the model's lookup action through onClick after a one-second
 * pause. TQAutoCompleteResponseComponent shows either the empty-state component or a lazy list of
 * TQAutoCompleteResponseItemComponent rows, and each row forwards its own action through the same
 * kind of onClick callback. Each composable builds its own AutoCompleteStyle for spacing, corner
 * radius, typography and colour.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.form.FormUpdateEffect
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldForNavBar
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewOnly
import com.sollatra.torq_android_shared.widget.textfield.toTextFieldValue
import app.widget.render.TQManagerComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun TQAutoCompleteResponseItemComponent(
    modifier: Modifier = Modifier,
    model: TQAutoCompleteResponseItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val style = AutoCompleteStyle()

    // Nothing is drawn when the item has no text child. The row reacts to taps only when it
    // carries an action, so rows with text alone ignore taps.
    model.child?.let { textVD ->
        val isClickable = model.actionVD != null

        Box(
            modifier = modifier
                .fillMaxWidth()
                .rippleClickable(
                    enabled = isClickable,
                    shape = RoundedCornerShape(style.cornerRadius.dp),
                    onClick = {
                        model.actionVD?.let { action ->
                            onClick?.invoke(action)
                        }
                    }
                )
                .padding(style.contentSpacing.toPaddingValues())
        ) {
            TQTextComponent(
                model = textVD,
                backgrounds = backgrounds,
                variant = style.typographyToken
            )
        }
    }
}

@SuppressLint("PermissionLaunchedDuringComposition")
@Composable
fun TQAutoCompleteComponent(
    modifier: Modifier = Modifier,
    model: TQAutoCompleteViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onFieldFocusChanged: ((Boolean) -> Unit)? = null,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val style = AutoCompleteStyle()

    // The default item's text seeds the field. rememberSaveable keeps the typed text across
    // configuration changes, while the focus and show-results flags use plain remember and start
    // as false again.
    val initialValue = model.defaultItem?.child?.value.orEmpty()
    var fieldText by rememberSaveable { mutableStateOf(initialValue) }
    var isFieldFocused by remember { mutableStateOf(false) }
    var shouldShowResults by remember { mutableStateOf(false) }

    // Results are turned on once the text differs from the default, for example a default of
    // "Paris" and typed text "Par". Nothing here sets the flag back to false, so editing back to
    // the default text does not stop later lookups.
    if (initialValue != fieldText) {
        shouldShowResults = true
    }

    Column(
        modifier = modifier
            .heightIn(min = style.minHeight.dp)
            .modifierIf(
                !isFieldFocused || model.keepBottomPadding,
                Modifier.padding(bottom = style.verticalPadding.dp)
            )
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(
            space = style.horizontalPadding.dp,
            alignment = Alignment.CenterVertically
        )
    ) {
        // With a tap action, the field is read-only and is validated here through
        // FormUpdateEffect, whose message becomes the field error. Otherwise the editable nav-bar
        // field receives the validation inputs itself and writes each edit to both the local state
        // and model.value.
        if (model.onTapAction != null) {
            var tqFormComponentError by remember { mutableStateOf<String?>(null) }

            FormUpdateEffect(
                changeId = model.applyValidationId,
                validations = model.validations.orEmpty(),
                field = model.fieldId.orEmpty(),
                value = fieldText
            ) { message ->
                tqFormComponentError = message
            }

            TQTextFieldViewOnly(
                backgrounds = backgrounds,
                label = model.label,
                value = fieldText.toTextFieldValue(),
                error = tqFormComponentError,
                data = model.onTapAction,
                iconPrefix = IconDirectory.SEARCH.id,
                onActionClick = onClick
            )
        } else {
            TQTextFieldForNavBar(
                backgrounds = backgrounds,
                id = model.id,
                name = model.fieldId,
                formId = model.applyValidationId,
                validations = model.validations,
                label = model.label,
                value = fieldText,
                state = ComponentState.ENABLED,
                iconPrefix = IconDirectory.SEARCH.id,
                onValueChanged = { text ->
                    fieldText = text
                    model.value = text
                },
                onActionClick = onClick,
                onFocusChange = { isFocused ->
                    onFieldFocusChanged?.invoke(isFocused)
                    isFieldFocused = isFocused
                }
            )
        }
    }

    if (isFieldFocused && shouldShowResults) {
        // The effect is keyed on Unit, so it starts when focus and changed text first hold
        // together and is cancelled when the condition turns false, for example on losing focus.
        // collectLatest cancels the pending delay whenever new text arrives, so a lookup fires
        // only after the text has stayed unchanged for one second.
        LaunchedEffect(Unit) {
            snapshotFlow { fieldText }
                .collectLatest {
                    // Wait for typing to settle before triggering the lookup
                    delay(1000.milliseconds)

                    model.lookUpAction?.let { action ->
                        action.data?.apply {
                            // The lookup action's data is changed in place to carry the current
                            // text before the action is dispatched. The same object is therefore
                            // sent again on later lookups with newer text.
                            this.newValue = fieldText
                            this.id = model.lookUpAction?.data?.id
                        }

                        // An action without data is still passed to onClick, just without the new
                        // text.
                        onClick?.invoke(action)
                    }
                }
        }
    }
}

@Composable
fun TQAutoCompleteResponseComponent(
    modifier: Modifier = Modifier,
    model: TQAutoCompleteResponseViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val style = AutoCompleteStyle()

    Box(
        modifier = modifier
            .background(color = style.backgroundColor.toColor(backgrounds))
            .padding(style.listSpacing.toPaddingValues())
    ) {
        // The empty state is shown only when there are no items and an empty-state model exists. A
        // null or empty list with no empty state falls through to an empty LazyColumn.
        val isEmptyState = model.items.isNullOrEmpty() && model.emptyState != null

        if (isEmptyState) {
            Box(modifier = Modifier.padding(style.contentSpacing.toPaddingValues())) {
                TQManagerComponent(tqTypeBase = model.emptyState, backgrounds = backgrounds)
            }
        } else {
            LazyColumn {
                // The count falls back to 0 for a null list. Null entries are skipped, so they
                // produce no row.
                items(count = model.items?.size ?: 0) { index ->
                    model.items?.get(index)?.let { responseItem ->
                        TQAutoCompleteResponseItemComponent(
                            model = responseItem,
                            backgrounds = backgrounds,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
