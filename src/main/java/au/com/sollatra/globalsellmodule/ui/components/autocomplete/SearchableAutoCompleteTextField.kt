package au.com.sollatra.globalsellmodule.ui.components.autocomplete

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_LOCATION
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel

/**
 * A text field whose complete input (its "length" validator, else maxLength, else one character)
 * sends a GET location lookup to lookUpUrl through onItemGroupSelected. The locations the page
 * view model then holds are listed under the field; tapping one marks it the only selected one,
 * which is the one the form submits.
 */
@Composable
fun SearchableAutoCompleteTextField(
    componentVD: TextFieldComponentVD,
    onInputTextChanged: ((String?, Boolean) -> Unit),
    onItemGroupSelected: ((SelraNo) -> Unit)? = null
) {
    // viewModel() returns the page's own instance, the one location responses are stored in.
    val requestViewModel: GenericRequestViewModel = viewModel()
    val locations by requestViewModel.locations.collectAsState()
    var text by rememberSaveable { mutableStateOf(componentVD.value) }
    var selectedIndex by rememberSaveable { mutableStateOf(-1) }
    val lookupLength = componentVD.validators?.find { it.key == "length" }?.numericValue
        ?: componentVD.maxLength ?: 1

    Column(modifier = Modifier.fillMaxWidth()) {
        componentVD.label?.let { Text(text = it) }
        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                if (newText.length <= lookupLength) {
                    text = newText
                    componentVD.value = newText
                    // A new text drops the earlier choice, so only a location picked for it is
                    // submitted.
                    selectedIndex = -1
                    locations?.forEach { it.selected = false }
                    onInputTextChanged(newText, FieldValidator.validate(componentVD.validators, newText).isValid)
                    val url = componentVD.lookUpUrl
                    if (newText.length == lookupLength && !url.isNullOrEmpty()) {
                        onItemGroupSelected?.invoke(
                            MinoLioSelraNo(
                                actionType = ACTION_LOCATION.type,
                                url = Uri.parse(url).buildUpon().appendQueryParameter("postcode", newText).build().toString(),
                                method = "GET"
                            )
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !componentVD.nonEditable,
            placeholder = { Text(text = componentVD.placeholder) },
            keyboardOptions = KeyboardOptions(
                keyboardType = if (componentVD.keyboardType == "numeric") KeyboardType.Number else KeyboardType.Text
            ),
            singleLine = true
        )
        // Suggestions are shown only for a complete text and until one is picked.
        if (text.length == lookupLength && selectedIndex < 0) {
            locations?.forEachIndexed { index, location ->
                Text(
                    text = location.locationDisplay ?: "${location.suburb} | ${location.state}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            locations?.forEach { it.selected = false }
                            location.selected = true
                            selectedIndex = index
                        }
                        .padding(vertical = 12.dp, horizontal = 16.dp)
                )
            }
        }
        locations?.getOrNull(selectedIndex)?.let { location ->
            Text(
                text = location.locationDisplay ?: "${location.suburb} | ${location.state}",
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
