/*
 * Declares the palette contract that AppColorScheme implements: a fixed set of named ColorSet
 * slots that callers read by property name.
 */
package app.theme5

/**
 * Every member is an abstract read-only val, so any implementation must override all of them.
 * Adding a member here makes AppColorScheme fail to compile until it supplies a matching override.
 */
public interface ColorScheme {
    public val darkSurfaceSet: ColorSet
    public val lightSurfaceSet: ColorSet
    /**
     * Listed third here but declared after colorSet33 in AppColorScheme. Kotlin binds overrides by
     * name, so order in either file has no effect.
     */
    public val outlineSet: ColorSet
    public val colorSet3: ColorSet
    public val colorSet4: ColorSet
    public val colorSet5: ColorSet
    public val colorSet6: ColorSet
    public val colorSet7: ColorSet
    public val colorSet8: ColorSet
    public val colorSet9: ColorSet
    public val colorSet10: ColorSet
    public val colorSet11: ColorSet
    public val colorSet12: ColorSet
    public val colorSet13: ColorSet
    public val colorSet14: ColorSet
    public val colorSet15: ColorSet
    public val colorSet16: ColorSet
    public val colorSet17: ColorSet
    public val colorSet18: ColorSet
    public val colorSet19: ColorSet
    public val colorSet20: ColorSet
    public val colorSet21: ColorSet
    public val colorSet22: ColorSet
    public val colorSet23: ColorSet
    public val colorSet24: ColorSet
    public val colorSet25: ColorSet
    public val colorSet26: ColorSet
    public val colorSet27: ColorSet
    public val colorSet28: ColorSet
    public val colorSet29: ColorSet
    public val colorSet30: ColorSet
    public val colorSet31: ColorSet
    public val colorSet32: ColorSet
    public val colorSet33: ColorSet
    public val colorSet35: ColorSet
    public val colorSet36: ColorSet
    public val colorSet37: ColorSet
    public val colorSet38: ColorSet
    public val colorSet39: ColorSet
    public val colorSet40: ColorSet
    public val colorSet41: ColorSet
    public val colorSet42: ColorSet
    public val colorSet43: ColorSet
    public val colorSet44: ColorSet
    public val colorSet45: ColorSet
    public val colorSet46: ColorSet
    public val colorSet47: ColorSet
    public val colorSet48: ColorSet
    public val colorSet49: ColorSet
    public val colorSet50: ColorSet
    public val colorSet51: ColorSet
    public val colorSet52: ColorSet
    public val colorSet53: ColorSet
    public val colorSet54: ColorSet
    public val colorSet55: ColorSet
    public val colorSet56: ColorSet
    public val colorSet57: ColorSet
    public val colorSet58: ColorSet
    public val colorSet59: ColorSet
    public val colorSet60: ColorSet
    public val colorSet61: ColorSet
    public val colorSet62: ColorSet
    public val colorSet63: ColorSet
    public val colorSet64: ColorSet
    public val colorSet65: ColorSet
    public val colorSet66: ColorSet
    public val colorSet67: ColorSet
    public val colorSet68: ColorSet
    public val colorSet69: ColorSet
    public val colorSet70: ColorSet
    public val colorSet71: ColorSet
    public val colorSet72: ColorSet
    public val colorSet73: ColorSet
    public val colorSet74: ColorSet
    public val colorSet75: ColorSet
    public val colorSet76: ColorSet
    public val colorSet77: ColorSet
    /**
     * In AppColorScheme this slot holds fully transparent white and colorSet79 holds opaque white,
     * each uniform across all six colours.
     */
    public val colorSet78: ColorSet
    public val colorSet79: ColorSet
}
