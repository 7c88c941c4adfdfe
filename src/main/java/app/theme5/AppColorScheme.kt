/*
 * Supplies the app's single fixed ColorScheme: a singleton whose every property is an anonymous
 * ColorSet of six Compose Color values built from ARGB hex literals. Each set is built once, when
 * the object is first initialized, and the same instance is returned on every later read, so
 * AppColorScheme.colorSet19.color4 always yields the same value. Nothing changes after
 * initialization, and no property reads another. The only link between sets is that many repeat
 * the same literals, so changing a shade means editing every set that holds it. Declaration order
 * here has no effect, because each property overrides the interface member of the same name.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin object, this has exactly one instance, created in the JVM class initializer on first
 * access. All the ColorSet properties below are assigned then, in source order. The annotation
 * comes from the imported New Relic Android agent package, and no code in this object reads it.
 */
@Instrumented
public object AppColorScheme : ColorScheme {
    /**
     * color1 and color3 hold the same literal here. color4 and color5 equal lightSurfaceSet's
     * color4 and color5, but the two sets are separate objects, so editing one leaves the other as
     * it was.
     */
    override val darkSurfaceSet: ColorSet = object : ColorSet {
        // Any 0XFF… literal is larger than Int.MAX_VALUE (0x7FFFFFFF), so Kotlin types it as Long
        // and the Color(Long) constructor reads it as 0xAARRGGBB. The leading FF byte gives alpha
        // 255/255, so every colour in this set is fully opaque.
        override val color1: Color = Color(0XFF008BDD)
        override val color2: Color = Color(0XFF006199)
        override val color3: Color = Color(0XFF008BDD)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFF007CC2)
    }

    /**
     * Draws from the same small pool as darkSurfaceSet: color6 here equals darkSurfaceSet.color1
     * (008BDD), color2 equals darkSurfaceSet.color6 (007CC2), and color4/color5 are the same
     * E5F6FF/80D0FF pair.
     */
    override val lightSurfaceSet: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF33B4FF)
        override val color2: Color = Color(0XFF007CC2)
        override val color3: Color = Color(0XFF33B4FF)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFF008BDD)
    }

    /**
     * color1 and color3 reuse darkSurfaceSet.color2 (006199), color2 reuses lightSurfaceSet.color1
     * (33B4FF), and color4 and color6 hold one identical literal (80D0FF).
     */
    override val colorSet3: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF006199)
        override val color2: Color = Color(0XFF33B4FF)
        override val color3: Color = Color(0XFF006199)
        override val color4: Color = Color(0XFF80D0FF)
        override val color5: Color = Color(0XFF008BDD)
        override val color6: Color = Color(0XFF80D0FF)
    }

    /**
     * color4 and color5 repeat the E5F6FF/80D0FF pair of both surface sets, while color1 and
     * color3 share B3DCF4.
     */
    override val colorSet4: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFB3DCF4)
        override val color2: Color = Color(0XFF003452)
        override val color3: Color = Color(0XFFB3DCF4)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFF004E7A)
    }

    /**
     * Swaps the lead with colorSet4: colorSet4's color2 (003452) becomes color1 and color3 here,
     * and colorSet4's color1 (B3DCF4) moves to color6.
     */
    override val colorSet5: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF003452)
        override val color2: Color = Color(0XFF80D0FF)
        override val color3: Color = Color(0XFF003452)
        override val color4: Color = Color(0XFF008BDD)
        override val color5: Color = Color(0XFF006199)
        override val color6: Color = Color(0XFFB3DCF4)
    }

    /**
     * color4 and color5 are both opaque white (0XFFFFFFFF), so for this set the two slots give
     * equal Color values.
     */
    override val colorSet6: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFE5F6FF)
        override val color2: Color = Color(0XFF00060A)
        override val color3: Color = Color(0XFFE5F6FF)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF001A29)
    }

    /**
     * color1, color3 and color5 all hold 001A29, the same literal as colorSet6.color6, so three of
     * the six slots read alike.
     */
    override val colorSet7: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF001A29)
        override val color2: Color = Color(0XFFB3DCF4)
        override val color3: Color = Color(0XFF001A29)
        override val color4: Color = Color(0XFF004E7A)
        override val color5: Color = Color(0XFF001A29)
        override val color6: Color = Color(0XFFE5F6FF)
    }

    /**
     * Four slots (color1, color2, color3, color6) hold FF7B00, so only color4 and color5 give a
     * different value. For example, colorSet8.color2 == colorSet8.color6 is true.
     */
    override val colorSet8: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFF7B00)
        override val color2: Color = Color(0XFFFF7B00)
        override val color3: Color = Color(0XFFFF7B00)
        override val color4: Color = Color(0XFFFFFAEC)
        override val color5: Color = Color(0XFF007CC2)
        override val color6: Color = Color(0XFFFF7B00)
    }

    /**
     * color2 repeats colorSet8's main shade FF7B00, color4 repeats colorSet8.color4 (FFFAEC), and
     * color6 (E86602) is the value colorSet10 uses for color1 and color3.
     */
    override val colorSet9: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFF930A)
        override val color2: Color = Color(0XFFFF7B00)
        override val color3: Color = Color(0XFFFF930A)
        override val color4: Color = Color(0XFFFFFAEC)
        override val color5: Color = Color(0XFF008BDD)
        override val color6: Color = Color(0XFFE86602)
    }

    /**
     * color2 and color6 share FFE4A5, the literal colorSet12 puts in color4. color5 repeats the
     * surface sets' 80D0FF.
     */
    override val colorSet10: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFE86602)
        override val color2: Color = Color(0XFFFFE4A5)
        override val color3: Color = Color(0XFFE86602)
        override val color4: Color = Color(0XFFFFF3D3)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFFFFE4A5)
    }

    /**
     * One of the sets where color1 and color3 differ (FFAE32 vs FFF3D3), so they cannot be treated
     * as the same slot. color2 and color6 share A1450B.
     */
    override val colorSet11: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFAE32)
        override val color2: Color = Color(0XFFA1450B)
        override val color3: Color = Color(0XFFFFF3D3)
        override val color4: Color = Color(0XFFFFFAEC)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFA1450B)
    }

    /**
     * Mirrors colorSet11: A1450B, colorSet11's color2, fills color1 and color3 here, and FFF3D3,
     * colorSet11's color3, fills color2 and color6.
     */
    override val colorSet12: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFA1450B)
        override val color2: Color = Color(0XFFFFF3D3)
        override val color3: Color = Color(0XFFA1450B)
        override val color4: Color = Color(0XFFFFE4A5)
        override val color5: Color = Color(0XFFB3DCF4)
        override val color6: Color = Color(0XFFFFF3D3)
    }

    /**
     * color1 (FFCE6D) and color3 (FFFAEC) differ, color4 is opaque white, and color2 and color6
     * share 823B0C.
     */
    override val colorSet13: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFCE6D)
        override val color2: Color = Color(0XFF823B0C)
        override val color3: Color = Color(0XFFFFFAEC)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFF823B0C)
    }

    /**
     * Reverses colorSet13's roles: color4 takes colorSet13.color1 (FFCE6D), and color2/color6 take
     * colorSet13.color3 (FFFAEC).
     */
    override val colorSet14: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF461B04)
        override val color2: Color = Color(0XFFFFFAEC)
        override val color3: Color = Color(0XFF461B04)
        override val color4: Color = Color(0XFFFFCE6D)
        override val color5: Color = Color(0XFFE5F6FF)
        override val color6: Color = Color(0XFFFFFAEC)
    }

    /**
     * color4/color5 hold the 007CC2/004E7A pair that colorSet18, colorSet19 and colorSet24 also
     * use. color2 (F5F5F5) and color6 (opaque white) are distinct literals.
     */
    override val colorSet15: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF1C1C1C)
        override val color2: Color = Color(0XFFF5F5F5)
        override val color3: Color = Color(0XFF1C1C1C)
        override val color4: Color = Color(0XFF007CC2)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFFFFFFF)
    }

    /**
     * color1 and color3 share 616161, and color4/color5 hold the 006199/004E7A pair also found in
     * colorSet22, colorSet62 and colorSet68.
     */
    override val colorSet16: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF616161)
        override val color2: Color = Color(0XFFD1D1D1)
        override val color3: Color = Color(0XFF616161)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFE5E5E5)
    }

    /**
     * Matches colorSet16 in every slot except two: color3 is 3A3A3A instead of 616161, and color5
     * is 003452 instead of 004E7A.
     */
    override val colorSet17: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF616161)
        override val color2: Color = Color(0XFFD1D1D1)
        override val color3: Color = Color(0XFF3A3A3A)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFFE5E5E5)
    }

    /**
     * color1 and color3 share 680205, color2 and color6 share FFEBEB, and color4/color5 repeat
     * colorSet15's pair.
     */
    override val colorSet18: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF680205)
        override val color2: Color = Color(0XFFFFEBEB)
        override val color3: Color = Color(0XFF680205)
        override val color4: Color = Color(0XFF007CC2)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFFFEBEB)
    }

    /**
     * Shares color1 and color3 (003452) with colorSet5, but the two sets differ in every other
     * slot and are separate instances.
     */
    override val colorSet19: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF003452)
        override val color2: Color = Color(0XFFE5F6FF)
        override val color3: Color = Color(0XFF003452)
        override val color4: Color = Color(0XFF007CC2)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFE5F6FF)
    }

    /**
     * color2 (E5E5E5) and color6 (EEEEEE) are close but distinct literals, so the slots do not
     * give equal values. colorSet30 uses the same pair in those slots over a 2C2C2C base.
     */
    override val colorSet20: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF3A3A3A)
        override val color2: Color = Color(0XFFE5E5E5)
        override val color3: Color = Color(0XFF3A3A3A)
        override val color4: Color = Color(0XFF004E7A)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFFEEEEEE)
    }

    /**
     * color1 (EEEEEE) and color3 (opaque white FFFFFF) differ, color2 and color6 share 2C2C2C, and
     * color4/color5 repeat the surface sets' E5F6FF/80D0FF.
     */
    override val colorSet21: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFEEEEEE)
        override val color2: Color = Color(0XFF2C2C2C)
        override val color3: Color = Color(0XFFFFFFFF)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFF2C2C2C)
    }

    /**
     * color1 and color3 share 052211, and color2 and color6 share F4FBF7.
     */
    override val colorSet22: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF052211)
        override val color2: Color = Color(0XFFF4FBF7)
        override val color3: Color = Color(0XFF052211)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFF4FBF7)
    }

    /**
     * color4/color5 hold the 006199/003452 pair that colorSet17, colorSet27 and colorSet30's
     * neighbours also use. color2 (EEEEEE) and color6 (F5F5F5) differ.
     */
    override val colorSet23: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF2C2C2C)
        override val color2: Color = Color(0XFFEEEEEE)
        override val color3: Color = Color(0XFF2C2C2C)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFFF5F5F5)
    }

    /**
     * color2 and color6 share FFFBF5, and color1 and color3 share 33250B.
     */
    override val colorSet24: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF33250B)
        override val color2: Color = Color(0XFFFFFBF5)
        override val color3: Color = Color(0XFF33250B)
        override val color4: Color = Color(0XFF007CC2)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFFFFBF5)
    }

    /**
     * color1, color2 and color3 all hold 757575, so only color4, color5 and color6 (919191) read
     * differently.
     */
    override val colorSet25: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF757575)
        override val color2: Color = Color(0XFF757575)
        override val color3: Color = Color(0XFF757575)
        override val color4: Color = Color(0XFFB3DCF4)
        override val color5: Color = Color(0XFF33B4FF)
        override val color6: Color = Color(0XFF919191)
    }

    /**
     * color2 (BDBDBD) and color6 (D1D1D1) are distinct grey literals, while color1 and color3
     * share 616161.
     */
    override val colorSet26: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF616161)
        override val color2: Color = Color(0XFFBDBDBD)
        override val color3: Color = Color(0XFF616161)
        override val color4: Color = Color(0XFF80D0FF)
        override val color5: Color = Color(0XFF006199)
        override val color6: Color = Color(0XFFD1D1D1)
    }

    /**
     * The base for colorSet28, which keeps every slot except color4 and color5.
     */
    override val colorSet27: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF3A3A3A)
        override val color2: Color = Color(0XFFD1D1D1)
        override val color3: Color = Color(0XFF3A3A3A)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFFE5E5E5)
    }

    /**
     * Same as colorSet27 except color4/color5, which are 33B4FF/006199 here instead of
     * 006199/003452.
     */
    override val colorSet28: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF3A3A3A)
        override val color2: Color = Color(0XFFD1D1D1)
        override val color3: Color = Color(0XFF3A3A3A)
        override val color4: Color = Color(0XFF33B4FF)
        override val color5: Color = Color(0XFF006199)
        override val color6: Color = Color(0XFFE5E5E5)
    }

    /**
     * Roughly inverts colorSet27: D1D1D1 moves to color1 and color3, and 3A3A3A becomes color2.
     */
    override val colorSet29: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFD1D1D1)
        override val color2: Color = Color(0XFF3A3A3A)
        override val color3: Color = Color(0XFFD1D1D1)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF33B4FF)
        override val color6: Color = Color(0XFF616161)
    }

    /**
     * color4 (008BDD) is the same literal as darkSurfaceSet.color1 and every slot of colorSet31.
     */
    override val colorSet30: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF2C2C2C)
        override val color2: Color = Color(0XFFE5E5E5)
        override val color3: Color = Color(0XFF2C2C2C)
        override val color4: Color = Color(0XFF008BDD)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFEEEEEE)
    }

    /**
     * All six slots hold 008BDD, so whichever slot a caller reads, the result is the same Color.
     */
    override val colorSet31: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF008BDD)
        override val color2: Color = Color(0XFF008BDD)
        override val color3: Color = Color(0XFF008BDD)
        override val color4: Color = Color(0XFF008BDD)
        override val color5: Color = Color(0XFF008BDD)
        override val color6: Color = Color(0XFF008BDD)
    }

    /**
     * Uniform FFCF74 in all six slots. The same literal is color1 of colorSet51 and colorSet73.
     */
    override val colorSet32: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFCF74)
        override val color2: Color = Color(0XFFFFCF74)
        override val color3: Color = Color(0XFFFFCF74)
        override val color4: Color = Color(0XFFFFCF74)
        override val color5: Color = Color(0XFFFFCF74)
        override val color6: Color = Color(0XFFFFCF74)
    }

    /**
     * Uniform 001A29, the literal colorSet7 uses for color1, color3 and color5.
     */
    override val colorSet33: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF001A29)
        override val color2: Color = Color(0XFF001A29)
        override val color3: Color = Color(0XFF001A29)
        override val color4: Color = Color(0XFF001A29)
        override val color5: Color = Color(0XFF001A29)
        override val color6: Color = Color(0XFF001A29)
    }

    /**
     * Uniform FF3D43, equal to colorSet38.color1 and color3. This property appears among the
     * numbered sets though the interface lists it third; since overrides bind by name and no
     * property reads another, moving it changes nothing.
     */
    override val outlineSet: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFF3D43)
        override val color2: Color = Color(0XFFFF3D43)
        override val color3: Color = Color(0XFFFF3D43)
        override val color4: Color = Color(0XFFFF3D43)
        override val color5: Color = Color(0XFFFF3D43)
        override val color6: Color = Color(0XFFFF3D43)
    }

    /**
     * color4 and color5 are opaque white, color1 and color3 share EEEEEE, and color2 (2C2C2C)
     * differs from color6 (3A3A3A).
     */
    override val colorSet35: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFEEEEEE)
        override val color2: Color = Color(0XFF2C2C2C)
        override val color3: Color = Color(0XFFEEEEEE)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF3A3A3A)
    }

    /**
     * color2 (919191) equals colorSet25.color6, and color4/color5 hold 004E7A/006199 in the
     * reverse order of colorSet16's pair.
     */
    override val colorSet36: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF757575)
        override val color2: Color = Color(0XFF919191)
        override val color3: Color = Color(0XFF757575)
        override val color4: Color = Color(0XFF004E7A)
        override val color5: Color = Color(0XFF006199)
        override val color6: Color = Color(0XFFBDBDBD)
    }

    /**
     * color2 (1C1C1C) and color6 (2C2C2C) are distinct, and color4/color5 are opaque white.
     */
    override val colorSet37: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFF5F5F5)
        override val color2: Color = Color(0XFF1C1C1C)
        override val color3: Color = Color(0XFFF5F5F5)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF2C2C2C)
    }

    /**
     * color4 and color5 are opaque white, as in colorSet39, colorSet40, colorSet42, colorSet43 and
     * colorSet44. color2 and color6 share E9161D.
     */
    override val colorSet38: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFF3D43)
        override val color2: Color = Color(0XFFE9161D)
        override val color3: Color = Color(0XFFFF3D43)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFE9161D)
    }

    /**
     * colorSet39 and colorSet40 swap color1 and color2 (D40007 and FF7A7E) while keeping color3 at
     * FF7A7E. Their color6 values differ (FFB2B2 here, D40007 in colorSet40).
     */
    override val colorSet39: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFD40007)
        override val color2: Color = Color(0XFFFF7A7E)
        override val color3: Color = Color(0XFFFF7A7E)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFB2B2)
    }

    /**
     * Swapped partner of colorSet39, with color6 equal to its own color2 (D40007).
     */
    override val colorSet40: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFF7A7E)
        override val color2: Color = Color(0XFFD40007)
        override val color3: Color = Color(0XFFFF7A7E)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFD40007)
    }

    /**
     * color2 and color6 share 757575. color4/color5 hold 80D0FF/008BDD, the same pair as
     * colorSet56.
     */
    override val colorSet41: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFD1D1D1)
        override val color2: Color = Color(0XFF757575)
        override val color3: Color = Color(0XFFD1D1D1)
        override val color4: Color = Color(0XFF80D0FF)
        override val color5: Color = Color(0XFF008BDD)
        override val color6: Color = Color(0XFF757575)
    }

    /**
     * color1 and color3 share 007CC2, and color2 and color6 share 006199.
     */
    override val colorSet42: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF007CC2)
        override val color2: Color = Color(0XFF006199)
        override val color3: Color = Color(0XFF007CC2)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF006199)
    }

    /**
     * 0091E6 appears only in this set and colorSet44. As with colorSet39/40, the two sets swap
     * color1 and color2 and keep color3 at 0091E6.
     */
    override val colorSet43: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF004E7A)
        override val color2: Color = Color(0XFF0091E6)
        override val color3: Color = Color(0XFF0091E6)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF80D0FF)
    }

    /**
     * Swapped partner of colorSet43; color6 here (004E7A) equals its own color2, while colorSet43
     * uses 80D0FF.
     */
    override val colorSet44: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF0091E6)
        override val color2: Color = Color(0XFF004E7A)
        override val color3: Color = Color(0XFF0091E6)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF004E7A)
    }

    /**
     * color1 and color3 are opaque black (0XFF000000), the value in every slot of colorSet77, and
     * color2/color6 are opaque white.
     */
    override val colorSet45: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF000000)
        override val color2: Color = Color(0XFFFFFFFF)
        override val color3: Color = Color(0XFF000000)
        override val color4: Color = Color(0XFF00060A)
        override val color5: Color = Color(0XFF001A29)
        override val color6: Color = Color(0XFFFFFFFF)
    }

    /**
     * Four slots are opaque white; only color2 and color6 hold 1C1C1C.
     */
    override val colorSet46: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFFFFF)
        override val color2: Color = Color(0XFF1C1C1C)
        override val color3: Color = Color(0XFFFFFFFF)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF1C1C1C)
    }

    /**
     * color4/color5 repeat the E5F6FF/80D0FF pair, which colorSet48 also uses.
     */
    override val colorSet47: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFE5E5E5)
        override val color2: Color = Color(0XFF3A3A3A)
        override val color3: Color = Color(0XFFE5E5E5)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFF616161)
    }

    /**
     * color2 (11763D) and color6 (138645) are near but distinct literals, so they do not compare
     * equal.
     */
    override val colorSet48: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF5DC389)
        override val color2: Color = Color(0XFF11763D)
        override val color3: Color = Color(0XFF5DC389)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFF80D0FF)
        override val color6: Color = Color(0XFF138645)
    }

    /**
     * Same swap pattern as colorSet43/44: colorSet50 exchanges color1 and color2 (11763D and
     * A3DDBC) and keeps color3 at A3DDBC.
     */
    override val colorSet49: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF11763D)
        override val color2: Color = Color(0XFFA3DDBC)
        override val color3: Color = Color(0XFFA3DDBC)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFA3DDBC)
    }

    /**
     * Swapped partner of colorSet49; color6 takes 11763D here, whereas colorSet49 repeats A3DDBC.
     */
    override val colorSet50: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFA3DDBC)
        override val color2: Color = Color(0XFF11763D)
        override val color3: Color = Color(0XFFA3DDBC)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF11763D)
    }

    /**
     * Holds the same literal as colorSet73 in every slot, but the two are separate anonymous
     * objects. ColorSet declares no equals, so colorSet51 == colorSet73 is false even though each
     * pair of slots compares equal.
     */
    override val colorSet51: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFCF74)
        override val color2: Color = Color(0XFFB38327)
        override val color3: Color = Color(0XFFFFBB38)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFB38327)
    }

    /**
     * Slot-for-slot the same literals as colorSet76, yet a separate instance, so editing one
     * leaves the other unchanged.
     */
    override val colorSet52: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFBB38)
        override val color2: Color = Color(0XFFFFBB38)
        override val color3: Color = Color(0XFFFFCF74)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFBB38)
    }

    /**
     * Slot-for-slot the same literals as colorSet74. color2, color3 and color6 all hold FFCF74.
     */
    override val colorSet53: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFB38327)
        override val color2: Color = Color(0XFFFFCF74)
        override val color3: Color = Color(0XFFFFCF74)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFCF74)
    }

    /**
     * color1 (664B16) differs from color3, and color2, color3 and color6 all share FFE4AF.
     */
    override val colorSet54: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF664B16)
        override val color2: Color = Color(0XFFFFE4AF)
        override val color3: Color = Color(0XFFFFE4AF)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFE4AF)
    }

    /**
     * Slot-for-slot the same literals as colorSet75, and the reverse of colorSet54's lead, with
     * FFE4AF first and 664B16 in color2/color6.
     */
    override val colorSet55: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFE4AF)
        override val color2: Color = Color(0XFF664B16)
        override val color3: Color = Color(0XFFFFE4AF)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF664B16)
    }

    /**
     * color1 and color3 share B38327, which is colorSet53.color1, and color4/color5 match
     * colorSet41's 80D0FF/008BDD.
     */
    override val colorSet56: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFB38327)
        override val color2: Color = Color(0XFFFFE4AF)
        override val color3: Color = Color(0XFFB38327)
        override val color4: Color = Color(0XFF80D0FF)
        override val color5: Color = Color(0XFF008BDD)
        override val color6: Color = Color(0XFFFFE4AF)
    }

    /**
     * Only color1 (3A3A3A) stands apart. color2, color3 and color6 share F5F5F5, and color4/color5
     * are opaque white.
     */
    override val colorSet57: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF3A3A3A)
        override val color2: Color = Color(0XFFF5F5F5)
        override val color3: Color = Color(0XFFF5F5F5)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFF5F5F5)
    }

    /**
     * color4 and color5 are both 006199, and color2, color3 and color6 share 757575. Only color1
     * (BDBDBD) is unique.
     */
    override val colorSet58: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFBDBDBD)
        override val color2: Color = Color(0XFF757575)
        override val color3: Color = Color(0XFF757575)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF006199)
        override val color6: Color = Color(0XFF757575)
    }

    /**
     * Uniform E5E5E5, so every slot gives the same Color.
     */
    override val colorSet59: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFE5E5E5)
        override val color2: Color = Color(0XFFE5E5E5)
        override val color3: Color = Color(0XFFE5E5E5)
        override val color4: Color = Color(0XFFE5E5E5)
        override val color5: Color = Color(0XFFE5E5E5)
        override val color6: Color = Color(0XFFE5E5E5)
    }

    /**
     * color1 (616161) is the only grey that differs. color4 and color5 both hold E5F6FF, and the
     * rest hold E5E5E5.
     */
    override val colorSet60: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF616161)
        override val color2: Color = Color(0XFFE5E5E5)
        override val color3: Color = Color(0XFFE5E5E5)
        override val color4: Color = Color(0XFFE5F6FF)
        override val color5: Color = Color(0XFFE5F6FF)
        override val color6: Color = Color(0XFFE5E5E5)
    }

    /**
     * Opaque white in four slots; only color4 (004E7A) and color5 (003452) differ.
     */
    override val colorSet61: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFFFFF)
        override val color2: Color = Color(0XFFFFFFFF)
        override val color3: Color = Color(0XFFFFFFFF)
        override val color4: Color = Color(0XFF004E7A)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFFFFFFFF)
    }

    /**
     * Holds the same literal as colorSet68 in every slot, as a distinct instance.
     */
    override val colorSet62: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF00060A)
        override val color2: Color = Color(0XFFFFFFFF)
        override val color3: Color = Color(0XFF00060A)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFFFFFFF)
    }

    /**
     * Uses only two literals, 004E7A and 006199, so several slots give equal values. For example,
     * color2, color3 and color4 are all 006199.
     */
    override val colorSet63: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF004E7A)
        override val color2: Color = Color(0XFF006199)
        override val color3: Color = Color(0XFF006199)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFF004E7A)
    }

    /**
     * color2, color3 and color4 share 004E7A, while color5 (001A29) and color6 (003452) are each
     * unique within the set.
     */
    override val colorSet64: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF006199)
        override val color2: Color = Color(0XFF004E7A)
        override val color3: Color = Color(0XFF004E7A)
        override val color4: Color = Color(0XFF004E7A)
        override val color5: Color = Color(0XFF001A29)
        override val color6: Color = Color(0XFF003452)
    }

    /**
     * Opaque white everywhere except color4, which holds colorSet8's FF7B00.
     */
    override val colorSet65: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFFFFF)
        override val color2: Color = Color(0XFFFFFFFF)
        override val color3: Color = Color(0XFFFFFFFF)
        override val color4: Color = Color(0XFFFF7B00)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFFFFF)
    }

    /**
     * colorSet66 and colorSet67 each fill five slots with one literal and keep only color5
     * distinct: 004E7A here, 003452 in colorSet67.
     */
    override val colorSet66: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFE86602)
        override val color2: Color = Color(0XFFE86602)
        override val color3: Color = Color(0XFFE86602)
        override val color4: Color = Color(0XFFE86602)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFE86602)
    }

    /**
     * Follows colorSet66's pattern, with A1450B in five slots.
     */
    override val colorSet67: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFA1450B)
        override val color2: Color = Color(0XFFA1450B)
        override val color3: Color = Color(0XFFA1450B)
        override val color4: Color = Color(0XFFA1450B)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFFA1450B)
    }

    /**
     * Duplicates colorSet62 slot for slot, so a change to either must be copied to keep them
     * matching.
     */
    override val colorSet68: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF00060A)
        override val color2: Color = Color(0XFFFFFFFF)
        override val color3: Color = Color(0XFF00060A)
        override val color4: Color = Color(0XFF006199)
        override val color5: Color = Color(0XFF004E7A)
        override val color6: Color = Color(0XFFFFFFFF)
    }

    /**
     * 0XE5000000 still exceeds Int.MAX_VALUE, so it goes through Color(Long). The alpha byte 0xE5
     * is 229, and 229/255 ≈ 0.90 gives black at about 90% opacity. color2 and color6 stay opaque
     * 1C1C1C.
     */
    override val colorSet69: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XE5000000)
        override val color2: Color = Color(0XFF1C1C1C)
        override val color3: Color = Color(0XE5000000)
        override val color4: Color = Color(0XE5000000)
        override val color5: Color = Color(0XE5000000)
        override val color6: Color = Color(0XFF1C1C1C)
    }

    /**
     * Alpha byte 0xCC is 204, and 204/255 = 0.80, so every slot is black at 80% opacity.
     */
    override val colorSet70: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XCC000000)
        override val color2: Color = Color(0XCC000000)
        override val color3: Color = Color(0XCC000000)
        override val color4: Color = Color(0XCC000000)
        override val color5: Color = Color(0XCC000000)
        override val color6: Color = Color(0XCC000000)
    }

    /**
     * Alpha byte 0x99 is 153, and 153/255 = 0.60. The RGB part equals colorSet70's and
     * colorSet77's black; only the top byte differs.
     */
    override val colorSet71: ColorSet = object : ColorSet {
        override val color1: Color = Color(0X99000000)
        override val color2: Color = Color(0X99000000)
        override val color3: Color = Color(0X99000000)
        override val color4: Color = Color(0X99000000)
        override val color5: Color = Color(0X99000000)
        override val color6: Color = Color(0X99000000)
    }

    /**
     * color4 and color5 both hold 003452, color2 and color6 share 3A3A3A, and color1/color3 share
     * EEEEEE.
     */
    override val colorSet72: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFEEEEEE)
        override val color2: Color = Color(0XFF3A3A3A)
        override val color3: Color = Color(0XFFEEEEEE)
        override val color4: Color = Color(0XFF003452)
        override val color5: Color = Color(0XFF003452)
        override val color6: Color = Color(0XFF3A3A3A)
    }

    /**
     * Duplicates colorSet51 slot for slot, so changing one alone makes the pair diverge.
     */
    override val colorSet73: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFCF74)
        override val color2: Color = Color(0XFFB38327)
        override val color3: Color = Color(0XFFFFBB38)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFB38327)
    }

    /**
     * Duplicates colorSet53 slot for slot.
     */
    override val colorSet74: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFB38327)
        override val color2: Color = Color(0XFFFFCF74)
        override val color3: Color = Color(0XFFFFCF74)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFCF74)
    }

    /**
     * Duplicates colorSet55 slot for slot.
     */
    override val colorSet75: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFE4AF)
        override val color2: Color = Color(0XFF664B16)
        override val color3: Color = Color(0XFFFFE4AF)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFF664B16)
    }

    /**
     * Duplicates colorSet52 slot for slot.
     */
    override val colorSet76: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFBB38)
        override val color2: Color = Color(0XFFFFBB38)
        override val color3: Color = Color(0XFFFFCF74)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFBB38)
    }

    /**
     * Uniform opaque black (alpha FF), the same RGB that colorSet70 and colorSet71 use at lower
     * alpha.
     */
    override val colorSet77: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFF000000)
        override val color2: Color = Color(0XFF000000)
        override val color3: Color = Color(0XFF000000)
        override val color4: Color = Color(0XFF000000)
        override val color5: Color = Color(0XFF000000)
        override val color6: Color = Color(0XFF000000)
    }

    // Int overload: fully transparent white
    override val colorSet78: ColorSet = object : ColorSet {
        // With alpha byte 00, the Color's alpha is 0f whatever the RGB bytes are. Only the top
        // byte separates this from colorSet79's opaque white.
        override val color1: Color = Color(0X00FFFFFF)
        override val color2: Color = Color(0X00FFFFFF)
        override val color3: Color = Color(0X00FFFFFF)
        override val color4: Color = Color(0X00FFFFFF)
        override val color5: Color = Color(0X00FFFFFF)
        override val color6: Color = Color(0X00FFFFFF)
    }

    /**
     * Uniform opaque white, so any slot gives the same Color.
     */
    override val colorSet79: ColorSet = object : ColorSet {
        override val color1: Color = Color(0XFFFFFFFF)
        override val color2: Color = Color(0XFFFFFFFF)
        override val color3: Color = Color(0XFFFFFFFF)
        override val color4: Color = Color(0XFFFFFFFF)
        override val color5: Color = Color(0XFFFFFFFF)
        override val color6: Color = Color(0XFFFFFFFF)
    }
}
