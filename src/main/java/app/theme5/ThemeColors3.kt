/*
 * Holds one fixed color theme as a singleton: 79 private six-slot ColorSet objects built from
 * literal ARGB values, each published through exactly one ColorScheme property. No color is
 * derived from another and no state changes after construction, so every read of a property
 * returns the same ColorSet instance and the same six Color values. Reads go straight from an
 * interface property to a private set, so editing a set's literals affects only the one property
 * bound to it. Property initializers run top to bottom, so the private sets must stay above the
 * overrides at the end that read them.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ThemeColors3 : ColorScheme {
    /**
     * Slot layout seen across most sets: color1 equals color3, color4 equals color6, and color2
     * and color5 are free. Here color1/color3 are 0xFF1E90FF and color4/color6 are 0xFFEBF5FF.
     * Editing color4 without color6 breaks that pairing for whatever reads both.
     */
    private val set01 = object : ColorSet {
        // Color(Long) reads the low 32 bits as ARGB. 0xFF1E90FF gives alpha 0xFF = 255 (opaque),
        // red 0x1E = 30, green 0x90 = 144, blue 0xFF = 255. The L suffix makes the Long overload
        // explicit; such values exceed Int.MAX_VALUE (2,147,483,647) and would be Long literals
        // anyway.
        override val color1 = Color(0xFF1E90FFL)
        override val color2 = Color(0xFF4DA6FFL)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF0073E3L)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * Same layout as set01, with several slots moved one step along the same values. set01.color2
     * (0xFF4DA6FF) becomes color1 and color3 here, and set01.color1 (0xFF1E90FF) becomes color5.
     * color4/color6 stay 0xFFEBF5FF.
     */
    private val set02 = object : ColorSet {
        override val color1 = Color(0xFF4DA6FFL)
        override val color2 = Color(0xFF80C0FFL)
        override val color3 = Color(0xFF4DA6FFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * Two-tone split rather than the usual pairing: color1..color3 share 0xFF0067CC and
     * color4..color6 share 0xFF80C0FF.
     */
    private val set03 = object : ColorSet {
        override val color1 = Color(0xFF0067CCL)
        override val color2 = Color(0xFF0067CCL)
        override val color3 = Color(0xFF0067CCL)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF80C0FFL)
    }

    /**
     * Back to the color1=color3 / color4=color6 layout. color4/color6 reuse 0xFFEBF5FF from set01
     * and set02, and color5 is the only distinct slot.
     */
    private val set04 = object : ColorSet {
        override val color1 = Color(0xFFBFE0FFL)
        override val color2 = Color(0xFFBFE0FFL)
        override val color3 = Color(0xFFBFE0FFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * Breaks color1=color3: color3 is 0xFF01295F, while color1, color2, color4 and color6 all hold
     * 0xFF004E99. color5 holds the value set04 uses for color1..color3.
     */
    private val set05 = object : ColorSet {
        override val color1 = Color(0xFF004E99L)
        override val color2 = Color(0xFF004E99L)
        override val color3 = Color(0xFF01295FL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFBFE0FFL)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * color4 and color6 are 0xFFFFFFFF, every channel at 255, while color1..color3 take the
     * 0xFFEBF5FF value that set04 uses in color4/color6.
     */
    private val set06 = object : ColorSet {
        override val color1 = Color(0xFFEBF5FFL)
        override val color2 = Color(0xFFEBF5FFL)
        override val color3 = Color(0xFFEBF5FFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Same shape as set05: color3 (0xFF011C42) differs from color1/color2 (0xFF004180), and color4
     * equals color6.
     */
    private val set07 = object : ColorSet {
        override val color1 = Color(0xFF004180L)
        override val color2 = Color(0xFF004180L)
        override val color3 = Color(0xFF011C42L)
        override val color4 = Color(0xFF01295FL)
        override val color5 = Color(0xFFEBF5FFL)
        override val color6 = Color(0xFF01295FL)
    }

    /**
     * Opens a run, set08 to set14, in which color6 never equals color4. Here color1..color5 are
     * all 0xFFFF7B00 and only color6 differs. set65 inverts this, carrying 0xFFFF7B00 in color6
     * alone.
     */
    private val set08 = object : ColorSet {
        override val color1 = Color(0xFFFF7B00L)
        override val color2 = Color(0xFFFF7B00L)
        override val color3 = Color(0xFFFF7B00L)
        override val color4 = Color(0xFFFF7B00L)
        override val color5 = Color(0xFFFF7B00L)
        override val color6 = Color(0xFFFFFAECL)
    }

    /**
     * color4 and color5 share 0xFFE86602, which set10 then uses for color1..color3.
     */
    private val set09 = object : ColorSet {
        override val color1 = Color(0xFFFF930AL)
        override val color2 = Color(0xFFFF930AL)
        override val color3 = Color(0xFFFF930AL)
        override val color4 = Color(0xFFE86602L)
        override val color5 = Color(0xFFE86602L)
        override val color6 = Color(0xFFFFFAECL)
    }

    /**
     * color1..color3 take set09's color4/color5 value, while color4 and color5 share 0xFFFFE4A5
     * and color6 is 0xFFFFF3D3.
     */
    private val set10 = object : ColorSet {
        override val color1 = Color(0xFFE86602L)
        override val color2 = Color(0xFFE86602L)
        override val color3 = Color(0xFFE86602L)
        override val color4 = Color(0xFFFFE4A5L)
        override val color5 = Color(0xFFFFE4A5L)
        override val color6 = Color(0xFFFFF3D3L)
    }

    /**
     * Breaks color1=color3: color3 is 0xFFFFF3D3, the same value as set10's color6. color4 and
     * color5 share 0xFFA1450B.
     */
    private val set11 = object : ColorSet {
        override val color1 = Color(0xFFFFAE32L)
        override val color2 = Color(0xFFFFAE32L)
        override val color3 = Color(0xFFFFF3D3L)
        override val color4 = Color(0xFFA1450BL)
        override val color5 = Color(0xFFA1450BL)
        override val color6 = Color(0xFFFFFAECL)
    }

    /**
     * Partly swaps set11. set11's color4/color5 value 0xFFA1450B fills color1..color3 here, and
     * set11's color3 value 0xFFFFF3D3 fills color4/color5.
     */
    private val set12 = object : ColorSet {
        override val color1 = Color(0xFFA1450BL)
        override val color2 = Color(0xFFA1450BL)
        override val color3 = Color(0xFFA1450BL)
        override val color4 = Color(0xFFFFF3D3L)
        override val color5 = Color(0xFFFFF3D3L)
        override val color6 = Color(0xFFFFE4A5L)
    }

    /**
     * Same shape as set11: color1/color2 share one value, color3 differs, and color4/color5 share
     * 0xFF823B0C. color6 is 0xFFFFFFFF.
     */
    private val set13 = object : ColorSet {
        override val color1 = Color(0xFFFFCE6DL)
        override val color2 = Color(0xFFFFCE6DL)
        override val color3 = Color(0xFFFFFAECL)
        override val color4 = Color(0xFF823B0CL)
        override val color5 = Color(0xFF823B0CL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Mirrors set13: set13.color3 (0xFFFFFAEC) becomes color4/color5 here, and set13.color1
     * (0xFFFFCE6D) becomes color6.
     */
    private val set14 = object : ColorSet {
        override val color1 = Color(0xFF461B04L)
        override val color2 = Color(0xFF461B04L)
        override val color3 = Color(0xFF461B04L)
        override val color4 = Color(0xFFFFFAECL)
        override val color5 = Color(0xFFFFFAECL)
        override val color6 = Color(0xFFFFCE6DL)
    }

    /**
     * The color1=color3 / color4=color6 layout returns and holds for every set from here to set24.
     */
    private val set15 = object : ColorSet {
        override val color1 = Color(0xFF16191CL)
        override val color2 = Color(0xFF24272BL)
        override val color3 = Color(0xFF16191CL)
        override val color4 = Color(0xFF004180L)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF004180L)
    }

    /**
     * Same shape as set15. color1/color3 0xFF596169 reappear as color1/color3 of set26 and as
     * color5 of set29.
     */
    private val set16 = object : ColorSet {
        override val color1 = Color(0xFF596169L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFF596169L)
        override val color4 = Color(0xFF01295FL)
        override val color5 = Color(0xFFDFE4E8L)
        override val color6 = Color(0xFF01295FL)
    }

    /**
     * color1..color3 share one value here, so only color4/color6 and color5 separate this set from
     * a single-color one.
     */
    private val set17 = object : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFF33373DL)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFE9EDF0L)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * Same pattern as set17: one value in color1..color3, one in color4/color6, and a distinct
     * color5.
     */
    private val set18 = object : ColorSet {
        override val color1 = Color(0xFF681302L)
        override val color2 = Color(0xFF681302L)
        override val color3 = Color(0xFF681302L)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFFFFEBEBL)
        override val color6 = Color(0xFF0073E3L)
    }

    /**
     * color1..color3 reuse 0xFF004180, the value set07 uses for color1/color2.
     */
    private val set19 = object : ColorSet {
        override val color1 = Color(0xFF004180L)
        override val color2 = Color(0xFF004180L)
        override val color3 = Color(0xFF004180L)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFFE5F6FFL)
        override val color6 = Color(0xFF0073E3L)
    }

    /**
     * Holds the same six values as set27 but is a separate anonymous object. ColorSet objects use
     * identity equality, so colorSet20 == colorSet27 is false even though every Color matches.
     */
    private val set20 = object : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFF596169L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFDFE4E8L)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * Five slots share 0xFFE9EDF0 and only color5 differs, so any slot other than color5 gives the
     * same color.
     */
    private val set21 = object : ColorSet {
        override val color1 = Color(0xFFE9EDF0L)
        override val color2 = Color(0xFFE9EDF0L)
        override val color3 = Color(0xFFE9EDF0L)
        override val color4 = Color(0xFFE9EDF0L)
        override val color5 = Color(0xFF24272BL)
        override val color6 = Color(0xFFE9EDF0L)
    }

    /**
     * color5 (0xFFEBF7F0) is used by no other set.
     */
    private val set22 = object : ColorSet {
        override val color1 = Color(0xFF08351BL)
        override val color2 = Color(0xFF08351BL)
        override val color3 = Color(0xFF08351BL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFFEBF7F0L)
        override val color6 = Color(0xFF0067CCL)
    }

    /**
     * Shares color4/color6 (0xFF004E99) with set30, but color2 and color5 differ between the two.
     */
    private val set23 = object : ColorSet {
        override val color1 = Color(0xFF24272BL)
        override val color2 = Color(0xFF24272BL)
        override val color3 = Color(0xFF24272BL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFF2F5F7L)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * color1..color3 share one value, and color4/color6 reuse 0xFF0073E3 from set18.
     */
    private val set24 = object : ColorSet {
        override val color1 = Color(0xFF33250BL)
        override val color2 = Color(0xFF33250BL)
        override val color3 = Color(0xFF33250BL)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFFFFF9EBL)
        override val color6 = Color(0xFF0073E3L)
    }

    /**
     * Breaks the color1=color3 rule that held through set24. color1 is 0xFF757C82, while color2,
     * color3 and color5 all share 0xFF8F969C.
     */
    private val set25 = object : ColorSet {
        override val color1 = Color(0xFF757C82L)
        override val color2 = Color(0xFF8F969CL)
        override val color3 = Color(0xFF8F969CL)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFF8F969CL)
        override val color6 = Color(0xFF0073E3L)
    }

    /**
     * Matches set16 in color1..color3. color4/color6 (0xFF0067CC) and color5 differ.
     */
    private val set26 = object : ColorSet {
        override val color1 = Color(0xFF596169L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFF596169L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFFCED4D9L)
        override val color6 = Color(0xFF0067CCL)
    }

    /**
     * Differs from set28 only in color4 and color6 (0xFF004E99 here, 0xFF0067CC there), and
     * matches set20 in every slot.
     */
    private val set27 = object : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFF596169L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFDFE4E8L)
        override val color6 = Color(0xFF004E99L)
    }

    private val set28 = object : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFF596169L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFFDFE4E8L)
        override val color6 = Color(0xFF0067CCL)
    }

    /**
     * Swaps the usual ordering of channel values. color1..color3 have channel bytes 0xCE to 0xE8,
     * while color5 is 0xFF596169, the color1 value of set16 and set26.
     */
    private val set29 = object : ColorSet {
        override val color1 = Color(0xFFCED4D9L)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFFCED4D9L)
        override val color4 = Color(0xFF4DA6FFL)
        override val color5 = Color(0xFF596169L)
        override val color6 = Color(0xFF4DA6FFL)
    }

    /**
     * color1/color3 equal set23's color1..color3 (0xFF24272B), but color2 (0xFF33373D) breaks the
     * single-value run that set23 has.
     */
    private val set30 = object : ColorSet {
        override val color1 = Color(0xFF24272BL)
        override val color2 = Color(0xFF33373DL)
        override val color3 = Color(0xFF24272BL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFE9EDF0L)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * Every slot holds 0xFF1E90FF, so which slot a caller reads makes no difference. The same
     * holds for set32–34, 59, 66, 67, 70, 71, 77, 78 and 79.
     */
    private val set31 = object : ColorSet {
        override val color1 = Color(0xFF1E90FFL)
        override val color2 = Color(0xFF1E90FFL)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFF1E90FFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFF1E90FFL)
    }

    /**
     * The single value 0xFFF8DE7E is the same one set51 and set73 use for color1..color3.
     */
    private val set32 = object : ColorSet {
        override val color1 = Color(0xFFF8DE7EL)
        override val color2 = Color(0xFFF8DE7EL)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFF8DE7EL)
        override val color5 = Color(0xFFF8DE7EL)
        override val color6 = Color(0xFFF8DE7EL)
    }

    private val set33 = object : ColorSet {
        override val color1 = Color(0xFF01295FL)
        override val color2 = Color(0xFF01295FL)
        override val color3 = Color(0xFF01295FL)
        override val color4 = Color(0xFF01295FL)
        override val color5 = Color(0xFF01295FL)
        override val color6 = Color(0xFF01295FL)
    }

    /**
     * Single-value set, exposed as outlineSet instead of a numbered property.
     */
    private val set34 = object : ColorSet {
        override val color1 = Color(0xFFFF6E52L)
        override val color2 = Color(0xFFFF6E52L)
        override val color3 = Color(0xFFFF6E52L)
        override val color4 = Color(0xFFFF6E52L)
        override val color5 = Color(0xFFFF6E52L)
        override val color6 = Color(0xFFFF6E52L)
    }

    /**
     * Identical in every slot to set57 but a distinct object, so the two are not equal by ==.
     */
    private val set35 = object : ColorSet {
        override val color1 = Color(0xFFF2F5F7L)
        override val color2 = Color(0xFFF2F5F7L)
        override val color3 = Color(0xFFF2F5F7L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF33373DL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical in every slot to set58. As with set35 and set57, editing one leaves the other
     * unchanged.
     */
    private val set36 = object : ColorSet {
        override val color1 = Color(0xFF757C82L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFF757C82L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFFB9C0C4L)
        override val color6 = Color(0xFF0067CCL)
    }

    /**
     * Same color4/color6 (0xFFFFFFFF) as set35. Only color1..color3 and color5 differ.
     */
    private val set37 = object : ColorSet {
        override val color1 = Color(0xFFE9EDF0L)
        override val color2 = Color(0xFFE9EDF0L)
        override val color3 = Color(0xFFE9EDF0L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF24272BL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Opens the sets whose color4 and color6 are both 0xFFFFFFFF: set38–40, set42–44 and set49–55.
     */
    private val set38 = object : ColorSet {
        override val color1 = Color(0xFFFF6E52L)
        override val color2 = Color(0xFFFF6E52L)
        override val color3 = Color(0xFFFF6E52L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFE03015L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color3 matches color5 (0xFFFF8E78) instead of color1. set43, set49 and set54 use the same
     * color3=color5 layout.
     */
    private val set39 = object : ColorSet {
        override val color1 = Color(0xFFD41C00L)
        override val color2 = Color(0xFFD41C00L)
        override val color3 = Color(0xFFFF8E78L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFF8E78L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color1 differs from color2/color3. color5 (0xFFD41C00) is set39's color1 value, swapping
     * roles with set39.
     */
    private val set40 = object : ColorSet {
        override val color1 = Color(0xFFFFC1B5L)
        override val color2 = Color(0xFFFF8E78L)
        override val color3 = Color(0xFFFF8E78L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFD41C00L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color4/color6 reuse 0xFF80C0FF, and color5 reuses 0xFF757C82, the color1..color3 value of
     * set36.
     */
    private val set41 = object : ColorSet {
        override val color1 = Color(0xFFCED4D9L)
        override val color2 = Color(0xFFCED4D9L)
        override val color3 = Color(0xFFCED4D9L)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF757C82L)
        override val color6 = Color(0xFF80C0FFL)
    }

    /**
     * color1..color3 share 0xFF0073E3, color4/color6 are white, and color5 is 0xFF0067CC.
     */
    private val set42 = object : ColorSet {
        override val color1 = Color(0xFF0073E3L)
        override val color2 = Color(0xFF0073E3L)
        override val color3 = Color(0xFF0073E3L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF0067CCL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color3 equals color5 (0xFF1E90FF), following set39's layout.
     */
    private val set43 = object : ColorSet {
        override val color1 = Color(0xFF004E99L)
        override val color2 = Color(0xFF004E99L)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color2/color3 take set43's color3/color5 value, and color5 takes set43's color1 value.
     * color1 (0xFF85C3FF) is used only here.
     */
    private val set44 = object : ColorSet {
        override val color1 = Color(0xFF85C3FFL)
        override val color2 = Color(0xFF1E90FFL)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * 0xFF000000 is opaque with all channels 0. It fills every slot except color5, the only slot
     * where this set differs from set77.
     */
    private val set45 = object : ColorSet {
        override val color1 = Color(0xFF000000L)
        override val color2 = Color(0xFF000000L)
        override val color3 = Color(0xFF000000L)
        override val color4 = Color(0xFF000000L)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF000000L)
    }

    /**
     * All slots are 0xFFFFFFFF except color5 (0xFF16191C), the reverse of set45's layout.
     */
    private val set46 = object : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF16191CL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical in every slot to set60 but a separate object.
     */
    private val set47 = object : ColorSet {
        override val color1 = Color(0xFFDFE4E8L)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFFDFE4E8L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF596169L)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * Differs from the white-color4/color6 sets around it: color4/color6 are 0xFFEBF5FF.
     */
    private val set48 = object : ColorSet {
        override val color1 = Color(0xFF5DC389L)
        override val color2 = Color(0xFF5DC389L)
        override val color3 = Color(0xFF5DC389L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF138645L)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * color3 and color5 share 0xFFA3DDBC. set50 swaps the two values, placing 0xFFA3DDBC in
     * color1..color3 and 0xFF11763D in color5.
     */
    private val set49 = object : ColorSet {
        override val color1 = Color(0xFF11763DL)
        override val color2 = Color(0xFF11763DL)
        override val color3 = Color(0xFFA3DDBCL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFA3DDBCL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    private val set50 = object : ColorSet {
        override val color1 = Color(0xFFA3DDBCL)
        override val color2 = Color(0xFFA3DDBCL)
        override val color3 = Color(0xFFA3DDBCL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF11763DL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical to set73. set53 swaps this set's color1..color3 and color5 values.
     */
    private val set51 = object : ColorSet {
        override val color1 = Color(0xFFF8DE7EL)
        override val color2 = Color(0xFFF8DE7EL)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFA68029L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color5 matches color1..color3, so only color4/color6 differ from the rest. Identical to
     * set76.
     */
    private val set52 = object : ColorSet {
        override val color1 = Color(0xFFE5BA39L)
        override val color2 = Color(0xFFE5BA39L)
        override val color3 = Color(0xFFE5BA39L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFE5BA39L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Same values as set51 with color1..color3 and color5 swapped. Identical to set74.
     */
    private val set53 = object : ColorSet {
        override val color1 = Color(0xFFA68029L)
        override val color2 = Color(0xFFA68029L)
        override val color3 = Color(0xFFA68029L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFF8DE7EL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Same color3=color5 layout as set49, with 0xFFFAE8AF in color3 and color5.
     */
    private val set54 = object : ColorSet {
        override val color1 = Color(0xFF634C15L)
        override val color2 = Color(0xFF634C15L)
        override val color3 = Color(0xFFFAE8AFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFAE8AFL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Swaps set54's two values between color1..color3 and color5. Identical to set75.
     */
    private val set55 = object : ColorSet {
        override val color1 = Color(0xFFFAE8AFL)
        override val color2 = Color(0xFFFAE8AFL)
        override val color3 = Color(0xFFFAE8AFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF634C15L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * color1..color3 match set53, but color4/color6 are 0xFF80C0FF and color5 takes 0xFFFAE8AF.
     */
    private val set56 = object : ColorSet {
        override val color1 = Color(0xFFA68029L)
        override val color2 = Color(0xFFA68029L)
        override val color3 = Color(0xFFA68029L)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFFFAE8AFL)
        override val color6 = Color(0xFF80C0FFL)
    }

    /**
     * Identical to set35 in every slot.
     */
    private val set57 = object : ColorSet {
        override val color1 = Color(0xFFF2F5F7L)
        override val color2 = Color(0xFFF2F5F7L)
        override val color3 = Color(0xFFF2F5F7L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF33373DL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical to set36 in every slot.
     */
    private val set58 = object : ColorSet {
        override val color1 = Color(0xFF757C82L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFF757C82L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFFB9C0C4L)
        override val color6 = Color(0xFF0067CCL)
    }

    /**
     * Single-value set. 0xFFDFE4E8 also fills color1..color3 of set47 and set60.
     */
    private val set59 = object : ColorSet {
        override val color1 = Color(0xFFDFE4E8L)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFFDFE4E8L)
        override val color4 = Color(0xFFDFE4E8L)
        override val color5 = Color(0xFFDFE4E8L)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * Identical to set47 in every slot.
     */
    private val set60 = object : ColorSet {
        override val color1 = Color(0xFFDFE4E8L)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFFDFE4E8L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF596169L)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * color1..color3 and color5 are all white, so only the color4/color6 pair (0xFF004E99) differs
     * from set79.
     */
    private val set61 = object : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * Identical to set68 in every slot. Both are exposed, as colorSet62 and colorSet68.
     */
    private val set62 = object : ColorSet {
        override val color1 = Color(0xFF011C42L)
        override val color2 = Color(0xFF011C42L)
        override val color3 = Color(0xFF011C42L)
        override val color4 = Color(0xFF004180L)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF004180L)
    }

    /**
     * color4/color6 (0xFF1E90FF) share the value set31 uses in every slot.
     */
    private val set63 = object : ColorSet {
        override val color1 = Color(0xFF0067CCL)
        override val color2 = Color(0xFF0067CCL)
        override val color3 = Color(0xFF0067CCL)
        override val color4 = Color(0xFF1E90FFL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFF1E90FFL)
    }

    /**
     * color5 equals color1..color3 (0xFF004E99), so the set holds only two distinct values.
     */
    private val set64 = object : ColorSet {
        override val color1 = Color(0xFF004E99L)
        override val color2 = Color(0xFF004E99L)
        override val color3 = Color(0xFF004E99L)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFF80C0FFL)
    }

    /**
     * Five white slots, with 0xFFFF7B00 only in color6. That is the reverse of set08, which holds
     * 0xFFFF7B00 in color1..color5.
     */
    private val set65 = object : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFFF7B00L)
    }

    /**
     * Single value 0xFFE86602, the same one set10 uses in color1..color3.
     */
    private val set66 = object : ColorSet {
        override val color1 = Color(0xFFE86602L)
        override val color2 = Color(0xFFE86602L)
        override val color3 = Color(0xFFE86602L)
        override val color4 = Color(0xFFE86602L)
        override val color5 = Color(0xFFE86602L)
        override val color6 = Color(0xFFE86602L)
    }

    /**
     * Single value 0xFFA1450B, the same one set12 uses in color1..color3.
     */
    private val set67 = object : ColorSet {
        override val color1 = Color(0xFFA1450BL)
        override val color2 = Color(0xFFA1450BL)
        override val color3 = Color(0xFFA1450BL)
        override val color4 = Color(0xFFA1450BL)
        override val color5 = Color(0xFFA1450BL)
        override val color6 = Color(0xFFA1450BL)
    }

    private val set68 = object : ColorSet {
        override val color1 = Color(0xFF011C42L)
        override val color2 = Color(0xFF011C42L)
        override val color3 = Color(0xFF011C42L)
        override val color4 = Color(0xFF004180L)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF004180L)
    }

    /**
     * Alpha byte 0xE5 = 229 of 255, about 90% opacity, in every slot except color5. color5 is
     * opaque 0xFF16191C, the color1 value of set15.
     */
    private val set69 = object : ColorSet {
        override val color1 = Color(0xE5000000L)
        override val color2 = Color(0xE5000000L)
        override val color3 = Color(0xE5000000L)
        override val color4 = Color(0xE5000000L)
        override val color5 = Color(0xFF16191CL)
        override val color6 = Color(0xE5000000L)
    }

    /**
     * Alpha byte 0xCC = 204 of 255, exactly 80% opacity, over RGB 0 in all six slots.
     */
    private val set70 = object : ColorSet {
        override val color1 = Color(0xCC000000L)
        override val color2 = Color(0xCC000000L)
        override val color3 = Color(0xCC000000L)
        override val color4 = Color(0xCC000000L)
        override val color5 = Color(0xCC000000L)
        override val color6 = Color(0xCC000000L)
    }

    /**
     * Alpha byte 0x99 = 153 of 255, exactly 60% opacity. Of the three partly transparent sets,
     * set69–71, this one has the lowest alpha.
     */
    private val set71 = object : ColorSet {
        override val color1 = Color(0x99000000L)
        override val color2 = Color(0x99000000L)
        override val color3 = Color(0x99000000L)
        override val color4 = Color(0x99000000L)
        override val color5 = Color(0x99000000L)
        override val color6 = Color(0x99000000L)
    }

    /**
     * color4/color6 use 0xFFBFE0FF, the color1..color3 value of set04.
     */
    private val set72 = object : ColorSet {
        override val color1 = Color(0xFFE9EDF0L)
        override val color2 = Color(0xFFE9EDF0L)
        override val color3 = Color(0xFFE9EDF0L)
        override val color4 = Color(0xFFBFE0FFL)
        override val color5 = Color(0xFF33373DL)
        override val color6 = Color(0xFFBFE0FFL)
    }

    /**
     * Identical to set51 in every slot.
     */
    private val set73 = object : ColorSet {
        override val color1 = Color(0xFFF8DE7EL)
        override val color2 = Color(0xFFF8DE7EL)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFA68029L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical to set53 in every slot.
     */
    private val set74 = object : ColorSet {
        override val color1 = Color(0xFFA68029L)
        override val color2 = Color(0xFFA68029L)
        override val color3 = Color(0xFFA68029L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFF8DE7EL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical to set55 in every slot.
     */
    private val set75 = object : ColorSet {
        override val color1 = Color(0xFFFAE8AFL)
        override val color2 = Color(0xFFFAE8AFL)
        override val color3 = Color(0xFFFAE8AFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF634C15L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Identical to set52 in every slot.
     */
    private val set76 = object : ColorSet {
        override val color1 = Color(0xFFE5BA39L)
        override val color2 = Color(0xFFE5BA39L)
        override val color3 = Color(0xFFE5BA39L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFE5BA39L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Opaque 0xFF000000 in all six slots, including color5, unlike set45.
     */
    private val set77 = object : ColorSet {
        override val color1 = Color(0xFF000000L)
        override val color2 = Color(0xFF000000L)
        override val color3 = Color(0xFF000000L)
        override val color4 = Color(0xFF000000L)
        override val color5 = Color(0xFF000000L)
        override val color6 = Color(0xFF000000L)
    }

    // Int overload: alpha 0, so fully transparent
    private val set78 = object : ColorSet {
        // Without an L suffix 0x00FFFFFF (16,777,215) fits in Int, so this literal is an Int. The
        // RGB bytes are all 0xFF but have no visible effect at alpha 0.
        override val color1 = Color(0x00FFFFFF)
        override val color2 = Color(0x00FFFFFF)
        override val color3 = Color(0x00FFFFFF)
        override val color4 = Color(0x00FFFFFF)
        override val color5 = Color(0x00FFFFFF)
        override val color6 = Color(0x00FFFFFF)
    }

    /**
     * Opaque 0xFFFFFFFF in all six slots.
     */
    private val set79 = object : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Each override only stores a reference to one private set, and every set is bound exactly
     * once. Most names match the set number; outlineSet (set34), lightSurfaceSet (set02) and
     * darkSurfaceSet (set01) are the exceptions.
     */
    override val colorSet50: ColorSet = set50
    override val outlineSet: ColorSet = set34
    override val colorSet56: ColorSet = set56
    override val colorSet76: ColorSet = set76
    override val colorSet72: ColorSet = set72
    override val colorSet47: ColorSet = set47
    /**
     * Bound to set02, whose slot values run one step along set01's, as traced at set02.
     */
    override val lightSurfaceSet: ColorSet = set02
    override val colorSet63: ColorSet = set63
    override val colorSet43: ColorSet = set43
    override val colorSet15: ColorSet = set15

    override val colorSet54: ColorSet = set54
    override val colorSet49: ColorSet = set49
    override val colorSet22: ColorSet = set22
    override val colorSet33: ColorSet = set33
    /**
     * The only binding whose set mixes a partly transparent value (alpha 0xE5) with an opaque
     * color5.
     */
    override val colorSet69: ColorSet = set69
    override val colorSet58: ColorSet = set58
    /**
     * Bound to set01. It shares color4/color6 (0xFFEBF5FF) with lightSurfaceSet.
     */
    override val darkSurfaceSet: ColorSet = set01
    override val colorSet5: ColorSet = set05
    override val colorSet65: ColorSet = set65
    override val colorSet7: ColorSet = set07

    override val colorSet13: ColorSet = set13
    override val colorSet38: ColorSet = set38
    override val colorSet46: ColorSet = set46
    override val colorSet70: ColorSet = set70
    override val colorSet32: ColorSet = set32
    override val colorSet53: ColorSet = set53
    override val colorSet28: ColorSet = set28
    override val colorSet24: ColorSet = set24
    override val colorSet18: ColorSet = set18
    override val colorSet68: ColorSet = set68

    /**
     * Returns the set whose six colors all have alpha 0, so anything drawn from it is invisible.
     */
    override val colorSet78: ColorSet = set78
    override val colorSet64: ColorSet = set64
    override val colorSet57: ColorSet = set57
    override val colorSet51: ColorSet = set51
    override val colorSet42: ColorSet = set42
    override val colorSet14: ColorSet = set14
    override val colorSet62: ColorSet = set62
    override val colorSet4: ColorSet = set04
    override val colorSet35: ColorSet = set35
    override val colorSet39: ColorSet = set39

    override val colorSet67: ColorSet = set67
    /**
     * Returns the 60%-alpha set.
     */
    override val colorSet71: ColorSet = set71
    override val colorSet31: ColorSet = set31
    override val colorSet73: ColorSet = set73
    override val colorSet27: ColorSet = set27
    override val colorSet12: ColorSet = set12
    override val colorSet3: ColorSet = set03
    override val colorSet23: ColorSet = set23
    override val colorSet44: ColorSet = set44
    override val colorSet6: ColorSet = set06

    override val colorSet59: ColorSet = set59
    override val colorSet25: ColorSet = set25
    override val colorSet55: ColorSet = set55
    override val colorSet48: ColorSet = set48
    override val colorSet60: ColorSet = set60
    override val colorSet52: ColorSet = set52
    override val colorSet16: ColorSet = set16
    override val colorSet61: ColorSet = set61
    override val colorSet36: ColorSet = set36
    override val colorSet30: ColorSet = set30

    override val colorSet9: ColorSet = set09
    override val colorSet37: ColorSet = set37
    override val colorSet79: ColorSet = set79
    override val colorSet77: ColorSet = set77
    override val colorSet21: ColorSet = set21
    override val colorSet8: ColorSet = set08
    override val colorSet17: ColorSet = set17
    override val colorSet40: ColorSet = set40
    override val colorSet41: ColorSet = set41
    override val colorSet19: ColorSet = set19

    override val colorSet20: ColorSet = set20
    override val colorSet29: ColorSet = set29
    override val colorSet11: ColorSet = set11
    override val colorSet75: ColorSet = set75
    override val colorSet74: ColorSet = set74
    override val colorSet26: ColorSet = set26
    override val colorSet66: ColorSet = set66
    override val colorSet10: ColorSet = set10
    override val colorSet45: ColorSet = set45
}
