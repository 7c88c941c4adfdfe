/*
 * Sets how each kind of call entry in a chat is coloured: its leading icon, icon background,
 * message background and text, all taken from ColorDictionary. Missed and Declined pick some of
 * these from isIncoming, while Placed.Incoming and Placed.Outgoing fix every one. Subclasses
 * override title, subtitle and leadingIconId and pass the same values up to the base class.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A subclass that omits them gets a FOREGROUND_REVERSED icon on defaultIconBgColor. Message
 * background and text colour have no default, so every subclass must pass both.
 */
@Instrumented
sealed class CallRecord(
    open val title: String,
    open val subtitle: String,
    open val leadingIconId: String,
    val leadingIconColor: ColorDictionary = ColorDictionary.FOREGROUND_REVERSED,
    val leadingIconBackgroundColor: ColorDictionary = defaultIconBgColor,
    val messageBackgroundColor: ColorDictionary,
    val textColor: ColorDictionary,
) {

    /**
     * Always a white icon on missedOrDeclinedIncomingColor. isIncoming is private but is in the
     * primary constructor, so it still counts in equals, hashCode and copy.
     */
    @Instrumented
    data class Missed(
        override val title: String,
        override val leadingIconId: String,
        override val subtitle: String,
        private val isIncoming: Boolean
    ) : CallRecord(
        title = title,
        subtitle = subtitle,
        leadingIconId = leadingIconId,
        leadingIconColor = ColorDictionary.WHITE,
        leadingIconBackgroundColor = missedOrDeclinedIncomingColor,
        messageBackgroundColor = when {
            /**
             * Incoming gives a BACKGROUND_DIFFUSED message with FOREGROUND_DEFAULT text, and
             * outgoing gives a FOREGROUND_DEFAULT message with FOREGROUND_REVERSED text; Declined
             * uses the same pair.
             */
            isIncoming -> ColorDictionary.BACKGROUND_DIFFUSED
            else -> ColorDictionary.FOREGROUND_DEFAULT
        },
        textColor = when {
            isIncoming -> ColorDictionary.FOREGROUND_DEFAULT
            else -> ColorDictionary.FOREGROUND_REVERSED
        },
    )

    @Instrumented
    data class Declined(
        override val title: String,
        override val leadingIconId: String,
        override val subtitle: String,
        private val isIncoming: Boolean
    ) : CallRecord(
        title = title,
        subtitle = subtitle,
        leadingIconId = leadingIconId,
        leadingIconBackgroundColor = when {
            // Declined keeps the base icon colour. Only an incoming declined call gets
            // missedOrDeclinedIncomingColor behind its icon.
            isIncoming -> missedOrDeclinedIncomingColor
            else -> defaultIconBgColor
        },
        messageBackgroundColor = when {
            isIncoming -> ColorDictionary.BACKGROUND_DIFFUSED
            else -> ColorDictionary.FOREGROUND_DEFAULT
        },
        textColor = when {
            isIncoming -> ColorDictionary.FOREGROUND_DEFAULT
            else -> ColorDictionary.FOREGROUND_REVERSED
        },
    )

    /**
     * Maps iconColor and iconBackgroundColor onto the base properties. Being sealed, only its two
     * data subclasses are built.
     */
    @Instrumented
    sealed class Placed(
        override val title: String,
        override val subtitle: String,
        override val leadingIconId: String,
        iconBackgroundColor: ColorDictionary,
        iconColor: ColorDictionary = ColorDictionary.FOREGROUND_REVERSED,
        messageBackgroundColor: ColorDictionary,
        textColor: ColorDictionary,
    ) : CallRecord(
        title = title,
        subtitle = subtitle,
        leadingIconId = leadingIconId,
        leadingIconColor = iconColor,
        leadingIconBackgroundColor = iconBackgroundColor,
        messageBackgroundColor = messageBackgroundColor,
        textColor = textColor
    ) {

        @Instrumented
        data class Incoming(
            override val title: String,
            override val subtitle: String,
            override val leadingIconId: String,
        ) : Placed(
            title = title,
            subtitle = subtitle,
            leadingIconId = leadingIconId,
            iconBackgroundColor = ColorDictionary.BACKGROUND_REVERSED,
            messageBackgroundColor = ColorDictionary.BACKGROUND_DIFFUSED,
            textColor = ColorDictionary.FOREGROUND_DEFAULT,
        )

        // FOREGROUND_DEFAULT icon on FOREGROUND_REVERSED, with the outgoing missed-call message
        // and text colours.
        @Instrumented
        data class Outgoing(
            override val title: String,
            override val subtitle: String,
            override val leadingIconId: String,
        ) : Placed(
            title = title,
            subtitle = subtitle,
            leadingIconId = leadingIconId,
            iconColor = ColorDictionary.FOREGROUND_DEFAULT,
            iconBackgroundColor = ColorDictionary.FOREGROUND_REVERSED,
            messageBackgroundColor = ColorDictionary.FOREGROUND_DEFAULT,
            textColor = ColorDictionary.FOREGROUND_REVERSED,
        )
    }
}
