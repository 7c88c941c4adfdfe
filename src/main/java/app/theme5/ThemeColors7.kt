/*
 * Supplies one fixed color scheme as a singleton that implements ColorScheme. Every slot property
 * returns one of 79 private ColorSet objects, and each ColorSet answers color1 through color6 with
 * Compose Colors built from packed ARGB literals. A caller reads a slot such as darkSurfaceSet,
 * gets the palette object behind it, and then reads a role from that palette. Nothing is computed
 * from inputs and nothing is mutable. Each palette backs exactly one slot, but several palettes
 * repeat another palette's values, so changing one slot means editing its own palette and leaving
 * the look-alikes alone.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The object is created once, on first access, and its private palette vals are initialized in
 * declaration order during that step. The slot overrides use get(), so each read of a palette
 * happens only after that initialization has finished. A stored initializer written above the
 * palette declarations would run before their initializers. Keep the getter form when adding or
 * moving slots.
 */
@Instrumented
object ThemeColors7: ColorScheme {
    
    /**
     * Each slot getter returns the same palette instance on every call, so a read allocates
     * nothing and two reads of one slot are reference-equal. The Colors a palette hands out are
     * rebuilt on each read but compare equal by their packed value. colorSet50 and colorSet49 read
     * a swapped pair; see palette49.
     */
    override val colorSet50: ColorSet get() = palette50
    /**
     * outlineSet reads palette34, whose six roles all return 4294930002, so whichever role a
     * caller picks for an outline gets the same color. palette38 reuses that value for color1,
     * color2 and color3.
     */
    override val outlineSet: ColorSet get() = palette34
    
    /**
     * colorSet56 reads palette56. Its color1, color2 and color3 value, 4289101865, is also the
     * main value of palette53 and palette74. Its color5 matches color5 of palette54.
     */
    override val colorSet56: ColorSet get() = palette56
    /**
     * colorSet76 and colorSet52 read palettes with identical values, so they render the same
     * today, yet each can change on its own by editing palette76 or palette52.
     */
    override val colorSet76: ColorSet get() = palette76
    /**
     * colorSet72 reads palette72, which differs from palette37 only in color4 and color6:
     * 4290765055 instead of 4294967295.
     */
    override val colorSet72: ColorSet get() = palette72
    /**
     * colorSet47 and colorSet60 read palettes with identical values. Editing palette47 does not
     * change colorSet60.
     */
    override val colorSet47: ColorSet get() = palette47
    
    /**
     * lightSurfaceSet and darkSurfaceSet read palette02 and palette01, which share color4 and
     * color6 and reuse each other's values in shifted roles (see palette02). No colorSet1,
     * colorSet2 or colorSet34 override appears in this object. Those three palettes back the two
     * surface slots and outlineSet instead.
     */
    override val lightSurfaceSet: ColorSet get() = palette02
    override val colorSet63: ColorSet get() = palette63
    /**
     * colorSet43 and colorSet44 read a swapped pair of palettes, so the color5 of one is the
     * color3 of the other; see palette43 for the exact exchange.
     */
    override val colorSet43: ColorSet get() = palette43
    /**
     * colorSet15 reads palette15, whose color5 is 4294967295 while its other roles are darker
     * values. Its color4 and color6 equal palette06's color5.
     */
    override val colorSet15: ColorSet get() = palette15
    override val colorSet54: ColorSet get() = palette54
    override val colorSet49: ColorSet get() = palette49
    override val colorSet22: ColorSet get() = palette22
    /**
     * colorSet33 reads a single-value palette, so all six roles return 4278266207. That value is
     * also palette05's color3 and palette07's color4 and color6.
     */
    override val colorSet33: ColorSet get() = palette33
    /**
     * colorSet69, colorSet70 and colorSet71 read palettes whose values fall below 4278190080,
     * which is alpha 255 times 16777216. Their alpha byte is therefore under 255, and they blend
     * with whatever lies behind them. palette69's color5 is the only opaque role among the three.
     */
    override val colorSet69: ColorSet get() = palette69
    
    /**
     * colorSet58 and colorSet36 read palettes with identical values, as do colorSet35 and
     * colorSet57. Each pair can diverge by editing one palette only.
     */
    override val colorSet58: ColorSet get() = palette58
    /**
     * darkSurfaceSet reads palette01. Its color1 and color3 value, 4280193279, is the single value
     * of palette31 and the color5 of palette02.
     */
    override val darkSurfaceSet: ColorSet get() = palette01
    /**
     * Slot names with one digit map to zero-padded palette names, so colorSet5 reads palette05 and
     * colorSet4 reads palette04. A search for palette5 finds nothing.
     */
    override val colorSet5: ColorSet get() = palette05
    /**
     * colorSet65 reads palette65. There every role except color6 is 4294967295, and color6 takes
     * palette08's main value, 4294933248.
     */
    override val colorSet65: ColorSet get() = palette65
    override val colorSet7: ColorSet get() = palette07
    override val colorSet13: ColorSet get() = palette13
    override val colorSet38: ColorSet get() = palette38
    override val colorSet46: ColorSet get() = palette46
    override val colorSet70: ColorSet get() = palette70
    override val colorSet32: ColorSet get() = palette32
    
    /**
     * colorSet53 and colorSet74 read palettes with identical values, and colorSet51 and colorSet73
     * do likewise. Within each pair the palettes are twins, while across the pairs color5 is
     * swapped with color1, color2 and color3.
     */
    override val colorSet53: ColorSet get() = palette53
    /**
     * colorSet28 reads palette28, which matches palette27 and palette20 except that color4 and
     * color6 are 4278666611 rather than 4278210201.
     */
    override val colorSet28: ColorSet get() = palette28
    
    
    override val colorSet24: ColorSet get() = palette24
    override val colorSet18: ColorSet get() = palette18
    
    override val colorSet68: ColorSet get() = palette68
    /**
     * colorSet78 reads palette78, whose literal has a zero alpha byte, so every role it returns is
     * fully transparent whatever its channels say.
     */
    override val colorSet78: ColorSet get() = palette78
    
    override val colorSet64: ColorSet get() = palette64
    override val colorSet57: ColorSet get() = palette57
    
    override val colorSet51: ColorSet get() = palette51
    override val colorSet42: ColorSet get() = palette42
    
    override val colorSet14: ColorSet get() = palette14
    /**
     * colorSet62 and colorSet68 read palettes with identical values. Their color4 and color6 equal
     * palette06's color5.
     */
    override val colorSet62: ColorSet get() = palette62
    
    override val colorSet4: ColorSet get() = palette04
    override val colorSet35: ColorSet get() = palette35
    
    override val colorSet39: ColorSet get() = palette39
    override val colorSet67: ColorSet get() = palette67
    
    override val colorSet71: ColorSet get() = palette71
    override val colorSet31: ColorSet get() = palette31
    
    override val colorSet73: ColorSet get() = palette73
    /**
     * colorSet27 and colorSet20 read palettes with identical values, so a change meant for both
     * must be made in palette27 and palette20.
     */
    override val colorSet27: ColorSet get() = palette27
    
    override val colorSet12: ColorSet get() = palette12
    override val colorSet3: ColorSet get() = palette03
    
    override val colorSet23: ColorSet get() = palette23
    override val colorSet44: ColorSet get() = palette44
    
    override val colorSet6: ColorSet get() = palette06
    override val colorSet59: ColorSet get() = palette59
    
    override val colorSet25: ColorSet get() = palette25
    /**
     * colorSet55 and colorSet75 read palettes with identical values. Both swap palette54's color5
     * with its color2 and color1.
     */
    override val colorSet55: ColorSet get() = palette55
    
    override val colorSet48: ColorSet get() = palette48
    override val colorSet60: ColorSet get() = palette60
    
    override val colorSet52: ColorSet get() = palette52
    override val colorSet16: ColorSet get() = palette16
    
    override val colorSet61: ColorSet get() = palette61
    override val colorSet36: ColorSet get() = palette36
    
    override val colorSet30: ColorSet get() = palette30
    override val colorSet9: ColorSet get() = palette09
    
    override val colorSet37: ColorSet get() = palette37
    /**
     * colorSet79, colorSet77 and colorSet45 read palettes built from the two extreme opaque
     * values. palette79 is 4294967295 in every role and palette77 is 4278190080 in every role.
     * palette45 uses 4294967295 only for color5 and 4278190080 for the rest.
     */
    override val colorSet79: ColorSet get() = palette79
    
    override val colorSet77: ColorSet get() = palette77
    override val colorSet21: ColorSet get() = palette21
    
    override val colorSet8: ColorSet get() = palette08
    override val colorSet17: ColorSet get() = palette17
    
    override val colorSet40: ColorSet get() = palette40
    override val colorSet41: ColorSet get() = palette41
    
    override val colorSet19: ColorSet get() = palette19
    override val colorSet20: ColorSet get() = palette20
    
    override val colorSet29: ColorSet get() = palette29
    override val colorSet11: ColorSet get() = palette11
    
    override val colorSet75: ColorSet get() = palette75
    override val colorSet74: ColorSet get() = palette74
    
    override val colorSet26: ColorSet get() = palette26
    override val colorSet66: ColorSet get() = palette66
    
    override val colorSet10: ColorSet get() = palette10
    /**
     * colorSet45 is the last slot. Every palette declared below is reachable only through the slot
     * getters above, since all palettes are private to this object.
     */
    override val colorSet45: ColorSet get() = palette45
    
    
    
    // Private palette list
    
    private val palette01: ColorSet = object : ColorSet {
        // Inside every palette the members appear in the order color5, color2, color3, color6,
        // color4, color1, so match roles by name when editing. Each literal is a 32-bit ARGB value
        // passed as a Long, with alpha in the top byte. Any value at or above 4278190080, which is
        // 255 × 16777216, is fully opaque, as every value in this palette is.
        override val color5: Color get() = Color(4278219747L)
        override val color2: Color get() = Color(4283279103L)
        override val color3: Color get() = Color(4280193279L)
        override val color6: Color get() = Color(4293654015L)
        override val color4: Color get() = Color(4293654015L)
        override val color1: Color get() = Color(4280193279L)
    }
    
    /**
     * Compared with palette01, this palette shifts values by one role. palette01's color2,
     * 4283279103, becomes color1 and color3 here, and palette01's color1, 4280193279, becomes
     * color5 here. color4 and color6 stay 4293654015 in both.
     */
    private val palette02: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280193279L)
        override val color2: Color get() = Color(4286628095L)
        override val color3: Color get() = Color(4283279103L)
        override val color6: Color get() = Color(4293654015L)
        override val color4: Color get() = Color(4293654015L)
        override val color1: Color get() = Color(4283279103L)
    }
    
    /**
     * Only two values appear here: 4286628095 in color5, color6 and color4, and 4278666611 in
     * color2, color3 and color1.
     */
    private val palette03: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4286628095L)
        override val color2: Color get() = Color(4278666611L)
        override val color3: Color get() = Color(4278666611L)
        override val color6: Color get() = Color(4286628095L)
        override val color4: Color get() = Color(4286628095L)
        override val color1: Color get() = Color(4278666611L)
    }
    
    /**
     * palette05 inverts this palette. Here color5 is 4278210201 and color2, color3 and color1 are
     * 4290765055. palette05 swaps those two values, except that its color3 takes 4278266207 and
     * its color4 and color6 become 4278210201 instead of 4293654015.
     */
    private val palette04: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278210201L)
        override val color2: Color get() = Color(4290765055L)
        override val color3: Color get() = Color(4290765055L)
        override val color6: Color get() = Color(4293654015L)
        override val color4: Color get() = Color(4293654015L)
        override val color1: Color get() = Color(4290765055L)
    }
    
    private val palette05: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4290765055L)
        override val color2: Color get() = Color(4278210201L)
        override val color3: Color get() = Color(4278266207L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4278210201L)
    }
    
    /**
     * color4 and color6 here are 4294967295, the largest 32-bit value, so the alpha and every
     * channel are 255. This palette's color5, 4278206848, returns as color4 and color6 in
     * palette15, palette62 and palette68, and as the main value of palette19.
     */
    private val palette06: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278206848L)
        override val color2: Color get() = Color(4293654015L)
        override val color3: Color get() = Color(4293654015L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4293654015L)
    }
    
    /**
     * This palette inverts palette06 in the same way palette05 inverts palette04: color5 and the
     * color2 and color1 values trade places, color3 takes 4278262850, and color4 and color6 move
     * to 4278266207.
     */
    private val palette07: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293654015L)
        override val color2: Color get() = Color(4278206848L)
        override val color3: Color get() = Color(4278262850L)
        override val color6: Color get() = Color(4278266207L)
        override val color4: Color get() = Color(4278266207L)
        override val color1: Color get() = Color(4278206848L)
    }
    
    /**
     * Here color4 differs from color6 for the first time in this file. In palettes 08 through 14,
     * and in palette65, color4 follows color5 instead. Five roles share 4294933248, and only
     * color6 is 4294965996.
     */
    private val palette08: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294933248L)
        override val color2: Color get() = Color(4294933248L)
        override val color3: Color get() = Color(4294933248L)
        override val color6: Color get() = Color(4294965996L)
        override val color4: Color get() = Color(4294933248L)
        override val color1: Color get() = Color(4294933248L)
    }
    
    /**
     * color5 and color4 share 4293420546, color2, color3 and color1 share 4294939402, and color6
     * repeats palette08's 4294965996.
     */
    private val palette09: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293420546L)
        override val color2: Color get() = Color(4294939402L)
        override val color3: Color get() = Color(4294939402L)
        override val color6: Color get() = Color(4294965996L)
        override val color4: Color get() = Color(4293420546L)
        override val color1: Color get() = Color(4294939402L)
    }
    
    /**
     * This palette's color2, color3 and color1 reuse palette09's color5, 4293420546. color5 and
     * color4 share 4294960293, and color6 is a third value, 4294964179.
     */
    private val palette10: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294960293L)
        override val color2: Color get() = Color(4293420546L)
        override val color3: Color get() = Color(4293420546L)
        override val color6: Color get() = Color(4294964179L)
        override val color4: Color get() = Color(4294960293L)
        override val color1: Color get() = Color(4293420546L)
    }
    
    /**
     * palette11 and palette12 form a near-inverse pair. palette11's color5, 4288759051, is
     * palette12's color2, color3 and color1, and palette12's color5, 4294964179, is palette11's
     * color3. Each keeps a different color6.
     */
    private val palette11: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4288759051L)
        override val color2: Color get() = Color(4294946354L)
        override val color3: Color get() = Color(4294964179L)
        override val color6: Color get() = Color(4294965996L)
        override val color4: Color get() = Color(4288759051L)
        override val color1: Color get() = Color(4294946354L)
    }
    
    private val palette12: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294964179L)
        override val color2: Color get() = Color(4288759051L)
        override val color3: Color get() = Color(4288759051L)
        override val color6: Color get() = Color(4294960293L)
        override val color4: Color get() = Color(4294964179L)
        override val color1: Color get() = Color(4288759051L)
    }
    
    /**
     * palette14 takes this palette's color3, 4294965996, as its color5, and this palette's color2,
     * 4294954605, as its color6. color2, color3 and color1 of palette14 move to 4282784516.
     */
    private val palette13: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4286724876L)
        override val color2: Color get() = Color(4294954605L)
        override val color3: Color get() = Color(4294965996L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4286724876L)
        override val color1: Color get() = Color(4294954605L)
    }
    
    private val palette14: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294965996L)
        override val color2: Color get() = Color(4282784516L)
        override val color3: Color get() = Color(4282784516L)
        override val color6: Color get() = Color(4294954605L)
        override val color4: Color get() = Color(4294965996L)
        override val color1: Color get() = Color(4282784516L)
    }
    
    /**
     * color5 is 4294967295, and color4 and color6 use palette06's color5. color2, 4280559403,
     * differs from color1 and color3, 4280032284, which also serves as color5 of palette46 and
     * palette69.
     */
    private val palette15: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4280559403L)
        override val color3: Color get() = Color(4280032284L)
        override val color6: Color get() = Color(4278206848L)
        override val color4: Color get() = Color(4278206848L)
        override val color1: Color get() = Color(4280032284L)
    }
    
    /**
     * palette26 matches this palette in color2, color3 and color1. It differs only in color5,
     * 4291744985 versus 4292863208, and in color4 and color6, 4278666611 versus 4278266207.
     */
    private val palette16: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292863208L)
        override val color2: Color get() = Color(4285889666L)
        override val color3: Color get() = Color(4284047721L)
        override val color6: Color get() = Color(4278266207L)
        override val color4: Color get() = Color(4278266207L)
        override val color1: Color get() = Color(4284047721L)
    }
    
    /**
     * palette30 keeps this palette's color5, color2, color4 and color6, but its color3 and color1
     * drop to 4280559403. This palette uses 4281546557 for all three of color2, color3 and color1.
     */
    private val palette17: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293520880L)
        override val color2: Color get() = Color(4281546557L)
        override val color3: Color get() = Color(4281546557L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4281546557L)
    }
    
    /**
     * palette24 shares the layout here: one color5 value, one value for color2, color3 and color1,
     * and 4278219747 for color4 and color6. Only the first two values differ between them.
     */
    private val palette18: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294962155L)
        override val color2: Color get() = Color(4285010690L)
        override val color3: Color get() = Color(4285010690L)
        override val color6: Color get() = Color(4278219747L)
        override val color4: Color get() = Color(4278219747L)
        override val color1: Color get() = Color(4285010690L)
    }
    
    /**
     * color2, color3 and color1 use 4278206848, the value palette06 gives color5. color4 and
     * color6 use 4278219747, as in palette18, palette24 and palette25.
     */
    private val palette19: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293261055L)
        override val color2: Color get() = Color(4278206848L)
        override val color3: Color get() = Color(4278206848L)
        override val color6: Color get() = Color(4278219747L)
        override val color4: Color get() = Color(4278219747L)
        override val color1: Color get() = Color(4278206848L)
    }
    
    /**
     * Identical in all six roles to palette27, and equal to palette28 except for color4 and
     * color6, which are 4278210201 here.
     */
    private val palette20: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292863208L)
        override val color2: Color get() = Color(4284047721L)
        override val color3: Color get() = Color(4281546557L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4281546557L)
    }
    
    /**
     * palette37 differs from this palette only in color4 and color6, which are 4294967295 there
     * and 4293520880 here. Every role other than color5 shares one value.
     */
    private val palette21: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280559403L)
        override val color2: Color get() = Color(4293520880L)
        override val color3: Color get() = Color(4293520880L)
        override val color6: Color get() = Color(4293520880L)
        override val color4: Color get() = Color(4293520880L)
        override val color1: Color get() = Color(4293520880L)
    }
    
    /**
     * color5 is 4293654512, which is not the 4293654015 used for color4 and color6 in several
     * other palettes. Keep the two values apart when searching or replacing.
     */
    private val palette22: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293654512L)
        override val color2: Color get() = Color(4278727963L)
        override val color3: Color get() = Color(4278727963L)
        override val color6: Color get() = Color(4278666611L)
        override val color4: Color get() = Color(4278666611L)
        override val color1: Color get() = Color(4278727963L)
    }
    
    /**
     * Layout as in palette18: one color5, one shared value for color2, color3 and color1, and
     * 4278210201 for color4 and color6.
     */
    private val palette23: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294112759L)
        override val color2: Color get() = Color(4280559403L)
        override val color3: Color get() = Color(4280559403L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4280559403L)
    }
    
    private val palette24: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294965739L)
        override val color2: Color get() = Color(4281541899L)
        override val color3: Color get() = Color(4281541899L)
        override val color6: Color get() = Color(4278219747L)
        override val color4: Color get() = Color(4278219747L)
        override val color1: Color get() = Color(4281541899L)
    }
    
    /**
     * This is one of three palettes, with palette40 and palette44, where color1 matches neither
     * color2 nor color3. Here color5, color2 and color3 share 4287600284, and color1 is
     * 4285889666.
     */
    private val palette25: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4287600284L)
        override val color2: Color get() = Color(4287600284L)
        override val color3: Color get() = Color(4287600284L)
        override val color6: Color get() = Color(4278219747L)
        override val color4: Color get() = Color(4278219747L)
        override val color1: Color get() = Color(4285889666L)
    }
    
    private val palette26: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4291744985L)
        override val color2: Color get() = Color(4285889666L)
        override val color3: Color get() = Color(4284047721L)
        override val color6: Color get() = Color(4278666611L)
        override val color4: Color get() = Color(4278666611L)
        override val color1: Color get() = Color(4284047721L)
    }
    
    /**
     * Same values as palette20 in every role; see palette20 for how palette28 relates to both.
     */
    private val palette27: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292863208L)
        override val color2: Color get() = Color(4284047721L)
        override val color3: Color get() = Color(4281546557L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4281546557L)
    }
    
    private val palette28: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292863208L)
        override val color2: Color get() = Color(4284047721L)
        override val color3: Color get() = Color(4281546557L)
        override val color6: Color get() = Color(4278666611L)
        override val color4: Color get() = Color(4278666611L)
        override val color1: Color get() = Color(4281546557L)
    }
    
    /**
     * This palette swaps palette20's color5 and color2. color5 becomes 4284047721 and color2
     * becomes 4292863208. color3 and color1 take 4291744985, and color4 and color6 take
     * palette01's color2 value, 4283279103.
     */
    private val palette29: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4284047721L)
        override val color2: Color get() = Color(4292863208L)
        override val color3: Color get() = Color(4291744985L)
        override val color6: Color get() = Color(4283279103L)
        override val color4: Color get() = Color(4283279103L)
        override val color1: Color get() = Color(4291744985L)
    }
    
    private val palette30: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293520880L)
        override val color2: Color get() = Color(4281546557L)
        override val color3: Color get() = Color(4280559403L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4280559403L)
    }
    
    /**
     * Twelve palettes return one value for all six roles: 31, 32, 33, 34, 59, 66, 67, 70, 71, 77,
     * 78 and 79. A role choice makes no difference for any of them.
     */
    private val palette31: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280193279L)
        override val color2: Color get() = Color(4280193279L)
        override val color3: Color get() = Color(4280193279L)
        override val color6: Color get() = Color(4280193279L)
        override val color4: Color get() = Color(4280193279L)
        override val color1: Color get() = Color(4280193279L)
    }
    
    private val palette32: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294499966L)
        override val color2: Color get() = Color(4294499966L)
        override val color3: Color get() = Color(4294499966L)
        override val color6: Color get() = Color(4294499966L)
        override val color4: Color get() = Color(4294499966L)
        override val color1: Color get() = Color(4294499966L)
    }
    
    private val palette33: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278266207L)
        override val color2: Color get() = Color(4278266207L)
        override val color3: Color get() = Color(4278266207L)
        override val color6: Color get() = Color(4278266207L)
        override val color4: Color get() = Color(4278266207L)
        override val color1: Color get() = Color(4278266207L)
    }
    
    private val palette34: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294930002L)
        override val color2: Color get() = Color(4294930002L)
        override val color3: Color get() = Color(4294930002L)
        override val color6: Color get() = Color(4294930002L)
        override val color4: Color get() = Color(4294930002L)
        override val color1: Color get() = Color(4294930002L)
    }
    
    /**
     * Identical in all six roles to palette57.
     */
    private val palette35: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4281546557L)
        override val color2: Color get() = Color(4294112759L)
        override val color3: Color get() = Color(4294112759L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294112759L)
    }
    
    /**
     * Identical in all six roles to palette58.
     */
    private val palette36: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4290363588L)
        override val color2: Color get() = Color(4285889666L)
        override val color3: Color get() = Color(4285889666L)
        override val color6: Color get() = Color(4278666611L)
        override val color4: Color get() = Color(4278666611L)
        override val color1: Color get() = Color(4285889666L)
    }
    
    private val palette37: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280559403L)
        override val color2: Color get() = Color(4293520880L)
        override val color3: Color get() = Color(4293520880L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4293520880L)
    }
    
    /**
     * color2, color3 and color1 share palette34's outline value, 4294930002. color5 is a separate
     * value, 4292882453, and color4 and color6 are 4294967295.
     */
    private val palette38: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292882453L)
        override val color2: Color get() = Color(4294930002L)
        override val color3: Color get() = Color(4294930002L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294930002L)
    }
    
    /**
     * palette39 and palette40, palette43 and palette44, palette49 and palette50, and palette54 and
     * palette55 follow one pattern. In the first palette of each pair, color5 equals color3 and
     * color2 equals color1. The second gives color5 the first palette's color2 and gives color2
     * and color3 the first palette's color5. color1 follows color2 only in palette50 and
     * palette55; palette40 and palette44 use a third value for color1.
     */
    private val palette39: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294938232L)
        override val color2: Color get() = Color(4292090880L)
        override val color3: Color get() = Color(4294938232L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4292090880L)
    }
    
    private val palette40: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292090880L)
        override val color2: Color get() = Color(4294938232L)
        override val color3: Color get() = Color(4294938232L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294951349L)
    }
    
    /**
     * color5, 4285889666, is the color2 of palette16 and palette26. color2, color3 and color1
     * share 4291744985, and color4 and color6 are 4286628095.
     */
    private val palette41: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4285889666L)
        override val color2: Color get() = Color(4291744985L)
        override val color3: Color get() = Color(4291744985L)
        override val color6: Color get() = Color(4286628095L)
        override val color4: Color get() = Color(4286628095L)
        override val color1: Color get() = Color(4291744985L)
    }
    
    /**
     * color2, color3 and color1 share 4278219747, the color5 of palette01, while color5 is
     * 4278666611.
     */
    private val palette42: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278666611L)
        override val color2: Color get() = Color(4278219747L)
        override val color3: Color get() = Color(4278219747L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4278219747L)
    }
    
    /**
     * In this palette color5 and color3 are 4280193279, and color2 and color1 are 4278210201.
     * palette44 swaps them but sets its color1 to 4286956543.
     */
    private val palette43: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280193279L)
        override val color2: Color get() = Color(4278210201L)
        override val color3: Color get() = Color(4280193279L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4278210201L)
    }
    
    private val palette44: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278210201L)
        override val color2: Color get() = Color(4280193279L)
        override val color3: Color get() = Color(4280193279L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4286956543L)
    }
    
    /**
     * 4278190080 is 255 × 16777216, so the alpha byte is 255 and every channel is zero. palette46
     * turns this around, with its own color5, 4280032284, and every other role 4294967295.
     */
    private val palette45: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4278190080L)
        override val color3: Color get() = Color(4278190080L)
        override val color6: Color get() = Color(4278190080L)
        override val color4: Color get() = Color(4278190080L)
        override val color1: Color get() = Color(4278190080L)
    }
    
    private val palette46: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280032284L)
        override val color2: Color get() = Color(4294967295L)
        override val color3: Color get() = Color(4294967295L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294967295L)
    }
    
    /**
     * Identical in all six roles to palette60.
     */
    private val palette47: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4284047721L)
        override val color2: Color get() = Color(4292863208L)
        override val color3: Color get() = Color(4292863208L)
        override val color6: Color get() = Color(4293654015L)
        override val color4: Color get() = Color(4293654015L)
        override val color1: Color get() = Color(4292863208L)
    }
    
    private val palette48: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4279469637L)
        override val color2: Color get() = Color(4284334985L)
        override val color3: Color get() = Color(4284334985L)
        override val color6: Color get() = Color(4293654015L)
        override val color4: Color get() = Color(4293654015L)
        override val color1: Color get() = Color(4284334985L)
    }
    
    /**
     * Here color5 and color3 are 4288929212, and color2 and color1 are 4279334461. palette50 swaps
     * them and keeps color1 equal to its color2.
     */
    private val palette49: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4288929212L)
        override val color2: Color get() = Color(4279334461L)
        override val color3: Color get() = Color(4288929212L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4279334461L)
    }
    
    private val palette50: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4279334461L)
        override val color2: Color get() = Color(4288929212L)
        override val color3: Color get() = Color(4288929212L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4288929212L)
    }
    
    /**
     * palette73 is identical to this palette, and palette53 and palette74 are identical to each
     * other. The two pairs swap color5, 4289101865, with color2, color3 and color1, 4294499966.
     */
    private val palette51: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4289101865L)
        override val color2: Color get() = Color(4294499966L)
        override val color3: Color get() = Color(4294499966L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294499966L)
    }
    
    /**
     * Identical in all six roles to palette76. color4 and color6 are the only roles that differ
     * from 4293245497.
     */
    private val palette52: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293245497L)
        override val color2: Color get() = Color(4293245497L)
        override val color3: Color get() = Color(4293245497L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4293245497L)
    }
    
    private val palette53: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294499966L)
        override val color2: Color get() = Color(4289101865L)
        override val color3: Color get() = Color(4289101865L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4289101865L)
    }
    
    /**
     * Here color5 and color3 are 4294633647, and color2 and color1 are 4284697621. palette55 and
     * palette75 both swap them and keep color1 equal to color2.
     */
    private val palette54: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294633647L)
        override val color2: Color get() = Color(4284697621L)
        override val color3: Color get() = Color(4294633647L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4284697621L)
    }
    
    private val palette55: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4284697621L)
        override val color2: Color get() = Color(4294633647L)
        override val color3: Color get() = Color(4294633647L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294633647L)
    }
    
    /**
     * color5 is palette54's color5, color2, color3 and color1 are palette53's main value, and
     * color4 and color6 are palette02's color2.
     */
    private val palette56: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294633647L)
        override val color2: Color get() = Color(4289101865L)
        override val color3: Color get() = Color(4289101865L)
        override val color6: Color get() = Color(4286628095L)
        override val color4: Color get() = Color(4286628095L)
        override val color1: Color get() = Color(4289101865L)
    }
    
    private val palette57: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4281546557L)
        override val color2: Color get() = Color(4294112759L)
        override val color3: Color get() = Color(4294112759L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294112759L)
    }
    
    private val palette58: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4290363588L)
        override val color2: Color get() = Color(4285889666L)
        override val color3: Color get() = Color(4285889666L)
        override val color6: Color get() = Color(4278666611L)
        override val color4: Color get() = Color(4278666611L)
        override val color1: Color get() = Color(4285889666L)
    }
    
    private val palette59: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4292863208L)
        override val color2: Color get() = Color(4292863208L)
        override val color3: Color get() = Color(4292863208L)
        override val color6: Color get() = Color(4292863208L)
        override val color4: Color get() = Color(4292863208L)
        override val color1: Color get() = Color(4292863208L)
    }
    
    private val palette60: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4284047721L)
        override val color2: Color get() = Color(4292863208L)
        override val color3: Color get() = Color(4292863208L)
        override val color6: Color get() = Color(4293654015L)
        override val color4: Color get() = Color(4293654015L)
        override val color1: Color get() = Color(4292863208L)
    }
    
    /**
     * Every role is 4294967295 except color4 and color6, which take 4278210201, the same pair as
     * in palette17, palette20 and palette23.
     */
    private val palette61: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4294967295L)
        override val color3: Color get() = Color(4294967295L)
        override val color6: Color get() = Color(4278210201L)
        override val color4: Color get() = Color(4278210201L)
        override val color1: Color get() = Color(4294967295L)
    }
    
    /**
     * Identical in all six roles to palette68.
     */
    private val palette62: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4278262850L)
        override val color3: Color get() = Color(4278262850L)
        override val color6: Color get() = Color(4278206848L)
        override val color4: Color get() = Color(4278206848L)
        override val color1: Color get() = Color(4278262850L)
    }
    
    private val palette63: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278206848L)
        override val color2: Color get() = Color(4278666611L)
        override val color3: Color get() = Color(4278666611L)
        override val color6: Color get() = Color(4280193279L)
        override val color4: Color get() = Color(4280193279L)
        override val color1: Color get() = Color(4278666611L)
    }
    
    private val palette64: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278210201L)
        override val color2: Color get() = Color(4278210201L)
        override val color3: Color get() = Color(4278210201L)
        override val color6: Color get() = Color(4286628095L)
        override val color4: Color get() = Color(4286628095L)
        override val color1: Color get() = Color(4278210201L)
    }
    
    /**
     * Every role except color6 is 4294967295, so color4 equals color5 here as in palettes 08
     * through 14. color6 takes palette08's 4294933248.
     */
    private val palette65: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4294967295L)
        override val color3: Color get() = Color(4294967295L)
        override val color6: Color get() = Color(4294933248L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294967295L)
    }
    
    /**
     * palette66 and palette67 each repeat one earlier color5 value in all six roles: palette09's
     * 4293420546 and palette11's 4288759051.
     */
    private val palette66: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293420546L)
        override val color2: Color get() = Color(4293420546L)
        override val color3: Color get() = Color(4293420546L)
        override val color6: Color get() = Color(4293420546L)
        override val color4: Color get() = Color(4293420546L)
        override val color1: Color get() = Color(4293420546L)
    }
    
    private val palette67: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4288759051L)
        override val color2: Color get() = Color(4288759051L)
        override val color3: Color get() = Color(4288759051L)
        override val color6: Color get() = Color(4288759051L)
        override val color4: Color get() = Color(4288759051L)
        override val color1: Color get() = Color(4288759051L)
    }
    
    private val palette68: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4278262850L)
        override val color3: Color get() = Color(4278262850L)
        override val color6: Color get() = Color(4278206848L)
        override val color4: Color get() = Color(4278206848L)
        override val color1: Color get() = Color(4278262850L)
    }
    
    /**
     * The five roles other than color5 use 3841982464, which is 229 × 16777216. That gives an
     * alpha byte of 229 with every channel zero, so they are slightly see-through.
     */
    private val palette69: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4280032284L)
        override val color2: Color get() = Color(3841982464L)
        override val color3: Color get() = Color(3841982464L)
        override val color6: Color get() = Color(3841982464L)
        override val color4: Color get() = Color(3841982464L)
        override val color1: Color get() = Color(3841982464L)
    }
    
    /**
     * 3422552064 is 204 × 16777216, so all roles share an alpha byte of 204 with zero channels.
     * This is more transparent than palette69's 229.
     */
    private val palette70: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(3422552064L)
        override val color2: Color get() = Color(3422552064L)
        override val color3: Color get() = Color(3422552064L)
        override val color6: Color get() = Color(3422552064L)
        override val color4: Color get() = Color(3422552064L)
        override val color1: Color get() = Color(3422552064L)
    }
    
    /**
     * 2566914048 is 153 × 16777216, the lowest alpha of the three translucent palettes, after 229
     * in palette69 and 204 in palette70.
     */
    private val palette71: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(2566914048L)
        override val color2: Color get() = Color(2566914048L)
        override val color3: Color get() = Color(2566914048L)
        override val color6: Color get() = Color(2566914048L)
        override val color4: Color get() = Color(2566914048L)
        override val color1: Color get() = Color(2566914048L)
    }
    
    /**
     * Matches palette37 in color5, color2, color3 and color1, but color4 and color6 take
     * 4290765055, palette04's color2.
     */
    private val palette72: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4281546557L)
        override val color2: Color get() = Color(4293520880L)
        override val color3: Color get() = Color(4293520880L)
        override val color6: Color get() = Color(4290765055L)
        override val color4: Color get() = Color(4290765055L)
        override val color1: Color get() = Color(4293520880L)
    }
    
    private val palette73: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4289101865L)
        override val color2: Color get() = Color(4294499966L)
        override val color3: Color get() = Color(4294499966L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294499966L)
    }
    
    private val palette74: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294499966L)
        override val color2: Color get() = Color(4289101865L)
        override val color3: Color get() = Color(4289101865L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4289101865L)
    }
    
    private val palette75: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4284697621L)
        override val color2: Color get() = Color(4294633647L)
        override val color3: Color get() = Color(4294633647L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294633647L)
    }
    
    private val palette76: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4293245497L)
        override val color2: Color get() = Color(4293245497L)
        override val color3: Color get() = Color(4293245497L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4293245497L)
    }
    
    /**
     * Every role is 4278190080, which has an alpha byte of 255 and zero channels. palette45 uses
     * the same value for all roles except color5.
     */
    private val palette77: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4278190080L)
        override val color2: Color get() = Color(4278190080L)
        override val color3: Color get() = Color(4278190080L)
        override val color6: Color get() = Color(4278190080L)
        override val color4: Color get() = Color(4278190080L)
        override val color1: Color get() = Color(4278190080L)
    }
    
    /**
     * These literals are Int rather than Long, so the Int overload of Color reads them as ARGB.
     * 16777215 is 2^24 minus 1, which leaves the alpha byte at zero and every role fully
     * transparent.
     */
    private val palette78: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(16777215)
        override val color2: Color get() = Color(16777215)
        override val color3: Color get() = Color(16777215)
        override val color6: Color get() = Color(16777215)
        override val color4: Color get() = Color(16777215)
        override val color1: Color get() = Color(16777215)
    }
    
    /**
     * Every role is 4294967295, the same value palette45 uses only for color5 and palette46 uses
     * for every role except color5.
     */
    private val palette79: ColorSet = object : ColorSet {
        override val color5: Color get() = Color(4294967295L)
        override val color2: Color get() = Color(4294967295L)
        override val color3: Color get() = Color(4294967295L)
        override val color6: Color get() = Color(4294967295L)
        override val color4: Color get() = Color(4294967295L)
        override val color1: Color get() = Color(4294967295L)
    }

}
