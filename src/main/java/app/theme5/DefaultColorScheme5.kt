/*
 * Serves a fixed set of Compose colors through one ColorScheme object. It holds 79 private
 * anonymous ColorSet objects, each with six Color constants, and the public overrides at the end
 * return those objects by reference. Reading a color goes from a scheme property to a palette,
 * then to one of that palette's six getters, which returns a private constant. Nothing is
 * computed, cached or changed after construction. Every palette maps its getters onto its private
 * values in the same order, so a slot such as color4 means the same field position in every
 * palette.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

/**
 * Being a Kotlin object, this has a single instance that is built on first access. Its palette
 * fields are initialized then, from top to bottom. The overrides at the end have no backing fields
 * and only return one of those palettes, so the scheme keeps no state of its own beyond them.
 */
object DefaultColorScheme5: ColorScheme {

    /**
     * Returned by darkSurfaceSet. Every palette in this object uses the same slot order as this
     * one: color1 reads valueE, color2 valueB, color3 valueC, color4 valueF, color5 valueD and
     * color6 valueA. For example, editing valueA changes color6, not color1. Here valueC and
     * valueE are equal, so color1 and color3 return the same Color.
     */
    private val _paletteLowB = object : ColorSet {
        // These are getters rather than initialized properties because the values they read are
        // declared further down. An initializer such as `override val color1 = valueE` would run
        // before valueE has been assigned, since an object's properties are initialized top to
        // bottom.
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        // Compose's Color(Long) reads the literal as 0xAARRGGBB, so the leading FF byte is the
        // alpha and makes this value fully opaque.
        private val valueA = Color(0xFFC50000)
        private val valueB = Color(0xFFA10107)
        private val valueC = Color(0xFFDF0000)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFDF0000)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by lightSurfaceSet. Its valueD and valueF match those of the dark surface palette
     * above, so color5 and color4 are the same in both surface sets. Its valueA (color6) equals
     * that palette's color1.
     */
    private val _paletteLowC = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        // This palette's valueB (color2) is the dark surface palette's valueA (color6), so the two
        // sets reuse each other's colors in different slots.
        private val valueA = Color(0xFFDF0000)
        private val valueB = Color(0xFFC50000)
        private val valueC = Color(0xFFFF6F74)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFFF6F74)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet3. The colorSetN numbers follow this declaration order, so the next
     * palette is colorSet4 and so on. Here valueA equals valueF, so color6 and color4 match, and
     * valueC equals valueE, so color3 and color1 match.
     */
    private val _paletteLowD = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFB2B2)
        private val valueB = Color(0xFFFF6F74)
        private val valueC = Color(0xFFA10107)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFFA10107)
        private val valueF = Color(0xFFFFB2B2)
    }

    /**
     * Returned by colorSet4. Its valueC and valueE are equal, so color1 and color3 coincide, while
     * color2 and color6 hold the two darker literals.
     */
    private val _paletteLowE = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF7B0004)
        private val valueB = Color(0xFF5E0104)
        private val valueC = Color(0xFFFFDADA)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFFFDADA)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet5. This palette's color1/color3 value (0xFF5E0104) is the previous
     * palette's color2, so the two palettes put the same literals in different slots.
     */
    private val _paletteLowF = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFDADA)
        private val valueB = Color(0xFFFFB2B2)
        private val valueC = Color(0xFF5E0104)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF5E0104)
        private val valueF = Color(0xFFDF0000)
    }

    /**
     * Returned by colorSet6. Both color4 and color5 return 0xFFFFFFFF, and both color1 and color3
     * return 0xFFFFEBEB, which leaves only four distinct values in its six slots.
     */
    private val _paletteLowG = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF360002)
        private val valueB = Color(0xFF260102)
        private val valueC = Color(0xFFFFEBEB)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFEBEB)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet7. valueC, valueD and valueE are all 0xFF360002, so color1, color3 and
     * color5 return one Color, and only color2, color4 and color6 differ.
     */
    private val _paletteLowH = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFEBEB)
        private val valueB = Color(0xFFFFDADA)
        private val valueC = Color(0xFF360002)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFF360002)
        private val valueF = Color(0xFF7B0004)
    }

    /**
     * Returned by colorSet8. color1, color2, color3 and color6 all return 0xFF0465A0. Only color5
     * (valueD) and color4 (valueF) differ from it, so changing one of the four shared literals
     * without the others breaks that equality.
     */
    private val _paletteLowI = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF0465A0)
        private val valueB = Color(0xFF0465A0)
        private val valueC = Color(0xFF0465A0)
        private val valueD = Color(0xFFC50000)
        private val valueE = Color(0xFF0465A0)
        private val valueF = Color(0xFFF0F9FF)
    }

    /**
     * Returned by colorSet9. Its color2 (valueB) is the shared value of the previous palette, and
     * its color4 matches that palette's color4 too.
     */
    private val _paletteLowJ = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF085684)
        private val valueB = Color(0xFF0465A0)
        private val valueC = Color(0xFF037FC6)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFF037FC6)
        private val valueF = Color(0xFFF0F9FF)
    }

    /**
     * Returned by colorSet10. valueA equals valueB, so color6 and color2 match, and valueC equals
     * valueE, so color3 and color1 match.
     */
    private val _paletteLowK = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFBAE4FD)
        private val valueB = Color(0xFFBAE4FD)
        private val valueC = Color(0xFF085684)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFF085684)
        private val valueF = Color(0xFFE0F1FE)
    }

    /**
     * Returned by colorSet11. Unlike most palettes here, valueC and valueE differ, so color1
     * (0xFF0F9FE8) and color3 (0xFFE0F1FE) are different Colors. Code that treats color1 and
     * color3 as interchangeable gets different results for this set.
     */
    private val _paletteLowL = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF0D486D)
        private val valueB = Color(0xFF0D486D)
        private val valueC = Color(0xFFE0F1FE)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF0F9FE8)
        private val valueF = Color(0xFFF0F9FF)
    }

    /**
     * Returned by colorSet12. color2 and color6 share 0xFFE0F1FE, which is also the previous
     * palette's color3. color1 and color3 share 0xFF0D486D, the previous palette's color2 and
     * color6.
     */
    private val _paletteLowM = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFE0F1FE)
        private val valueB = Color(0xFFE0F1FE)
        private val valueC = Color(0xFF0D486D)
        private val valueD = Color(0xFFFFDADA)
        private val valueE = Color(0xFF0D486D)
        private val valueF = Color(0xFFBAE4FD)
    }

    /**
     * Returned by colorSet13. color1 (valueE) differs from color3 (valueC) here. color2 and color6
     * share 0xFF082D49.
     */
    private val _paletteLowN = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF082D49)
        private val valueB = Color(0xFF082D49)
        private val valueC = Color(0xFFF0F9FF)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFF39B8F7)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet14. Its color4 (valueF, 0xFF39B8F7) is the previous palette's color1.
     * color1/color3 and color2/color6 form two matching pairs.
     */
    private val _paletteLowO = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFF0F9FF)
        private val valueB = Color(0xFFF0F9FF)
        private val valueC = Color(0xFF031B2D)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFF031B2D)
        private val valueF = Color(0xFF39B8F7)
    }

    /**
     * Returned by colorSet15. Here color6 (valueA) and color2 (valueB) differ, while color1 and
     * color3 share 0xFF1D1C24.
     */
    private val _paletteLowP = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFF7F7F8)
        private val valueC = Color(0xFF1D1C24)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF1D1C24)
        private val valueF = Color(0xFFC50000)
    }

    /**
     * Returned by colorSet16. It shares color6, color2 and color4 with the next palette, which
     * differs only in color3 and color5.
     */
    private val _paletteLowQ = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFB6B5C4)
        private val valueC = Color(0xFF49485C)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet17. valueC and valueE differ, so color1 stays 0xFF49485C as in the
     * previous palette while color3 becomes 0xFF373743. The high palette returned by colorSet27
     * matches this one except in valueE.
     */
    private val _paletteLowR = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFB6B5C4)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet18. Its color5 (0xFF7B0004) and color4 (0xFFC50000) are the same pair
     * that colorSet19 and colorSet24 use.
     */
    private val _paletteLowS = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFEBEB)
        private val valueB = Color(0xFFFFEBEB)
        private val valueC = Color(0xFF680205)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF680205)
        private val valueF = Color(0xFFC50000)
    }

    /**
     * Returned by colorSet19. valueC and valueE differ, so color3 (0xFF003452) and color1
     * (0xFF5E0104) are separate Colors, while color2 and color6 share one value.
     */
    private val _paletteLowT = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFE5F6FF)
        private val valueB = Color(0xFFE5F6FF)
        private val valueC = Color(0xFF003452)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF5E0104)
        private val valueF = Color(0xFFC50000)
    }

    /**
     * Returned by colorSet20. Here color6 and color2 differ (0xFFEEEDF1 and 0xFFD7D7E0), and
     * color1 and color3 share 0xFF373743.
     */
    private val _paletteLowU = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFEEEDF1)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFF7B0004)
    }

    /**
     * Returned by colorSet21. color3 is 0xFFFFFFFF but color1 is 0xFFEEEDF1, so the usual
     * color1/color3 pairing does not hold. Its color5 and color4 equal those of the dark surface
     * set.
     */
    private val _paletteLowV = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF2E2D37)
        private val valueB = Color(0xFF2E2D37)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFEEEDF1)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet22. It has the same shape as colorSet18 (color2 = color6 and color1 =
     * color3) but different literals. Only color5 repeats the value used in colorSet18.
     */
    private val _paletteLowW = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFF4FBF7)
        private val valueB = Color(0xFFF4FBF7)
        private val valueC = Color(0xFF052211)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF052211)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet23. Its color4 and color5 equal those of colorSet17, and color1 and
     * color3 share 0xFF2E2D37.
     */
    private val _paletteLowX = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFF7F7F8)
        private val valueB = Color(0xFFEEEDF1)
        private val valueC = Color(0xFF2E2D37)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFF2E2D37)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet24. color5 and color4 match colorSet18 and colorSet19, so changing those
     * literals in one palette leaves the others as they are.
     */
    private val _paletteLowY = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFBF5)
        private val valueB = Color(0xFFFFFBF5)
        private val valueC = Color(0xFF33250B)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF33250B)
        private val valueF = Color(0xFFC50000)
    }

    /**
     * Returned by colorSet25. valueB, valueC and valueE are all 0xFF595871, so color1, color2 and
     * color3 return one Color, and color6 (0xFF6E6E89) is the only other non-accent slot.
     */
    private val _paletteLowZ = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF6E6E89)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFF595871)
        private val valueD = Color(0xFFFF6F74)
        private val valueE = Color(0xFF595871)
        private val valueF = Color(0xFFFFDADA)
    }

    /**
     * Returned by colorSet26, the first of the high palettes in the numbering. color1 and color3
     * share 0xFF49485C, the same value as color1 of colorSet16 and colorSet17.
     */
    private val _paletteHighA = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFB6B5C4)
        private val valueB = Color(0xFF8C8CA4)
        private val valueC = Color(0xFF49485C)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFFFB2B2)
    }

    /**
     * Returned by colorSet27. It matches colorSet17 in every slot except color1, where valueE is
     * 0xFF373743 here instead of 0xFF49485C, which makes color1 equal to color3.
     */
    private val _paletteHighB = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFB6B5C4)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet28. It matches the previous palette except in color5 (0xFFA10107) and
     * color4 (0xFFFF6F74), so colorSet27 and colorSet28 share their first three slots and color6.
     */
    private val _paletteHighC = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFB6B5C4)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFFFF6F74)
    }

    /**
     * Returned by colorSet29. Its values are roughly the previous palette's in reverse slots: its
     * color2 (0xFF373743) is colorSet28's color1, and its color1 (0xFFB6B5C4) is colorSet28's
     * color2.
     */
    private val _paletteHighD = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF49485C)
        private val valueB = Color(0xFF373743)
        private val valueC = Color(0xFFB6B5C4)
        private val valueD = Color(0xFFFF6F74)
        private val valueE = Color(0xFFB6B5C4)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet30. color6 and color2 are 0xFFEEEDF1 and 0xFFD7D7E0, the same pair as
     * colorSet20. color1 and color3 share 0xFF2E2D37.
     */
    private val _paletteHighE = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFEEEDF1)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFF2E2D37)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF2E2D37)
        private val valueF = Color(0xFFDF0000)
    }

    /**
     * Returned by colorSet31. All six values are 0xFFDF0000, so every slot returns the same Color
     * and callers get the same result whichever slot they read.
     */
    private val _paletteHighF = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFDF0000)
        private val valueB = Color(0xFFDF0000)
        private val valueC = Color(0xFFDF0000)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFFDF0000)
        private val valueF = Color(0xFFDF0000)
    }

    /**
     * Returned by colorSet32. All six slots return 0xFFFFCF74. The same literal also appears in
     * several amber-style palettes further down as color1 or color3.
     */
    private val _paletteHighG = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFCF74)
        private val valueB = Color(0xFFFFCF74)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFCF74)
        private val valueE = Color(0xFFFFCF74)
        private val valueF = Color(0xFFFFCF74)
    }

    /**
     * Returned by colorSet33. All six slots return 0xFF360002.
     */
    private val _paletteHighH = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF360002)
        private val valueB = Color(0xFF360002)
        private val valueC = Color(0xFF360002)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFF360002)
        private val valueF = Color(0xFF360002)
    }

    /**
     * Returned by outlineSet rather than a numbered colorSet. All six slots return 0xFFFF3D43, the
     * same value as color1 and color3 of colorSet38.
     */
    private val _paletteHighI = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFF3D43)
        private val valueB = Color(0xFFFF3D43)
        private val valueC = Color(0xFFFF3D43)
        private val valueD = Color(0xFFFF3D43)
        private val valueE = Color(0xFFFF3D43)
        private val valueF = Color(0xFFFF3D43)
    }

    /**
     * Returned by colorSet35. color4 and color5 are both 0xFFFFFFFF, color1 and color3 share
     * 0xFFEEEDF1, and color6 and color2 are two darker values.
     */
    private val _paletteHighJ = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF373743)
        private val valueB = Color(0xFF2E2D37)
        private val valueC = Color(0xFFEEEDF1)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFEEEDF1)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet36. color1 and color3 share 0xFF595871, while color6, color2, color5 and
     * color4 each have their own value.
     */
    private val _paletteHighK = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF8C8CA4)
        private val valueB = Color(0xFF6E6E89)
        private val valueC = Color(0xFF595871)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF595871)
        private val valueF = Color(0xFF7B0004)
    }

    /**
     * Returned by colorSet37. It has the same slot pattern as colorSet35 (color4 = color5 =
     * 0xFFFFFFFF and color1 = color3), with different literals in color1/color3, color2 and
     * color6.
     */
    private val _paletteHighL = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF2E2D37)
        private val valueB = Color(0xFF1D1C24)
        private val valueC = Color(0xFFF7F7F8)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFF7F7F8)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet38. color2 and color6 share 0xFFE9161D, color1 and color3 share
     * 0xFFFF3D43 (the outline value), and color4 and color5 are both 0xFFFFFFFF.
     */
    private val _paletteHighM = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFE9161D)
        private val valueB = Color(0xFFE9161D)
        private val valueC = Color(0xFFFF3D43)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFF3D43)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet39. color1 (valueE, 0xFFD40007) differs from color3 (valueC,
     * 0xFFFF7A7E), and color2 equals color3.
     */
    private val _paletteHighN = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFB2B2)
        private val valueB = Color(0xFFFF7A7E)
        private val valueC = Color(0xFFFF7A7E)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFD40007)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet40. Compared with colorSet39, the two values are swapped: 0xFFD40007
     * moves to color2 and color6, and 0xFFFF7A7E becomes color1 and color3.
     */
    private val _paletteHighO = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD40007)
        private val valueB = Color(0xFFD40007)
        private val valueC = Color(0xFFFF7A7E)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFF7A7E)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet41. color2 and color6 share 0xFF595871, color1 and color3 share
     * 0xFFB6B5C4, and color5 and color4 hold the two accents.
     */
    private val _paletteHighP = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF595871)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFFB6B5C4)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFFB6B5C4)
        private val valueF = Color(0xFFFFB2B2)
    }

    /**
     * Returned by colorSet42. It follows the colorSet40 pattern: color2 = color6, color1 = color3,
     * and color4 = color5 = 0xFFFFFFFF.
     */
    private val _paletteHighQ = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF006199)
        private val valueB = Color(0xFF006199)
        private val valueC = Color(0xFF007CC2)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF007CC2)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet43. valueE (color1) is 0xFF7B0004, while color2 and color3 share
     * 0xFF0091E6, so color1 does not match color3 here. color6 holds a third value.
     */
    private val _paletteHighR = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF80D0FF)
        private val valueB = Color(0xFF0091E6)
        private val valueC = Color(0xFF0091E6)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF7B0004)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet44. Its color1/color3 value 0xFF0091E6 is colorSet43's color2/color3,
     * and color2 and color6 share 0xFF004E7A.
     */
    private val _paletteHighS = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF004E7A)
        private val valueB = Color(0xFF004E7A)
        private val valueC = Color(0xFF0091E6)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF0091E6)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet45. color1 and color3 are opaque 0xFF000000, color2 and color6 are
     * opaque 0xFFFFFFFF, and color5 and color4 hold the two darkest accent literals.
     */
    private val _paletteHighT = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFF000000)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFF000000)
        private val valueF = Color(0xFF260102)
    }

    /**
     * Returned by colorSet46. Four slots (color1, color3, color4, color5) return 0xFFFFFFFF, and
     * color2 and color6 return 0xFF1D1C24.
     */
    private val _paletteHighU = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF1D1C24)
        private val valueB = Color(0xFF1D1C24)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet47. color1 and color3 share 0xFFD7D7E0. color5 and color4 equal those of
     * the surface sets and of colorSet48.
     */
    private val _paletteHighV = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF49485C)
        private val valueB = Color(0xFF373743)
        private val valueC = Color(0xFFD7D7E0)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet48. color1 and color3 share 0xFF5DC389, while color2 (0xFF11763D) and
     * color6 (0xFF138645) differ.
     */
    private val _paletteHighW = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF138645)
        private val valueB = Color(0xFF11763D)
        private val valueC = Color(0xFF5DC389)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFF5DC389)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet49. Only color1 differs among the first three slots: it is 0xFF11763D,
     * while color2, color3 and color6 share 0xFFA3DDBC.
     */
    private val _paletteHighX = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFA3DDBC)
        private val valueB = Color(0xFFA3DDBC)
        private val valueC = Color(0xFFA3DDBC)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF11763D)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet50. Compared with colorSet49, the two values trade places: 0xFF11763D is
     * now color2 and color6, and 0xFFA3DDBC is color1 and color3.
     */
    private val _paletteHighY = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF11763D)
        private val valueB = Color(0xFF11763D)
        private val valueC = Color(0xFFA3DDBC)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFA3DDBC)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet51. Its six literals are identical to those of the palette behind
     * colorSet73, but it is a separate object, so editing one leaves the other unchanged and the
     * two ColorSet references are not the same instance.
     */
    private val _paletteHighZ = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFB38327)
        private val valueB = Color(0xFFB38327)
        private val valueC = Color(0xFFFFBB38)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFCF74)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet52, the first of the Alt palettes in the numbering. color1, color2 and
     * color6 share 0xFFFFBB38, while color3 is 0xFFFFCF74. It has the same values as the palette
     * behind colorSet76.
     */
    private val _paletteLowAAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFBB38)
        private val valueB = Color(0xFFFFBB38)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFBB38)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet53. color2, color3 and color6 share 0xFFFFCF74 and color1 is 0xFFB38327.
     * The palette behind colorSet74 repeats these values in a separate object.
     */
    private val _paletteLowBAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFCF74)
        private val valueB = Color(0xFFFFCF74)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFB38327)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet54. It has the same pattern as colorSet53: one value in color1
     * (0xFF664B16) and another (0xFFFFE4AF) in color2, color3 and color6.
     */
    private val _paletteLowCAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFE4AF)
        private val valueB = Color(0xFFFFE4AF)
        private val valueC = Color(0xFFFFE4AF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF664B16)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet55. Compared with colorSet54, 0xFF664B16 moves to color2 and color6 and
     * 0xFFFFE4AF to color1 and color3. colorSet75 holds an identical copy.
     */
    private val _paletteLowDAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF664B16)
        private val valueB = Color(0xFF664B16)
        private val valueC = Color(0xFFFFE4AF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFE4AF)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet56. color2 and color6 share 0xFFFFE4AF and color1 and color3 share
     * 0xFFB38327. Unlike its neighbours, color5 and color4 are accent values rather than white.
     */
    private val _paletteLowEAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFE4AF)
        private val valueB = Color(0xFFFFE4AF)
        private val valueC = Color(0xFFB38327)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFFB38327)
        private val valueF = Color(0xFFFFB2B2)
    }

    /**
     * Returned by colorSet57. color2, color3 and color6 share 0xFFF7F7F8, color1 is 0xFF373743,
     * and color4 and color5 are 0xFFFFFFFF.
     */
    private val _paletteLowFAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFF7F7F8)
        private val valueB = Color(0xFFF7F7F8)
        private val valueC = Color(0xFFF7F7F8)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet58. valueD and valueF are both 0xFFA10107, so color5 equals color4.
     * color2, color3 and color6 share 0xFF595871, and color1 is 0xFF8C8CA4.
     */
    private val _paletteLowGAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF595871)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFF595871)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF8C8CA4)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet59. All six slots return 0xFFD7D7E0.
     */
    private val _paletteLowHAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFFD7D7E0)
        private val valueD = Color(0xFFD7D7E0)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFFD7D7E0)
    }

    /**
     * Returned by colorSet60. color2, color3 and color6 keep colorSet59's 0xFFD7D7E0, color1
     * becomes 0xFF49485C, and color4 and color5 both become 0xFFFFEBEB.
     */
    private val _paletteLowIAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFFD7D7E0)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFFFEBEB)
    }

    /**
     * Returned by colorSet61. color1, color2, color3 and color6 are all 0xFFFFFFFF, so only color5
     * and color4 carry accent values.
     */
    private val _paletteLowJAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF7B0004)
    }

    /**
     * Returned by colorSet62. Its literals match the palette behind colorSet68 slot for slot, but
     * the two are distinct objects.
     */
    private val _paletteLowKAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFF260102)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF260102)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet63. Only two literals appear: 0xFF7B0004 in color1, color5 and color6,
     * and 0xFFA10107 in color2, color3 and color4.
     */
    private val _paletteLowLAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF7B0004)
        private val valueB = Color(0xFFA10107)
        private val valueC = Color(0xFFA10107)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF7B0004)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet64. color2, color3 and color4 share 0xFF7B0004. color1 (0xFFA10107),
     * color5 (0xFF360002) and color6 (0xFF5E0104) each differ.
     */
    private val _paletteLowMAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF5E0104)
        private val valueB = Color(0xFF7B0004)
        private val valueC = Color(0xFF7B0004)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFFA10107)
        private val valueF = Color(0xFF7B0004)
    }

    /**
     * Returned by colorSet65. Five slots return 0xFFFFFFFF, and only color4 (valueF) returns
     * 0xFF0465A0.
     */
    private val _paletteLowNAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF0465A0)
    }

    /**
     * Returned by colorSet66. Every slot except color5 (valueD, 0xFF7B0004) returns 0xFF085684.
     */
    private val _paletteLowOAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF085684)
        private val valueB = Color(0xFF085684)
        private val valueC = Color(0xFF085684)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF085684)
        private val valueF = Color(0xFF085684)
    }

    /**
     * Returned by colorSet67. It has the same shape as colorSet66: one value in five slots and a
     * different color5 (0xFF5E0104).
     */
    private val _paletteLowPAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF0D486D)
        private val valueB = Color(0xFF0D486D)
        private val valueC = Color(0xFF0D486D)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFF0D486D)
        private val valueF = Color(0xFF0D486D)
    }

    /**
     * Returned by colorSet68. Same literals as colorSet62, so a change meant for both must be made
     * in each palette.
     */
    private val _paletteLowQAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFF260102)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFF260102)
        private val valueF = Color(0xFFA10107)
    }

    /**
     * Returned by colorSet69. color2 and color6 are opaque 0xFF1D1C24, while color1, color3,
     * color4 and color5 all return the same translucent value.
     */
    private val _paletteLowRAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF1D1C24)
        private val valueB = Color(0xFF1D1C24)
        // The alpha byte 0xE5 is 229 of 255, about 0.9 opacity, over zero red, green and blue.
        private val valueC = Color(0xE5000000)
        private val valueD = Color(0xE5000000)
        private val valueE = Color(0xE5000000)
        private val valueF = Color(0xE5000000)
    }

    /**
     * Returned by colorSet70. All six slots return one translucent value.
     */
    private val _paletteLowSAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        // Alpha 0xCC is 204 of 255, which is 0.8 opacity, over zero red, green and blue.
        private val valueA = Color(0xCC000000)
        private val valueB = Color(0xCC000000)
        private val valueC = Color(0xCC000000)
        private val valueD = Color(0xCC000000)
        private val valueE = Color(0xCC000000)
        private val valueF = Color(0xCC000000)
    }

    /**
     * Returned by colorSet71. All six slots return one translucent value, lighter than
     * colorSet70's.
     */
    private val _paletteLowTAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        // Alpha 0x99 is 153 of 255, which is 0.6 opacity, over zero red, green and blue.
        private val valueA = Color(0x99000000)
        private val valueB = Color(0x99000000)
        private val valueC = Color(0x99000000)
        private val valueD = Color(0x99000000)
        private val valueE = Color(0x99000000)
        private val valueF = Color(0x99000000)
    }

    /**
     * Returned by colorSet72. color5 and color4 are both 0xFF5E0104, color1 and color3 share
     * 0xFFEEEDF1, and color2 and color6 share 0xFF373743.
     */
    private val _paletteLowUAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF373743)
        private val valueB = Color(0xFF373743)
        private val valueC = Color(0xFFEEEDF1)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFFEEEDF1)
        private val valueF = Color(0xFF5E0104)
    }

    /**
     * Returned by colorSet73. Identical in every slot to the palette behind colorSet51, kept as
     * its own object.
     */
    private val _paletteLowVAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFB38327)
        private val valueB = Color(0xFFB38327)
        private val valueC = Color(0xFFFFBB38)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFCF74)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet74. Identical in every slot to colorSet53's palette, kept as its own
     * object.
     */
    private val _paletteLowWAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFCF74)
        private val valueB = Color(0xFFFFCF74)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFB38327)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet75. Identical in every slot to colorSet55's palette, kept as its own
     * object.
     */
    private val _paletteLowXAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF664B16)
        private val valueB = Color(0xFF664B16)
        private val valueC = Color(0xFFFFE4AF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFE4AF)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet76. Identical in every slot to colorSet52's palette, kept as its own
     * object.
     */
    private val _paletteLowYAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFBB38)
        private val valueB = Color(0xFFFFBB38)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFBB38)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Returned by colorSet77. All six slots return opaque 0xFF000000. Compared with colorSet69 to
     * colorSet71, only the alpha byte differs.
     */
    private val _paletteLowZAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFF000000)
        private val valueB = Color(0xFF000000)
        private val valueC = Color(0xFF000000)
        private val valueD = Color(0xFF000000)
        private val valueE = Color(0xFF000000)
        private val valueF = Color(0xFF000000)
    }

    // Fully transparent white
    private val _paletteHighAAlt = object : ColorSet {
        // Returned by colorSet78. Every slot returns the same zero-alpha value.
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        // Compose's Color compares its packed value, so this zero-alpha value with all color
        // channels at FF is not equal to Color.Transparent, which is 0x00000000, even though both
        // draw nothing.
        private val valueA = Color(0x00FFFFFF)
        private val valueB = Color(0x00FFFFFF)
        private val valueC = Color(0x00FFFFFF)
        private val valueD = Color(0x00FFFFFF)
        private val valueE = Color(0x00FFFFFF)
        private val valueF = Color(0x00FFFFFF)
    }

    /**
     * Returned by colorSet79. All six slots return opaque 0xFFFFFFFF, which differs from the
     * previous palette only in the alpha byte.
     */
    private val _paletteHighBAlt = object : ColorSet {
        override val color1: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color4: Color get() = valueF
        override val color5: Color get() = valueD
        override val color6: Color get() = valueA

        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFFFFFFFF)
    }

    /**
     * Each override below is a getter with no backing field that returns one private palette by
     * reference, so repeated reads give the same instance. The overrides are listed out of order,
     * but the numbers follow palette declaration order: _paletteLowD is colorSet3, _paletteHighA
     * colorSet26, _paletteLowAAlt colorSet52 and _paletteHighAAlt colorSet78.
     */
    override val colorSet24: ColorSet
        get() = _paletteLowY
    override val colorSet68: ColorSet
        get() = _paletteLowQAlt
    override val colorSet64: ColorSet
        get() = _paletteLowMAlt
    /**
     * The palette returned here has the same literals as the one behind colorSet73, but each
     * getter returns its own object.
     */
    override val colorSet51: ColorSet
        get() = _paletteHighZ
    override val colorSet14: ColorSet
        get() = _paletteLowO
    override val colorSet4: ColorSet
        get() = _paletteLowE
    override val colorSet39: ColorSet
        get() = _paletteHighN
    override val colorSet71: ColorSet
        get() = _paletteLowTAlt
    override val colorSet73: ColorSet
        get() = _paletteLowVAlt
    override val colorSet12: ColorSet
        get() = _paletteLowM
    override val colorSet23: ColorSet
        get() = _paletteLowX
    override val colorSet6: ColorSet
        get() = _paletteLowG
    override val colorSet25: ColorSet
        get() = _paletteLowZ
    override val colorSet48: ColorSet
        get() = _paletteHighW
    override val colorSet52: ColorSet
        get() = _paletteLowAAlt
    override val colorSet61: ColorSet
        get() = _paletteLowJAlt
    override val colorSet30: ColorSet
        get() = _paletteHighE
    override val colorSet37: ColorSet
        get() = _paletteHighL
    override val colorSet77: ColorSet
        get() = _paletteLowZAlt
    override val colorSet8: ColorSet
        get() = _paletteLowI
    override val colorSet40: ColorSet
        get() = _paletteHighO
    override val colorSet19: ColorSet
        get() = _paletteLowT
    override val colorSet29: ColorSet
        get() = _paletteHighD
    override val colorSet75: ColorSet
        get() = _paletteLowXAlt
    override val colorSet26: ColorSet
        get() = _paletteHighA
    override val colorSet10: ColorSet
        get() = _paletteLowK
    override val colorSet18: ColorSet
        get() = _paletteLowS
    /**
     * This is the only palette whose alpha byte is zero, so reading any of its slots gives a color
     * that draws nothing.
     */
    override val colorSet78: ColorSet
        get() = _paletteHighAAlt
    override val colorSet57: ColorSet
        get() = _paletteLowFAlt
    override val colorSet42: ColorSet
        get() = _paletteHighQ
    override val colorSet62: ColorSet
        get() = _paletteLowKAlt
    override val colorSet35: ColorSet
        get() = _paletteHighJ
    override val colorSet67: ColorSet
        get() = _paletteLowPAlt
    override val colorSet31: ColorSet
        get() = _paletteHighF
    override val colorSet27: ColorSet
        get() = _paletteHighB
    override val colorSet3: ColorSet
        get() = _paletteLowD
    override val colorSet44: ColorSet
        get() = _paletteHighS
    override val colorSet59: ColorSet
        get() = _paletteLowHAlt
    override val colorSet55: ColorSet
        get() = _paletteLowDAlt
    override val colorSet60: ColorSet
        get() = _paletteLowIAlt
    override val colorSet16: ColorSet
        get() = _paletteLowQ
    override val colorSet36: ColorSet
        get() = _paletteHighK
    override val colorSet9: ColorSet
        get() = _paletteLowJ
    /**
     * The same slots as colorSet78, but fully opaque.
     */
    override val colorSet79: ColorSet
        get() = _paletteHighBAlt
    override val colorSet21: ColorSet
        get() = _paletteLowV
    override val colorSet17: ColorSet
        get() = _paletteLowR
    override val colorSet41: ColorSet
        get() = _paletteHighP
    override val colorSet20: ColorSet
        get() = _paletteLowU
    override val colorSet11: ColorSet
        get() = _paletteLowL
    override val colorSet74: ColorSet
        get() = _paletteLowWAlt
    override val colorSet66: ColorSet
        get() = _paletteLowOAlt
    override val colorSet45: ColorSet
        get() = _paletteHighT

    override val colorSet50: ColorSet
        get() = _paletteHighY
    override val colorSet56: ColorSet
        get() = _paletteLowEAlt
    override val colorSet76: ColorSet
        get() = _paletteLowYAlt
    override val colorSet72: ColorSet
        get() = _paletteLowUAlt
    override val colorSet47: ColorSet
        get() = _paletteHighV
    /**
     * This named property returns _paletteLowC, declared between the dark surface palette and
     * colorSet3's palette, so that palette takes no number.
     */
    override val lightSurfaceSet: ColorSet
        get() = _paletteLowC
    override val colorSet63: ColorSet
        get() = _paletteLowLAlt
    override val colorSet43: ColorSet
        get() = _paletteHighR
    override val colorSet15: ColorSet
        get() = _paletteLowP
    override val colorSet54: ColorSet
        get() = _paletteLowCAlt
    override val colorSet49: ColorSet
        get() = _paletteHighX
    override val colorSet22: ColorSet
        get() = _paletteLowW
    override val colorSet33: ColorSet
        get() = _paletteHighH
    override val colorSet69: ColorSet
        get() = _paletteLowRAlt
    override val colorSet58: ColorSet
        get() = _paletteLowGAlt
    /**
     * Returns _paletteLowB, the first palette declared, which is why numbering starts at colorSet3
     * with _paletteLowD.
     */
    override val darkSurfaceSet: ColorSet
        get() = _paletteLowB
    override val colorSet5: ColorSet
        get() = _paletteLowF
    override val colorSet65: ColorSet
        get() = _paletteLowNAlt
    override val colorSet7: ColorSet
        get() = _paletteLowH
    override val colorSet13: ColorSet
        get() = _paletteLowN
    override val colorSet38: ColorSet
        get() = _paletteHighM
    override val colorSet46: ColorSet
        get() = _paletteHighU
    override val colorSet70: ColorSet
        get() = _paletteLowSAlt
    override val colorSet32: ColorSet
        get() = _paletteHighG
    override val colorSet53: ColorSet
        get() = _paletteLowBAlt
    override val colorSet28: ColorSet
        get() = _paletteHighC
    /**
     * Returns _paletteHighI, whose six slots all hold one value, so any slot a caller reads from
     * outlineSet gives the same Color.
     */
    override val outlineSet: ColorSet
        get() = _paletteHighI
}
