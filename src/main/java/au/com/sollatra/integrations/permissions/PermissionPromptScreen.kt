/*
 * Shows a prompt asking the user to grant app permissions for a tenant, in one of two layouts.
 * PermissionPromptScreen picks the layout. If the list holds exactly one full-screen-intent
 * permission and the request came from post-enquiry triggers or a missed-call notification, it
 * shows an illustrated explanation with accept and defer buttons. Otherwise it shows one row per
 * permission, each with a switch. Both layouts end with PermissionsBottomSectionContent.
 * Permission state stays with the caller: this code reads the PermissionStatus list and reports
 * back only through its callbacks.
 */
package au.com.sollatra.integrations.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionsAppTenant
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel as TQButtonComponent
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import icon.IconContainer

/**
 * Used as the colour of the divider drawn above the bottom buttons in
 * PermissionsBottomSectionContent.
 */
private val iconColor: Color = Color(0xFF616161)

@Composable
fun PermissionPromptScreen(
    modifier: Modifier = Modifier,
    permissions: List<PermissionStatus>,
    tenantName: String,
    source: PermissionRequestContext?,
    onSwitchToggled: (index: Int, isOn: Boolean) -> Unit,
    onPrimaryPermissionAccepted: (FeaturePermission) -> Unit,
    onDone: () -> Unit,
) {
    // Null when the list is empty, which makes isSingleFullScreenIntent false and sends an empty
    // list to the row-based layout.
    val firstPermission = permissions.firstOrNull()?.permission
    // Needs exactly one entry, so a FullScreenIntent listed together with any other permission
    // still gets the row-based layout.
    val isSingleFullScreenIntent =
        permissions.size == 1 && firstPermission is FeaturePermission.NonManifest.FullScreenIntent

    // A null context, or any source other than these two, counts as not coming from triggers.
    val isFromTriggers =
        source?.source == PermissionRequestSource.POST_ENQUIRY_TRIGGERS ||
                source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION

    // Example: [FullScreenIntent] with MISSED_CALL_NOTIFICATION gives the illustrated layout,
    // while the same list with a null source gives the switch list.
    if (isSingleFullScreenIntent && isFromTriggers) {
        // The primary action passes the single permission back to the caller, while the secondary
        // action is just onDone, so deferring closes the prompt without requesting anything.
        FullScreenIntentPermissionScreenContent(
            modifier = modifier,
            tenantName = tenantName,
            source = source,
            onPrimaryAction = {
                onPrimaryPermissionAccepted(firstPermission)
            },
            onSecondaryAction = onDone
        )
    } else {
        // Fallback for all other permissions or sources
        PermissionsPromptScreenContent(
            modifier = modifier,
            permissions = permissions,
            tenantName = tenantName,
            source = source,
            onSwitchToggled = onSwitchToggled,
            onDone = onDone
        )
    }
}

@Composable
private fun FullScreenIntentPermissionScreenContent(
    modifier: Modifier = Modifier,
    tenantName: String,
    source: PermissionRequestContext?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // Determine icon based on tenant
    val iconResId = when (tenantName) {
        // Matches the tenantName string exactly against each tenant's name, and any name that
        // matches none of them falls through to iconQuaternary.
        PermissionsAppTenant.BIKESALES.tenantName -> PermissionIconIds.iconPrimary
        PermissionsAppTenant.BOATSALES.tenantName -> PermissionIconIds.iconSecondary
        PermissionsAppTenant.CARAVANCAMPINGSALES.tenantName -> PermissionIconIds.iconTertiary
        else -> PermissionIconIds.iconQuaternary
    }


    // Only the missed-call source puts tenantName into the headline; POST_ENQUIRY_TRIGGERS, the
    // only other source that reaches this layout, uses a title without format arguments.
    val headline =
        if (source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION) stringResource(
            PermissionStrings.fullScreenIntentMissedCallTitle, tenantName
        )
        else stringResource(PermissionStrings.fullScreenIntentTitle)


    // Both body strings take tenantName as a format argument; only the resource chosen depends on
    // the source.
    val body =
        if (source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION) stringResource(
            PermissionStrings.fullScreenIntentMissedCallBody, tenantName
        )
        else stringResource(PermissionStrings.fullScreenIntentBody, tenantName)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        // The image spans the full width, and ContentScale.Fit keeps its aspect ratio, so its
        // height follows the chosen tenant drawable. The content description stays the same
        // whatever icon is chosen.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "Phone receiving call",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
        // Only the text block is padded; the image above stays edge to edge because the outer
        // Column has no padding.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            TQTextComponent(
                text = headline,
                variant = TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM.token,
                color = ColorDictionary.FOREGROUND_STRONG.token
            )
            Spacer(modifier = Modifier.height(16.dp))
            TQTextComponent(
                text = body,
                variant = TypographyDictionary.BODY_DEFAULT.token,
            )
        }


        // The buttons are always enabled here, since this layout does not check whether the
        // permission is already granted.
        PermissionsBottomSectionContent(
            primaryButtonLabel = "Yes, turn on",
            onClickPrimaryButton = onPrimaryAction,
            secondaryButtonLabel = "Maybe later",
            onClickSecondaryButton = onSecondaryAction,
            enabled = true
        )

    }
}

/**
 * Draws a thin divider, then a full-width primary button, and optionally a secondary button
 * beneath it. The secondary button appears only when its label is non-empty and its callback is
 * non-null, so leaving out either one hides it. The enabled flag affects only the primary button,
 * because the secondary view data never sets isDisabled.
 */
@Composable
fun PermissionsBottomSectionContent(
    primaryButtonLabel: String,
    onClickPrimaryButton: () -> Unit,
    secondaryButtonLabel: String? = null,
    onClickSecondaryButton: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    Column(
        modifier = Modifier
    ) {
        Divider(thickness = 0.5.dp, color = iconColor)
        Column(
            modifier = androidx.compose.ui.Modifier.padding(
                start = 16.dp, end = 16.dp, bottom = 8.dp, top = 16.dp
            )
        ) {
            // The click handler is passed twice: once wrapped in a lambda that ignores its
            // argument, and once directly, so both trailing parameters end in
            // onClickPrimaryButton.
            TQButtonComponent(
                TQButtonViewData(
                    text = primaryButtonLabel,
                    size = ButtonSize.MEDIUM,
                    buttonVariant = ButtonVariant.PRIMARY,
                    width = SizeDeviceUtils.ofAll(SizeType.FULL),
                    isDisabled = !enabled
                ),
                ColorBackgrounds.CANVAS,
                Modifier.fillMaxWidth(),
                { _ -> onClickPrimaryButton() },
                onClickPrimaryButton
            )

            // Example: a label of "" with a callback, or a label of "Later" with a null callback,
            // shows no secondary button.
            if (!secondaryButtonLabel.isNullOrEmpty() && onClickSecondaryButton != null) {
                TQButtonComponent(
                    TQButtonViewData(
                        text = secondaryButtonLabel,
                        size = ButtonSize.MEDIUM,
                        buttonVariant = ButtonVariant.QUATERNARY,
                        width = SizeDeviceUtils.ofAll(SizeType.FULL)
                    ),
                    ColorBackgrounds.CANVAS,
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    { _ -> onClickSecondaryButton() },
                    onClickSecondaryButton
                )
            }
        }
    }
}

/**
 * Lays out a drag handle, a call icon, a source-dependent headline, one row per permission, a
 * disclaimer and then the bottom button. From triggers, the button reads "Done" and is always
 * enabled. From any other source, it reads "Start the call" and is enabled only once every
 * permission is granted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PermissionsPromptScreenContent(
    modifier: Modifier = Modifier,
    permissions: List<PermissionStatus>,
    tenantName: String,
    source: PermissionRequestContext?,
    onSwitchToggled: (index: Int, isOn: Boolean) -> Unit,
    onDone: () -> Unit
) {
    // all() returns true for an empty list, so an empty permission list leaves "Start the call"
    // enabled.
    val allPermissionsGranted = permissions.all { it.isGranted }
    val isFromTriggers =
        source?.source == PermissionRequestSource.POST_ENQUIRY_TRIGGERS ||
                source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This call falls under the function's ExperimentalMaterial3Api opt-in. The handle is
        // centred on its own while the rest of the column stays start-aligned.
        BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        Column(
            modifier = Modifier.padding(top = 21.dp)
        ) {
            IconContainer(
                colorConfig = ColorBackgrounds.CANVAS,
                iconId = IconDirectory.CALL.id,
                size = SizeTranslate.EXTRA_LARGE,
                colorToken = ColorDictionary.BACKGROUND_REVERSED.token
            )
            Spacer(modifier = Modifier.height(16.dp))


            // A null source falls to the else branch, and that is the only headline that takes
            // tenantName as a format argument.
            val headline = when (source?.source) {

                PermissionRequestSource.POST_ENQUIRY_TRIGGERS -> stringResource(
                    PermissionStrings.permissionsPromptPostEnquiryTitle
                )


                PermissionRequestSource.MISSED_CALL_NOTIFICATION -> stringResource(
                    PermissionStrings.permissionsPromptMissedCallTitle
                )


                else -> stringResource(
                    PermissionStrings.permissionsPromptTitle, tenantName
                )
            }
            // Uses the same two-source test as isFromTriggers: trigger sources get the medium
            // heading token, and every other source gets the small one.
            TQTextComponent(
                text = headline,
                variant =
                    if (source?.source == PermissionRequestSource.POST_ENQUIRY_TRIGGERS || source?.source == PermissionRequestSource.MISSED_CALL_NOTIFICATION)
                        TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM.token
                    else TypographyDictionary.HEADING_LARGE_SCREEN_SMALL.token,
                color = ColorDictionary.FOREGROUND_STRONG.token
            )

            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The index is the row's position in the permissions list, and onSwitchToggled
                // reports it unchanged, so the caller must map it back against the same list
                // order.
                permissions.forEachIndexed { index, it ->

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {

                            TQTextComponent(
                                text = it.permission.title.getValue(),
                                variant = TypographyDictionary.BODY_PROMINENT.token
                            )
                            TQTextComponent(
                                text = it.permission.description.getValue(),
                                variant = TypographyDictionary.BODY_SUBTEXT.token,
                                color = ColorDictionary.FOREGROUND_SUBTLE.token
                            )

                        }

                        // isChecked comes from isGranted, so the switch shows whatever the
                        // caller's list says. The label is just the boolean as text and is hidden
                        // by showLabel = false. On a toggle, newValue is parsed with toBoolean, so
                        // "true" in any letter case becomes true, while null or any other text
                        // becomes false. For example, "TRUE" gives true and "yes" gives false.
                        TQSwitchComponent(
                            modifier = Modifier.widthIn(max = 52.dp),
                            model =
                                TQSwitchViewData(
                                    isChecked = it.isGranted,
                                    label = it.isGranted.toString(),
                                    action = TQSelraNo(
                                        data = TQDataSelraNo()
                                    )
                                ).apply { showLabel = false },
                            onAction = { action ->

                                val newValue = action.data?.newValue?.toBoolean() ?: false
                                onSwitchToggled(index, newValue)
                            })
                    }


                }


            }


            Spacer(modifier = Modifier.height(16.dp))

            // The disclaimer is shown for every source, including trigger sources.
            TQTextComponent(
                text = stringResource(PermissionStrings.permissionsPromptDisclaimer),
                variant = TypographyDictionary.BODY_DISCLAIMER.token,
                color = ColorDictionary.FOREGROUND_SUBTLE.token
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Placed after the padded Column rather than inside it, so the 16dp horizontal padding does
    // not apply to the divider and buttons. Example: a non-trigger source with one of two
    // permissions granted shows a disabled "Start the call".
    PermissionsBottomSectionContent(
        primaryButtonLabel = if (isFromTriggers) "Done" else "Start the call",
        onClickPrimaryButton = onDone,
        enabled = if (isFromTriggers) true else allPermissionsGranted
    )
}
