/*
 * Shows a fixed, non-interactive map card for a TQMapViewData, with a button overlaid on it. The
 * camera starts at a fixed wide view, or at zoom 10 on the selected location, then animates to fit
 * a circle around the selected point whenever the radius or location changes. The selected point
 * gets a marker and a translucent circle. All map gestures and controls are off, so the overlaid
 * button is the only input, and it forwards the model's currentLocationAction to onActionSelected.
 */
package com.sollatra.torq_android_shared.widget.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createMarkerIcon
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.ButtonStyle
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromParts
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import app.geo.GeoBounds
import res.Dimens
import res.Drawables
import res.Strings

@Composable
fun TQMapComponent(
    modifier: Modifier = Modifier,
    model: TQMapViewData,
    onActionSelected: ((TQSelraNo?) -> Unit)? = null,
    fixedHeight: Boolean = true
) {
    // Fallback camera, used only when no location is selected at first composition.
    val initialCameraPosition = CameraPosition.fromLatLngZoom(LatLng(-27.0, 133.0), 3.7f)
    // Recomputed only when selectedRadius changes, falling back to initialRadius and then 25; e.g.
    // selectedRadius null and initialRadius 10 give 10.
    val localRadiusMeter = remember(model.selectedRadius) { return@remember model.selectedRadius ?: model.initialRadius ?: 25 }
    val selectedMarkerLocation = rememberMarkerState()
    // Runs on every recomposition, so the marker follows the model even before the effect below
    // runs.
    model.selectedLocation?.let { selectedMarkerLocation.position = it }
    // This initializer runs once, when the state is first created; later location changes move the
    // camera only through the LaunchedEffect.
    val cameraPositionState = rememberCameraPositionState {
        this.position = model.selectedLocation?.let { CameraPosition.fromLatLngZoom(it, 10f) } ?: initialCameraPosition
    }

    // Restarting on a new radius or location cancels any running camera animation and starts a new
    // one; nothing happens while no location is selected.
    LaunchedEffect(localRadiusMeter, model.selectedLocation) {
        val selectedLocation = model.selectedLocation
        if (selectedLocation != null) {
            // Adds a 25% margin so the circle sits inside the view, e.g. 25 becomes 31.25.
            val radiusToShow = localRadiusMeter * 1.25
            val cameraBounds = GeoBounds.boundsAround(selectedLocation, radiusToShow)
            // Zero padding lets the computed bounds reach the map's edges.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(cameraBounds, 0)
            cameraPositionState.animate(cameraUpdate)
            selectedMarkerLocation.position = selectedLocation
        }
    }

    // With fixedHeight the card fills the width at 300 dp tall; otherwise it fills all the space
    // it is given.
    Box(
        modifier = if (fixedHeight) modifier.fillMaxWidth().height(300.dp)
        else modifier.fillMaxSize()
    ) {
        GoogleMap(
            modifier = modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                mapToolbarEnabled = false,
                zoomControlsEnabled = false,
                compassEnabled = false,
                scrollGesturesEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                tiltGesturesEnabled = false,
                zoomGesturesEnabled = false,
                indoorLevelPickerEnabled = false,
            ),
        ) {
            // The marker and circle are drawn only while a location is selected.
            val selectedLocation = model.selectedLocation
            if (selectedLocation != null) {
                // Shares the remembered marker state, so updates from both the recomposition and
                // the effect move this marker.
                Marker(
                    state = selectedMarkerLocation,
                    icon = createMarkerIcon(
                        context = LocalContext.current,
                        drawableId = Drawables.ic_placeholder_location_filled,
                        tintId = Dimens.spacing2,
                        2
                    )
                )

                // Maps circle radii are in metres, so the value is multiplied by 1000, e.g. 25
                // gives 25000 m. The fill uses the model's colour token, or the default accent, at
                // 20% alpha, with no outline.
                Circle(
                    center = selectedLocation,
                    radius = localRadiusMeter.toDouble() * 1000,
                    fillColor = (model.circleColour?.toColorFromToken() ?: ColorDictionary.ACCENT_DEFAULT.toColor()).copy(0.2f),
                    strokeColor = Color.Transparent,
                )
            }
        }

        // Placed after the map in the Box, so it draws on top of it. A click does nothing if the
        // model has no currentLocationAction or no callback was passed.
        UseCurrentLocationButton(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 15.dp),
            onClick = {
                model.currentLocationAction?.let { onActionSelected?.invoke(it) }
            },
        )
    }
}

@Composable
fun UseCurrentLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val styleData = ButtonStyle(ButtonVariant.QUATERNARY)
    // The corner radius equals the medium icon size in dp, and both the shadow and the background
    // below use this shape so that they line up.
    val buttonShape = RoundedCornerShape(styleData.getIconSize(ButtonSize.MEDIUM).dp)
    // The parts form keeps the button enabled: its `disabled` flag is carried but not applied,
    // while the model form would turn isDisabled into a disabled, unclickable button. There is no
    // action, so the click goes to onFallback.
    buttonComponentFromParts(
        text = stringResource(Strings.redborder_map_use_current_location),
        size = ButtonSize.MEDIUM,
        iconLeft = IconDirectory.LOCATE.id,
        disabled = true,
        variant = ButtonVariant.QUATERNARY,
        backgrounds = ColorBackgrounds.CANVAS,
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = buttonShape,
            )
            .background(
                color = ColorDictionary.BACKGROUND_CANVAS.toColor(),
                shape = buttonShape
            ),
        onFallback = onClick
    )
}
