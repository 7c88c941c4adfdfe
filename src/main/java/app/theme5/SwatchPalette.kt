/*
 * Supplies one fixed palette as a singleton that implements ColorScheme. Private anonymous
 * ColorSet objects each hold six Color values built from packed ARGB literals, and one override
 * property per set hands that set out. A caller reads a scheme property such as colorSet12 to get
 * a set, then one of its color1 to color6 getters to get a Color, so a value passes from literal
 * to private value to getter to scheme property with nothing computed on the way. Nothing here is
 * mutable and no member takes input, so reads can happen in any order and any number of times.
 * Several sets carry identical literals but are separate objects, so an edit to one does not reach
 * its twins.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation comes from the imported agent package; no member of this object reads it.
 */
@Instrumented
object SwatchPalette : ColorScheme {
    /**
     * Backs darkSurfaceSet. color1 and color3 share a literal, as do color4 and color6, so the set
     * holds four distinct colors. Its color1 literal reappears as color5 of swatchSetLowC and
     * fills every slot of swatchSetUpF.
     */
    private val swatchSetLowB: ColorSet = object : ColorSet {
        // Each colorN getter returns the private value with the Nth letter, from color1 to colorA
        // through color6 to colorF. The getters are listed out of numeric order, and the same
        // listing and mapping repeat in every set of this object. Because these are get() bodies
        // rather than initializers, the value is read on each access, after the private vals below
        // have been initialized, so declaring those vals after the getters does no harm.
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        // These private values are built once, when the enclosing set object is created.
        // Color(Long) reads the low 32 bits of each literal as packed alpha, red, green and blue
        // bytes. Equal literals, such as colorA and colorC here, produce equal Color values, which
        // is how a set repeats one color across several slots.
        private val colorA = Color(4280193279L)
        private val colorB = Color(4283279103L)
        private val colorC = Color(4280193279L)
        private val colorD = Color(4293654015L)
        private val colorE = Color(4278219747L)
        private val colorF = Color(4293654015L)
    }
    /**
     * Backs lightSurfaceSet and shares its color4 and color6 literal with swatchSetLowB. Its
     * color1 equals color2 of swatchSetLowB, and its color5 equals color1 of swatchSetLowB, so the
     * two surface sets reuse each other's values in swapped slots. Changing a literal in one of
     * them and not the other ends that pairing.
     */
    private val swatchSetLowC: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4283279103L)
        private val colorB = Color(4286628095L)
        private val colorC = Color(4283279103L)
        private val colorD = Color(4293654015L)
        private val colorE = Color(4280193279L)
        private val colorF = Color(4293654015L)
    }
    /**
     * Backs colorSet3 and carries only two literals: color1 to color3 share one, and color4 to
     * color6 share another. The second literal is also color2 of swatchSetLowC.
     */
    private val swatchSetLowD: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278216652L)
        private val colorB = Color(4278216652L)
        private val colorC = Color(4278216652L)
        private val colorD = Color(4286628095L)
        private val colorE = Color(4286628095L)
        private val colorF = Color(4286628095L)
    }
    /**
     * Backs colorSet4. color1 to color3 are equal, color4 and color6 are equal, and color5 stands
     * alone. Its color5 literal is the main value of swatchSetLowF, and its color1 literal is
     * color5 of swatchSetLowF, so the two sets mirror each other.
     */
    private val swatchSetLowE: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4290765055L)
        private val colorB = Color(4290765055L)
        private val colorC = Color(4290765055L)
        private val colorD = Color(4293654015L)
        private val colorE = Color(4278210201L)
        private val colorF = Color(4293654015L)
    }
    /**
     * Backs colorSet5. color1, color2, color4 and color6 share one literal and color3 has its own.
     * color5 takes the value that fills the first three slots of swatchSetLowE.
     */
    private val swatchSetLowF: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278210201L)
        private val colorB = Color(4278210201L)
        private val colorC = Color(4278266207L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4290765055L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet6, with color1 to color3 equal and color4 equal to color6. Its color5 and
     * color1 of swatchSetLowH are the same literal, and its color1 and color5 of swatchSetLowH are
     * likewise the same.
     */
    private val swatchSetLowG: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293654015L)
        private val colorB = Color(4293654015L)
        private val colorC = Color(4293654015L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4278206848L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet7. color1 and color2 match, color3 differs from them, and color4 equals
     * color6. That color4 literal is also the single value in every slot of swatchSetUpH.
     */
    private val swatchSetLowH: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278206848L)
        private val colorB = Color(4278206848L)
        private val colorC = Color(4278262850L)
        private val colorD = Color(4278266207L)
        private val colorE = Color(4293654015L)
        private val colorF = Color(4278266207L)
    }
    /**
     * Backs colorSet8. Five slots share one literal and only color6 differs, so reading any of
     * color1 to color5 returns the same Color. swatchSetLowN0 holds the five-slot literal in
     * color6 alone, the reverse arrangement.
     */
    private val swatchSetLowI: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294933248L)
        private val colorB = Color(4294933248L)
        private val colorC = Color(4294933248L)
        private val colorD = Color(4294933248L)
        private val colorE = Color(4294933248L)
        private val colorF = Color(4294965996L)
    }
    /**
     * Backs colorSet9 with three groups: color1 to color3, then color4 with color5, then color6
     * alone. color6 is the same literal as color6 of swatchSetLowI. Here color4 differs from
     * color6, unlike in the sets declared before it.
     */
    private val swatchSetLowJ: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294939402L)
        private val colorB = Color(4294939402L)
        private val colorC = Color(4294939402L)
        private val colorD = Color(4293420546L)
        private val colorE = Color(4293420546L)
        private val colorF = Color(4294965996L)
    }
    /**
     * Backs colorSet10. Its color1 to color3 take the value of color4 and color5 of swatchSetLowJ.
     * color4 and color5 share a second literal, and color6 has a third, the same one as color3 of
     * swatchSetLowL.
     */
    private val swatchSetLowK: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293420546L)
        private val colorB = Color(4293420546L)
        private val colorC = Color(4293420546L)
        private val colorD = Color(4294960293L)
        private val colorE = Color(4294960293L)
        private val colorF = Color(4294964179L)
    }
    /**
     * Backs colorSet11 with four distinct literals: color1 and color2 match, color3 is separate,
     * color4 and color5 match, and color6 repeats color6 of swatchSetLowI and swatchSetLowJ.
     */
    private val swatchSetLowL: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294946354L)
        private val colorB = Color(4294946354L)
        private val colorC = Color(4294964179L)
        private val colorD = Color(4288759051L)
        private val colorE = Color(4288759051L)
        private val colorF = Color(4294965996L)
    }
    /**
     * Backs colorSet12. color1 to color3 reuse the color4 value of swatchSetLowL, color4 and
     * color5 reuse color3 of swatchSetLowL, and color6 repeats the color4 literal of
     * swatchSetLowK. Its color1 literal also fills every slot of swatchSetLowP0.
     */
    private val swatchSetLowM: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4288759051L)
        private val colorB = Color(4288759051L)
        private val colorC = Color(4288759051L)
        private val colorD = Color(4294964179L)
        private val colorE = Color(4294964179L)
        private val colorF = Color(4294960293L)
    }
    /**
     * Backs colorSet13. color1 and color2 match, color4 and color5 match, and color3 and color6
     * each stand alone. Its color1 literal is color6 of swatchSetLowO, and its color3 literal is
     * color4 and color5 of that set.
     */
    private val swatchSetLowN: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294954605L)
        private val colorB = Color(4294954605L)
        private val colorC = Color(4294965996L)
        private val colorD = Color(4286724876L)
        private val colorE = Color(4286724876L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet14, with color1 to color3 on one literal, color4 and color5 on another, and
     * color6 on a third. The first literal appears in no other set.
     */
    private val swatchSetLowO: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4282784516L)
        private val colorB = Color(4282784516L)
        private val colorC = Color(4282784516L)
        private val colorD = Color(4294965996L)
        private val colorE = Color(4294965996L)
        private val colorF = Color(4294954605L)
    }
    /**
     * Backs colorSet15. color1 equals color3 and color4 equals color6, leaving color2 and color5
     * as the only unpaired slots. Its color1 literal is also color5 of swatchSetUpU and of
     * swatchSetLowR0.
     */
    private val swatchSetLowP: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4279638300L)
        private val colorB = Color(4280559403L)
        private val colorC = Color(4279638300L)
        private val colorD = Color(4278206848L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4278206848L)
    }
    /**
     * Backs colorSet16 and follows the same slot pairing as swatchSetLowP. Its color1 to color3
     * literals match those of swatchSetUpA exactly, so only color4, color5 and color6 tell the two
     * sets apart.
     */
    private val swatchSetLowQ: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4284047721L)
        private val colorB = Color(4285889666L)
        private val colorC = Color(4284047721L)
        private val colorD = Color(4278266207L)
        private val colorE = Color(4292863208L)
        private val colorF = Color(4278266207L)
    }
    /**
     * Backs colorSet17. color1 to color3 share one literal and color4 equals color6. color5 is the
     * value that fills every slot except color5 in swatchSetLowV.
     */
    private val swatchSetLowR: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4281546557L)
        private val colorB = Color(4281546557L)
        private val colorC = Color(4281546557L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4293520880L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet18. color1 to color3 share a literal that appears in no other set, color4
     * equals color6, and color5 stands alone with a value also used nowhere else.
     */
    private val swatchSetLowS: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4285010690L)
        private val colorB = Color(4285010690L)
        private val colorC = Color(4285010690L)
        private val colorD = Color(4278219747L)
        private val colorE = Color(4294962155L)
        private val colorF = Color(4278219747L)
    }
    /**
     * Backs colorSet19. Its color4 and color6 literal is the same as in swatchSetLowS, so the two
     * sets differ only in color1 to color3 and in color5.
     */
    private val swatchSetLowT: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278206848L)
        private val colorB = Color(4278206848L)
        private val colorC = Color(4278206848L)
        private val colorD = Color(4278219747L)
        private val colorE = Color(4293261055L)
        private val colorF = Color(4278219747L)
    }
    /**
     * Backs colorSet20 and holds exactly the same six literals, slot for slot, as swatchSetUpB,
     * which backs colorSet27. They are separate objects, so editing one leaves the other, and the
     * property that returns it, unchanged.
     */
    private val swatchSetLowU: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4281546557L)
        private val colorB = Color(4284047721L)
        private val colorC = Color(4281546557L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4292863208L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet21. Every slot except color5 uses one literal, so only color5 reads
     * differently. swatchSetUpL has the same color1 to color3 and color5 but a different color4
     * and color6.
     */
    private val swatchSetLowV: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293520880L)
        private val colorB = Color(4293520880L)
        private val colorC = Color(4293520880L)
        private val colorD = Color(4293520880L)
        private val colorE = Color(4280559403L)
        private val colorF = Color(4293520880L)
    }
    /**
     * Backs colorSet22. color1 to color3 share a literal and color4 equals color6. Both the color1
     * and the color5 literals are used by no other set.
     */
    private val swatchSetLowW: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278727963L)
        private val colorB = Color(4278727963L)
        private val colorC = Color(4278727963L)
        private val colorD = Color(4278216652L)
        private val colorE = Color(4293654512L)
        private val colorF = Color(4278216652L)
    }
    /**
     * Backs colorSet23. Its color5 literal is the one repeated across color1 to color3 of
     * swatchSetUpJ and swatchSetLowF0. Its color1 literal is color5 of swatchSetLowV and
     * swatchSetUpL.
     */
    private val swatchSetLowX: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4280559403L)
        private val colorB = Color(4280559403L)
        private val colorC = Color(4280559403L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4294112759L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet24. It uses the same pairing as swatchSetLowS and the same color4 and color6
     * literal, with its own values in color1 to color3 and in color5.
     */
    private val swatchSetLowY: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4281541899L)
        private val colorB = Color(4281541899L)
        private val colorC = Color(4281541899L)
        private val colorD = Color(4278219747L)
        private val colorE = Color(4294965739L)
        private val colorF = Color(4278219747L)
    }
    /**
     * Backs colorSet25 with an arrangement found nowhere else in this object: color2, color3 and
     * color5 share one literal, color4 and color6 share another, and only color1 is distinct.
     * color1 uses the literal that is color2 of swatchSetLowQ.
     */
    private val swatchSetLowZ: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4285889666L)
        private val colorB = Color(4287600284L)
        private val colorC = Color(4287600284L)
        private val colorD = Color(4278219747L)
        private val colorE = Color(4287600284L)
        private val colorF = Color(4278219747L)
    }
    /**
     * Backs colorSet26. color1 to color3 equal those of swatchSetLowQ. Its color4 and color6
     * literal matches swatchSetUpC, and its color5 literal is the shared color1 and color3 value
     * of swatchSetUpD.
     */
    private val swatchSetUpA: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4284047721L)
        private val colorB = Color(4285889666L)
        private val colorC = Color(4284047721L)
        private val colorD = Color(4278216652L)
        private val colorE = Color(4291744985L)
        private val colorF = Color(4278216652L)
    }
    /**
     * Backs colorSet27 and duplicates swatchSetLowU literal for literal. swatchSetUpC differs from
     * it only in color4 and color6.
     */
    private val swatchSetUpB: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4281546557L)
        private val colorB = Color(4284047721L)
        private val colorC = Color(4281546557L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4292863208L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet28. color1 to color3 and color5 match swatchSetUpB, and the shared color4 and
     * color6 literal matches swatchSetUpA, so this set combines parts of those two.
     */
    private val swatchSetUpC: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4281546557L)
        private val colorB = Color(4284047721L)
        private val colorC = Color(4281546557L)
        private val colorD = Color(4278216652L)
        private val colorE = Color(4292863208L)
        private val colorF = Color(4278216652L)
    }
    /**
     * Backs colorSet29. color1 equals color3 and color4 equals color6. Its color5 literal is
     * color1 and color3 of swatchSetLowQ and swatchSetUpA, and its color4 literal is color2 of
     * swatchSetLowB.
     */
    private val swatchSetUpD: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4291744985L)
        private val colorB = Color(4292863208L)
        private val colorC = Color(4291744985L)
        private val colorD = Color(4283279103L)
        private val colorE = Color(4284047721L)
        private val colorF = Color(4283279103L)
    }
    /**
     * Backs colorSet30. color2 here is the color1 literal of swatchSetUpB. color5 is the literal
     * that fills every slot except color5 of swatchSetLowV.
     */
    private val swatchSetUpE: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4280559403L)
        private val colorB = Color(4281546557L)
        private val colorC = Color(4280559403L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4293520880L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet31 and uses a single literal in all six slots, so every colorN read returns
     * the same Color. That literal is also color1 and color3 of swatchSetLowB.
     */
    private val swatchSetUpF: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4280193279L)
        private val colorB = Color(4280193279L)
        private val colorC = Color(4280193279L)
        private val colorD = Color(4280193279L)
        private val colorE = Color(4280193279L)
        private val colorF = Color(4280193279L)
    }
    /**
     * Backs colorSet32 with one literal in all six slots. The same value is used for color1 to
     * color3 of swatchSetUpZ and swatchSetLowV0.
     */
    private val swatchSetUpG: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294499966L)
        private val colorB = Color(4294499966L)
        private val colorC = Color(4294499966L)
        private val colorD = Color(4294499966L)
        private val colorE = Color(4294499966L)
        private val colorF = Color(4294499966L)
    }
    /**
     * Backs colorSet33 with one literal in every slot. It is shared with color4 and color6 of
     * swatchSetLowH and swatchSetLowQ and with color3 of swatchSetLowF.
     */
    private val swatchSetUpH: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278266207L)
        private val colorB = Color(4278266207L)
        private val colorC = Color(4278266207L)
        private val colorD = Color(4278266207L)
        private val colorE = Color(4278266207L)
        private val colorF = Color(4278266207L)
    }
    /**
     * Backs outlineSet rather than a numbered property. All six slots hold one literal, so
     * whichever colorN a caller reads from outlineSet, it gets the same Color. swatchSetUpM
     * repeats that literal in its color1 to color3.
     */
    private val swatchSetUpI: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294930002L)
        private val colorB = Color(4294930002L)
        private val colorC = Color(4294930002L)
        private val colorD = Color(4294930002L)
        private val colorE = Color(4294930002L)
        private val colorF = Color(4294930002L)
    }
    /**
     * Backs colorSet35 and matches swatchSetLowF0 in every slot. color1 to color3 share a literal,
     * color4 equals color6, and color5 is separate.
     */
    private val swatchSetUpJ: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294112759L)
        private val colorB = Color(4294112759L)
        private val colorC = Color(4294112759L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4281546557L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet36 and carries the same six literals as swatchSetLowG0, which backs
     * colorSet58. Its color5 uses a literal found in only these two sets.
     */
    private val swatchSetUpK: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4285889666L)
        private val colorB = Color(4285889666L)
        private val colorC = Color(4285889666L)
        private val colorD = Color(4278216652L)
        private val colorE = Color(4290363588L)
        private val colorF = Color(4278216652L)
    }
    /**
     * Backs colorSet37 with the same color1 to color3 and color5 as swatchSetLowV. Its shared
     * color4 and color6 literal is different, the one also found in color4 and color6 of
     * swatchSetUpJ, swatchSetUpM and others.
     */
    private val swatchSetUpL: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293520880L)
        private val colorB = Color(4293520880L)
        private val colorC = Color(4293520880L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4280559403L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet38. color1 to color3 use the same literal as every slot of swatchSetUpI, and
     * color5 has a literal that no other set uses.
     */
    private val swatchSetUpM: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294930002L)
        private val colorB = Color(4294930002L)
        private val colorC = Color(4294930002L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4292882453L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet39. color1 and color2 match, color3 equals color5, and color4 equals color6,
     * which gives three distinct literals. Its color1 literal becomes color5 of swatchSetUpO.
     */
    private val swatchSetUpN: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4292090880L)
        private val colorB = Color(4292090880L)
        private val colorC = Color(4294938232L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4294938232L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet40. color2 and color3 take the color3 literal of swatchSetUpN, color5 takes
     * the color1 literal of swatchSetUpN, and color1 holds a value used nowhere else.
     */
    private val swatchSetUpO: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294951349L)
        private val colorB = Color(4294938232L)
        private val colorC = Color(4294938232L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4292090880L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet41. color1 to color3 share the literal that is color5 of swatchSetUpA, and
     * color4 equals color6. color5 is the color2 literal of swatchSetLowQ.
     */
    private val swatchSetUpP: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4291744985L)
        private val colorB = Color(4291744985L)
        private val colorC = Color(4291744985L)
        private val colorD = Color(4286628095L)
        private val colorE = Color(4285889666L)
        private val colorF = Color(4286628095L)
    }
    /**
     * Backs colorSet42. color1 to color3 share a literal and color4 equals color6. color5 repeats
     * the shared color4 and color6 value of swatchSetUpA and swatchSetUpC.
     */
    private val swatchSetUpQ: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278219747L)
        private val colorB = Color(4278219747L)
        private val colorC = Color(4278219747L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4278216652L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet43. color1 and color2 match, color3 equals color5, and color4 equals color6,
     * the same arrangement as swatchSetUpN. Its color3 literal is the single value of
     * swatchSetUpF.
     */
    private val swatchSetUpR: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278210201L)
        private val colorB = Color(4278210201L)
        private val colorC = Color(4280193279L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4280193279L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet44. color2 and color3 share the color3 literal of swatchSetUpR, color5 takes
     * the color1 literal of swatchSetUpR, and color1 has a value used only here. This mirrors how
     * swatchSetUpO relates to swatchSetUpN.
     */
    private val swatchSetUpS: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4286956543L)
        private val colorB = Color(4280193279L)
        private val colorC = Color(4280193279L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4278210201L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet45. Five slots share one literal and only color5 differs. The shared literal
     * also fills every slot of swatchSetLowZ0, and the color5 literal fills every slot of
     * swatchSetUpB0.
     */
    private val swatchSetUpT: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278190080L)
        private val colorB = Color(4278190080L)
        private val colorC = Color(4278190080L)
        private val colorD = Color(4278190080L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4278190080L)
    }
    /**
     * Backs colorSet46. Every slot except color5 uses the literal that fills swatchSetUpB0, and
     * color5 repeats color1 of swatchSetLowP.
     */
    private val swatchSetUpU: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294967295L)
        private val colorB = Color(4294967295L)
        private val colorC = Color(4294967295L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4279638300L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet47 and equals swatchSetLowI0 slot for slot. color1 to color3 use the literal
     * that fills every slot of swatchSetLowH0.
     */
    private val swatchSetUpV: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4292863208L)
        private val colorB = Color(4292863208L)
        private val colorC = Color(4292863208L)
        private val colorD = Color(4293654015L)
        private val colorE = Color(4284047721L)
        private val colorF = Color(4293654015L)
    }
    /**
     * Backs colorSet48. color1 to color3 and color5 use literals found in no other set, while
     * color4 and color6 share the value that swatchSetUpV uses in those same two slots.
     */
    private val swatchSetUpW: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4284334985L)
        private val colorB = Color(4284334985L)
        private val colorC = Color(4284334985L)
        private val colorD = Color(4293654015L)
        private val colorE = Color(4279469637L)
        private val colorF = Color(4293654015L)
    }
    /**
     * Backs colorSet49. color1 and color2 match, color3 equals color5, and color4 equals color6.
     * swatchSetUpY uses the same two unshared literals with their places swapped.
     */
    private val swatchSetUpX: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4279334461L)
        private val colorB = Color(4279334461L)
        private val colorC = Color(4288929212L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4288929212L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet50. color1 to color3 take the color3 literal of swatchSetUpX, color5 takes its
     * color1 literal, and color4 and color6 stay the same as in swatchSetUpX.
     */
    private val swatchSetUpY: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4288929212L)
        private val colorB = Color(4288929212L)
        private val colorC = Color(4288929212L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4279334461L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet51 and repeats swatchSetLowV0 slot for slot. swatchSetLowB0 and swatchSetLowW0
     * hold the same two literals with color1 to color3 and color5 exchanged.
     */
    private val swatchSetUpZ: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294499966L)
        private val colorB = Color(4294499966L)
        private val colorC = Color(4294499966L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4289101865L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet52. color1, color2, color3 and color5 share one literal and color4 equals
     * color6, so the set has only two values. swatchSetLowY0 holds the same literals in the same
     * slots, and the first literal is used only by these two sets.
     */
    private val swatchSetLowA0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293245497L)
        private val colorB = Color(4293245497L)
        private val colorC = Color(4293245497L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4293245497L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet53 and matches swatchSetLowW0 literal for literal. Its color1 to color3
     * literal is color5 of swatchSetUpZ, and its color5 literal is color1 of swatchSetUpZ.
     */
    private val swatchSetLowB0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4289101865L)
        private val colorB = Color(4289101865L)
        private val colorC = Color(4289101865L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4294499966L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet54. color1 and color2 match, color3 equals color5, and color4 equals color6.
     * swatchSetLowD0 places the two unshared literals the other way round, between its first three
     * slots and color5.
     */
    private val swatchSetLowC0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4284697621L)
        private val colorB = Color(4284697621L)
        private val colorC = Color(4294633647L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4294633647L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet55 and is identical to swatchSetLowX0. Its color1 to color3 literal also
     * appears in color5 of swatchSetLowE0.
     */
    private val swatchSetLowD0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294633647L)
        private val colorB = Color(4294633647L)
        private val colorC = Color(4294633647L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4284697621L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet56. color1 to color3 share the literal of the first three slots of
     * swatchSetLowB0. color4 equals color6 and uses the literal in color4 to color6 of
     * swatchSetLowD. color5 repeats color1 of swatchSetLowD0.
     */
    private val swatchSetLowE0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4289101865L)
        private val colorB = Color(4289101865L)
        private val colorC = Color(4289101865L)
        private val colorD = Color(4286628095L)
        private val colorE = Color(4294633647L)
        private val colorF = Color(4286628095L)
    }
    /**
     * Backs colorSet57 and matches swatchSetUpJ in every slot. Its color5 literal is the shared
     * value of the first three slots of swatchSetLowR.
     */
    private val swatchSetLowF0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294112759L)
        private val colorB = Color(4294112759L)
        private val colorC = Color(4294112759L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4281546557L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet58 and is a slot-for-slot copy of swatchSetUpK. Its color1 to color3 literal
     * is also color2 of swatchSetLowQ and color1 of swatchSetLowZ.
     */
    private val swatchSetLowG0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4285889666L)
        private val colorB = Color(4285889666L)
        private val colorC = Color(4285889666L)
        private val colorD = Color(4278216652L)
        private val colorE = Color(4290363588L)
        private val colorF = Color(4278216652L)
    }
    /**
     * Backs colorSet59 with one literal in all six slots. The same literal is used for color1 to
     * color3 of swatchSetUpV and swatchSetLowI0, and for color5 of swatchSetLowQ, swatchSetLowU,
     * swatchSetUpB and swatchSetUpC.
     */
    private val swatchSetLowH0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4292863208L)
        private val colorB = Color(4292863208L)
        private val colorC = Color(4292863208L)
        private val colorD = Color(4292863208L)
        private val colorE = Color(4292863208L)
        private val colorF = Color(4292863208L)
    }
    /**
     * Backs colorSet60 and matches swatchSetUpV in all six slots. color4 and color6 share the
     * literal that swatchSetLowB and swatchSetLowC use in those same slots.
     */
    private val swatchSetLowI0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4292863208L)
        private val colorB = Color(4292863208L)
        private val colorC = Color(4292863208L)
        private val colorD = Color(4293654015L)
        private val colorE = Color(4284047721L)
        private val colorF = Color(4293654015L)
    }
    /**
     * Backs colorSet61. color1, color2, color3 and color5 share one literal and color4 equals
     * color6. This reverses swatchSetLowA0, whose shared color4 and color6 literal is the one this
     * set uses in its other four slots.
     */
    private val swatchSetLowJ0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294967295L)
        private val colorB = Color(4294967295L)
        private val colorC = Color(4294967295L)
        private val colorD = Color(4278210201L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4278210201L)
    }
    /**
     * Backs colorSet62 and matches swatchSetLowQ0 exactly. Its color1 to color3 literal is color3
     * of swatchSetLowH.
     */
    private val swatchSetLowK0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278262850L)
        private val colorB = Color(4278262850L)
        private val colorC = Color(4278262850L)
        private val colorD = Color(4278206848L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4278206848L)
    }
    /**
     * Backs colorSet63. color1 to color3 share one literal, and color4 and color6 use the single
     * value of swatchSetUpF. color5 uses the color1 to color3 literal of swatchSetLowT.
     */
    private val swatchSetLowL0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278216652L)
        private val colorB = Color(4278216652L)
        private val colorC = Color(4278216652L)
        private val colorD = Color(4280193279L)
        private val colorE = Color(4278206848L)
        private val colorF = Color(4280193279L)
    }
    /**
     * Backs colorSet64. color1, color2, color3 and color5 share one literal and color4 equals
     * color6, so the set carries two values. The color4 and color6 literal is the one in color4 to
     * color6 of swatchSetLowD.
     */
    private val swatchSetLowM0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278210201L)
        private val colorB = Color(4278210201L)
        private val colorC = Color(4278210201L)
        private val colorD = Color(4286628095L)
        private val colorE = Color(4278210201L)
        private val colorF = Color(4286628095L)
    }
    /**
     * Backs colorSet65. color1 to color5 share one literal and only color6 differs, holding the
     * value that fills color1 to color5 of swatchSetLowI.
     */
    private val swatchSetLowN0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294967295L)
        private val colorB = Color(4294967295L)
        private val colorC = Color(4294967295L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4294933248L)
    }
    /**
     * Backs colorSet66 with one literal in all six slots. It is the same value as color4 and
     * color5 of swatchSetLowJ and color1 to color3 of swatchSetLowK.
     */
    private val swatchSetLowO0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293420546L)
        private val colorB = Color(4293420546L)
        private val colorC = Color(4293420546L)
        private val colorD = Color(4293420546L)
        private val colorE = Color(4293420546L)
        private val colorF = Color(4293420546L)
    }
    /**
     * Backs colorSet67 with one literal in all six slots, shared with color1 to color3 of
     * swatchSetLowM and with color4 and color5 of swatchSetLowL.
     */
    private val swatchSetLowP0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4288759051L)
        private val colorB = Color(4288759051L)
        private val colorC = Color(4288759051L)
        private val colorD = Color(4288759051L)
        private val colorE = Color(4288759051L)
        private val colorF = Color(4288759051L)
    }
    /**
     * Backs colorSet68 and repeats swatchSetLowK0 literal for literal. Its color5 literal is the
     * one that fills five slots of swatchSetUpU.
     */
    private val swatchSetLowQ0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278262850L)
        private val colorB = Color(4278262850L)
        private val colorC = Color(4278262850L)
        private val colorD = Color(4278206848L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4278206848L)
    }
    /**
     * Backs colorSet69. Every slot except color5 shares one literal that no other set uses.
     */
    private val swatchSetLowR0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(3841982464L)
        private val colorB = Color(3841982464L)
        private val colorC = Color(3841982464L)
        private val colorD = Color(3841982464L)
        private val colorE = Color(4279638300L)
        private val colorF = Color(3841982464L)
    }
    /**
     * Backs colorSet70 with a single literal in all six slots, used nowhere else in this object.
     */
    private val swatchSetLowS0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(3422552064L)
        private val colorB = Color(3422552064L)
        private val colorC = Color(3422552064L)
        private val colorD = Color(3422552064L)
        private val colorE = Color(3422552064L)
        private val colorF = Color(3422552064L)
    }
    /**
     * Backs colorSet71 with a single literal in all six slots; that literal appears in no other
     * set.
     */
    private val swatchSetLowT0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(2566914048L)
        private val colorB = Color(2566914048L)
        private val colorC = Color(2566914048L)
        private val colorD = Color(2566914048L)
        private val colorE = Color(2566914048L)
        private val colorF = Color(2566914048L)
    }
    /**
     * Backs colorSet72. color1 to color3 share the literal that fills five slots of swatchSetLowV.
     * color4 equals color6 and uses the literal of the first three slots of swatchSetLowE. color5
     * is the shared value of the first three slots of swatchSetLowR.
     */
    private val swatchSetLowU0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293520880L)
        private val colorB = Color(4293520880L)
        private val colorC = Color(4293520880L)
        private val colorD = Color(4290765055L)
        private val colorE = Color(4281546557L)
        private val colorF = Color(4290765055L)
    }
    /**
     * Backs colorSet73 and is a copy of swatchSetUpZ. Its color5 literal fills color1 to color3 of
     * swatchSetLowB0 and swatchSetLowW0, and its color1 to color3 literal fills every slot of
     * swatchSetUpG.
     */
    private val swatchSetLowV0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294499966L)
        private val colorB = Color(4294499966L)
        private val colorC = Color(4294499966L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4289101865L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet74 and equals swatchSetLowB0 slot for slot, so colorSet53 and colorSet74 give
     * equal colors from different objects.
     */
    private val swatchSetLowW0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4289101865L)
        private val colorB = Color(4289101865L)
        private val colorC = Color(4289101865L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4294499966L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet75 and copies swatchSetLowD0. Its color5 literal is color1 and color2 of
     * swatchSetLowC0.
     */
    private val swatchSetLowX0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294633647L)
        private val colorB = Color(4294633647L)
        private val colorC = Color(4294633647L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4284697621L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet76 with the same two literals, in the same slots, as swatchSetLowA0, so
     * colorSet52 and colorSet76 read alike while remaining separate objects.
     */
    private val swatchSetLowY0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4293245497L)
        private val colorB = Color(4293245497L)
        private val colorC = Color(4293245497L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4293245497L)
        private val colorF = Color(4294967295L)
    }
    /**
     * Backs colorSet77 with one literal in all six slots, the value that swatchSetUpT uses
     * everywhere except color5.
     */
    private val swatchSetLowZ0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4278190080L)
        private val colorB = Color(4278190080L)
        private val colorC = Color(4278190080L)
        private val colorD = Color(4278190080L)
        private val colorE = Color(4278190080L)
        private val colorF = Color(4278190080L)
    }
    /**
     * Backs colorSet78. Its literal has no L suffix, so it is an Int and selects the Int
     * constructor of Color; this is the only set in the object to do so. Both constructors read
     * their argument as packed ARGB bits.
     */
    private val swatchSetUpA0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        // All six slots hold the same positive Int literal. For this value, adding an L suffix
        // would give an equal Color, because the Long constructor keeps the same low 32 bits.
        private val colorA = Color(16777215)
        private val colorB = Color(16777215)
        private val colorC = Color(16777215)
        private val colorD = Color(16777215)
        private val colorE = Color(16777215)
        private val colorF = Color(16777215)
    }
    /**
     * Backs colorSet79 with one literal in all six slots. That literal is also color4 and color6
     * in many sets from swatchSetUpJ onward, and color5 of swatchSetLowP and swatchSetUpT.
     */
    private val swatchSetUpB0: ColorSet = object : ColorSet {
        override val color5: Color get() = colorE
        override val color2: Color get() = colorB
        override val color3: Color get() = colorC
        override val color6: Color get() = colorF
        override val color4: Color get() = colorD
        override val color1: Color get() = colorA

        private val colorA = Color(4294967295L)
        private val colorB = Color(4294967295L)
        private val colorC = Color(4294967295L)
        private val colorD = Color(4294967295L)
        private val colorE = Color(4294967295L)
        private val colorF = Color(4294967295L)
    }

    /**
     * Every override is a getter that returns one of the stored sets, so each read yields the same
     * instance and no set is rebuilt. The overrides appear in no numeric order, but each private
     * set backs exactly one of them. The declaration order of the sets follows the numbering:
     * swatchSetLowD backs colorSet3, swatchSetLowE backs colorSet4, and so on up to swatchSetUpB0
     * for colorSet79. swatchSetLowB, swatchSetLowC and swatchSetUpI, which is declared between the
     * sets for colorSet33 and colorSet35, go to the named properties.
     */
    override val colorSet50: ColorSet get() = swatchSetUpY
    /**
     * outlineSet and the two surface properties below are backed by the same kind of anonymous
     * ColorSet as the numbered ones; within this object nothing sets them apart beyond the
     * property name.
     */
    override val outlineSet: ColorSet get() = swatchSetUpI
    override val colorSet56: ColorSet get() = swatchSetLowE0
    override val colorSet76: ColorSet get() = swatchSetLowY0
    override val colorSet72: ColorSet get() = swatchSetLowU0
    override val colorSet47: ColorSet get() = swatchSetUpV
    /**
     * lightSurfaceSet and darkSurfaceSet return the first two sets declared in the object, which
     * share their color4 and color6 literal and swap some of their other values.
     */
    override val lightSurfaceSet: ColorSet get() = swatchSetLowC
    override val colorSet63: ColorSet get() = swatchSetLowL0
    override val colorSet43: ColorSet get() = swatchSetUpR
    override val colorSet15: ColorSet get() = swatchSetLowP
    override val colorSet54: ColorSet get() = swatchSetLowC0
    override val colorSet49: ColorSet get() = swatchSetUpX
    override val colorSet22: ColorSet get() = swatchSetLowW
    override val colorSet33: ColorSet get() = swatchSetUpH
    override val colorSet69: ColorSet get() = swatchSetLowR0
    override val colorSet58: ColorSet get() = swatchSetLowG0
    override val darkSurfaceSet: ColorSet get() = swatchSetLowB
    override val colorSet5: ColorSet get() = swatchSetLowF
    override val colorSet65: ColorSet get() = swatchSetLowN0
    override val colorSet7: ColorSet get() = swatchSetLowH
    override val colorSet13: ColorSet get() = swatchSetLowN
    override val colorSet38: ColorSet get() = swatchSetUpM
    override val colorSet46: ColorSet get() = swatchSetUpU
    override val colorSet70: ColorSet get() = swatchSetLowS0
    override val colorSet32: ColorSet get() = swatchSetUpG
    override val colorSet53: ColorSet get() = swatchSetLowB0
    override val colorSet28: ColorSet get() = swatchSetUpC
    override val colorSet24: ColorSet get() = swatchSetLowY
    override val colorSet18: ColorSet get() = swatchSetLowS
    override val colorSet68: ColorSet get() = swatchSetLowQ0
    override val colorSet78: ColorSet get() = swatchSetUpA0
    override val colorSet64: ColorSet get() = swatchSetLowM0
    override val colorSet57: ColorSet get() = swatchSetLowF0
    override val colorSet51: ColorSet get() = swatchSetUpZ
    override val colorSet42: ColorSet get() = swatchSetUpQ
    override val colorSet14: ColorSet get() = swatchSetLowO
    override val colorSet62: ColorSet get() = swatchSetLowK0
    override val colorSet4: ColorSet get() = swatchSetLowE
    override val colorSet35: ColorSet get() = swatchSetUpJ
    override val colorSet39: ColorSet get() = swatchSetUpN
    override val colorSet67: ColorSet get() = swatchSetLowP0
    override val colorSet71: ColorSet get() = swatchSetLowT0
    override val colorSet31: ColorSet get() = swatchSetUpF
    override val colorSet73: ColorSet get() = swatchSetLowV0
    override val colorSet27: ColorSet get() = swatchSetUpB
    override val colorSet12: ColorSet get() = swatchSetLowM
    override val colorSet3: ColorSet get() = swatchSetLowD
    override val colorSet23: ColorSet get() = swatchSetLowX
    override val colorSet44: ColorSet get() = swatchSetUpS
    override val colorSet6: ColorSet get() = swatchSetLowG
    override val colorSet59: ColorSet get() = swatchSetLowH0
    override val colorSet25: ColorSet get() = swatchSetLowZ
    override val colorSet55: ColorSet get() = swatchSetLowD0
    override val colorSet48: ColorSet get() = swatchSetUpW
    override val colorSet60: ColorSet get() = swatchSetLowI0
    override val colorSet52: ColorSet get() = swatchSetLowA0
    override val colorSet16: ColorSet get() = swatchSetLowQ
    override val colorSet61: ColorSet get() = swatchSetLowJ0
    override val colorSet36: ColorSet get() = swatchSetUpK
    override val colorSet30: ColorSet get() = swatchSetUpE
    override val colorSet9: ColorSet get() = swatchSetLowJ
    override val colorSet37: ColorSet get() = swatchSetUpL
    override val colorSet79: ColorSet get() = swatchSetUpB0
    override val colorSet77: ColorSet get() = swatchSetLowZ0
    override val colorSet21: ColorSet get() = swatchSetLowV
    override val colorSet8: ColorSet get() = swatchSetLowI
    override val colorSet17: ColorSet get() = swatchSetLowR
    override val colorSet40: ColorSet get() = swatchSetUpO
    override val colorSet41: ColorSet get() = swatchSetUpP
    override val colorSet19: ColorSet get() = swatchSetLowT
    override val colorSet20: ColorSet get() = swatchSetLowU
    override val colorSet29: ColorSet get() = swatchSetUpD
    override val colorSet11: ColorSet get() = swatchSetLowL
    override val colorSet75: ColorSet get() = swatchSetLowX0
    override val colorSet74: ColorSet get() = swatchSetLowW0
    override val colorSet26: ColorSet get() = swatchSetUpA
    override val colorSet66: ColorSet get() = swatchSetLowO0
    override val colorSet10: ColorSet get() = swatchSetLowK
    override val colorSet45: ColorSet get() = swatchSetUpT
}
