/*
 * Supplies a fixed color scheme built from Compose Color constants: every overridden scheme
 * property is a getter that returns one private anonymous ColorSet, and every ColorSet exposes
 * color1 through color6 as getters over six private Color fields. A lookup runs from the scheme
 * property to its palette object, then to a colorN getter, then to one valueN field. The only
 * state is these constant fields, set once when the object initializes. In every palette the six
 * colors read the values in the crossed order value5, value2, value3, value6, value4, value1, so a
 * field's name does not say which color it feeds. Because each read goes through a getter,
 * properties and colors can refer to fields declared below them.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

/**
 * Maps each of the 79 colorSet slots required by ColorScheme to one of 79 private palettes. Every
 * palette is used by exactly one slot, and a palette's number is its slot's number: colorSet50
 * reads palette50, and darkSurfaceSet reads palette01. Editing a palette changes only the one slot
 * that points at it.
 */
object ColorPalettes3 : ColorScheme {
    /**
     * Each scheme property is a getter, not a stored value, so the palette field is read on each
     * access, after the object's initializer has assigned every palette below. Turning these into
     * stored initializers would make them depend on palettes declared later in the object.
     */
    override val colorSet50 get() = palette50
    /**
     * outlineSet resolves to palette34, which holds 0xFFFF6E52 in all six fields, so every colorN
     * of the outline set is that one opaque color. The same hex is also color1 and color3 of
     * palette38, which is a separate copy and must be edited on its own.
     */
    override val outlineSet get() = palette34
    override val colorSet56 get() = palette56
    override val colorSet76 get() = palette76
    override val colorSet72 get() = palette72
    override val colorSet47 get() = palette47
    /**
     * lightSurfaceSet and darkSurfaceSet read palette02 and palette01. Both share color4
     * 0xFFEBF5FF and color5 0xFF80C0FF but differ in color1, color3, color2 and color6. For
     * example, color6 is 0xFF1E90FF here and 0xFF0073E3 in the dark set.
     */
    override val lightSurfaceSet get() = palette02
    override val colorSet63 get() = palette63
    override val colorSet43 get() = palette43
    override val colorSet15 get() = palette15
    override val colorSet54 get() = palette54
    override val colorSet49 get() = palette49
    override val colorSet22 get() = palette22
    override val colorSet33 get() = palette33
    override val colorSet69 get() = palette69
    override val colorSet58 get() = palette58
    /**
     * palette01 is read only here.
     */
    override val darkSurfaceSet get() = palette01
    /**
     * Single-digit slots read zero-padded palettes, so colorSet5 pairs with palette05. The same
     * holds for colorSet3, 4, 6, 7, 8 and 9.
     */
    override val colorSet5 get() = palette05
    override val colorSet65 get() = palette65
    override val colorSet7 get() = palette07
    override val colorSet13 get() = palette13
    override val colorSet38 get() = palette38
    override val colorSet46 get() = palette46
    override val colorSet70 get() = palette70
    override val colorSet32 get() = palette32
    override val colorSet53 get() = palette53
    override val colorSet28 get() = palette28
    override val colorSet24 get() = palette24
    override val colorSet18 get() = palette18
    override val colorSet68 get() = palette68
    /**
     * colorSet78 reads palette78, whose fields all have alpha zero, so under normal alpha blending
     * drawing with any of its colors leaves what is beneath unchanged.
     */
    override val colorSet78 get() = palette78
    override val colorSet64 get() = palette64
    override val colorSet57 get() = palette57
    override val colorSet51 get() = palette51
    override val colorSet42 get() = palette42
    override val colorSet14 get() = palette14
    override val colorSet62 get() = palette62
    override val colorSet4 get() = palette04
    override val colorSet35 get() = palette35
    override val colorSet39 get() = palette39
    override val colorSet67 get() = palette67
    override val colorSet71 get() = palette71
    override val colorSet31 get() = palette31
    override val colorSet73 get() = palette73
    override val colorSet27 get() = palette27
    override val colorSet12 get() = palette12
    override val colorSet3 get() = palette03
    override val colorSet23 get() = palette23
    override val colorSet44 get() = palette44
    override val colorSet6 get() = palette06
    override val colorSet59 get() = palette59
    override val colorSet25 get() = palette25
    override val colorSet55 get() = palette55
    override val colorSet48 get() = palette48
    override val colorSet60 get() = palette60
    override val colorSet52 get() = palette52
    override val colorSet16 get() = palette16
    override val colorSet61 get() = palette61
    override val colorSet36 get() = palette36
    override val colorSet30 get() = palette30
    override val colorSet9 get() = palette09
    override val colorSet37 get() = palette37
    override val colorSet79 get() = palette79
    override val colorSet77 get() = palette77
    override val colorSet21 get() = palette21
    override val colorSet8 get() = palette08
    override val colorSet17 get() = palette17
    override val colorSet40 get() = palette40
    override val colorSet41 get() = palette41
    override val colorSet19 get() = palette19
    override val colorSet20 get() = palette20
    override val colorSet29 get() = palette29
    override val colorSet11 get() = palette11
    override val colorSet75 get() = palette75
    override val colorSet74 get() = palette74
    override val colorSet26 get() = palette26
    override val colorSet66 get() = palette66
    override val colorSet10 get() = palette10
    override val colorSet45 get() = palette45
    // 0xAARRGGBB
    private val palette01 = object : ColorSet {
        // The getter defers reading value5 until color1 is called, by which time the object's
        // initializer has set all six values, so the fields can stay below the getters.
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        // color6 takes the first declared field, so editing value1 changes color6, not color1;
        // here that gives 0xFF0073E3.
        override val color6: Color get() = value1
        // Each value is built once per palette object. A hex repeated in another palette is a
        // separate field there, so editing a hex here changes palette01 only.
        private val value1 = Color(0xFF0073E3)
        private val value2 = Color(0xFF0067CC)
        private val value3 = Color(0xFF1E90FF)
        private val value4 = Color(0xFF80C0FF)
        // value5 repeats value3's hex, which makes color1 equal color3 at 0xFF1E90FF; edit both
        // lines to keep them matched.
        private val value5 = Color(0xFF1E90FF)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette02 backs lightSurfaceSet and has the same shape as palette01. color1 and color3 are
     * both 0xFF4DA6FF, color2 is 0xFF0073E3 and color6 is 0xFF1E90FF. color4 0xFFEBF5FF and color5
     * 0xFF80C0FF match the dark set exactly.
     */
    private val palette02 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF1E90FF)
        private val value2 = Color(0xFF0073E3)
        private val value3 = Color(0xFF4DA6FF)
        private val value4 = Color(0xFF80C0FF)
        private val value5 = Color(0xFF4DA6FF)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette03 (colorSet3) reads 0xFF0067CC for color1 and color3, 0xFF4DA6FF for color2 and
     * 0xFF1E90FF for color5. value1 and value6 hold the same hex, so color6 and color4 are both
     * 0xFF80C0FF.
     */
    private val palette03 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF80C0FF)
        private val value2 = Color(0xFF4DA6FF)
        private val value3 = Color(0xFF0067CC)
        private val value4 = Color(0xFF1E90FF)
        private val value5 = Color(0xFF0067CC)
        private val value6 = Color(0xFF80C0FF)
    }
    /**
     * palette04 (colorSet4): color1 and color3 are 0xFFBFE0FF, color2 is 0xFF004180, color4 is
     * 0xFFEBF5FF and color5 is 0xFF80C0FF. color6, read from value1, is 0xFF004E99.
     */
    private val palette04 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF004E99)
        private val value2 = Color(0xFF004180)
        private val value3 = Color(0xFFBFE0FF)
        private val value4 = Color(0xFF80C0FF)
        private val value5 = Color(0xFFBFE0FF)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette05 (colorSet5): color1 and color3 are 0xFF004180, color2 is 0xFF80C0FF, color4 is
     * 0xFF1E90FF from value6, color5 is 0xFF0067CC from value4, and color6 is 0xFFBFE0FF.
     */
    private val palette05 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFBFE0FF)
        private val value2 = Color(0xFF80C0FF)
        private val value3 = Color(0xFF004180)
        private val value4 = Color(0xFF0067CC)
        private val value5 = Color(0xFF004180)
        private val value6 = Color(0xFF1E90FF)
    }
    /**
     * palette06 (colorSet6) has only four distinct values. color1 and color3 are 0xFFEBF5FF, and
     * color4 and color5 are both opaque white because value6 and value4 share 0xFFFFFFFF. color2
     * is 0xFF011C42 and color6 is 0xFF01295F.
     */
    private val palette06 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF01295F)
        private val value2 = Color(0xFF011C42)
        private val value3 = Color(0xFFEBF5FF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFEBF5FF)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette07 (colorSet7) sets value3, value4 and value5 to 0xFF01295F, so color1, color3 and
     * color5 all match. color4 alone reads value6, 0xFF004E99; color2 is 0xFFBFE0FF and color6 is
     * 0xFFEBF5FF.
     */
    private val palette07 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFEBF5FF)
        private val value2 = Color(0xFFBFE0FF)
        private val value3 = Color(0xFF01295F)
        private val value4 = Color(0xFF01295F)
        private val value5 = Color(0xFF01295F)
        private val value6 = Color(0xFF004E99)
    }
    /**
     * palette08 (colorSet8) repeats 0xFFFF7B00 in four fields, giving that color for color1,
     * color2, color3 and color6. Only color5 (value4, 0xFF0073E3) and color4 (value6, 0xFFFFFAEC)
     * differ.
     */
    private val palette08 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFF7B00)
        private val value2 = Color(0xFFFF7B00)
        private val value3 = Color(0xFFFF7B00)
        private val value4 = Color(0xFF0073E3)
        private val value5 = Color(0xFFFF7B00)
        private val value6 = Color(0xFFFFFAEC)
    }
    /**
     * palette09 (colorSet9): color1 and color3 are 0xFFFF930A, color2 is 0xFFFF7B00, color6 is
     * 0xFFE86602, color4 is 0xFFFFFAEC and color5 is 0xFF1E90FF.
     */
    private val palette09 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE86602)
        private val value2 = Color(0xFFFF7B00)
        private val value3 = Color(0xFFFF930A)
        private val value4 = Color(0xFF1E90FF)
        private val value5 = Color(0xFFFF930A)
        private val value6 = Color(0xFFFFFAEC)
    }
    /**
     * palette10 (colorSet10) keeps value1 and value2 equal, so color6 and color2 are both
     * 0xFFFFE4A5. color1 and color3 are 0xFFE86602, color4 is 0xFFFFF3D3 and color5 is 0xFF80C0FF.
     */
    private val palette10 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFE4A5)
        private val value2 = Color(0xFFFFE4A5)
        private val value3 = Color(0xFFE86602)
        private val value4 = Color(0xFF80C0FF)
        private val value5 = Color(0xFFE86602)
        private val value6 = Color(0xFFFFF3D3)
    }
    /**
     * In palette11 (colorSet11), value5 differs from value3, so color1 is 0xFFFFAE32 while color3
     * is 0xFFFFF3D3; changing value3 alone would not move color1. color2 and color6 are
     * 0xFFA1450B, color4 is 0xFFFFFAEC and color5 is 0xFF004E99.
     */
    private val palette11 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFA1450B)
        private val value2 = Color(0xFFA1450B)
        private val value3 = Color(0xFFFFF3D3)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFFFFAE32)
        private val value6 = Color(0xFFFFFAEC)
    }
    /**
     * palette12 (colorSet12) gives color1 and color3 0xFFA1450B and color2 and color6 0xFFFFF3D3,
     * the reverse of palette11's color2 and color6 against its color3. color4 is 0xFFFFE4A5 and
     * color5 is 0xFFBFE0FF.
     */
    private val palette12 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFF3D3)
        private val value2 = Color(0xFFFFF3D3)
        private val value3 = Color(0xFFA1450B)
        private val value4 = Color(0xFFBFE0FF)
        private val value5 = Color(0xFFA1450B)
        private val value6 = Color(0xFFFFE4A5)
    }
    /**
     * palette13 (colorSet13) is another set where color1 and color3 split: color1 reads value5,
     * 0xFFFFCE6D, and color3 reads value3, 0xFFFFFAEC. color2 and color6 are 0xFF823B0C, color4 is
     * white and color5 is 0xFF004180.
     */
    private val palette13 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF823B0C)
        private val value2 = Color(0xFF823B0C)
        private val value3 = Color(0xFFFFFAEC)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFFFFCE6D)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette14 (colorSet14): color1 and color3 are 0xFF461B04, color2 and color6 are 0xFFFFFAEC,
     * color4 is 0xFFFFCE6D and color5 is 0xFFEBF5FF. Its color4 equals palette13's color1.
     */
    private val palette14 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFAEC)
        private val value2 = Color(0xFFFFFAEC)
        private val value3 = Color(0xFF461B04)
        private val value4 = Color(0xFFEBF5FF)
        private val value5 = Color(0xFF461B04)
        private val value6 = Color(0xFFFFCE6D)
    }
    /**
     * palette15 (colorSet15) has opaque white in color6 (value1) and 0xFF16191C in color1 and
     * color3. color2 is 0xFFF2F5F7, color4 is 0xFF0073E3 and color5 is 0xFF004E99.
     */
    private val palette15 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFF2F5F7)
        private val value3 = Color(0xFF16191C)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF16191C)
        private val value6 = Color(0xFF0073E3)
    }
    /**
     * palette16 (colorSet16): color1 and color3 are 0xFF596169, color2 is 0xFFCED4D9, color6 is
     * 0xFFDFE4E8, color4 is 0xFF0067CC and color5 is 0xFF004E99.
     */
    private val palette16 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFDFE4E8)
        private val value2 = Color(0xFFCED4D9)
        private val value3 = Color(0xFF596169)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF596169)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette17 (colorSet17) matches palette27 field for field except value5, so only color1
     * differs: 0xFF596169 here against 0xFF33373D there. color3 stays 0xFF33373D in both.
     */
    private val palette17 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFDFE4E8)
        private val value2 = Color(0xFFCED4D9)
        private val value3 = Color(0xFF33373D)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFF596169)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette18 (colorSet18) uses one hex for value1 and value2 (color6 and color2, 0xFFFFEEEB)
     * and one for value3 and value5 (color3 and color1, 0xFF681302). color4 0xFF0073E3 and color5
     * 0xFF004E99 are the same as in palette19 and palette24.
     */
    private val palette18 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFEEEB)
        private val value2 = Color(0xFFFFEEEB)
        private val value3 = Color(0xFF681302)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF681302)
        private val value6 = Color(0xFF0073E3)
    }
    /**
     * palette19 (colorSet19) follows palette18's pattern: color2 and color6 are 0xFFEDF6FF, and
     * color1 and color3 are 0xFF004180. Editing value1 without value2 would split color6 from
     * color2.
     */
    private val palette19 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFEDF6FF)
        private val value2 = Color(0xFFEDF6FF)
        private val value3 = Color(0xFF004180)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF004180)
        private val value6 = Color(0xFF0073E3)
    }
    /**
     * palette20 (colorSet20): color1 and color3 are 0xFF33373D, color2 is 0xFFDFE4E8, color6 is
     * 0xFFE9EDF0, color4 is 0xFF004E99 and color5 is 0xFF004180. palette30 has the same layout
     * with different hexes.
     */
    private val palette20 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE9EDF0)
        private val value2 = Color(0xFFDFE4E8)
        private val value3 = Color(0xFF33373D)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFF33373D)
        private val value6 = Color(0xFF004E99)
    }
    /**
     * In palette21 (colorSet21), color1 (value5, 0xFFE9EDF0) and color3 (value3, opaque white)
     * differ. color2 and color6 are both 0xFF24272B, color4 is 0xFFEBF5FF and color5 is
     * 0xFF80C0FF.
     */
    private val palette21 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF24272B)
        private val value2 = Color(0xFF24272B)
        private val value3 = Color(0xFFFFFFFF)
        private val value4 = Color(0xFF80C0FF)
        private val value5 = Color(0xFFE9EDF0)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette22 (colorSet22): color1 and color3 are 0xFF08351B, color2 and color6 are 0xFFEBF7F0,
     * color4 is 0xFF0067CC and color5 is 0xFF004E99. Unlike palette18, palette19 and palette24,
     * its color4 is 0xFF0067CC, not 0xFF0073E3.
     */
    private val palette22 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFEBF7F0)
        private val value2 = Color(0xFFEBF7F0)
        private val value3 = Color(0xFF08351B)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF08351B)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette23 (colorSet23): color1 and color3 are 0xFF24272B, color2 is 0xFFE9EDF0, color6 is
     * 0xFFF2F5F7, color4 is 0xFF0067CC and color5 is 0xFF004180.
     */
    private val palette23 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFF2F5F7)
        private val value2 = Color(0xFFE9EDF0)
        private val value3 = Color(0xFF24272B)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFF24272B)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette24 (colorSet24) has color1 and color3 at 0xFF33270B and color2 and color6 at
     * 0xFFFFF9EB. Its color4 and color5 equal those of palette18 and palette19, but each palette
     * holds its own copy.
     */
    private val palette24 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFF9EB)
        private val value2 = Color(0xFFFFF9EB)
        private val value3 = Color(0xFF33270B)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF33270B)
        private val value6 = Color(0xFF0073E3)
    }
    /**
     * palette25 (colorSet25) sets value2, value3 and value5 to 0xFF757C82, so color1, color2 and
     * color3 coincide. color6 is 0xFF8F969C, color4 is 0xFFBFE0FF and color5 is 0xFF4DA6FF.
     */
    private val palette25 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF8F969C)
        private val value2 = Color(0xFF757C82)
        private val value3 = Color(0xFF757C82)
        private val value4 = Color(0xFF4DA6FF)
        private val value5 = Color(0xFF757C82)
        private val value6 = Color(0xFFBFE0FF)
    }
    /**
     * palette26 (colorSet26): color1 and color3 are 0xFF596169, color2 is 0xFFB9C0C4, color6 is
     * 0xFFCED4D9, color4 is 0xFF80C0FF and color5 is 0xFF0067CC.
     */
    private val palette26 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFCED4D9)
        private val value2 = Color(0xFFB9C0C4)
        private val value3 = Color(0xFF596169)
        private val value4 = Color(0xFF0067CC)
        private val value5 = Color(0xFF596169)
        private val value6 = Color(0xFF80C0FF)
    }
    /**
     * palette27 (colorSet27): color1 and color3 are 0xFF33373D, color2 is 0xFFCED4D9, color6 is
     * 0xFFDFE4E8, color4 is 0xFF0067CC and color5 is 0xFF004180. palette28 differs only in color4
     * (0xFF4DA6FF) and color5 (0xFF0067CC).
     */
    private val palette27 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFDFE4E8)
        private val value2 = Color(0xFFCED4D9)
        private val value3 = Color(0xFF33373D)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFF33373D)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette28 (colorSet28) keeps palette27's other fields but has a different blue pair. value4,
     * 0xFF0067CC, becomes color5 and value6, 0xFF4DA6FF, becomes color4, because value4 and value6
     * feed color5 and color4 respectively.
     */
    private val palette28 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFDFE4E8)
        private val value2 = Color(0xFFCED4D9)
        private val value3 = Color(0xFF33373D)
        private val value4 = Color(0xFF0067CC)
        private val value5 = Color(0xFF33373D)
        private val value6 = Color(0xFF4DA6FF)
    }
    /**
     * palette29 (colorSet29): color1 and color3 are 0xFFCED4D9, color2 is 0xFF33373D, color6 is
     * 0xFF596169, color4 is 0xFFEBF5FF and color5 is 0xFF4DA6FF. palette47 shares value1, value2
     * and value6 but not the rest.
     */
    private val palette29 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF596169)
        private val value2 = Color(0xFF33373D)
        private val value3 = Color(0xFFCED4D9)
        private val value4 = Color(0xFF4DA6FF)
        private val value5 = Color(0xFFCED4D9)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette30 (colorSet30): color1 and color3 are 0xFF24272B, color2 is 0xFFDFE4E8, color6 is
     * 0xFFE9EDF0, color4 is 0xFF1E90FF and color5 is 0xFF004E99. It has the same layout as
     * palette20 with different hexes.
     */
    private val palette30 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE9EDF0)
        private val value2 = Color(0xFFDFE4E8)
        private val value3 = Color(0xFF24272B)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF24272B)
        private val value6 = Color(0xFF1E90FF)
    }
    /**
     * palette31 (colorSet31) holds 0xFF1E90FF in all six fields, so the crossed getter order has
     * no effect and every colorN returns that one color. Editing a single field would make the
     * order matter again.
     */
    private val palette31 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF1E90FF)
        private val value2 = Color(0xFF1E90FF)
        private val value3 = Color(0xFF1E90FF)
        private val value4 = Color(0xFF1E90FF)
        private val value5 = Color(0xFF1E90FF)
        private val value6 = Color(0xFF1E90FF)
    }
    /**
     * palette32 (colorSet32) is uniform 0xFFF8DE7E. The same hex is color1 of palette51 and
     * palette73, and color2, color3 and color6 of palette53 and palette74, each as its own field.
     */
    private val palette32 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFF8DE7E)
        private val value2 = Color(0xFFF8DE7E)
        private val value3 = Color(0xFFF8DE7E)
        private val value4 = Color(0xFFF8DE7E)
        private val value5 = Color(0xFFF8DE7E)
        private val value6 = Color(0xFFF8DE7E)
    }
    /**
     * palette33 (colorSet33) is uniform 0xFF01295F, the hex that palette07 uses for color1, color3
     * and color5.
     */
    private val palette33 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF01295F)
        private val value2 = Color(0xFF01295F)
        private val value3 = Color(0xFF01295F)
        private val value4 = Color(0xFF01295F)
        private val value5 = Color(0xFF01295F)
        private val value6 = Color(0xFF01295F)
    }
    /**
     * Changing only some fields of palette34 would give the outline set different colors per
     * colorN, following the crossed order: value5 feeds color1, value6 feeds color4, value4 feeds
     * color5 and value1 feeds color6.
     */
    private val palette34 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFF6E52)
        private val value2 = Color(0xFFFF6E52)
        private val value3 = Color(0xFFFF6E52)
        private val value4 = Color(0xFFFF6E52)
        private val value5 = Color(0xFFFF6E52)
        private val value6 = Color(0xFFFF6E52)
    }
    /**
     * palette35 (colorSet35): color1 and color3 are 0xFFE9EDF0, color4 and color5 are opaque
     * white, color2 is 0xFF24272B and color6 is 0xFF33373D. palette37 has the same shape with
     * 0xFFF2F5F7, 0xFF16191C and 0xFF24272B.
     */
    private val palette35 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF33373D)
        private val value2 = Color(0xFF24272B)
        private val value3 = Color(0xFFE9EDF0)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFE9EDF0)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette36 (colorSet36): color1 and color3 are 0xFF757C82, color2 is 0xFF8F969C, color6 is
     * 0xFFB9C0C4, color4 is 0xFF004E99 and color5 is 0xFF0067CC.
     */
    private val palette36 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFB9C0C4)
        private val value2 = Color(0xFF8F969C)
        private val value3 = Color(0xFF757C82)
        private val value4 = Color(0xFF0067CC)
        private val value5 = Color(0xFF757C82)
        private val value6 = Color(0xFF004E99)
    }
    /**
     * palette37 (colorSet37) gives opaque white for color4 and color5. Because value4 and value6
     * share a hex, swapping them changes nothing, whereas editing just one separates color5 from
     * color4.
     */
    private val palette37 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF24272B)
        private val value2 = Color(0xFF16191C)
        private val value3 = Color(0xFFF2F5F7)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFF2F5F7)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette38 (colorSet38): color1 and color3 are 0xFFFF6E52, color2 and color6 are 0xFFE03015,
     * and color4 and color5 are white. It uses three hexes, each stored twice.
     */
    private val palette38 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE03015)
        private val value2 = Color(0xFFE03015)
        private val value3 = Color(0xFFFF6E52)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFF6E52)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette39 (colorSet39) splits color1 from color3: color1 reads value5 (0xFFD41C00), while
     * color2 and color3 share 0xFFFF8E78. color6 is 0xFFFFC1B5, and color4 and color5 are white.
     */
    private val palette39 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFC1B5)
        private val value2 = Color(0xFFFF8E78)
        private val value3 = Color(0xFFFF8E78)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFD41C00)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette40 (colorSet40) swaps palette39's roles. 0xFFD41C00, palette39's color1, is color2
     * and color6 here, while 0xFFFF8E78 moves to color1 and color3.
     */
    private val palette40 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFD41C00)
        private val value2 = Color(0xFFD41C00)
        private val value3 = Color(0xFFFF8E78)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFF8E78)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette41 (colorSet41): color1 and color3 are 0xFFCED4D9, color2 and color6 are 0xFF757C82,
     * color4 is 0xFF80C0FF and color5 is 0xFF1E90FF.
     */
    private val palette41 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF757C82)
        private val value2 = Color(0xFF757C82)
        private val value3 = Color(0xFFCED4D9)
        private val value4 = Color(0xFF1E90FF)
        private val value5 = Color(0xFFCED4D9)
        private val value6 = Color(0xFF80C0FF)
    }
    /**
     * palette42 (colorSet42): color1 and color3 are 0xFF0073E3, color2 and color6 are 0xFF0067CC,
     * and color4 and color5 are white.
     */
    private val palette42 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF0067CC)
        private val value2 = Color(0xFF0067CC)
        private val value3 = Color(0xFF0073E3)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFF0073E3)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette43 (colorSet43) uses palette39's layout with blue hexes. color1 is 0xFF004E99, color2
     * and color3 share 0xFF1E90FF, color6 is 0xFF85C3FF, and color4 and color5 are white.
     */
    private val palette43 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF85C3FF)
        private val value2 = Color(0xFF1E90FF)
        private val value3 = Color(0xFF1E90FF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFF004E99)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette44 (colorSet44) pairs with palette43 as palette40 does with palette39. palette43's
     * color1 hex, 0xFF004E99, becomes color2 and color6 here, and 0xFF1E90FF becomes color1 and
     * color3.
     */
    private val palette44 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF004E99)
        private val value2 = Color(0xFF004E99)
        private val value3 = Color(0xFF1E90FF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFF1E90FF)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette45 (colorSet45): color1 and color3 are opaque black 0xFF000000, color2 and color6 are
     * opaque white, color4 is 0xFF011C42 and color5 is 0xFF01295F.
     */
    private val palette45 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFFFFFFF)
        private val value3 = Color(0xFF000000)
        private val value4 = Color(0xFF01295F)
        private val value5 = Color(0xFF000000)
        private val value6 = Color(0xFF011C42)
    }
    /**
     * palette46 (colorSet46) has white in value3 to value6, so color1, color3, color4 and color5
     * are all white. Only color2 and color6 (value2 and value1) read 0xFF16191C.
     */
    private val palette46 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF16191C)
        private val value2 = Color(0xFF16191C)
        private val value3 = Color(0xFFFFFFFF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFFFFFF)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette47 (colorSet47): color1 and color3 are 0xFFDFE4E8, color2 is 0xFF33373D, color6 is
     * 0xFF596169, color4 is 0xFFEBF5FF and color5 is 0xFF80C0FF. Its color4 and color5 repeat
     * those of both surface sets.
     */
    private val palette47 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF596169)
        private val value2 = Color(0xFF33373D)
        private val value3 = Color(0xFFDFE4E8)
        private val value4 = Color(0xFF80C0FF)
        private val value5 = Color(0xFFDFE4E8)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette48 (colorSet48): color1 and color3 are 0xFF5DC389, color2 is 0xFF11763D and color6 is
     * 0xFF138645. It has the same color4, 0xFFEBF5FF, and color5, 0xFF80C0FF, as palette47.
     */
    private val palette48 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF138645)
        private val value2 = Color(0xFF11763D)
        private val value3 = Color(0xFF5DC389)
        private val value4 = Color(0xFF80C0FF)
        private val value5 = Color(0xFF5DC389)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette49 (colorSet49) stores 0xFFA3DDBC in value1 to value3, giving that color for color2,
     * color3 and color6. color1 alone reads value5, 0xFF11763D; color4 and color5 are white.
     */
    private val palette49 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFA3DDBC)
        private val value2 = Color(0xFFA3DDBC)
        private val value3 = Color(0xFFA3DDBC)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFF11763D)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette50 (colorSet50) inverts palette49. 0xFFA3DDBC is color1 and color3, and 0xFF11763D is
     * color2 and color6; color4 and color5 stay white.
     */
    private val palette50 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF11763D)
        private val value2 = Color(0xFF11763D)
        private val value3 = Color(0xFFA3DDBC)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFA3DDBC)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette51 (colorSet51): color1 is 0xFFF8DE7E, color3 is 0xFFE5BA39, color2 and color6 are
     * 0xFFA68029, and color4 and color5 are white. palette73 holds identical values as a separate
     * object, so editing one leaves the other as it is.
     */
    private val palette51 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFA68029)
        private val value2 = Color(0xFFA68029)
        private val value3 = Color(0xFFE5BA39)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFF8DE7E)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette52 (colorSet52) reads 0xFFE5BA39 for color1, color2 and color6 and 0xFFF8DE7E for
     * color3. palette76 carries the same six values independently.
     */
    private val palette52 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE5BA39)
        private val value2 = Color(0xFFE5BA39)
        private val value3 = Color(0xFFF8DE7E)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFE5BA39)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette53 (colorSet53): color1 is 0xFFA68029, color2, color3 and color6 are 0xFFF8DE7E, and
     * color4 and color5 are white. palette74 repeats these values in its own fields.
     */
    private val palette53 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFF8DE7E)
        private val value2 = Color(0xFFF8DE7E)
        private val value3 = Color(0xFFF8DE7E)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFA68029)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette54 (colorSet54) follows palette53's layout, with 0xFF634C15 as color1 and 0xFFFAE8AF
     * as color2, color3 and color6.
     */
    private val palette54 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFAE8AF)
        private val value2 = Color(0xFFFAE8AF)
        private val value3 = Color(0xFFFAE8AF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFF634C15)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette55 (colorSet55) reverses palette54: color1 and color3 are 0xFFFAE8AF, and color2 and
     * color6 are 0xFF634C15. palette75 holds the same values separately.
     */
    private val palette55 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF634C15)
        private val value2 = Color(0xFF634C15)
        private val value3 = Color(0xFFFAE8AF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFAE8AF)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette56 (colorSet56): color1 and color3 are 0xFFA68029, color2 and color6 are 0xFFFAE8AF,
     * color4 is 0xFF80C0FF and color5 is 0xFF1E90FF, the same blue pair as palette41.
     */
    private val palette56 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFAE8AF)
        private val value2 = Color(0xFFFAE8AF)
        private val value3 = Color(0xFFA68029)
        private val value4 = Color(0xFF1E90FF)
        private val value5 = Color(0xFFA68029)
        private val value6 = Color(0xFF80C0FF)
    }
    /**
     * palette57 (colorSet57): color1 reads value5, 0xFF33373D, while color2, color3 and color6
     * read 0xFFF2F5F7. color4 and color5 are white.
     */
    private val palette57 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFF2F5F7)
        private val value2 = Color(0xFFF2F5F7)
        private val value3 = Color(0xFFF2F5F7)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFF33373D)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette58 (colorSet58): color1 is 0xFFB9C0C4 and color2, color3 and color6 are 0xFF757C82.
     * value4 and value6 share 0xFF0067CC, so color5 and color4 match.
     */
    private val palette58 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF757C82)
        private val value2 = Color(0xFF757C82)
        private val value3 = Color(0xFF757C82)
        private val value4 = Color(0xFF0067CC)
        private val value5 = Color(0xFFB9C0C4)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette59 (colorSet59) is uniform 0xFFDFE4E8, the same hex palette60 uses for color2, color3
     * and color6.
     */
    private val palette59 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFDFE4E8)
        private val value2 = Color(0xFFDFE4E8)
        private val value3 = Color(0xFFDFE4E8)
        private val value4 = Color(0xFFDFE4E8)
        private val value5 = Color(0xFFDFE4E8)
        private val value6 = Color(0xFFDFE4E8)
    }
    /**
     * palette60 (colorSet60): color1 reads value5, 0xFF596169, color2, color3 and color6 are
     * 0xFFDFE4E8, and color4 and color5 are both 0xFFEBF5FF.
     */
    private val palette60 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFDFE4E8)
        private val value2 = Color(0xFFDFE4E8)
        private val value3 = Color(0xFFDFE4E8)
        private val value4 = Color(0xFFEBF5FF)
        private val value5 = Color(0xFF596169)
        private val value6 = Color(0xFFEBF5FF)
    }
    /**
     * palette61 (colorSet61) is white in every field but value4 and value6. So color5 is
     * 0xFF004180, color4 is 0xFF004E99, and the other four colors are white.
     */
    private val palette61 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFFFFFFF)
        private val value3 = Color(0xFFFFFFFF)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFFFFFFFF)
        private val value6 = Color(0xFF004E99)
    }
    /**
     * palette62 (colorSet62): color1 and color3 are 0xFF011C42, color2 and color6 are white,
     * color4 is 0xFF0067CC and color5 is 0xFF004E99. palette68 is an identical, separate set of
     * fields.
     */
    private val palette62 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFFFFFFF)
        private val value3 = Color(0xFF011C42)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF011C42)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette63 (colorSet63) alternates two hexes through the crossed order. color1, color5 and
     * color6 are 0xFF004E99, from value5, value4 and value1. color2, color3 and color4 are
     * 0xFF0067CC, from value2, value3 and value6.
     */
    private val palette63 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF004E99)
        private val value2 = Color(0xFF0067CC)
        private val value3 = Color(0xFF0067CC)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF004E99)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette64 (colorSet64) has four distinct colors: color1 is 0xFF0067CC, color2 to color4 are
     * 0xFF004E99, color5 is 0xFF01295F and color6 is 0xFF004180.
     */
    private val palette64 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF004180)
        private val value2 = Color(0xFF004E99)
        private val value3 = Color(0xFF004E99)
        private val value4 = Color(0xFF01295F)
        private val value5 = Color(0xFF0067CC)
        private val value6 = Color(0xFF004E99)
    }
    /**
     * palette65 (colorSet65) changes only value6, so color4 is 0xFFFF7B00 and the other five
     * colors are white; value6 feeds color4, not color6.
     */
    private val palette65 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFFFFFFF)
        private val value3 = Color(0xFFFFFFFF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFFFFFF)
        private val value6 = Color(0xFFFF7B00)
    }
    /**
     * palette66 (colorSet66): every color is 0xFFE86602 except color5, which reads value4,
     * 0xFF004E99.
     */
    private val palette66 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE86602)
        private val value2 = Color(0xFFE86602)
        private val value3 = Color(0xFFE86602)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFFE86602)
        private val value6 = Color(0xFFE86602)
    }
    /**
     * palette67 (colorSet67) has the same single-exception layout as palette66: 0xFFA1450B
     * everywhere except color5, which is 0xFF004180.
     */
    private val palette67 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFA1450B)
        private val value2 = Color(0xFFA1450B)
        private val value3 = Color(0xFFA1450B)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFFA1450B)
        private val value6 = Color(0xFFA1450B)
    }
    /**
     * palette68 (colorSet68) holds the same six values as palette62, field for field, in a
     * separate object.
     */
    private val palette68 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFFFFFFF)
        private val value3 = Color(0xFF011C42)
        private val value4 = Color(0xFF004E99)
        private val value5 = Color(0xFF011C42)
        private val value6 = Color(0xFF0067CC)
    }
    /**
     * palette69 (colorSet69): value3 to value6 are 0xE5000000, black at alpha 229 of 255 (about
     * 0.90), and value1 and value2 are opaque 0xFF16191C. The crossed order makes color1, color3,
     * color4 and color5 translucent, and color2 and color6 opaque.
     */
    private val palette69 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF16191C)
        private val value2 = Color(0xFF16191C)
        private val value3 = Color(0xE5000000)
        private val value4 = Color(0xE5000000)
        private val value5 = Color(0xE5000000)
        private val value6 = Color(0xE5000000)
    }
    /**
     * palette70 (colorSet70) is uniform 0xCC000000: black with alpha 0xCC, which is 204 of 255,
     * about 0.80 opacity.
     */
    private val palette70 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xCC000000)
        private val value2 = Color(0xCC000000)
        private val value3 = Color(0xCC000000)
        private val value4 = Color(0xCC000000)
        private val value5 = Color(0xCC000000)
        private val value6 = Color(0xCC000000)
    }
    /**
     * palette71 (colorSet71) is uniform 0x99000000: black at alpha 153 of 255, 0.60 opacity. It
     * and palette70 differ only in the alpha byte.
     */
    private val palette71 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0x99000000)
        private val value2 = Color(0x99000000)
        private val value3 = Color(0x99000000)
        private val value4 = Color(0x99000000)
        private val value5 = Color(0x99000000)
        private val value6 = Color(0x99000000)
    }
    /**
     * palette72 (colorSet72): color1 and color3 are 0xFFE9EDF0, color2 and color6 are 0xFF33373D,
     * and color4 and color5 are both 0xFF004180 because value4 and value6 match.
     */
    private val palette72 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF33373D)
        private val value2 = Color(0xFF33373D)
        private val value3 = Color(0xFFE9EDF0)
        private val value4 = Color(0xFF004180)
        private val value5 = Color(0xFFE9EDF0)
        private val value6 = Color(0xFF004180)
    }
    /**
     * palette73 (colorSet73) repeats palette51's values: color1 is 0xFFF8DE7E, color3 is
     * 0xFFE5BA39, color2 and color6 are 0xFFA68029, and color4 and color5 are white.
     */
    private val palette73 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFA68029)
        private val value2 = Color(0xFFA68029)
        private val value3 = Color(0xFFE5BA39)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFF8DE7E)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette74 (colorSet74) repeats palette53's values, with color1 0xFFA68029 and color2, color3
     * and color6 0xFFF8DE7E.
     */
    private val palette74 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFF8DE7E)
        private val value2 = Color(0xFFF8DE7E)
        private val value3 = Color(0xFFF8DE7E)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFA68029)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette75 (colorSet75) repeats palette55's values: color1 and color3 are 0xFFFAE8AF, and
     * color2 and color6 are 0xFF634C15.
     */
    private val palette75 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF634C15)
        private val value2 = Color(0xFF634C15)
        private val value3 = Color(0xFFFAE8AF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFAE8AF)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette76 (colorSet76) repeats palette52's values: 0xFFE5BA39 for color1, color2 and color6,
     * 0xFFF8DE7E for color3, and white for color4 and color5.
     */
    private val palette76 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFE5BA39)
        private val value2 = Color(0xFFE5BA39)
        private val value3 = Color(0xFFF8DE7E)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFE5BA39)
        private val value6 = Color(0xFFFFFFFF)
    }
    /**
     * palette77 (colorSet77) is opaque black 0xFF000000 in every field.
     */
    private val palette77 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFF000000)
        private val value2 = Color(0xFF000000)
        private val value3 = Color(0xFF000000)
        private val value4 = Color(0xFF000000)
        private val value5 = Color(0xFF000000)
        private val value6 = Color(0xFF000000)
    }
    /**
     * palette78 (colorSet78) has alpha 0x00 in every field, so all six colors are fully
     * transparent. 0x00FFFFFF fits in an Int, so these calls take Compose's Int overload of Color,
     * which reads the same 0xAARRGGBB layout.
     */
    private val palette78 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0x00FFFFFF)
        private val value2 = Color(0x00FFFFFF)
        private val value3 = Color(0x00FFFFFF)
        private val value4 = Color(0x00FFFFFF)
        private val value5 = Color(0x00FFFFFF)
        private val value6 = Color(0x00FFFFFF)
    }
    /**
     * palette79 (colorSet79) is opaque white in every field. It and palette77 are the only
     * palettes set to pure white or pure black throughout.
     */
    private val palette79 = object : ColorSet {
        override val color1: Color get() = value5
        override val color2: Color get() = value2
        override val color3: Color get() = value3
        override val color4: Color get() = value6
        override val color5: Color get() = value4
        override val color6: Color get() = value1
        private val value1 = Color(0xFFFFFFFF)
        private val value2 = Color(0xFFFFFFFF)
        private val value3 = Color(0xFFFFFFFF)
        private val value4 = Color(0xFFFFFFFF)
        private val value5 = Color(0xFFFFFFFF)
        private val value6 = Color(0xFFFFFFFF)
    }
}
