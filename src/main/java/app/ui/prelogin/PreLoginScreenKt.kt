/*
 * Builds a pre-login Compose screen as a column of three sections: a close icon at the top, a
 * brand-tinted logo filling the spare height in the middle, and a feature list with a sign-in
 * button at the bottom. The caller's callbacks pass straight down: onClose goes to the close
 * icon's click and onPrimaryClick to the button. showBuy only decides whether a fourth feature row
 * is shown. The screen holds no state of its own; everything comes from parameters, resources or
 * the shared token dictionaries.
 */
package app.ui.prelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.size_devices.sizeForAllDevices
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.BrandLevel
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import icon.TQIconWidget

@Composable
fun PreLoginScreen(
    modifier: Modifier = Modifier,
    showBuy: Boolean = false,
    onClose: () -> Unit = {},
    onPrimaryClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        // The top and bottom sections share this modifier, so both get full width and 16dp padding
        // on every side; the middle section builds its own modifier and is not padded.
        val paddingSection = Modifier
            .fillMaxWidth()
            .padding(16.dp)

        // onClose is passed by position as the second argument, after the named modifier.
        TopSection(modifier = paddingSection,onClose)
        // weight(1f) gives the middle section whatever height is left once the top and bottom
        // sections are measured. This pushes the bottom section to the end of the column and
        // centres the logo in the gap.
        MiddleSection(modifier = Modifier.fillMaxWidth().weight(1f))
        BottomSection(modifier = paddingSection, showBuy, onPrimaryClick)
    }
}

@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End
    ) {
        // The click is attached to the icon's own modifier, not the row's, so only the icon's area
        // triggers onClose.
        TQIconWidget(
            modifier = Modifier.clickable { onClose() },
            background = ColorBackgrounds.CANVAS,
            icon = IconDirectory.CLOSE.id,
            color = ColorDictionary.BRAND_DEFAULT.token ,
        )
    }
}

@Composable
private fun MiddleSection(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The tint draws the launcher foreground drawable in the brand colour, whatever colours
        // the drawable itself holds.
        Image(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentDescription = "logo",
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(ColorDictionary.BRAND_DEFAULT.toColor())
        )
    }
}

@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    showBuy: Boolean,
    onPrimaryClick: () -> Unit
) {
    Column(
        modifier
    ) {

        TQTextComponent(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(R.string.unlock_your_my_torq_to_access),
            variant = TypographyDictionary.BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG.token,
            weight = WeightDictionary.BOLD.token,
            color = ColorDictionary.FOREGROUND_DEFAULT.token
        )
        Spacer(modifier = Modifier.height(16.dp))

        // spacedBy puts 16dp only between children, not after the last one. The gap stays even
        // whether three or four rows are shown.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            FeatureItem(
                icon = IconDirectory.SAVE.id,
                text = stringResource(R.string.car_alerts)
            )
            FeatureItem(
                icon = IconDirectory.MESSAGE_LEFT.id,
                text = stringResource(R.string.messages)
            )
            FeatureItem(
                icon = IconDirectory.SELL.id,
                text = stringResource(R.string.sell)
            )
            // When showBuy is false the list ends at the sell row. When it is true a fourth, buy
            // row is added.
            if(showBuy) {
                FeatureItem(
                    icon = IconDirectory.BUY.id,
                    text = stringResource(R.string.buy)
                )

            }
        }
        Spacer(modifier = Modifier.height(24.dp))

        // onPrimaryClick is the only click handler given to the button, passed as onFallback. The
        // width token asks for full size, and the modifier also fills the width, with 5dp padding
        // inside the section's 16dp.
        buttonComponentFromModel(
            TQButtonViewData(
            text = stringResource(R.string.sign_log_account),
            size = ButtonSize.LARGE,
            buttonVariant = ButtonVariant.PRIMARY,
            width = sizeForAllDevices(SizeType.FULL),
            brandLevel = BrandLevel.PRIMARY
        ),
            ColorBackgrounds.CANVAS,
            Modifier.fillMaxWidth().padding(5.dp),
            onFallback = onPrimaryClick
        )

        // The trailing spacer keeps 24dp below the button, inside the section's own bottom
        // padding.
        Spacer(modifier = Modifier.height(24.dp))
    }


}

@Composable
private fun FeatureItem(icon: String, text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        TQIconWidget(
            background = ColorBackgrounds.CANVAS,
            icon = icon,
            size = SizeTranslate.EXTRA_LARGE,
            color = ColorDictionary.BRAND_DEFAULT.token
        )
        Spacer(modifier = Modifier.width(16.dp))
        TQTextComponent(
            text = text,
            variant = TypographyDictionary.BODY_PROMINENT.token,
            color = ColorDictionary.FOREGROUND_DEFAULT.token
        )
    }
}
