/*
 * Resolves a colour token to one of the theme's colour sets with a single string match, and holds
 * no state of its own. The token is compared with each dictionary entry's token in the order
 * written, so matching is exact and case-sensitive. If two entries ever shared a token, only the
 * earlier branch would be reached. Each branch reads one property of the given scheme.
 */
package app.theme5

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

/**
 * Finds the colour set a normalised colour token names in [theme]. The scheme's slots follow the
 * order of [ColorDictionary]; slots 32 to 34 (colorSet32, colorSet33, outlineSet) carry no
 * dictionary token. An unknown token, and "unspecified", give null, which the caller turns into its
 * fallback colour.
 */
fun colorSetFor(theme: ColorScheme, token: String): ColorSet? {
    // Every branch condition reads an entry's token at call time, so the result follows whatever
    // token strings ColorDictionary holds. A token that matches none of the 76 branches falls
    // through to else.
    return when (token) {
        // The first two entries go to the named surface sets, darkSurfaceSet and then
        // lightSurfaceSet. Numbered sets start at colorSet3, so from here down to BRAND_DEFAULT
        // the set number equals the branch's position.
        ColorDictionary.ACCENT_DEFAULT.token -> theme.darkSurfaceSet
        ColorDictionary.ACCENT_EMPHASIS.token -> theme.lightSurfaceSet
        ColorDictionary.ACCENT_MUTED.token -> theme.colorSet3
        ColorDictionary.ACCENT_STRONG.token -> theme.colorSet4
        ColorDictionary.ACCENT_SUBTLE.token -> theme.colorSet5
        ColorDictionary.ACCENT_VERY_STRONG.token -> theme.colorSet6
        ColorDictionary.ACCENT_VERY_SUBTLE.token -> theme.colorSet7
        ColorDictionary.ACCENT_SECONDARY_DEFAULT.token -> theme.colorSet8
        ColorDictionary.ACCENT_SECONDARY_EMPHASIS.token -> theme.colorSet9
        ColorDictionary.ACCENT_SECONDARY_MUTED.token -> theme.colorSet10
        ColorDictionary.ACCENT_SECONDARY_STRONG.token -> theme.colorSet11
        ColorDictionary.ACCENT_SECONDARY_SUBTLE.token -> theme.colorSet12
        ColorDictionary.ACCENT_SECONDARY_VERY_STRONG.token -> theme.colorSet13
        ColorDictionary.ACCENT_SECONDARY_VERY_SUBTLE.token -> theme.colorSet14
        // Background tokens take colorSet15 to colorSet24, one per branch in the order listed.
        ColorDictionary.BACKGROUND_CANVAS.token -> theme.colorSet15
        ColorDictionary.BACKGROUND_DIFFUSED.token -> theme.colorSet16
        ColorDictionary.BACKGROUND_DISABLED.token -> theme.colorSet17
        ColorDictionary.BACKGROUND_ERROR_DEFAULT.token -> theme.colorSet18
        ColorDictionary.BACKGROUND_INFO_DEFAULT.token -> theme.colorSet19
        ColorDictionary.BACKGROUND_MUTED.token -> theme.colorSet20
        ColorDictionary.BACKGROUND_REVERSED.token -> theme.colorSet21
        ColorDictionary.BACKGROUND_SUCCESS_DEFAULT.token -> theme.colorSet22
        ColorDictionary.BACKGROUND_SURFACE.token -> theme.colorSet23
        ColorDictionary.BACKGROUND_WARNING_DEFAULT.token -> theme.colorSet24
        // Border tokens take colorSet25 to colorSet30.
        ColorDictionary.BORDER_DEFAULT.token -> theme.colorSet25
        ColorDictionary.BORDER_DIFFUSED.token -> theme.colorSet26
        ColorDictionary.BORDER_DISABLED.token -> theme.colorSet27
        ColorDictionary.BORDER_MUTED.token -> theme.colorSet28
        ColorDictionary.BORDER_STRONG.token -> theme.colorSet29
        ColorDictionary.BORDER_SUBTLE.token -> theme.colorSet30
        ColorDictionary.BRAND_DEFAULT.token -> theme.colorSet31
        // From here the set number runs three ahead of the branch position. FOREGROUND_DEFAULT is
        // the 32nd branch and reads colorSet35; as a check at the far end, WHITE is the 76th
        // branch and reads colorSet79.
        ColorDictionary.FOREGROUND_DEFAULT.token -> theme.colorSet35
        ColorDictionary.FOREGROUND_DISABLED.token -> theme.colorSet36
        ColorDictionary.FOREGROUND_EMPHASIS.token -> theme.colorSet37
        ColorDictionary.FOREGROUND_ERROR_DEFAULT.token -> theme.colorSet38
        ColorDictionary.FOREGROUND_ERROR_REVERSED.token -> theme.colorSet39
        ColorDictionary.FOREGROUND_ERROR_STRONG.token -> theme.colorSet40
        ColorDictionary.FOREGROUND_EXTRA_SUBTLE.token -> theme.colorSet41
        ColorDictionary.FOREGROUND_INFO_DEFAULT.token -> theme.colorSet42
        ColorDictionary.FOREGROUND_INFO_REVERSED.token -> theme.colorSet43
        ColorDictionary.FOREGROUND_INFO_STRONG.token -> theme.colorSet44
        ColorDictionary.FOREGROUND_REVERSED.token -> theme.colorSet45
        ColorDictionary.FOREGROUND_STRONG.token -> theme.colorSet46
        ColorDictionary.FOREGROUND_SUBTLE.token -> theme.colorSet47
        ColorDictionary.FOREGROUND_SUCCESS_DEFAULT.token -> theme.colorSet48
        ColorDictionary.FOREGROUND_SUCCESS_REVERSED.token -> theme.colorSet49
        ColorDictionary.FOREGROUND_SUCCESS_STRONG.token -> theme.colorSet50
        ColorDictionary.FOREGROUND_WARNING_DEFAULT.token -> theme.colorSet51
        ColorDictionary.FOREGROUND_WARNING_EMPHASIS.token -> theme.colorSet52
        ColorDictionary.FOREGROUND_WARNING_MUTED.token -> theme.colorSet53
        ColorDictionary.FOREGROUND_WARNING_REVERSED.token -> theme.colorSet54
        ColorDictionary.FOREGROUND_WARNING_STRONG.token -> theme.colorSet55
        ColorDictionary.FOREGROUND_WARNING_SUBTLE.token -> theme.colorSet56
        // Foreground-on-dark tokens take colorSet57 to colorSet60.
        ColorDictionary.FOREGROUND_ON_DARK_DEFAULT.token -> theme.colorSet57
        ColorDictionary.FOREGROUND_ON_DARK_DISABLED.token -> theme.colorSet58
        ColorDictionary.FOREGROUND_ON_DARK_MUTED.token -> theme.colorSet59
        ColorDictionary.FOREGROUND_ON_DARK_SUBTLE.token -> theme.colorSet60
        // On-accent tokens, including the secondary and on-brand ones, take colorSet61 to
        // colorSet68.
        ColorDictionary.ON_ACCENT_ALT.token -> theme.colorSet61
        ColorDictionary.ON_ACCENT_DEFAULT.token -> theme.colorSet62
        ColorDictionary.ON_ACCENT_DISABLED.token -> theme.colorSet63
        ColorDictionary.ON_ACCENT_MUTED.token -> theme.colorSet64
        ColorDictionary.ON_ACCENT_SECONDARY_DEFAULT.token -> theme.colorSet65
        ColorDictionary.ON_ACCENT_SECONDARY_DISABLED.token -> theme.colorSet66
        ColorDictionary.ON_ACCENT_SECONDARY_MUTED.token -> theme.colorSet67
        ColorDictionary.ON_BRAND_DEFAULT.token -> theme.colorSet68
        // Scrim and shadow tokens take colorSet69 to colorSet72.
        ColorDictionary.SCRIM_DEFAULT.token -> theme.colorSet69
        ColorDictionary.SCRIM_STRONG.token -> theme.colorSet70
        ColorDictionary.SCRIM_SUBTLE.token -> theme.colorSet71
        ColorDictionary.SHADOW_DEFAULT.token -> theme.colorSet72
        // Warning tokens without the foreground prefix take colorSet73 to colorSet76, apart from
        // the FOREGROUND_WARNING group above.
        ColorDictionary.WARNING_DEFAULT.token -> theme.colorSet73
        ColorDictionary.WARNING_MUTED.token -> theme.colorSet74
        ColorDictionary.WARNING_STRONG.token -> theme.colorSet75
        ColorDictionary.WARNING_SUBTLE.token -> theme.colorSet76
        // The plain colours come last. TRANSPARENT still resolves to a set, so null comes only
        // from a token that matches no branch.
        ColorDictionary.BLACK.token -> theme.colorSet77
        ColorDictionary.TRANSPARENT.token -> theme.colorSet78
        ColorDictionary.WHITE.token -> theme.colorSet79
        else -> null
    }
}
