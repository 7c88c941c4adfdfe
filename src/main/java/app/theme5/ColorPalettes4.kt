/*
 * Supplies fixed Compose colors through the ColorScheme interface: 79 private values each hold an
 * anonymous ColorSet whose six properties are constant Color values, and the overrides at the end
 * of the object return them. The overrides are getters without backing fields, so every read
 * returns the instance built when the object was first accessed, and nothing is rebuilt
 * afterwards. Getter numbers follow declaration order, from colorSet3 for fieldPaletteD to
 * colorSet79 for fieldPaletteUpperB0. darkSurfaceSet, lightSurfaceSet and outlineSet take the
 * places of the first, second and thirty-fourth palettes. No call order is required.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Fixed color sets handed out through [ColorScheme].
 */
@Instrumented
object ColorPalettes4 : ColorScheme
{

    // Read through darkSurfaceSet. ColorSet must be an interface, since the object expression has
    // no constructor call, and an interface cannot implement equals. So this set and every other
    // one here compares with == by identity: two sets holding the same six colors are unequal
    // unless they are the same instance.
    private val fieldPaletteB: ColorSet = object : ColorSet
    {
        // Compose reads the literal as ARGB with alpha in the top byte, here 0xFF, so the color is
        // opaque. The value is above Int.MAX_VALUE (0x7FFFFFFF), so Kotlin types it as Long and
        // the Color(Long) overload is chosen.
        override val color1: Color = Color(0xFF1E90FF)
        override val color2: Color = Color(0xFF0067CC)
        override val color3: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFF0073E3)
    }

    // Read through lightSurfaceSet. Its color4 and color5 equal those of fieldPaletteB, so the two
    // surface sets differ only in color1, color2, color3 and color6; editing color4 or color5 in
    // just one of them makes the pair diverge.
    private val fieldPaletteC: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF4DA6FF)
        override val color2: Color = Color(0xFF0073E3)
        override val color3: Color = Color(0xFF4DA6FF)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFF1E90FF)
    }

    // Read through colorSet3. color4 and color6 share 0xFF80C0FF, and color3 repeats color1, but
    // each slot is a separate property, so changing one member of a pair leaves the other as it
    // was.
    private val fieldPaletteD: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF0067CC)
        override val color2: Color = Color(0xFF4DA6FF)
        override val color3: Color = Color(0xFF0067CC)
        override val color4: Color = Color(0xFF80C0FF)
        override val color5: Color = Color(0xFF1E90FF)
        override val color6: Color = Color(0xFF80C0FF)
    }

    // Read through colorSet4. From here on, each palette's getter number is one more than the
    // previous palette's; the only break is outlineSet.
    private val fieldPaletteE: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFBFE0FF)
        override val color2: Color = Color(0xFF004180)
        override val color3: Color = Color(0xFFBFE0FF)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFF004E99)
    }

    // Read through colorSet5. Its color1 (0xFF004180) is fieldPaletteE's color2, and its color6
    // (0xFFBFE0FF) is fieldPaletteE's color1, so the two sets use overlapping values in different
    // slots.
    private val fieldPaletteF: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF004180)
        override val color2: Color = Color(0xFF80C0FF)
        override val color3: Color = Color(0xFF004180)
        override val color4: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFF0067CC)
        override val color6: Color = Color(0xFFBFE0FF)
    }

    // Read through colorSet6. color4 and color5 are both 0xFFFFFFFF, a pairing that many later
    // sets repeat, while color2 and color6 differ (0xFF011C42 against 0xFF01295F).
    private val fieldPaletteG: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFEBF5FF)
        override val color2: Color = Color(0xFF011C42)
        override val color3: Color = Color(0xFFEBF5FF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF01295F)
    }

    // Read through colorSet7. color5 repeats color1 and color3 (0xFF01295F), so three of the six
    // slots give the same color.
    private val fieldPaletteH: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF01295F)
        override val color2: Color = Color(0xFFBFE0FF)
        override val color3: Color = Color(0xFF01295F)
        override val color4: Color = Color(0xFF004E99)
        override val color5: Color = Color(0xFF01295F)
        override val color6: Color = Color(0xFFEBF5FF)
    }

    // Read through colorSet8. color1, color2, color3 and color6 all hold 0xFFFF7B00; only color4
    // and color5 differ.
    private val fieldPaletteI: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFF7B00)
        override val color2: Color = Color(0xFFFF7B00)
        override val color3: Color = Color(0xFFFF7B00)
        override val color4: Color = Color(0xFFFFFAEC)
        override val color5: Color = Color(0xFF0073E3)
        override val color6: Color = Color(0xFFFF7B00)
    }

    // Read through colorSet9. color1 matches color3, but unlike fieldPaletteI, color2 and color6
    // each have their own value.
    private val fieldPaletteJ: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFF930A)
        override val color2: Color = Color(0xFFFF7B00)
        override val color3: Color = Color(0xFFFF930A)
        override val color4: Color = Color(0xFFFFFAEC)
        override val color5: Color = Color(0xFF1E90FF)
        override val color6: Color = Color(0xFFE86602)
    }

    // Read through colorSet10. color2 matches color6 (0xFFFFE4A5) and color1 matches color3,
    // leaving color4 and color5 as the only unpaired slots.
    private val fieldPaletteK: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE86602)
        override val color2: Color = Color(0xFFFFE4A5)
        override val color3: Color = Color(0xFFE86602)
        override val color4: Color = Color(0xFFFFF3D3)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFFFFE4A5)
    }

    // Read through colorSet11. Unlike the sets before it, color3 (0xFFFFF3D3) does not repeat
    // color1, so reading color3 in place of color1 gives a different color for this set.
    private val fieldPaletteL: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFFAE32)
        override val color2: Color = Color(0xFFA1450B)
        override val color3: Color = Color(0xFFFFF3D3)
        override val color4: Color = Color(0xFFFFFAEC)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFA1450B)
    }

    // Read through colorSet12. color2 equals color6 (0xFFFFF3D3), the same value that
    // fieldPaletteL puts in color3.
    private val fieldPaletteM: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFA1450B)
        override val color2: Color = Color(0xFFFFF3D3)
        override val color3: Color = Color(0xFFA1450B)
        override val color4: Color = Color(0xFFFFE4A5)
        override val color5: Color = Color(0xFFBFE0FF)
        override val color6: Color = Color(0xFFFFF3D3)
    }

    // Read through colorSet13. As in fieldPaletteL, color3 differs from color1, while color2 and
    // color6 share 0xFF823B0C.
    private val fieldPaletteN: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFFCE6D)
        override val color2: Color = Color(0xFF823B0C)
        override val color3: Color = Color(0xFFFFFAEC)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFF823B0C)
    }

    // Read through colorSet14. color2 and color6 share 0xFFFFFAEC, and color4 takes the color1
    // value of fieldPaletteN.
    private val fieldPaletteO: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF461B04)
        override val color2: Color = Color(0xFFFFFAEC)
        override val color3: Color = Color(0xFF461B04)
        override val color4: Color = Color(0xFFFFCE6D)
        override val color5: Color = Color(0xFFEBF5FF)
        override val color6: Color = Color(0xFFFFFAEC)
    }

    // Read through colorSet15. color1 equals color3, and color6 is plain opaque white (0xFFFFFFFF)
    // rather than a copy of color2.
    private val fieldPaletteP: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF16191C)
        override val color2: Color = Color(0xFFF2F5F7)
        override val color3: Color = Color(0xFF16191C)
        override val color4: Color = Color(0xFF0073E3)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // Read through colorSet16. It is worth checking against fieldPaletteR before editing, since
    // the two share four slots.
    private val fieldPaletteQ: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF596169)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF596169)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFDFE4E8)
    }

    // Read through colorSet17. It matches fieldPaletteQ in color1, color2, color4 and color6 but
    // not in color3 and color5. It also matches fieldPaletteUpperB in every slot except color1
    // (0xFF596169 against 0xFF33373D).
    private val fieldPaletteR: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF596169)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFFDFE4E8)
    }

    // Read through colorSet18. fieldPaletteT, fieldPaletteW and fieldPaletteY share its layout:
    // color1 equals color3, color2 equals color6, and color5 is 0xFF004E99 in all four.
    private val fieldPaletteS: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF681302)
        override val color2: Color = Color(0xFFFFEBEB)
        override val color3: Color = Color(0xFF681302)
        override val color4: Color = Color(0xFF0073E3)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFFFEBEB)
    }

    // Read through colorSet19. It follows the layout described for fieldPaletteS, with 0xFF0073E3
    // in color4.
    private val fieldPaletteT: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF004180)
        override val color2: Color = Color(0xFFE5F6FF)
        override val color3: Color = Color(0xFF004180)
        override val color4: Color = Color(0xFF0073E3)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFE5F6FF)
    }

    // Read through colorSet20. It shares color2 and color6 with fieldPaletteUpperE but differs
    // from it in color1, color3, color4 and color5.
    private val fieldPaletteU: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF33373D)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF004E99)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFFE9EDF0)
    }

    // Read through colorSet21. color2 equals color6, and color3 is 0xFFFFFFFF. fieldPaletteX holds
    // this set's color1 and color2 in swapped slots.
    private val fieldPaletteV: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE9EDF0)
        override val color2: Color = Color(0xFF24272B)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFF24272B)
    }

    // Read through colorSet22. It uses the fieldPaletteS layout, but color4 is 0xFF0067CC instead
    // of 0xFF0073E3.
    private val fieldPaletteW: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF08351B)
        override val color2: Color = Color(0xFFEBF7F0)
        override val color3: Color = Color(0xFF08351B)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFEBF7F0)
    }

    // Read through colorSet23. color6 (0xFFF2F5F7) is the one slot that matches neither color1 nor
    // color2.
    private val fieldPaletteX: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF24272B)
        override val color2: Color = Color(0xFFE9EDF0)
        override val color3: Color = Color(0xFF24272B)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFFF2F5F7)
    }

    // Read through colorSet24. It has the fieldPaletteS layout and keeps the same color4 and
    // color5 as fieldPaletteS and fieldPaletteT.
    private val fieldPaletteY: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF33250B)
        override val color2: Color = Color(0xFFFFF9EB)
        override val color3: Color = Color(0xFF33250B)
        override val color4: Color = Color(0xFF0073E3)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFFFF9EB)
    }

    // Read through colorSet25. color1, color2 and color3 all hold 0xFF757C82, so only color4,
    // color5 and color6 tell the slots apart.
    private val fieldPaletteZ: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF757C82)
        override val color2: Color = Color(0xFF757C82)
        override val color3: Color = Color(0xFF757C82)
        override val color4: Color = Color(0xFFBFE0FF)
        override val color5: Color = Color(0xFF4DA6FF)
        override val color6: Color = Color(0xFF8F969C)
    }

    // Read through colorSet26. color1 equals color3, and color2, color6 and color4 each hold their
    // own value.
    private val fieldPaletteUpperA: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF596169)
        override val color2: Color = Color(0xFFB9C0C4)
        override val color3: Color = Color(0xFF596169)
        override val color4: Color = Color(0xFF80C0FF)
        override val color5: Color = Color(0xFF0067CC)
        override val color6: Color = Color(0xFFCED4D9)
    }

    // Read through colorSet27. It matches fieldPaletteUpperC except in color4 and color5
    // (0xFF0067CC and 0xFF004180 here).
    private val fieldPaletteUpperB: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF33373D)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFFDFE4E8)
    }

    // Read through colorSet28. Its color4 and color5 are 0xFF4DA6FF and 0xFF0067CC; the other four
    // slots mirror fieldPaletteUpperB.
    private val fieldPaletteUpperC: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF33373D)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF4DA6FF)
        override val color5: Color = Color(0xFF0067CC)
        override val color6: Color = Color(0xFFDFE4E8)
    }

    // Read through colorSet29. It differs from fieldPaletteUpperV only in color1, color3 and
    // color5.
    private val fieldPaletteUpperD: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFCED4D9)
        override val color2: Color = Color(0xFF33373D)
        override val color3: Color = Color(0xFFCED4D9)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF4DA6FF)
        override val color6: Color = Color(0xFF596169)
    }

    // Read through colorSet30. color1 equals color3 (0xFF24272B); the remaining slots are all
    // distinct.
    private val fieldPaletteUpperE: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF24272B)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFF24272B)
        override val color4: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFE9EDF0)
    }

    // Read through colorSet31. All six slots hold 0xFF1E90FF, so the slot a reader picks makes no
    // difference. The same holds for the next three sets.
    private val fieldPaletteUpperF: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF1E90FF)
        override val color2: Color = Color(0xFF1E90FF)
        override val color3: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFF1E90FF)
        override val color6: Color = Color(0xFF1E90FF)
    }

    // Read through colorSet32; uniform 0xFFF8DE7E in every slot.
    private val fieldPaletteUpperG: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFF8DE7E)
        override val color2: Color = Color(0xFFF8DE7E)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFF8DE7E)
        override val color5: Color = Color(0xFFF8DE7E)
        override val color6: Color = Color(0xFFF8DE7E)
    }

    // Read through colorSet33; uniform 0xFF01295F, the value fieldPaletteH uses in three of its
    // slots.
    private val fieldPaletteUpperH: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF01295F)
        override val color2: Color = Color(0xFF01295F)
        override val color3: Color = Color(0xFF01295F)
        override val color4: Color = Color(0xFF01295F)
        override val color5: Color = Color(0xFF01295F)
        override val color6: Color = Color(0xFF01295F)
    }

    // Read through outlineSet instead of a numbered getter; in declaration order it sits between
    // the sets read as colorSet33 and colorSet35. Every slot is 0xFFFF6E52.
    private val fieldPaletteUpperI: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFF6E52)
        override val color2: Color = Color(0xFFFF6E52)
        override val color3: Color = Color(0xFFFF6E52)
        override val color4: Color = Color(0xFFFF6E52)
        override val color5: Color = Color(0xFFFF6E52)
        override val color6: Color = Color(0xFFFF6E52)
    }

    // Read through colorSet35. color4 and color5 are white, and color6 (0xFF33373D) differs from
    // color2.
    private val fieldPaletteUpperJ: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE9EDF0)
        override val color2: Color = Color(0xFF24272B)
        override val color3: Color = Color(0xFFE9EDF0)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF33373D)
    }

    // Read through colorSet36. Only color1 and color3 repeat; the four other slots are all
    // distinct.
    private val fieldPaletteUpperK: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF757C82)
        override val color2: Color = Color(0xFF8F969C)
        override val color3: Color = Color(0xFF757C82)
        override val color4: Color = Color(0xFF004E99)
        override val color5: Color = Color(0xFF0067CC)
        override val color6: Color = Color(0xFFB9C0C4)
    }

    // Read through colorSet37. Its layout matches fieldPaletteUpperJ, with different values in
    // color1, color2, color3 and color6.
    private val fieldPaletteUpperL: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFF2F5F7)
        override val color2: Color = Color(0xFF16191C)
        override val color3: Color = Color(0xFFF2F5F7)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF24272B)
    }

    // Read through colorSet38. color1 equals color3 (0xFFFF6E52, the outlineSet value), and color2
    // equals color6 (0xFFE03015).
    private val fieldPaletteUpperM: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFF6E52)
        override val color2: Color = Color(0xFFE03015)
        override val color3: Color = Color(0xFFFF6E52)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFE03015)
    }

    // Read through colorSet39. Here color3 repeats color2 (0xFFFF8E78) instead of color1. color1
    // and color2 are the reverse of fieldPaletteUpperO's, so a change meant for both sets has to
    // be mirrored across slots.
    private val fieldPaletteUpperN: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFD41C00)
        override val color2: Color = Color(0xFFFF8E78)
        override val color3: Color = Color(0xFFFF8E78)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFC1B5)
    }

    // Read through colorSet40. It has color1 equal to color3 and color2 equal to color6, the
    // reverse of fieldPaletteUpperN's first two slots.
    private val fieldPaletteUpperO: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFF8E78)
        override val color2: Color = Color(0xFFD41C00)
        override val color3: Color = Color(0xFFFF8E78)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFD41C00)
    }

    // Read through colorSet41. color2 and color6 share 0xFF757C82, which fieldPaletteZ uses for
    // its first three slots.
    private val fieldPaletteUpperP: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFCED4D9)
        override val color2: Color = Color(0xFF757C82)
        override val color3: Color = Color(0xFFCED4D9)
        override val color4: Color = Color(0xFF80C0FF)
        override val color5: Color = Color(0xFF1E90FF)
        override val color6: Color = Color(0xFF757C82)
    }

    // Read through colorSet42. color2 equals color6, and color4 and color5 are white.
    private val fieldPaletteUpperQ: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF0073E3)
        override val color2: Color = Color(0xFF0067CC)
        override val color3: Color = Color(0xFF0073E3)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF0067CC)
    }

    // Read through colorSet43. color2 equals color3 (0xFF1E90FF), and color6 (0xFF85C3FF) is not
    // repeated in any other slot of this set.
    private val fieldPaletteUpperR: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF004E99)
        override val color2: Color = Color(0xFF1E90FF)
        override val color3: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF85C3FF)
    }

    // Read through colorSet44. It follows fieldPaletteUpperQ's layout with color1 0xFF1E90FF and
    // color2 0xFF004E99.
    private val fieldPaletteUpperS: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF1E90FF)
        override val color2: Color = Color(0xFF004E99)
        override val color3: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF004E99)
    }

    // Read through colorSet45. color1 and color3 are 0xFF000000, and with alpha 0xFF that is
    // opaque, unlike the translucent blacks of fieldPaletteR0, fieldPaletteS0 and fieldPaletteT0.
    private val fieldPaletteUpperT: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF011C42)
        override val color5: Color = Color(0xFF01295F)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // Read through colorSet46. color1, color3, color4 and color5 are all 0xFFFFFFFF, and color2
    // matches color6.
    private val fieldPaletteUpperU: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFF16191C)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF16191C)
    }

    // Read through colorSet47. color6 (0xFF596169) matches fieldPaletteUpperD's color6, and color2
    // matches fieldPaletteUpperD's color2.
    private val fieldPaletteUpperV: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFF33373D)
        override val color3: Color = Color(0xFFDFE4E8)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFF596169)
    }

    // Read through colorSet48. color4 and color5 repeat fieldPaletteB's values, while the other
    // slots use their own.
    private val fieldPaletteUpperW: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF5DC389)
        override val color2: Color = Color(0xFF11763D)
        override val color3: Color = Color(0xFF5DC389)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color6: Color = Color(0xFF138645)
    }

    // Read through colorSet49. color2, color3 and color6 share 0xFFA3DDBC. color1 and color2 are
    // swapped relative to fieldPaletteUpperY.
    private val fieldPaletteUpperX: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF11763D)
        override val color2: Color = Color(0xFFA3DDBC)
        override val color3: Color = Color(0xFFA3DDBC)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFA3DDBC)
    }

    // Read through colorSet50. color1 equals color3, and color2 equals color6.
    private val fieldPaletteUpperY: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFA3DDBC)
        override val color2: Color = Color(0xFF11763D)
        override val color3: Color = Color(0xFFA3DDBC)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF11763D)
    }

    // Read through colorSet51. Its six values match fieldPaletteV0 exactly, but the two are
    // separate instances: == between colorSet51 and colorSet73 is false, and editing one leaves
    // the other unchanged.
    private val fieldPaletteUpperZ: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFF8DE7E)
        override val color2: Color = Color(0xFFA68029)
        override val color3: Color = Color(0xFFE5BA39)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFA68029)
    }

    // Read through colorSet52. Its values equal those of fieldPaletteY0 (colorSet76), and color3
    // (0xFFF8DE7E) is the only slot not holding 0xFFE5BA39 or white.
    private val fieldPaletteA0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE5BA39)
        override val color2: Color = Color(0xFFE5BA39)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFE5BA39)
    }

    // Read through colorSet53. Its values equal those of fieldPaletteW0 (colorSet74), and as
    // separate instances the two compare unequal.
    private val fieldPaletteB0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFA68029)
        override val color2: Color = Color(0xFFF8DE7E)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFF8DE7E)
    }

    // Read through colorSet54. color2, color3 and color6 share 0xFFFAE8AF. color1 and color2 are
    // the reverse of fieldPaletteD0's.
    private val fieldPaletteC0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF634C15)
        override val color2: Color = Color(0xFFFAE8AF)
        override val color3: Color = Color(0xFFFAE8AF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFAE8AF)
    }

    // Read through colorSet55. Its values equal those of fieldPaletteX0 (colorSet75).
    private val fieldPaletteD0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFAE8AF)
        override val color2: Color = Color(0xFF634C15)
        override val color3: Color = Color(0xFFFAE8AF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF634C15)
    }

    // Read through colorSet56. color4 and color5 take values from the light-blue group used by
    // fieldPaletteUpperP, and not white.
    private val fieldPaletteE0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFA68029)
        override val color2: Color = Color(0xFFFAE8AF)
        override val color3: Color = Color(0xFFA68029)
        override val color4: Color = Color(0xFF80C0FF)
        override val color5: Color = Color(0xFF1E90FF)
        override val color6: Color = Color(0xFFFAE8AF)
    }

    // Read through colorSet57. color2, color3 and color6 share 0xFFF2F5F7, and only color1 stands
    // apart.
    private val fieldPaletteF0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF33373D)
        override val color2: Color = Color(0xFFF2F5F7)
        override val color3: Color = Color(0xFFF2F5F7)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFF2F5F7)
    }

    // Read through colorSet58. color2, color3 and color6 share 0xFF757C82, and color4 equals
    // color5.
    private val fieldPaletteG0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFB9C0C4)
        override val color2: Color = Color(0xFF757C82)
        override val color3: Color = Color(0xFF757C82)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF0067CC)
        override val color6: Color = Color(0xFF757C82)
    }

    // Read through colorSet59; uniform 0xFFDFE4E8.
    private val fieldPaletteH0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFFDFE4E8)
        override val color4: Color = Color(0xFFDFE4E8)
        override val color5: Color = Color(0xFFDFE4E8)
        override val color6: Color = Color(0xFFDFE4E8)
    }

    // Read through colorSet60. color2, color3 and color6 share 0xFFDFE4E8, and color4 equals
    // color5.
    private val fieldPaletteI0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF596169)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFFDFE4E8)
        override val color4: Color = Color(0xFFEBF5FF)
        override val color5: Color = Color(0xFFEBF5FF)
        override val color6: Color = Color(0xFFDFE4E8)
    }

    // Read through colorSet61. Four slots are white, and only color4 and color5 carry other
    // values.
    private val fieldPaletteJ0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFF004E99)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // Read through colorSet62. Its values equal those of fieldPaletteQ0 (colorSet68).
    private val fieldPaletteK0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF011C42)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF011C42)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // Read through colorSet63. It uses only two values: 0xFF004E99 in color1, color5 and color6,
    // and 0xFF0067CC in color2, color3 and color4.
    private val fieldPaletteL0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF004E99)
        override val color2: Color = Color(0xFF0067CC)
        override val color3: Color = Color(0xFF0067CC)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFF004E99)
    }

    // Read through colorSet64. color2, color3 and color4 share 0xFF004E99, the value
    // fieldPaletteL0 puts in color1.
    private val fieldPaletteM0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF0067CC)
        override val color2: Color = Color(0xFF004E99)
        override val color3: Color = Color(0xFF004E99)
        override val color4: Color = Color(0xFF004E99)
        override val color5: Color = Color(0xFF01295F)
        override val color6: Color = Color(0xFF004180)
    }

    // Read through colorSet65. Every slot is white except color4 (0xFFFF7B00).
    private val fieldPaletteN0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFF7B00)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // Read through colorSet66. Every slot is 0xFFE86602 except color5 (0xFF004E99).
    private val fieldPaletteO0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE86602)
        override val color2: Color = Color(0xFFE86602)
        override val color3: Color = Color(0xFFE86602)
        override val color4: Color = Color(0xFFE86602)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFE86602)
    }

    // Read through colorSet67. It has the same shape as fieldPaletteO0: one value everywhere
    // except color5.
    private val fieldPaletteP0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFA1450B)
        override val color2: Color = Color(0xFFA1450B)
        override val color3: Color = Color(0xFFA1450B)
        override val color4: Color = Color(0xFFA1450B)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFFA1450B)
    }

    // Read through colorSet68. It duplicates fieldPaletteK0 value for value.
    private val fieldPaletteQ0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF011C42)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF011C42)
        override val color4: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004E99)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // Read through colorSet69. color1, color3, color4 and color5 have alpha 0xE5, which is 229 of
    // 255, about 90 percent opacity over RGB 0x000000. color2 and color6 are fully opaque.
    private val fieldPaletteR0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xE5000000)
        override val color2: Color = Color(0xFF16191C)
        override val color3: Color = Color(0xE5000000)
        override val color4: Color = Color(0xE5000000)
        override val color5: Color = Color(0xE5000000)
        override val color6: Color = Color(0xFF16191C)
    }

    // Read through colorSet70. The alpha byte 0xCC is 204 of 255, exactly 0.8 opacity, in every
    // slot.
    private val fieldPaletteS0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xCC000000)
        override val color2: Color = Color(0xCC000000)
        override val color3: Color = Color(0xCC000000)
        override val color4: Color = Color(0xCC000000)
        override val color5: Color = Color(0xCC000000)
        override val color6: Color = Color(0xCC000000)
    }

    // Read through colorSet71. The alpha byte 0x99 is 153 of 255, exactly 0.6 opacity, in every
    // slot.
    private val fieldPaletteT0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0x99000000)
        override val color2: Color = Color(0x99000000)
        override val color3: Color = Color(0x99000000)
        override val color4: Color = Color(0x99000000)
        override val color5: Color = Color(0x99000000)
        override val color6: Color = Color(0x99000000)
    }

    // Read through colorSet72. color4 equals color5 (0xFF004180), and color2 equals color6.
    private val fieldPaletteU0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE9EDF0)
        override val color2: Color = Color(0xFF33373D)
        override val color3: Color = Color(0xFFE9EDF0)
        override val color4: Color = Color(0xFF004180)
        override val color5: Color = Color(0xFF004180)
        override val color6: Color = Color(0xFF33373D)
    }

    // Read through colorSet73. It duplicates fieldPaletteUpperZ, so a change meant for both must
    // be made in both places.
    private val fieldPaletteV0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFF8DE7E)
        override val color2: Color = Color(0xFFA68029)
        override val color3: Color = Color(0xFFE5BA39)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFA68029)
    }

    // Read through colorSet74. It duplicates fieldPaletteB0.
    private val fieldPaletteW0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFA68029)
        override val color2: Color = Color(0xFFF8DE7E)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFF8DE7E)
    }

    // Read through colorSet75. It duplicates fieldPaletteD0.
    private val fieldPaletteX0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFAE8AF)
        override val color2: Color = Color(0xFF634C15)
        override val color3: Color = Color(0xFFFAE8AF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF634C15)
    }

    // Read through colorSet76. It duplicates fieldPaletteA0.
    private val fieldPaletteY0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFE5BA39)
        override val color2: Color = Color(0xFFE5BA39)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFE5BA39)
    }

    // Read through colorSet77. It is opaque 0xFF000000 throughout, the same RGB that
    // fieldPaletteS0 and fieldPaletteT0 use with lower alpha.
    private val fieldPaletteZ0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF000000)
    }

    // Fully transparent white, built from an Int color value
    private val fieldPaletteUpperA0: ColorSet = object : ColorSet
    {
        // The top byte is zero, so the literal fits in Int and Kotlin picks the Color(Int)
        // overload. Compose still reads it as ARGB like the Long literals above, so alpha is 0 and
        // each RGB channel is 0xFF.
        override val color1: Color = Color(0x00FFFFFF)
        override val color2: Color = Color(0x00FFFFFF)
        override val color3: Color = Color(0x00FFFFFF)
        override val color4: Color = Color(0x00FFFFFF)
        override val color5: Color = Color(0x00FFFFFF)
        override val color6: Color = Color(0x00FFFFFF)
    }

    // Read through colorSet79. It is opaque 0xFFFFFFFF in all six slots, the same RGB as
    // fieldPaletteUpperA0 but with alpha 0xFF instead of 0.
    private val fieldPaletteUpperB0: ColorSet = object : ColorSet
    {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    // The order of the overrides has no effect: each getter only reads its own private field, and
    // all fields already exist by the time any getter can run. Changing a palette value above
    // changes only the one property that returns it.
    override val colorSet50: ColorSet get() = fieldPaletteUpperY
    // outlineSet returns the uniform 0xFFFF6E52 set, so all six of its slots read alike.
    override val outlineSet: ColorSet get() = fieldPaletteUpperI
    override val colorSet56: ColorSet get() = fieldPaletteE0
    override val colorSet76: ColorSet get() = fieldPaletteY0
    override val colorSet72: ColorSet get() = fieldPaletteU0
    override val colorSet47: ColorSet get() = fieldPaletteUpperV
    // lightSurfaceSet and darkSurfaceSet share color4 and color5, so only four of their slots tell
    // them apart.
    override val lightSurfaceSet: ColorSet get() = fieldPaletteC
    override val colorSet63: ColorSet get() = fieldPaletteL0
    override val colorSet43: ColorSet get() = fieldPaletteUpperR
    override val colorSet15: ColorSet get() = fieldPaletteP
    override val colorSet54: ColorSet get() = fieldPaletteC0
    override val colorSet49: ColorSet get() = fieldPaletteUpperX
    override val colorSet22: ColorSet get() = fieldPaletteW
    override val colorSet33: ColorSet get() = fieldPaletteUpperH
    override val colorSet69: ColorSet get() = fieldPaletteR0
    override val colorSet58: ColorSet get() = fieldPaletteG0
    // darkSurfaceSet returns the first palette declared. Its color1 and color3 are the same value.
    override val darkSurfaceSet: ColorSet get() = fieldPaletteB
    override val colorSet5: ColorSet get() = fieldPaletteF
    override val colorSet65: ColorSet get() = fieldPaletteN0
    override val colorSet7: ColorSet get() = fieldPaletteH
    override val colorSet13: ColorSet get() = fieldPaletteN
    override val colorSet38: ColorSet get() = fieldPaletteUpperM
    override val colorSet46: ColorSet get() = fieldPaletteUpperU
    override val colorSet70: ColorSet get() = fieldPaletteS0
    override val colorSet32: ColorSet get() = fieldPaletteUpperG
    override val colorSet53: ColorSet get() = fieldPaletteB0
    override val colorSet28: ColorSet get() = fieldPaletteUpperC

    // The override list continues here. Grouping and blank lines carry no meaning, because every
    // property is an independent getter.
    override val colorSet24: ColorSet get() = fieldPaletteY
    override val colorSet18: ColorSet get() = fieldPaletteS
    override val colorSet68: ColorSet get() = fieldPaletteQ0
    // colorSet78 returns the fully transparent set, while colorSet79 returns the opaque one with
    // the same RGB.
    override val colorSet78: ColorSet get() = fieldPaletteUpperA0
    override val colorSet64: ColorSet get() = fieldPaletteM0
    override val colorSet57: ColorSet get() = fieldPaletteF0
    override val colorSet51: ColorSet get() = fieldPaletteUpperZ
    override val colorSet42: ColorSet get() = fieldPaletteUpperQ
    override val colorSet14: ColorSet get() = fieldPaletteO
    override val colorSet62: ColorSet get() = fieldPaletteK0
    override val colorSet4: ColorSet get() = fieldPaletteE
    override val colorSet35: ColorSet get() = fieldPaletteUpperJ
    override val colorSet39: ColorSet get() = fieldPaletteUpperN
    override val colorSet67: ColorSet get() = fieldPaletteP0
    override val colorSet71: ColorSet get() = fieldPaletteT0
    override val colorSet31: ColorSet get() = fieldPaletteUpperF
    // colorSet73 and colorSet51 return different instances that hold the same six colors.
    override val colorSet73: ColorSet get() = fieldPaletteV0
    override val colorSet27: ColorSet get() = fieldPaletteUpperB
    override val colorSet12: ColorSet get() = fieldPaletteM
    override val colorSet3: ColorSet get() = fieldPaletteD
    override val colorSet23: ColorSet get() = fieldPaletteX
    override val colorSet44: ColorSet get() = fieldPaletteUpperS
    override val colorSet6: ColorSet get() = fieldPaletteG
    override val colorSet59: ColorSet get() = fieldPaletteH0
    override val colorSet25: ColorSet get() = fieldPaletteZ
    override val colorSet55: ColorSet get() = fieldPaletteD0
    override val colorSet48: ColorSet get() = fieldPaletteUpperW
    override val colorSet60: ColorSet get() = fieldPaletteI0
    // colorSet52 and colorSet76 likewise return twin sets that are equal in value but not by ==.
    override val colorSet52: ColorSet get() = fieldPaletteA0
    override val colorSet16: ColorSet get() = fieldPaletteQ
    override val colorSet61: ColorSet get() = fieldPaletteJ0
    override val colorSet36: ColorSet get() = fieldPaletteUpperK
    override val colorSet30: ColorSet get() = fieldPaletteUpperE
    override val colorSet9: ColorSet get() = fieldPaletteJ
    override val colorSet37: ColorSet get() = fieldPaletteUpperL
    // colorSet79 returns the last palette declared, the end of the numbering that starts at
    // colorSet3.
    override val colorSet79: ColorSet get() = fieldPaletteUpperB0
    override val colorSet77: ColorSet get() = fieldPaletteZ0
    override val colorSet21: ColorSet get() = fieldPaletteV
    override val colorSet8: ColorSet get() = fieldPaletteI
    override val colorSet17: ColorSet get() = fieldPaletteR
    override val colorSet40: ColorSet get() = fieldPaletteUpperO
    override val colorSet41: ColorSet get() = fieldPaletteUpperP
    override val colorSet19: ColorSet get() = fieldPaletteT
    override val colorSet20: ColorSet get() = fieldPaletteU
    override val colorSet29: ColorSet get() = fieldPaletteUpperD
    override val colorSet11: ColorSet get() = fieldPaletteL
    override val colorSet75: ColorSet get() = fieldPaletteX0
    override val colorSet74: ColorSet get() = fieldPaletteW0
    override val colorSet26: ColorSet get() = fieldPaletteUpperA
    override val colorSet66: ColorSet get() = fieldPaletteO0
    override val colorSet10: ColorSet get() = fieldPaletteK
    // colorSet45 returns the set whose color1 is opaque 0xFF000000, unlike the translucent blacks
    // returned by colorSet69, colorSet70 and colorSet71.
    override val colorSet45: ColorSet get() = fieldPaletteUpperT
}
