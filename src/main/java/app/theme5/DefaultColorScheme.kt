/*
 * Supplies a fixed palette of Jetpack Compose colours through one shared DefaultColorScheme object
 * that implements ColorScheme. Every override in the class body is a getter that returns one of
 * the private ColorSet objects built in the companion, so reading a set property allocates nothing
 * and yields the same object on every call. Each ColorSet object keeps six private Color values,
 * each built once from a hex ARGB literal, and maps them onto its color1 to color6 slots. Callers
 * reach the palette only through DefaultColorScheme.Instance, and no member can be reassigned
 * after class initialization.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation comes from the New Relic Android agent library; nothing in this file reads it,
 * and the colour values do not depend on it. The primary constructor declared just below is
 * private, so the only instance is the companion's Instance and every caller shares it.
 */
@Instrumented
class DefaultColorScheme private constructor() : ColorScheme {
    /**
     * Every override here uses get() instead of an initializer, and this matters for start-up
     * order. Instance is the first companion property, so it is constructed before the ColorSet
     * properties below it are assigned. With getters the companion field is read only when the
     * property is accessed, by which point the whole companion has been initialized. If this
     * became `= greenStrongColors`, the value would be copied while the constructor runs, before
     * that field is set, and a non-null ColorSet property would hold null.
     */
    override val colorSet50: ColorSet get() = greenStrongColors
    /**
     * outlineSet returns a set whose six slots all hold 0xffff6e52, so the result does not depend
     * on which slot a caller reads. The same literal is color1 and color3 of colorSet38, but that
     * set is a separate object.
     */
    override val outlineSet: ColorSet get() = redSoftColors
    override val colorSet56: ColorSet get() = goldTintColors
    override val colorSet76: ColorSet get() = goldBrightColors
    override val colorSet72: ColorSet get() = grayInverseColors
    override val colorSet47: ColorSet get() = graySubtleColors
    /**
     * lightSurfaceSet and darkSurfaceSet (below) share color4 (0xffebf5ff) and color5
     * (0xff80c0ff). Their other four slots come from the same blue literals in different
     * positions, e.g. 0xff1e90ff is color6 here and color1/color3 there.
     */
    override val lightSurfaceSet: ColorSet get() = blueBrightColors
    override val colorSet63: ColorSet get() = navyDeepColors
    override val colorSet43: ColorSet get() = blueSkyColors
    override val colorSet15: ColorSet get() = neutralLightColors
    override val colorSet54: ColorSet get() = goldPaleColors
    override val colorSet49: ColorSet get() = greenPaleColors
    override val colorSet22: ColorSet get() = greenTintColors
    override val colorSet33: ColorSet get() = navySolidColors
    /**
     * colorSet69 is the only set that mixes alphas: color2 and color6 are opaque (0xff), and the
     * other four slots carry alpha 0xe5.
     */
    override val colorSet69: ColorSet get() = overlayStrongColors
    override val colorSet58: ColorSet get() = grayMutedColors
    /**
     * darkSurfaceSet is one of three overrides with a descriptive name (with outlineSet and
     * lightSurfaceSet); it reads exactly like the numbered ones and returns a companion object
     * through a getter.
     */
    override val darkSurfaceSet: ColorSet get() = primaryGroupColors
    override val colorSet5: ColorSet get() = secondaryGroupColors
    override val colorSet65: ColorSet get() = whiteAccentColors
    override val colorSet7: ColorSet get() = blueTintColors
    override val colorSet13: ColorSet get() = orangeDarkColors
    override val colorSet38: ColorSet get() = redStrongColors
    override val colorSet46: ColorSet get() = charcoalColors
    /**
     * colorSet70 and colorSet71 both return uniform sets of one translucent black literal each,
     * differing only in alpha: 0xcc here and 0x99 for colorSet71.
     */
    override val colorSet70: ColorSet get() = overlayMediumColors
    override val colorSet32: ColorSet get() = goldSolidColors
    override val colorSet53: ColorSet get() = goldLightColors
    override val colorSet28: ColorSet get() = grayLightAccentColors
    override val colorSet24: ColorSet get() = yellowTintColors
    override val colorSet18: ColorSet get() = redTintColors
    override val colorSet68: ColorSet get() = navyOnWhiteColors
    /**
     * colorSet78 returns a set whose alpha byte is zero in every slot, so anything drawn with any
     * of its colours shows nothing, whatever the RGB bytes.
     */
    override val colorSet78: ColorSet get() = errorGroupColors
    override val colorSet64: ColorSet get() = navyDarkColors
    override val colorSet57: ColorSet get() = grayPaleColors
    /**
     * colorSet51 and colorSet73 return two different objects with identical slot values.
     * Slot-by-slot equality holds, but === between the two sets does not, and editing one object's
     * literals leaves the other unchanged.
     */
    override val colorSet51: ColorSet get() = goldStrongColors
    override val colorSet42: ColorSet get() = blueSolidColors
    override val colorSet14: ColorSet get() = orangeTintColors
    override val colorSet62: ColorSet get() = inkOnWhiteColors
    override val colorSet4: ColorSet get() = blueDarkColors
    override val colorSet35: ColorSet get() = grayDarkColors
    override val colorSet39: ColorSet get() = searchQueryColors
    override val colorSet67: ColorSet get() = brownSolidColors
    override val colorSet71: ColorSet get() = totalCountColors
    /**
     * colorSet52 and colorSet76 return distinct objects that hold the same six values. A change
     * intended for both must be made in both objects.
     */
    override val colorSet31: ColorSet get() = blueFlatColors
    /**
     * colorSet53 and colorSet74 return distinct objects whose slots are identical, color1
     * 0xffa68029 and the rest 0xfff8de7e or opaque white.
     */
    override val colorSet73: ColorSet get() = savedCarItemsColors
    override val colorSet27: ColorSet get() = grayLightStrongColors
    /**
     * colorSet55 and colorSet75 return separate objects with matching values. Each one swaps
     * color1 and color2 relative to colorSet54 (0xfffae8af and 0xff634c15).
     */
    override val colorSet12: ColorSet get() = savedCarItemsByNetworkIdColors
    override val colorSet3: ColorSet get() = bluePaleColors
    override val colorSet23: ColorSet get() = lanviRaLiveEventColors
    override val colorSet44: ColorSet get() = blueDeepColors
    override val colorSet6: ColorSet get() = selectedItemsLiveDataColors
    override val colorSet59: ColorSet get() = grayFlatColors
    override val colorSet25: ColorSet get() = selectedItemsColors
    /**
     * colorSet62 and colorSet68 return two objects with the same six literals, so replacing one
     * reference with the other changes no rendered colour but does change object identity.
     */
    override val colorSet55: ColorSet get() = goldDeepColors
    override val colorSet48: ColorSet get() = listingLiveDataColors
    override val colorSet60: ColorSet get() = graySoftColors
    override val colorSet52: ColorSet get() = hasSavedCarChangedColors
    override val colorSet16: ColorSet get() = grayLightColors
    override val colorSet61: ColorSet get() = isPromptShownColors
    override val colorSet36: ColorSet get() = graySteelColors
    override val colorSet30: ColorSet get() = deletedNetworkIdsColors
    override val colorSet9: ColorSet get() = orangeBrightColors
    override val colorSet37: ColorSet get() = deleteResultLiveDataColors
    override val colorSet79: ColorSet get() = whiteSolidColors
    override val colorSet77: ColorSet get() = saveResultLiveDataColors
    override val colorSet21: ColorSet get() = inkInverseColors
    override val colorSet8: ColorSet get() = pagingStateColors
    override val colorSet17: ColorSet get() = grayLightMixedColors
    override val colorSet40: ColorSet get() = pageRequestColors
    override val colorSet41: ColorSet get() = grayMediumColors
    override val colorSet19: ColorSet get() = currentListingColors
    override val colorSet20: ColorSet get() = grayCoolColors
    override val colorSet29: ColorSet get() = uiEventLiveDataColors
    override val colorSet11: ColorSet get() = brownLightColors
    override val colorSet75: ColorSet get() = hasMorePagesColors
    override val colorSet74: ColorSet get() = goldMutedColors
    override val colorSet26: ColorSet get() = previousListingSizeColors
    override val colorSet66: ColorSet get() = orangeSolidColors
    override val colorSet10: ColorSet get() = visibleItemCountColors
    /**
     * This is the last override. New overrides must follow the same get() pattern for the
     * initialization order described at colorSet50.
     */
    override val colorSet45: ColorSet get() = blackOnWhiteColors

    /**
     * Companion properties are initialized top to bottom the first time the class is loaded.
     * Instance comes first, so nothing constructed during its creation may read the sets below.
     * The getters in the class body meet that rule.
     */
    companion object {
        /**
         * The single shared scheme. The constructor is private, so code elsewhere cannot create a
         * second DefaultColorScheme with different state, and any two reads of Instance give the
         * same reference.
         */
        val Instance: DefaultColorScheme = DefaultColorScheme()

        /**
         * Exposed as darkSurfaceSet. color1 and color3 both hold 0xff1e90ff, and color4/color5 are
         * 0xffebf5ff/0xff80c0ff. The same pair recurs in several sets below.
         */
        private val primaryGroupColors = object : ColorSet {
            // The six private fields are declared in a different order from the slots they feed.
            // The slot a colour lands in is set only by the override lines at the bottom of each
            // object, not by field order or field name.
            private val merlinActionMapperColor = Color(0xff0073e3)
            private val savedCarItemUseCaseColor = Color(0xff074573)
            private val userLevelValueColor = Color(0xff1e90ff)
            // Compose's Color(Long) reads the low 32 bits as ARGB. The first byte is alpha, so the
            // leading ff makes this and every 0xff literal fully opaque.
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xff1e90ff)
            private val promptUseCaseColor = Color(0xffebf5ff)
            // This mapping is the same in every ColorSet object in the file: color1 from
            // userNameColor, color2 from savedCarItemUseCaseColor, color3 from
            // userLevelValueColor, color4 from promptUseCaseColor, color5 from
            // promptDataViewMapperColor and color6 from merlinActionMapperColor. Swapping two
            // lines here changes only this set.
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as lightSurfaceSet. color1 and color3 both hold 0xff4da6ff, color2 is
         * 0xff0073e3, and color6 is 0xff1e90ff, the colour darkSurfaceSet uses for its
         * color1/color3.
         */
        private val blueBrightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff1e90ff)
            private val savedCarItemUseCaseColor = Color(0xff0073e3)
            private val userLevelValueColor = Color(0xff4da6ff)
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xff4da6ff)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet3. color1 and color3 hold 0xff074573, and color4 and color6 both hold
         * 0xff80c0ff. Editing one of those fields leaves its twin slot unchanged.
         */
        private val bluePaleColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff80c0ff)
            private val savedCarItemUseCaseColor = Color(0xff4da6ff)
            private val userLevelValueColor = Color(0xff074573)
            private val promptDataViewMapperColor = Color(0xff1e90ff)
            private val userNameColor = Color(0xff074573)
            private val promptUseCaseColor = Color(0xff80c0ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet4. color1/color3 are 0xffbfe0ff, color2 is 0xff004180, and color6 is
         * 0xff004e99. color4 and color5 match darkSurfaceSet's.
         */
        private val blueDarkColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff004e99)
            private val savedCarItemUseCaseColor = Color(0xff004180)
            private val userLevelValueColor = Color(0xffbfe0ff)
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xffbfe0ff)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet5. Its values match colorSet4's in reverse: 0xffbfe0ff moves to
         * color6, 0xff004180 sits in color1/color3, and color2 becomes 0xff80c0ff.
         */
        private val secondaryGroupColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffbfe0ff)
            private val savedCarItemUseCaseColor = Color(0xff80c0ff)
            private val userLevelValueColor = Color(0xff004180)
            private val promptDataViewMapperColor = Color(0xff074573)
            private val userNameColor = Color(0xff004180)
            private val promptUseCaseColor = Color(0xff1e90ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet6. color4 and color5 are both opaque white (0xffffffff),
         * color1/color3 are 0xffebf5ff, and color2 (0xff011c42) differs from color6 (0xff01295f).
         */
        private val selectedItemsLiveDataColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff01295f)
            private val savedCarItemUseCaseColor = Color(0xff011c42)
            private val userLevelValueColor = Color(0xffebf5ff)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffebf5ff)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet7. One literal, 0xff01295f, fills color1, color3 and color5. color2
         * is 0xffbfe0ff, color4 0xff004e99 and color6 0xffebf5ff.
         */
        private val blueTintColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffebf5ff)
            private val savedCarItemUseCaseColor = Color(0xffbfe0ff)
            private val userLevelValueColor = Color(0xff01295f)
            private val promptDataViewMapperColor = Color(0xff01295f)
            private val userNameColor = Color(0xff01295f)
            private val promptUseCaseColor = Color(0xff004e99)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet8. 0xffff7b00 fills color1, color2, color3 and color6, leaving only
         * color4 (0xfffffaec) and color5 (0xff0073e3) different.
         */
        private val pagingStateColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffff7b00)
            private val savedCarItemUseCaseColor = Color(0xffff7b00)
            private val userLevelValueColor = Color(0xffff7b00)
            private val promptDataViewMapperColor = Color(0xff0073e3)
            private val userNameColor = Color(0xffff7b00)
            private val promptUseCaseColor = Color(0xfffffaec)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet9. color1/color3 are 0xffff930a, color2 is 0xffff7b00 and color6 is
         * 0xffe86602. color4 matches colorSet8's.
         */
        private val orangeBrightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe86602)
            private val savedCarItemUseCaseColor = Color(0xffff7b00)
            private val userLevelValueColor = Color(0xffff930a)
            private val promptDataViewMapperColor = Color(0xff1e90ff)
            private val userNameColor = Color(0xffff930a)
            private val promptUseCaseColor = Color(0xfffffaec)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet10. color2 and color6 both hold 0xffffe4a5, color1/color3 hold
         * 0xffe86602, and color4 is 0xfffff3d3.
         */
        private val visibleItemCountColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffe4a5)
            private val savedCarItemUseCaseColor = Color(0xffffe4a5)
            private val userLevelValueColor = Color(0xffe86602)
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xffe86602)
            private val promptUseCaseColor = Color(0xfffff3d3)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet11, one of the sets where color1 and color3 differ: color1 is
         * 0xffffae32 and color3 is 0xfffff3d3. color2 and color6 share 0xffa1450b.
         */
        private val brownLightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffa1450b)
            private val savedCarItemUseCaseColor = Color(0xffa1450b)
            private val userLevelValueColor = Color(0xfffff3d3)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xffffae32)
            private val promptUseCaseColor = Color(0xfffffaec)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet12. Like colorSet10, color2 and color6 share one value (0xfffff3d3).
         * color1/color3 hold 0xffa1450b, the colour colorSet11 uses for color2/color6.
         */
        private val savedCarItemsByNetworkIdColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfffff3d3)
            private val savedCarItemUseCaseColor = Color(0xfffff3d3)
            private val userLevelValueColor = Color(0xffa1450b)
            private val promptDataViewMapperColor = Color(0xffbfe0ff)
            private val userNameColor = Color(0xffa1450b)
            private val promptUseCaseColor = Color(0xffffe4a5)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet13. color1 (0xffffce6d) and color3 (0xfffffaec) differ, color2 and
         * color6 share 0xff823b0c, and color4 is opaque white.
         */
        private val orangeDarkColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff823b0c)
            private val savedCarItemUseCaseColor = Color(0xff823b0c)
            private val userLevelValueColor = Color(0xfffffaec)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xffffce6d)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet14. color1/color3 hold 0xff461b04, color2/color6 hold 0xfffffaec,
         * color4 reuses 0xffffce6d from colorSet13's color1, and color5 is 0xffebf5ff.
         */
        private val orangeTintColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfffffaec)
            private val savedCarItemUseCaseColor = Color(0xfffffaec)
            private val userLevelValueColor = Color(0xff461b04)
            private val promptDataViewMapperColor = Color(0xffebf5ff)
            private val userNameColor = Color(0xff461b04)
            private val promptUseCaseColor = Color(0xffffce6d)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet15. color1/color3 are 0xff1c1c1c, color2 0xfff2f5f7, color6 opaque
         * white. color4/color5 (0xff0073e3/0xff004e99) recur in colorSet18, colorSet19 and
         * colorSet24.
         */
        private val neutralLightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xfff2f5f7)
            private val userLevelValueColor = Color(0xff1c1c1c)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff1c1c1c)
            private val promptUseCaseColor = Color(0xff0073e3)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet16. color1/color3 hold 0xff596169, color2 0xffced4d9, color6
         * 0xffdfe4e8, color4 0xff074573 and color5 0xff004e99.
         */
        private val grayLightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffdfe4e8)
            private val savedCarItemUseCaseColor = Color(0xffced4d9)
            private val userLevelValueColor = Color(0xff596169)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff596169)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet17, where color1 (0xff596169) and color3 (0xff33373d) differ. It
         * matches colorSet27 in every slot except color1, and colorSet16 except color3 and color5.
         */
        private val grayLightMixedColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffdfe4e8)
            private val savedCarItemUseCaseColor = Color(0xffced4d9)
            private val userLevelValueColor = Color(0xff33373d)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xff596169)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet18. Tint layout: color1/color3 hold 0xff681302, color2/color6 hold
         * 0xffffebeb, and color4/color5 are the pair from colorSet15.
         */
        private val redTintColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffebeb)
            private val savedCarItemUseCaseColor = Color(0xffffebeb)
            private val userLevelValueColor = Color(0xff681302)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff681302)
            private val promptUseCaseColor = Color(0xff0073e3)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet19, with the same layout as colorSet18. color1/color3 are 0xff004180,
         * and color2/color6 are 0xffe5f6ff, a literal used by no other set.
         */
        private val currentListingColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe5f6ff)
            private val savedCarItemUseCaseColor = Color(0xffe5f6ff)
            private val userLevelValueColor = Color(0xff004180)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff004180)
            private val promptUseCaseColor = Color(0xff0073e3)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet20. color1/color3 hold 0xff33373d, color2 0xffdfe4e8 and color6
         * 0xffe9edf0. color4 0xff004e99 and color5 0xff004180 are in the reverse order of
         * colorSet15's color5/color4.
         */
        private val grayCoolColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe9edf0)
            private val savedCarItemUseCaseColor = Color(0xffdfe4e8)
            private val userLevelValueColor = Color(0xff33373d)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xff33373d)
            private val promptUseCaseColor = Color(0xff004e99)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet21. color1 (0xffe9edf0) and color3 (opaque white) differ, color2 and
         * color6 both hold 0xff24272b, and color4/color5 match darkSurfaceSet.
         */
        private val inkInverseColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff24272b)
            private val savedCarItemUseCaseColor = Color(0xff24272b)
            private val userLevelValueColor = Color(0xffffffff)
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xffe9edf0)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet22. Tint layout again: color1/color3 0xff08351b, color2/color6
         * 0xffebf7f0. color4 here is 0xff074573, where colorSet18 uses 0xff0073e3.
         */
        private val greenTintColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffebf7f0)
            private val savedCarItemUseCaseColor = Color(0xffebf7f0)
            private val userLevelValueColor = Color(0xff08351b)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff08351b)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet23. color1/color3 hold 0xff24272b, color2 0xffe9edf0 and color6
         * 0xfff2f5f7, so its two lighter slots differ, unlike colorSet22.
         */
        private val lanviRaLiveEventColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfff2f5f7)
            private val savedCarItemUseCaseColor = Color(0xffe9edf0)
            private val userLevelValueColor = Color(0xff24272b)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xff24272b)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet24. It matches colorSet18 in color4 and color5. Only the
         * color1/color3 value (0xff33250b) and the color2/color6 value (0xfffff9eb) differ.
         */
        private val yellowTintColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfffff9eb)
            private val savedCarItemUseCaseColor = Color(0xfffff9eb)
            private val userLevelValueColor = Color(0xff33250b)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff33250b)
            private val promptUseCaseColor = Color(0xff0073e3)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet25. 0xff757c82 fills color1, color2 and color3. color6 is 0xff8f969c,
         * color5 0xff4da6ff and color4 0xffbfe0ff.
         */
        private val selectedItemsColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff8f969c)
            private val savedCarItemUseCaseColor = Color(0xff757c82)
            private val userLevelValueColor = Color(0xff757c82)
            private val promptDataViewMapperColor = Color(0xff4da6ff)
            private val userNameColor = Color(0xff757c82)
            private val promptUseCaseColor = Color(0xffbfe0ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet26. color1/color3 hold 0xff596169, color2 0xffb9c0c4, color6
         * 0xffced4d9, and color4/color5 are 0xff80c0ff/0xff074573.
         */
        private val previousListingSizeColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffced4d9)
            private val savedCarItemUseCaseColor = Color(0xffb9c0c4)
            private val userLevelValueColor = Color(0xff596169)
            private val promptDataViewMapperColor = Color(0xff074573)
            private val userNameColor = Color(0xff596169)
            private val promptUseCaseColor = Color(0xff80c0ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet27. The same literal (0xff33373d) fills color1 and color3. Everything
         * else equals colorSet17, so editing the shared values means editing both objects.
         */
        private val grayLightStrongColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffdfe4e8)
            private val savedCarItemUseCaseColor = Color(0xffced4d9)
            private val userLevelValueColor = Color(0xff33373d)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xff33373d)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet28. Same as colorSet27 except color4 (0xff4da6ff instead of
         * 0xff074573) and color5 (0xff074573 instead of 0xff004180).
         */
        private val grayLightAccentColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffdfe4e8)
            private val savedCarItemUseCaseColor = Color(0xffced4d9)
            private val userLevelValueColor = Color(0xff33373d)
            private val promptDataViewMapperColor = Color(0xff074573)
            private val userNameColor = Color(0xff33373d)
            private val promptUseCaseColor = Color(0xff4da6ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet29. color1/color3 hold 0xffced4d9, color2 0xff33373d and color6
         * 0xff596169. Against colorSet47 only color1, color3 and color5 differ.
         */
        private val uiEventLiveDataColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff596169)
            private val savedCarItemUseCaseColor = Color(0xff33373d)
            private val userLevelValueColor = Color(0xffced4d9)
            private val promptDataViewMapperColor = Color(0xff4da6ff)
            private val userNameColor = Color(0xffced4d9)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet30. It shares color2 (0xffdfe4e8) and color6 (0xffe9edf0) with
         * colorSet20, but color1/color3 are 0xff24272b and color4 is 0xff1e90ff.
         */
        private val deletedNetworkIdsColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe9edf0)
            private val savedCarItemUseCaseColor = Color(0xffdfe4e8)
            private val userLevelValueColor = Color(0xff24272b)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff24272b)
            private val promptUseCaseColor = Color(0xff1e90ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet31. All six slots return 0xff1e90ff, so any slot index gives the same
         * colour.
         */
        private val blueFlatColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff1e90ff)
            private val savedCarItemUseCaseColor = Color(0xff1e90ff)
            private val userLevelValueColor = Color(0xff1e90ff)
            private val promptDataViewMapperColor = Color(0xff1e90ff)
            private val userNameColor = Color(0xff1e90ff)
            private val promptUseCaseColor = Color(0xff1e90ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet32. Every slot is 0xfff8de7e, the same literal that colorSet51's
         * color1 and colorSet53's color2 hold.
         */
        private val goldSolidColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfff8de7e)
            private val savedCarItemUseCaseColor = Color(0xfff8de7e)
            private val userLevelValueColor = Color(0xfff8de7e)
            private val promptDataViewMapperColor = Color(0xfff8de7e)
            private val userNameColor = Color(0xfff8de7e)
            private val promptUseCaseColor = Color(0xfff8de7e)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet33. Every slot holds 0xff01295f, the value colorSet7 puts in color1,
         * color3 and color5.
         */
        private val navySolidColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff01295f)
            private val savedCarItemUseCaseColor = Color(0xff01295f)
            private val userLevelValueColor = Color(0xff01295f)
            private val promptDataViewMapperColor = Color(0xff01295f)
            private val userNameColor = Color(0xff01295f)
            private val promptUseCaseColor = Color(0xff01295f)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as outlineSet. All six slots hold 0xffff6e52. Changing one field here alters
         * only the one slot mapped to it, not the whole set.
         */
        private val redSoftColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffff6e52)
            private val savedCarItemUseCaseColor = Color(0xffff6e52)
            private val userLevelValueColor = Color(0xffff6e52)
            private val promptDataViewMapperColor = Color(0xffff6e52)
            private val userNameColor = Color(0xffff6e52)
            private val promptUseCaseColor = Color(0xffff6e52)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet35. color1/color3 are 0xffe9edf0, color4/color5 opaque white, color2
         * 0xff24272b and color6 0xff33373d. It uses the same literals as colorSet21 in different
         * slots.
         */
        private val grayDarkColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff33373d)
            private val savedCarItemUseCaseColor = Color(0xff24272b)
            private val userLevelValueColor = Color(0xffe9edf0)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffe9edf0)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet36. color1/color3 hold 0xff757c82, color2 0xff8f969c and color6
         * 0xffb9c0c4. color4 0xff004e99 and color5 0xff074573 are both opaque blues from other
         * sets.
         */
        private val graySteelColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffb9c0c4)
            private val savedCarItemUseCaseColor = Color(0xff8f969c)
            private val userLevelValueColor = Color(0xff757c82)
            private val promptDataViewMapperColor = Color(0xff074573)
            private val userNameColor = Color(0xff757c82)
            private val promptUseCaseColor = Color(0xff004e99)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet37. color4 and color5 are opaque white, color1/color3 0xfff2f5f7,
         * color2 0xff1c1c1c and color6 0xff24272b.
         */
        private val deleteResultLiveDataColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff24272b)
            private val savedCarItemUseCaseColor = Color(0xff1c1c1c)
            private val userLevelValueColor = Color(0xfff2f5f7)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xfff2f5f7)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet38. color2 and color6 share 0xffe03015, color1/color3 reuse
         * outlineSet's 0xffff6e52, and color4/color5 are opaque white.
         */
        private val redStrongColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe03015)
            private val savedCarItemUseCaseColor = Color(0xffe03015)
            private val userLevelValueColor = Color(0xffff6e52)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffff6e52)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet39. color1 is 0xffd41c00 while color2 and color3 both hold
         * 0xffff8e78. color6 is 0xffffc1b5, the only use of that literal in the file.
         */
        private val searchQueryColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffc1b5)
            private val savedCarItemUseCaseColor = Color(0xffff8e78)
            private val userLevelValueColor = Color(0xffff8e78)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffd41c00)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet40. Relative to colorSet39, 0xffd41c00 moves from color1 into color2
         * and color6, and 0xffff8e78 fills color1 and color3.
         */
        private val pageRequestColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffd41c00)
            private val savedCarItemUseCaseColor = Color(0xffd41c00)
            private val userLevelValueColor = Color(0xffff8e78)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffff8e78)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet41. color1/color3 hold 0xffced4d9, color2 and color6 both 0xff757c82,
         * and color4/color5 are 0xff80c0ff/0xff1e90ff.
         */
        private val grayMediumColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff757c82)
            private val savedCarItemUseCaseColor = Color(0xff757c82)
            private val userLevelValueColor = Color(0xffced4d9)
            private val promptDataViewMapperColor = Color(0xff1e90ff)
            private val userNameColor = Color(0xffced4d9)
            private val promptUseCaseColor = Color(0xff80c0ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet42. color2 and color6 share 0xff0067cc, which no other set uses.
         * color1/color3 are 0xff0073e3 and color4/color5 opaque white.
         */
        private val blueSolidColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff0067cc)
            private val savedCarItemUseCaseColor = Color(0xff0067cc)
            private val userLevelValueColor = Color(0xff0073e3)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xff0073e3)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet43. color1 (0xff004e99) differs from color3 (0xff1e90ff), color2
         * equals color3, and color6 is 0xff85c3ff, used nowhere else.
         */
        private val blueSkyColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff85c3ff)
            private val savedCarItemUseCaseColor = Color(0xff1e90ff)
            private val userLevelValueColor = Color(0xff1e90ff)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xff004e99)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet44. Here 0xff1e90ff is in color1/color3 and 0xff004e99 in
         * color2/color6, a swap of colorSet43's color1 and color2 values.
         */
        private val blueDeepColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff004e99)
            private val savedCarItemUseCaseColor = Color(0xff004e99)
            private val userLevelValueColor = Color(0xff1e90ff)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xff1e90ff)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet45. color2 and color6 are opaque white, color1/color3 are 0xff000000,
         * and color4/color5 are 0xff011c42/0xff01295f.
         */
        private val blackOnWhiteColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xffffffff)
            private val userLevelValueColor = Color(0xff000000)
            private val promptDataViewMapperColor = Color(0xff01295f)
            private val userNameColor = Color(0xff000000)
            private val promptUseCaseColor = Color(0xff011c42)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet46. color1, color3, color4 and color5 are opaque white, and
         * color2/color6 both hold 0xff1c1c1c, the value colorSet15 uses for color1/color3.
         */
        private val charcoalColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff1c1c1c)
            private val savedCarItemUseCaseColor = Color(0xff1c1c1c)
            private val userLevelValueColor = Color(0xffffffff)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffffffff)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet47. color1/color3 hold 0xffdfe4e8, color2 0xff33373d, color6
         * 0xff596169, and color4/color5 match darkSurfaceSet.
         */
        private val graySubtleColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff596169)
            private val savedCarItemUseCaseColor = Color(0xff33373d)
            private val userLevelValueColor = Color(0xffdfe4e8)
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xffdfe4e8)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet48. color1/color3 hold 0xff5dc389, and color2 (0xff11763d) differs
         * from color6 (0xff138645). color4/color5 match darkSurfaceSet.
         */
        private val listingLiveDataColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff138645)
            private val savedCarItemUseCaseColor = Color(0xff11763d)
            private val userLevelValueColor = Color(0xff5dc389)
            private val promptDataViewMapperColor = Color(0xff80c0ff)
            private val userNameColor = Color(0xff5dc389)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet49. 0xffa3ddbc fills color2, color3 and color6, color1 is 0xff11763d,
         * and color4/color5 are opaque white.
         */
        private val greenPaleColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffa3ddbc)
            private val savedCarItemUseCaseColor = Color(0xffa3ddbc)
            private val userLevelValueColor = Color(0xffa3ddbc)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xff11763d)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet50. It swaps the roles of colorSet49's two greens: 0xffa3ddbc now
         * sits in color1/color3 and 0xff11763d in color2/color6.
         */
        private val greenStrongColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff11763d)
            private val savedCarItemUseCaseColor = Color(0xff11763d)
            private val userLevelValueColor = Color(0xffa3ddbc)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffa3ddbc)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet51, with values identical to colorSet73's. color1 0xfff8de7e,
         * color2/color6 0xffa68029, color3 0xffe5ba39, color4/color5 opaque white.
         */
        private val goldStrongColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffa68029)
            private val savedCarItemUseCaseColor = Color(0xffa68029)
            private val userLevelValueColor = Color(0xffe5ba39)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xfff8de7e)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet52, identical to colorSet76. 0xffe5ba39 fills color1, color2 and
         * color6, color3 is 0xfff8de7e, and color4/color5 are opaque white.
         */
        private val hasSavedCarChangedColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe5ba39)
            private val savedCarItemUseCaseColor = Color(0xffe5ba39)
            private val userLevelValueColor = Color(0xfff8de7e)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffe5ba39)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet53, with the same values as colorSet74. color1 is 0xffa68029 and
         * 0xfff8de7e fills color2, color3 and color6.
         */
        private val goldLightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfff8de7e)
            private val savedCarItemUseCaseColor = Color(0xfff8de7e)
            private val userLevelValueColor = Color(0xfff8de7e)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffa68029)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet54. 0xfffae8af fills color2, color3 and color6, color1 is 0xff634c15,
         * and color4/color5 are opaque white.
         */
        private val goldPaleColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfffae8af)
            private val savedCarItemUseCaseColor = Color(0xfffae8af)
            private val userLevelValueColor = Color(0xfffae8af)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xff634c15)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet55, identical to colorSet75. color1/color3 hold 0xfffae8af and
         * color2/color6 hold 0xff634c15.
         */
        private val goldDeepColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff634c15)
            private val savedCarItemUseCaseColor = Color(0xff634c15)
            private val userLevelValueColor = Color(0xfffae8af)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xfffae8af)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet56. color1/color3 hold 0xffa68029, color2/color6 0xfffae8af, and
         * color4/color5 are 0xff80c0ff/0xff1e90ff, the same pair as colorSet41.
         */
        private val goldTintColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfffae8af)
            private val savedCarItemUseCaseColor = Color(0xfffae8af)
            private val userLevelValueColor = Color(0xffa68029)
            private val promptDataViewMapperColor = Color(0xff1e90ff)
            private val userNameColor = Color(0xffa68029)
            private val promptUseCaseColor = Color(0xff80c0ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet57. 0xfff2f5f7 fills color2, color3 and color6, color1 is 0xff33373d,
         * and color4/color5 are opaque white.
         */
        private val grayPaleColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfff2f5f7)
            private val savedCarItemUseCaseColor = Color(0xfff2f5f7)
            private val userLevelValueColor = Color(0xfff2f5f7)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xff33373d)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet58. 0xff757c82 fills color2, color3 and color6, color4 and color5
         * both hold 0xff074573, and color1 is 0xffb9c0c4.
         */
        private val grayMutedColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff757c82)
            private val savedCarItemUseCaseColor = Color(0xff757c82)
            private val userLevelValueColor = Color(0xff757c82)
            private val promptDataViewMapperColor = Color(0xff074573)
            private val userNameColor = Color(0xffb9c0c4)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet59. All six slots return 0xffdfe4e8, the value colorSet60 uses for
         * color2, color3 and color6.
         */
        private val grayFlatColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffdfe4e8)
            private val savedCarItemUseCaseColor = Color(0xffdfe4e8)
            private val userLevelValueColor = Color(0xffdfe4e8)
            private val promptDataViewMapperColor = Color(0xffdfe4e8)
            private val userNameColor = Color(0xffdfe4e8)
            private val promptUseCaseColor = Color(0xffdfe4e8)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet60. 0xffdfe4e8 fills color2, color3 and color6, color4 and color5
         * both hold 0xffebf5ff, and color1 is 0xff596169.
         */
        private val graySoftColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffdfe4e8)
            private val savedCarItemUseCaseColor = Color(0xffdfe4e8)
            private val userLevelValueColor = Color(0xffdfe4e8)
            private val promptDataViewMapperColor = Color(0xffebf5ff)
            private val userNameColor = Color(0xff596169)
            private val promptUseCaseColor = Color(0xffebf5ff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet61. Opaque white fills color1, color2, color3 and color6. Only color4
         * (0xff004e99) and color5 (0xff004180) differ.
         */
        private val isPromptShownColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xffffffff)
            private val userLevelValueColor = Color(0xffffffff)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xffffffff)
            private val promptUseCaseColor = Color(0xff004e99)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet62, identical to colorSet68. color2/color6 are opaque white,
         * color1/color3 0xff011c42, color4 0xff074573 and color5 0xff004e99.
         */
        private val inkOnWhiteColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xffffffff)
            private val userLevelValueColor = Color(0xff011c42)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff011c42)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet63. It uses only two literals: 0xff004e99 in color1, color5 and
         * color6, and 0xff074573 in color2, color3 and color4.
         */
        private val navyDeepColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff004e99)
            private val savedCarItemUseCaseColor = Color(0xff074573)
            private val userLevelValueColor = Color(0xff074573)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff004e99)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet64. 0xff004e99 fills color2, color3 and color4, color1 is 0xff074573,
         * color5 0xff01295f and color6 0xff004180.
         */
        private val navyDarkColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff004180)
            private val savedCarItemUseCaseColor = Color(0xff004e99)
            private val userLevelValueColor = Color(0xff004e99)
            private val promptDataViewMapperColor = Color(0xff01295f)
            private val userNameColor = Color(0xff074573)
            private val promptUseCaseColor = Color(0xff004e99)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet65. Opaque white fills every slot except color4, which holds
         * 0xffff7b00, so only reads of color4 differ.
         */
        private val whiteAccentColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xffffffff)
            private val userLevelValueColor = Color(0xffffffff)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffffffff)
            private val promptUseCaseColor = Color(0xffff7b00)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet66. 0xffe86602 fills every slot except color5, which is 0xff004e99.
         */
        private val orangeSolidColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe86602)
            private val savedCarItemUseCaseColor = Color(0xffe86602)
            private val userLevelValueColor = Color(0xffe86602)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xffe86602)
            private val promptUseCaseColor = Color(0xffe86602)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet67, with the same shape as colorSet66: 0xffa1450b everywhere except
         * color5, which is 0xff004180.
         */
        private val brownSolidColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffa1450b)
            private val savedCarItemUseCaseColor = Color(0xffa1450b)
            private val userLevelValueColor = Color(0xffa1450b)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xffa1450b)
            private val promptUseCaseColor = Color(0xffa1450b)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet68. Its six literals match colorSet62 slot for slot, yet the two are
         * separate objects.
         */
        private val navyOnWhiteColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xffffffff)
            private val userLevelValueColor = Color(0xff011c42)
            private val promptDataViewMapperColor = Color(0xff004e99)
            private val userNameColor = Color(0xff011c42)
            private val promptUseCaseColor = Color(0xff074573)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet69. Alpha 0xe5 is 229, so color1, color3, color4 and color5 are black
         * at 229/255, about 0.898 opacity. color2 and color6 stay opaque at 0xff1c1c1c.
         */
        private val overlayStrongColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff1c1c1c)
            private val savedCarItemUseCaseColor = Color(0xff1c1c1c)
            private val userLevelValueColor = Color(0xe5000000)
            private val promptDataViewMapperColor = Color(0xe5000000)
            private val userNameColor = Color(0xe5000000)
            private val promptUseCaseColor = Color(0xe5000000)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet70. Every slot has alpha 0xcc, i.e. 204/255 = 0.8, over zero RGB
         * bytes, so any slot gives the same translucent value.
         */
        private val overlayMediumColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xcc000000)
            private val savedCarItemUseCaseColor = Color(0xcc000000)
            private val userLevelValueColor = Color(0xcc000000)
            private val promptDataViewMapperColor = Color(0xcc000000)
            private val userNameColor = Color(0xcc000000)
            private val promptUseCaseColor = Color(0xcc000000)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet71. Alpha 0x99 is 153, so each slot is 153/255 = 0.6 opacity, lighter
         * than colorSet70's 0.8 and colorSet69's 0.898.
         */
        private val totalCountColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0x99000000)
            private val savedCarItemUseCaseColor = Color(0x99000000)
            private val userLevelValueColor = Color(0x99000000)
            private val promptDataViewMapperColor = Color(0x99000000)
            private val userNameColor = Color(0x99000000)
            private val promptUseCaseColor = Color(0x99000000)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet72. color1/color3 hold 0xffe9edf0, color2/color6 0xff33373d, and
         * color4 and color5 share 0xff004180.
         */
        private val grayInverseColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff33373d)
            private val savedCarItemUseCaseColor = Color(0xff33373d)
            private val userLevelValueColor = Color(0xffe9edf0)
            private val promptDataViewMapperColor = Color(0xff004180)
            private val userNameColor = Color(0xffe9edf0)
            private val promptUseCaseColor = Color(0xff004180)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet73. The values copy colorSet51 slot for slot, but a change here does
         * not reach colorSet51.
         */
        private val savedCarItemsColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffa68029)
            private val savedCarItemUseCaseColor = Color(0xffa68029)
            private val userLevelValueColor = Color(0xffe5ba39)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xfff8de7e)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet74. The same literals as colorSet53 in the same slots, held in a
         * separate object.
         */
        private val goldMutedColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xfff8de7e)
            private val savedCarItemUseCaseColor = Color(0xfff8de7e)
            private val userLevelValueColor = Color(0xfff8de7e)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffa68029)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet75, a separate object with colorSet55's values: 0xfffae8af in
         * color1/color3 and 0xff634c15 in color2/color6.
         */
        private val hasMorePagesColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff634c15)
            private val savedCarItemUseCaseColor = Color(0xff634c15)
            private val userLevelValueColor = Color(0xfffae8af)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xfffae8af)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet76. It repeats colorSet52's six values, with 0xffe5ba39 in color1,
         * color2 and color6.
         */
        private val goldBrightColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffe5ba39)
            private val savedCarItemUseCaseColor = Color(0xffe5ba39)
            private val userLevelValueColor = Color(0xfff8de7e)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffe5ba39)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet77. Every slot holds 0xff000000, fully opaque with all colour bytes
         * zero, so any slot reads the same.
         */
        private val saveResultLiveDataColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xff000000)
            private val savedCarItemUseCaseColor = Color(0xff000000)
            private val userLevelValueColor = Color(0xff000000)
            private val promptDataViewMapperColor = Color(0xff000000)
            private val userNameColor = Color(0xff000000)
            private val promptUseCaseColor = Color(0xff000000)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        // Fully transparent white, built from an Int ARGB value
        private val errorGroupColors = object : ColorSet {
            // Exposed as colorSet78, with the same value in all six slots. Because this literal
            // fits in Int it goes through Color(Int), whereas a literal with a top byte of 0x80 or
            // more is a Long and uses Color(Long). Both read the same 32-bit ARGB layout, so the
            // overload does not change the result.
            private val merlinActionMapperColor = Color(0x00ffffff)
            private val savedCarItemUseCaseColor = Color(0x00ffffff)
            private val userLevelValueColor = Color(0x00ffffff)
            private val promptDataViewMapperColor = Color(0x00ffffff)
            private val userNameColor = Color(0x00ffffff)
            private val promptUseCaseColor = Color(0x00ffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }

        /**
         * Exposed as colorSet79, the last set. All six slots return 0xffffffff, the same literal
         * that fills most of colorSet65 except its color4.
         */
        private val whiteSolidColors = object : ColorSet {
            private val merlinActionMapperColor = Color(0xffffffff)
            private val savedCarItemUseCaseColor = Color(0xffffffff)
            private val userLevelValueColor = Color(0xffffffff)
            private val promptDataViewMapperColor = Color(0xffffffff)
            private val userNameColor = Color(0xffffffff)
            private val promptUseCaseColor = Color(0xffffffff)
            override val color1: Color get() = userNameColor
            override val color2: Color get() = savedCarItemUseCaseColor
            override val color3: Color get() = userLevelValueColor
            override val color4: Color get() = promptUseCaseColor
            override val color5: Color get() = promptDataViewMapperColor
            override val color6: Color get() = merlinActionMapperColor
        }
    }
}
