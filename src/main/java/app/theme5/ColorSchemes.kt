/*
 * Supplies 79 fixed six-color sets through the ColorScheme interface. ColorSchemes is a stateless
 * singleton whose properties each forward to one palette held by the private Palettes object.
 * Seventy-six of those properties return the palette with the same number; outlineSet,
 * lightSurfaceSet and darkSurfaceSet return palettes 34, 2 and 1. Each palette is an anonymous
 * ColorSet that stores six Color constants, colorA to colorF, and exposes them as color1 to color6
 * through getters in the field order E, B, C, F, D, A. No call order is required: the first read
 * of any property builds every palette at once, and each later read returns the same instances.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Because ColorSchemes is an object, it has exactly one instance and no fields of its own. Every
 * property below is a getter, so a read only fetches a member of Palettes and nothing is computed
 * or stored per call.
 */
@Instrumented
object ColorSchemes : ColorScheme {

    // Each palette's accessors return its stored colors in a fixed, permuted order.
    private object Palettes {
        /**
         * color1 to color6 resolve to 0xFF1E90FF, 0xFF0067CC, 0xFF1E90FF, 0xFFEBF5FF, 0xFF80C0FF
         * and 0xFF0073E3. colorC and colorE hold the same value, so color1 and color3 read equal.
         * ColorSchemes returns this set from darkSurfaceSet rather than from a property numbered
         * 1.
         */
        val palette1: ColorSet = object : ColorSet {
            // A getter body with no initializer has no backing field, so this body runs on every
            // read and returns colorE. The E, B, C, F, D, A mapping is written out again inside
            // each of the 79 palettes instead of being shared, so changing it means editing every
            // palette.
            override val color1: Color get() {
                return colorE
            }

            // color2 and color3 return colorB and colorC, the fields whose letters match their
            // positions. color1, color4, color5 and color6 are the ones that read shuffled fields.
            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            // These fields are declared after the getters that read them. That only works because
            // each getter runs on demand, after the object is fully built. If a getter were turned
            // into an initializer such as = colorA, it would read the field before assignment and
            // get the uninitialized default instead of this color.
            private val colorA = Color(0xFF0073E3)

            private val colorB = Color(0xFF0067CC)

            private val colorC = Color(0xFF1E90FF)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFF1E90FF)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 resolve to 0xFF4DA6FF, 0xFF0073E3, 0xFF4DA6FF, 0xFFEBF5FF, 0xFF80C0FF
         * and 0xFF1E90FF. color1 and color3 match because colorC equals colorE. This set is served
         * by lightSurfaceSet. Its colorA equals palette1's colorC, but the two sets are separate
         * objects, so changing one leaves the other as it is.
         */
        val palette2: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF1E90FF)

            private val colorB = Color(0xFF0073E3)

            private val colorC = Color(0xFF4DA6FF)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFF4DA6FF)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 trace to 0xFF0067CC, 0xFF4DA6FF, 0xFF0067CC, 0xFF80C0FF, 0xFF1E90FF and
         * 0xFF80C0FF. Two pairs coincide: color1 with color3 (through colorE and colorC) and
         * color4 with color6 (through colorF and colorA). That leaves four distinct values.
         */
        val palette3: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF80C0FF)

            private val colorB = Color(0xFF4DA6FF)

            private val colorC = Color(0xFF0067CC)

            private val colorD = Color(0xFF1E90FF)

            private val colorE = Color(0xFF0067CC)

            private val colorF = Color(0xFF80C0FF)
        }

        /**
         * color1 to color6 give 0xFFBFE0FF, 0xFF004180, 0xFFBFE0FF, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF004E99. Only color1 and color3 repeat, both through the shared value of colorC and
         * colorE; the other four are distinct.
         */
        val palette4: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF004E99)

            private val colorB = Color(0xFF004180)

            private val colorC = Color(0xFFBFE0FF)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFFBFE0FF)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 read out as 0xFF004180, 0xFF80C0FF, 0xFF004180, 0xFF1E90FF, 0xFF0067CC
         * and 0xFFBFE0FF, with color1 matching color3. colorA here holds the value that palette4
         * stores in colorC, so 0xFFBFE0FF comes out as color6 here but as color1 and color3 there.
         */
        val palette5: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFBFE0FF)

            private val colorB = Color(0xFF80C0FF)

            private val colorC = Color(0xFF004180)

            private val colorD = Color(0xFF0067CC)

            private val colorE = Color(0xFF004180)

            private val colorF = Color(0xFF1E90FF)
        }

        /**
         * color1 to color6 give 0xFFEBF5FF, 0xFF011C42, 0xFFEBF5FF, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF01295F. colorD and colorF both hold 0xFFFFFFFF, so color4 matches color5 in addition
         * to color1 matching color3. The set therefore yields only four distinct colors.
         */
        val palette6: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF01295F)

            private val colorB = Color(0xFF011C42)

            private val colorC = Color(0xFFEBF5FF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFEBF5FF)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFF01295F, 0xFFBFE0FF, 0xFF01295F, 0xFF004E99, 0xFF01295F
         * and 0xFFEBF5FF. colorC, colorD and colorE share one value, so color1, color3 and color5
         * all return it. Changing only one of those three fields would split that trio.
         */
        val palette7: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFEBF5FF)

            private val colorB = Color(0xFFBFE0FF)

            private val colorC = Color(0xFF01295F)

            private val colorD = Color(0xFF01295F)

            private val colorE = Color(0xFF01295F)

            private val colorF = Color(0xFF004E99)
        }

        /**
         * Four fields (A, B, C and E) hold 0xFFFF7B00, so color1, color2, color3 and color6 are
         * identical. Only color4 (colorF, 0xFFFFFAEC) and color5 (colorD, 0xFF0073E3) differ.
         */
        val palette8: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFF7B00)

            private val colorB = Color(0xFFFF7B00)

            private val colorC = Color(0xFFFF7B00)

            private val colorD = Color(0xFF0073E3)

            private val colorE = Color(0xFFFF7B00)

            private val colorF = Color(0xFFFFFAEC)
        }

        /**
         * color1 to color6 resolve to 0xFFFF930A, 0xFFFF7B00, 0xFFFF930A, 0xFFFFFAEC, 0xFF1E90FF
         * and 0xFFE86602. color1 and color3 coincide. color2 carries the value that palette8
         * repeats across four accessors.
         */
        val palette9: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE86602)

            private val colorB = Color(0xFFFF7B00)

            private val colorC = Color(0xFFFF930A)

            private val colorD = Color(0xFF1E90FF)

            private val colorE = Color(0xFFFF930A)

            private val colorF = Color(0xFFFFFAEC)
        }

        /**
         * color1 to color6 trace to 0xFFE86602, 0xFFFFE4A5, 0xFFE86602, 0xFFFFF3D3, 0xFF80C0FF and
         * 0xFFFFE4A5. Equal fields pair color1 with color3 (colorE and colorC) and color2 with
         * color6 (colorB and colorA).
         */
        val palette10: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFE4A5)

            private val colorB = Color(0xFFFFE4A5)

            private val colorC = Color(0xFFE86602)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFFE86602)

            private val colorF = Color(0xFFFFF3D3)
        }

        /**
         * color1 to color6 give 0xFFFFAE32, 0xFFA1450B, 0xFFFFF3D3, 0xFFFFFAEC, 0xFF004E99 and
         * 0xFFA1450B. Unlike most sets, colorC and colorE differ here, so color1 and color3 are
         * distinct. The pair that matches is color2 and color6, through colorB and colorA.
         */
        val palette11: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFA1450B)

            private val colorB = Color(0xFFA1450B)

            private val colorC = Color(0xFFFFF3D3)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFFFFAE32)

            private val colorF = Color(0xFFFFFAEC)
        }

        /**
         * color1 to color6 resolve to 0xFFA1450B, 0xFFFFF3D3, 0xFFA1450B, 0xFFFFE4A5, 0xFFBFE0FF
         * and 0xFFFFF3D3, so color1 pairs with color3 and color2 with color6. Its colorC holds
         * palette11's colorA value, so color3 here equals color6 there.
         */
        val palette12: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFF3D3)

            private val colorB = Color(0xFFFFF3D3)

            private val colorC = Color(0xFFA1450B)

            private val colorD = Color(0xFFBFE0FF)

            private val colorE = Color(0xFFA1450B)

            private val colorF = Color(0xFFFFE4A5)
        }

        /**
         * color1 to color6 come out as 0xFFFFCE6D, 0xFF823B0C, 0xFFFFFAEC, 0xFFFFFFFF, 0xFF004180
         * and 0xFF823B0C. colorC and colorE differ, so color1 and color3 are distinct; only color2
         * and color6 coincide.
         */
        val palette13: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF823B0C)

            private val colorB = Color(0xFF823B0C)

            private val colorC = Color(0xFFFFFAEC)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFFFFCE6D)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 yield 0xFF461B04, 0xFFFFFAEC, 0xFF461B04, 0xFFFFCE6D, 0xFFEBF5FF and
         * 0xFFFFFAEC, so color1 matches color3 and color2 matches color6. The value palette13
         * returns as color1 appears here as color4, through colorF.
         */
        val palette14: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFAEC)

            private val colorB = Color(0xFFFFFAEC)

            private val colorC = Color(0xFF461B04)

            private val colorD = Color(0xFFEBF5FF)

            private val colorE = Color(0xFF461B04)

            private val colorF = Color(0xFFFFCE6D)
        }

        /**
         * color1 to color6 trace to 0xFF16191C, 0xFFF2F5F7, 0xFF16191C, 0xFF0073E3, 0xFF004E99 and
         * 0xFFFFFFFF. Only color1 and color3 repeat; the other four values are distinct.
         */
        val palette15: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
      }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFF2F5F7)

            private val colorC = Color(0xFF16191C)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF16191C)

            private val colorF = Color(0xFF0073E3)
        }

        /**
         * color1 to color6 resolve to 0xFF596169, 0xFFCED4D9, 0xFF596169, 0xFF0067CC, 0xFF004E99
         * and 0xFFDFE4E8. Palettes 17, 27 and 28 keep the same colorA and colorB, so color2 and
         * color6 here match theirs.
         */
        val palette16: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8)

            private val colorB = Color(0xFFCED4D9)

            private val colorC = Color(0xFF596169)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF596169)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1 to color6 give 0xFF596169, 0xFFCED4D9, 0xFF33373D, 0xFF0067CC, 0xFF004180 and
         * 0xFFDFE4E8. All six fields differ, so every accessor returns its own value. This set
         * differs from palette27 only in colorE, so color1 is the only accessor that tells the two
         * apart.
         */
        val palette17: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8)

            private val colorB = Color(0xFFCED4D9)

            private val colorC = Color(0xFF33373D)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFF596169)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1 to color6 resolve to 0xFF681302, 0xFFFFEBEB, 0xFF681302, 0xFF0073E3, 0xFF004E99
         * and 0xFFFFEBEB, pairing color1 with color3 and color2 with color6. Palettes 19, 22 and
         * 24 follow the same field shape with other values, and all four share colorD 0xFF004E99.
         */
        val palette18: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFEBEB)

            private val colorB = Color(0xFFFFEBEB)

            private val colorC = Color(0xFF681302)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF681302)

            private val colorF = Color(0xFF0073E3)
        }

        /**
         * color1 to color6 trace to 0xFF004180, 0xFFE5F6FF, 0xFF004180, 0xFF0073E3, 0xFF004E99 and
         * 0xFFE5F6FF. Because colorA equals colorB and colorC equals colorE, only four distinct
         * colors come out. color4 and color5 match palette18's.
         */
        val palette19: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE5F6FF)

            private val colorB = Color(0xFFE5F6FF)

            private val colorC = Color(0xFF004180)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF004180)

            private val colorF = Color(0xFF0073E3)
        }

        /**
         * color1 to color6 resolve to 0xFF33373D, 0xFFDFE4E8, 0xFF33373D, 0xFF004E99, 0xFF004180
         * and 0xFFE9EDF0, and only color1 and color3 repeat. Palette30 shares colorA and colorB
         * with this set, so its color2 and color6 match these.
         */
        val palette20: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE9EDF0)

            private val colorB = Color(0xFFDFE4E8)

            private val colorC = Color(0xFF33373D)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFF33373D)

            private val colorF = Color(0xFF004E99)
        }

        /**
         * color1 to color6 give 0xFFE9EDF0, 0xFF24272B, 0xFFFFFFFF, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF24272B. Here colorC and colorE differ, so color1 and color3 are distinct. The repeat
         * is between color2 and color6, which both return 0xFF24272B.
         */
        val palette21: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF24272B)

            private val colorB = Color(0xFF24272B)

            private val colorC = Color(0xFFFFFFFF)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFFE9EDF0)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 resolve to 0xFF08351B, 0xFFEBF7F0, 0xFF08351B, 0xFF0067CC, 0xFF004E99
         * and 0xFFEBF7F0. That gives two repeated pairs (color1 with color3, color2 with color6)
         * and four distinct values.
         */
        val palette22: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFEBF7F0)

            private val colorB = Color(0xFFEBF7F0)

            private val colorC = Color(0xFF08351B)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF08351B)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1 to color6 trace to 0xFF24272B, 0xFFE9EDF0, 0xFF24272B, 0xFF0067CC, 0xFF004180 and
         * 0xFFF2F5F7. colorA and colorB differ, so color2 and color6 differ too; only color1 and
         * color3 match.
         */
        val palette23: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFF2F5F7)

            private val colorB = Color(0xFFE9EDF0)

            private val colorC = Color(0xFF24272B)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFF24272B)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1 to color6 give 0xFF33250B, 0xFFFFF9EB, 0xFF33250B, 0xFF0073E3, 0xFF004E99 and
         * 0xFFFFF9EB. It follows the same field pattern as palettes 18, 19 and 22, which leaves
         * four distinct values.
         */
        val palette24: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFF9EB)

            private val colorB = Color(0xFFFFF9EB)

            private val colorC = Color(0xFF33250B)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF33250B)

            private val colorF = Color(0xFF0073E3)
        }

        /**
         * color1, color2 and color3 all resolve to 0xFF757C82, followed by 0xFFBFE0FF, 0xFF4DA6FF
         * and 0xFF8F969C. colorB, colorC and colorE share one value, which is why the first three
         * accessors are equal.
         */
        val palette25: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF8F969C)

            private val colorB = Color(0xFF757C82)

            private val colorC = Color(0xFF757C82)

            private val colorD = Color(0xFF4DA6FF)

            private val colorE = Color(0xFF757C82)

            private val colorF = Color(0xFFBFE0FF)
        }

        /**
         * color1 to color6 give 0xFF596169, 0xFFB9C0C4, 0xFF596169, 0xFF80C0FF, 0xFF0067CC and
         * 0xFFCED4D9. color1 and color3 match through colorE and colorC; the rest are distinct.
         */
        val palette26: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFCED4D9)

            private val colorB = Color(0xFFB9C0C4)

            private val colorC = Color(0xFF596169)

            private val colorD = Color(0xFF0067CC)

            private val colorE = Color(0xFF596169)

            private val colorF = Color(0xFF80C0FF)
        }

        /**
         * color1 to color6 trace to 0xFF33373D, 0xFFCED4D9, 0xFF33373D, 0xFF0067CC, 0xFF004180 and
         * 0xFFDFE4E8. Apart from colorE this set equals palette17, so color1 is the only accessor
         * that differs between them; here color1 and color3 coincide.
         */
        val palette27: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8)

            private val colorB = Color(0xFFCED4D9)

            private val colorC = Color(0xFF33373D)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFF33373D)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1 to color6 resolve to 0xFF33373D, 0xFFCED4D9, 0xFF33373D, 0xFF4DA6FF, 0xFF0067CC
         * and 0xFFDFE4E8. It matches palette27 in colorA, colorB, colorC and colorE. So color1,
         * color2, color3 and color6 agree with that set, and only color4 and color5 change.
         */
        val palette28: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8)

            private val colorB = Color(0xFFCED4D9)

            private val colorC = Color(0xFF33373D)

            private val colorD = Color(0xFF0067CC)

            private val colorE = Color(0xFF33373D)

            private val colorF = Color(0xFF4DA6FF)
        }

        /**
         * color1 to color6 give 0xFFCED4D9, 0xFF33373D, 0xFFCED4D9, 0xFFEBF5FF, 0xFF4DA6FF and
         * 0xFF596169, with color1 and color3 coinciding. Palette47 shares colorA, colorB and
         * colorF with this set, so color2, color4 and color6 agree with it.
         */
        val palette29: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF596169)

            private val colorB = Color(0xFF33373D)

            private val colorC = Color(0xFFCED4D9)

            private val colorD = Color(0xFF4DA6FF)

            private val colorE = Color(0xFFCED4D9)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 resolve to 0xFF24272B, 0xFFDFE4E8, 0xFF24272B, 0xFF1E90FF, 0xFF004E99
         * and 0xFFE9EDF0, and color1 matches color3. Palette23 has the same colorC and colorE, so
         * its color1 and color3 equal these as well.
         */
        val palette30: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE9EDF0)

            private val colorB = Color(0xFFDFE4E8)

            private val colorC = Color(0xFF24272B)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF24272B)

            private val colorF = Color(0xFF1E90FF)
        }

        /**
         * All six fields hold 0xFF1E90FF, so every accessor returns that value and the E, B, C, F,
         * D, A order has no visible effect. Changing a single field would make only the accessor
         * mapped to it differ; for example, changing colorF would alter color4 alone.
         */
        val palette31: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF1E90FF)

            private val colorB = Color(0xFF1E90FF)

            private val colorC = Color(0xFF1E90FF)

            private val colorD = Color(0xFF1E90FF)

            private val colorE = Color(0xFF1E90FF)

            private val colorF = Color(0xFF1E90FF)
        }

        /**
         * Every field is 0xFFF8DE7E, so color1 through color6 are all equal. The same value
         * appears as colorE of palettes 51 and 73, where it reaches color1, and as colorC of
         * palettes 52 and 76, where it reaches color3.
         */
        val palette32: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFF8DE7E)

            private val colorB = Color(0xFFF8DE7E)

            private val colorC = Color(0xFFF8DE7E)

            private val colorD = Color(0xFFF8DE7E)

            private val colorE = Color(0xFFF8DE7E)

            private val colorF = Color(0xFFF8DE7E)
        }

        /**
         * This set is uniform: each of the six fields, and so each accessor, gives 0xFF01295F.
         * Palette7 returns the same value from color1, color3 and color5.
         */
        val palette33: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
      }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF01295F)

            private val colorB = Color(0xFF01295F)

            private val colorC = Color(0xFF01295F)

            private val colorD = Color(0xFF01295F)

            private val colorE = Color(0xFF01295F)

            private val colorF = Color(0xFF01295F)
        }

        /**
         * Every field holds 0xFFFF6E52, so all six accessors agree. ColorSchemes exposes this set
         * as outlineSet rather than through a numbered property. Palette38 returns the same value
         * as its color1 and color3.
         */
        val palette34: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFF6E52)

            private val colorB = Color(0xFFFF6E52)

            private val colorC = Color(0xFFFF6E52)

            private val colorD = Color(0xFFFF6E52)

            private val colorE = Color(0xFFFF6E52)

            private val colorF = Color(0xFFFF6E52)
        }

        /**
         * color1 to color6 resolve to 0xFFE9EDF0, 0xFF24272B, 0xFFE9EDF0, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFF33373D. colorD and colorF are both 0xFFFFFFFF, so color4 equals color5, and
         * color1 equals color3.
         */
        val palette35: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF33373D)

            private val colorB = Color(0xFF24272B)

            private val colorC = Color(0xFFE9EDF0)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFE9EDF0)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 give 0xFF757C82, 0xFF8F969C, 0xFF757C82, 0xFF004E99, 0xFF0067CC and
         * 0xFFB9C0C4. Only color1 and color3 repeat.
         */
        val palette36: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFB9C0C4)

            private val colorB = Color(0xFF8F969C)

            private val colorC = Color(0xFF757C82)

            private val colorD = Color(0xFF0067CC)

            private val colorE = Color(0xFF757C82)

            private val colorF = Color(0xFF004E99)
        }

        /**
         * color1 to color6 trace to 0xFFF2F5F7, 0xFF16191C, 0xFFF2F5F7, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF24272B. It has the same repeats as palette35 (color1 with color3, color4 with
         * color5), which gives four distinct colors.
         */
        val palette37: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF24272B)

            private val colorB = Color(0xFF16191C)

            private val colorC = Color(0xFFF2F5F7)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFF2F5F7)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFFFF6E52, 0xFFE03015, 0xFFFF6E52, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFFE03015. Since colorA equals colorB, colorC equals colorE, and colorD equals
         * colorF, only three distinct colors come out, each returned by a pair of accessors.
         */
        val palette38: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE03015)

            private val colorB = Color(0xFFE03015)

            private val colorC = Color(0xFFFF6E52)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFF6E52)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 give 0xFFD41C00, 0xFFFF8E78, 0xFFFF8E78, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFFFFC1B5. Here colorB equals colorC rather than colorE, so color2 and color3 match
         * while color1 stands alone.
         */
        val palette39: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFC1B5)

            private val colorB = Color(0xFFFF8E78)

            private val colorC = Color(0xFFFF8E78)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFD41C00)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFFFF8E78, 0xFFD41C00, 0xFFFF8E78, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFFD41C00. Compared with palette39, the values 0xFFD41C00 and 0xFFFF8E78 trade
         * places between color1 and color2.
         */
        val palette40: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFD41C00)

            private val colorB = Color(0xFFD41C00)

            private val colorC = Color(0xFFFF8E78)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFF8E78)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 trace to 0xFFCED4D9, 0xFF757C82, 0xFFCED4D9, 0xFF80C0FF, 0xFF1E90FF and
         * 0xFF757C82, which pairs color1 with color3 and color2 with color6.
         */
        val palette41: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF757C82)

            private val colorB = Color(0xFF757C82)

            private val colorC = Color(0xFFCED4D9)

            private val colorD = Color(0xFF1E90FF)

            private val colorE = Color(0xFFCED4D9)

            private val colorF = Color(0xFF80C0FF)
        }

        /**
         * color1 to color6 resolve to 0xFF0073E3, 0xFF0067CC, 0xFF0073E3, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFF0067CC. That is three distinct colors, each from two accessors, the same layout
         * as palette38.
         */
        val palette42: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF0067CC)

            private val colorB = Color(0xFF0067CC)

            private val colorC = Color(0xFF0073E3)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFF0073E3)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 give 0xFF004E99, 0xFF1E90FF, 0xFF1E90FF, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF85C3FF. colorB equals colorC, so color2 and color3 coincide and color1 differs from
         * both.
         */
        val palette43: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF85C3FF)

            private val colorB = Color(0xFF1E90FF)

            private val colorC = Color(0xFF1E90FF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFF004E99)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFF1E90FF, 0xFF004E99, 0xFF1E90FF, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFF004E99. Against palette43, color1 and color2 trade values, and color6 here
         * repeats color2 instead of holding a value of its own.
         */
        val palette44: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF004E99)

            private val colorB = Color(0xFF004E99)

            private val colorC = Color(0xFF1E90FF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFF1E90FF)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 trace to 0xFF000000, 0xFFFFFFFF, 0xFF000000, 0xFF011C42, 0xFF01295F and
         * 0xFFFFFFFF. color1 and color3 share the value of colorE and colorC, and color2 and
         * color6 share that of colorB and colorA.
         */
        val palette45: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFFFFFFF)

            private val colorC = Color(0xFF000000)

            private val colorD = Color(0xFF01295F)

            private val colorE = Color(0xFF000000)

            private val colorF = Color(0xFF011C42)
        }

        /**
         * Only two values occur in this set. 0xFF16191C sits in colorA and colorB and reaches
         * color2 and color6; 0xFFFFFFFF fills the other four fields and reaches color1, color3,
         * color4 and color5.
         */
        val palette46: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF16191C)

            private val colorB = Color(0xFF16191C)

            private val colorC = Color(0xFFFFFFFF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFFFFFF)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFFDFE4E8, 0xFF33373D, 0xFFDFE4E8, 0xFFEBF5FF, 0xFF80C0FF
         * and 0xFF596169. color1 and color3 match, and color2, color4 and color6 agree with
         * palette29's.
         */
        val palette47: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF596169)

            private val colorB = Color(0xFF33373D)

            private val colorC = Color(0xFFDFE4E8)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFFDFE4E8)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 give 0xFF5DC389, 0xFF11763D, 0xFF5DC389, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF138645. color4 and color5 use the same colorF and colorD values as palette47.
         */
        val palette48: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF138645)

            private val colorB = Color(0xFF11763D)

            private val colorC = Color(0xFF5DC389)

            private val colorD = Color(0xFF80C0FF)

            private val colorE = Color(0xFF5DC389)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * color1 to color6 resolve to 0xFF11763D, 0xFFA3DDBC, 0xFFA3DDBC, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFFA3DDBC. colorA, colorB and colorC share one value, so color2, color3 and color6
         * agree, while colorE alone sets color1.
         */
        val palette49: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFA3DDBC)

            private val colorB = Color(0xFFA3DDBC)

            private val colorC = Color(0xFFA3DDBC)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFF11763D)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 trace to 0xFFA3DDBC, 0xFF11763D, 0xFFA3DDBC, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF11763D. This is palette49's two main values in a different arrangement. ColorSchemes
         * returns it from colorSet50, the first property the object declares.
         */
        val palette50: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF11763D)

            private val colorB = Color(0xFF11763D)

            private val colorC = Color(0xFFA3DDBC)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFA3DDBC)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFFF8DE7E, 0xFFA68029, 0xFFE5BA39, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFFA68029. Its six fields hold exactly the values of palette73, yet the two are
         * separate anonymous objects, so an edit to one does not reach the other.
         */
        val palette51: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFA68029)

            private val colorB = Color(0xFFA68029)

            private val colorC = Color(0xFFE5BA39)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFF8DE7E)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 give 0xFFE5BA39, 0xFFE5BA39, 0xFFF8DE7E, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFFE5BA39. colorA, colorB and colorE match, so color1, color2 and color6 agree. The
         * same six values are declared again in palette76.
         */
        val palette52: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE5BA39)

            private val colorB = Color(0xFFE5BA39)

            private val colorC = Color(0xFFF8DE7E)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFE5BA39)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFFA68029, 0xFFF8DE7E, 0xFFF8DE7E, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFFF8DE7E. Only colorE breaks the run of equal colorA, colorB and colorC. Palette74
         * repeats these values field for field.
         */
        val palette53: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFF8DE7E)

            private val colorB = Color(0xFFF8DE7E)

            private val colorC = Color(0xFFF8DE7E)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFA68029)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 trace to 0xFF634C15, 0xFFFAE8AF, 0xFFFAE8AF, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFFFAE8AF. The field pattern is palette53's: colorA, colorB and colorC are equal, and
         * colorE alone gives color1.
         */
        val palette54: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFAE8AF)

            private val colorB = Color(0xFFFAE8AF)

            private val colorC = Color(0xFFFAE8AF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFF634C15)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 resolve to 0xFFFAE8AF, 0xFF634C15, 0xFFFAE8AF, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFF634C15, which is palette54's two main values rearranged. Palette75 declares the
         * same six values again.
         */
        val palette55: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF634C15)

            private val colorB = Color(0xFF634C15)

            private val colorC = Color(0xFFFAE8AF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFAE8AF)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 give 0xFFA68029, 0xFFFAE8AF, 0xFFA68029, 0xFF80C0FF, 0xFF1E90FF and
         * 0xFFFAE8AF. color1 pairs with color3 and color2 with color6; color4 and color5 are the
         * only values not shared within the set.
         */
        val palette56: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFAE8AF)

            private val colorB = Color(0xFFFAE8AF)

            private val colorC = Color(0xFFA68029)

            private val colorD = Color(0xFF1E90FF)

            private val colorE = Color(0xFFA68029)

            private val colorF = Color(0xFF80C0FF)
        }

        /**
         * color1 to color6 resolve to 0xFF33373D, 0xFFF2F5F7, 0xFFF2F5F7, 0xFFFFFFFF, 0xFFFFFFFF
         * and 0xFFF2F5F7. Three fields share 0xFFF2F5F7, so color2, color3 and color6 all return
         * it.
         */
        val palette57: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFF2F5F7)

            private val colorB = Color(0xFFF2F5F7)

            private val colorC = Color(0xFFF2F5F7)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFF33373D)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * color1 to color6 trace to 0xFFB9C0C4, 0xFF757C82, 0xFF757C82, 0xFF0067CC, 0xFF0067CC and
         * 0xFF757C82. colorD equals colorF here as well, but with a value other than 0xFFFFFFFF,
         * so color4 and color5 both give 0xFF0067CC.
         */
        val palette58: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF757C82)

            private val colorB = Color(0xFF757C82)

            private val colorC = Color(0xFF757C82)

            private val colorD = Color(0xFF0067CC)

            private val colorE = Color(0xFFB9C0C4)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * This set is uniform: every field is 0xFFDFE4E8, so all six accessors return it.
         * Palette60 keeps the same value in colorA, colorB and colorC.
         */
        val palette59: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8)

            private val colorB = Color(0xFFDFE4E8)

            private val colorC = Color(0xFFDFE4E8)

            private val colorD = Color(0xFFDFE4E8)

            private val colorE = Color(0xFFDFE4E8)

            private val colorF = Color(0xFFDFE4E8)
        }

        /**
         * color1 to color6 resolve to 0xFF596169, 0xFFDFE4E8, 0xFFDFE4E8, 0xFFEBF5FF, 0xFFEBF5FF
         * and 0xFFDFE4E8. There are three distinct values: colorE alone for color1; colorA, colorB
         * and colorC for color2, color3 and color6; and colorD and colorF for color4 and color5.
         */
        val palette60: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8)

            private val colorB = Color(0xFFDFE4E8)

            private val colorC = Color(0xFFDFE4E8)

            private val colorD = Color(0xFFEBF5FF)

            private val colorE = Color(0xFF596169)

            private val colorF = Color(0xFFEBF5FF)
        }

        /**
         * Four fields (A, B, C and E) hold 0xFFFFFFFF, so color1, color2, color3 and color6 return
         * it. color4 reads colorF, 0xFF004E99, and color5 reads colorD, 0xFF004180.
         */
        val palette61: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFFFFFFF)

            private val colorC = Color(0xFFFFFFFF)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFFFFFFFF)

            private val colorF = Color(0xFF004E99)
        }

        /**
         * color1 to color6 give 0xFF011C42, 0xFFFFFFFF, 0xFF011C42, 0xFF0067CC, 0xFF004E99 and
         * 0xFFFFFFFF. Palette68 declares the same six values in the same fields, so both resolve
         * identically but remain separate objects.
         */
        val palette62: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFFFFFFF)

            private val colorC = Color(0xFF011C42)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF011C42)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * Only two values alternate in this set. 0xFF004E99 sits in colorA, colorD and colorE and
         * reaches color6, color5 and color1; 0xFF0067CC sits in colorB, colorC and colorF and
         * reaches color2, color3 and color4.
         */
        val palette63: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF004E99)

            private val colorB = Color(0xFF0067CC)

            private val colorC = Color(0xFF0067CC)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF004E99)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1 to color6 resolve to 0xFF0067CC, 0xFF004E99, 0xFF004E99, 0xFF004E99, 0xFF01295F
         * and 0xFF004180. colorB, colorC and colorF share one value, so color2, color3 and color4
         * agree.
         */
        val palette64: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF004180)

            private val colorB = Color(0xFF004E99)

            private val colorC = Color(0xFF004E99)

            private val colorD = Color(0xFF01295F)

            private val colorE = Color(0xFF0067CC)

            private val colorF = Color(0xFF004E99)
        }

        /**
         * colorA to colorE are 0xFFFFFFFF and only colorF differs. So color4, the accessor mapped
         * to colorF, is the one that returns 0xFFFF7B00, and the other five return 0xFFFFFFFF.
         */
        val palette65: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFFFFFFF)

            private val colorC = Color(0xFFFFFFFF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFFFFFF)

            private val colorF = Color(0xFFFF7B00)
        }

        /**
         * Every field except colorD holds 0xFFE86602, so color5 alone returns something else,
         * 0xFF004E99.
         */
        val palette66: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE86602)

            private val colorB = Color(0xFFE86602)

            private val colorC = Color(0xFFE86602)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFFE86602)

            private val colorF = Color(0xFFE86602)
        }

        /**
         * This set has the same shape as palette66, with colorD as the odd field. So color5
         * returns 0xFF004180, while the other five accessors return 0xFFA1450B.
         */
        val palette67: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFA1450B)

            private val colorB = Color(0xFFA1450B)

            private val colorC = Color(0xFFA1450B)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFFA1450B)

            private val colorF = Color(0xFFA1450B)
        }

        /**
         * Field for field this is the same as palette62, resolving to 0xFF011C42, 0xFFFFFFFF,
         * 0xFF011C42, 0xFF0067CC, 0xFF004E99 and 0xFFFFFFFF. colorSet62 and colorSet68 therefore
         * return equal colors from distinct objects.
         */
        val palette68: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFFFFFFF)

            private val colorC = Color(0xFF011C42)

            private val colorD = Color(0xFF004E99)

            private val colorE = Color(0xFF011C42)

            private val colorF = Color(0xFF0067CC)
        }

        /**
         * color1, color3, color4 and color5 resolve to 0xE5000000, while color2 and color6 resolve
         * to the opaque 0xFF16191C. In declaration order, these are the first fields in Palettes
         * whose alpha byte is below 0xFF.
         */
        val palette69: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF16191C)

            private val colorB = Color(0xFF16191C)

            // Compose reads this Long as ARGB, so the top byte 0xE5 is alpha: 229 / 255 ≈ 0.90
            // opacity. The literal exceeds the Int range, so the Long overload of Color is the one
            // called.
            private val colorC = Color(0xE5000000)

            private val colorD = Color(0xE5000000)

            private val colorE = Color(0xE5000000)

            private val colorF = Color(0xE5000000)
        }

        /**
         * All six fields hold 0xCC000000, so every accessor returns the same partly transparent
         * color.
         */
        val palette70: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            // The alpha byte 0xCC gives 204 / 255 = 0.8 opacity.
            private val colorA = Color(0xCC000000)

            private val colorB = Color(0xCC000000)

            private val colorC = Color(0xCC000000)

            private val colorD = Color(0xCC000000)

            private val colorE = Color(0xCC000000)

            private val colorF = Color(0xCC000000)
        }

        /**
         * This set is uniform again, with 0x99000000 in every field. Across the 0x..000000 fields
         * of palettes 69 to 71, alpha steps down from 0xE5 to 0xCC to 0x99 while the lower three
         * bytes stay the same.
         */
        val palette71: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            // The alpha byte 0x99 gives 153 / 255 = 0.6 opacity.
            private val colorA = Color(0x99000000)

            private val colorB = Color(0x99000000)

            private val colorC = Color(0x99000000)

            private val colorD = Color(0x99000000)

            private val colorE = Color(0x99000000)

            private val colorF = Color(0x99000000)
        }

        /**
         * color1 to color6 resolve to 0xFFE9EDF0, 0xFF33373D, 0xFFE9EDF0, 0xFF004180, 0xFF004180
         * and 0xFF33373D. That is three values, each returned by a pair of accessors.
         */
        val palette72: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF33373D)

            private val colorB = Color(0xFF33373D)

            private val colorC = Color(0xFFE9EDF0)

            private val colorD = Color(0xFF004180)

            private val colorE = Color(0xFFE9EDF0)

            private val colorF = Color(0xFF004180)
        }

        /**
         * This set declares the same six values as palette51, so its accessors resolve to
         * 0xFFF8DE7E, 0xFFA68029, 0xFFE5BA39, 0xFFFFFFFF, 0xFFFFFFFF and 0xFFA68029. Keeping the
         * two in step requires editing both.
         */
        val palette73: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFA68029)

            private val colorB = Color(0xFFA68029)

            private val colorC = Color(0xFFE5BA39)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFF8DE7E)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * This is a field-for-field repeat of palette53. color1 is 0xFFA68029; color2, color3 and
         * color6 are 0xFFF8DE7E; and color4 and color5 are 0xFFFFFFFF.
         */
        val palette74: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFF8DE7E)

            private val colorB = Color(0xFFF8DE7E)

            private val colorC = Color(0xFFF8DE7E)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFA68029)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * This set repeats palette55's values. color1 and color3 give 0xFFFAE8AF, color2 and
         * color6 give 0xFF634C15, and color4 and color5 give 0xFFFFFFFF.
         */
        val palette75: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF634C15)

            private val colorB = Color(0xFF634C15)

            private val colorC = Color(0xFFFAE8AF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFAE8AF)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * This set repeats palette52's values. color1, color2 and color6 give 0xFFE5BA39, color3
         * gives 0xFFF8DE7E, and color4 and color5 give 0xFFFFFFFF.
         */
        val palette76: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFE5BA39)

            private val colorB = Color(0xFFE5BA39)

            private val colorC = Color(0xFFF8DE7E)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFE5BA39)

            private val colorF = Color(0xFFFFFFFF)
        }

        /**
         * Every field is 0xFF000000, fully opaque by its alpha byte, so all six accessors agree.
         */
        val palette77: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFF000000)

            private val colorB = Color(0xFF000000)

            private val colorC = Color(0xFF000000)

            private val colorD = Color(0xFF000000)

            private val colorE = Color(0xFF000000)

            private val colorF = Color(0xFF000000)
        }

        /**
         * All six fields are fully transparent, so anything drawn with any accessor of this set
         * has zero opacity.
         */
        val palette78: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            // 0x00FFFFFF fits in an Int, so this calls Color's Int overload rather than the Long
            // one. Both overloads read the value as ARGB, so the alpha byte is 0x00 and the result
            // has zero opacity.
            private val colorA = Color(0x00FFFFFF)

            private val colorB = Color(0x00FFFFFF)

            private val colorC = Color(0x00FFFFFF)

            private val colorD = Color(0x00FFFFFF)

            private val colorE = Color(0x00FFFFFF)

            private val colorF = Color(0x00FFFFFF)
        }

        /**
         * This is the last set declared, and every field holds 0xFFFFFFFF, so all six accessors
         * return the same opaque color.
         */
        val palette79: ColorSet = object : ColorSet {
            override val color1: Color get() {
                return colorE
            }

            override val color2: Color get() {
                return colorB
            }

            override val color3: Color get() {
                return colorC
            }

            override val color4: Color get() {
                return colorF
            }

            override val color5: Color get() {
                return colorD
            }

            override val color6: Color get() {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF)

            private val colorB = Color(0xFFFFFFFF)

            private val colorC = Color(0xFFFFFFFF)

            private val colorD = Color(0xFFFFFFFF)

            private val colorE = Color(0xFFFFFFFF)

            private val colorF = Color(0xFFFFFFFF)
        }
    }

    /**
     * Each ColorSchemes property is a getter with no backing field that returns a Palettes member.
     * It returns the palette object itself, so every read of colorSet50 yields the same instance.
     * The first read of any property initializes Palettes, and with it all 79 sets.
     */
    override val colorSet50: ColorSet get() {
        return Palettes.palette50
    }

    /**
     * outlineSet is one of three properties whose name carries no number. It returns palette34,
     * where all six fields are 0xFFFF6E52, so any color accessor of the result gives that value.
     */
    override val outlineSet: ColorSet get() {
        return Palettes.palette34
    }

    override val colorSet56: ColorSet get() {
        return Palettes.palette56
    }

    override val colorSet76: ColorSet get() {
        return Palettes.palette76
    }

    override val colorSet72: ColorSet get() {
        return Palettes.palette72
    }

    override val colorSet47: ColorSet get() {
        return Palettes.palette47
    }

    /**
     * Returns palette2, whose color1 is 0xFF4DA6FF and whose color6 is 0xFF1E90FF.
     */
    override val lightSurfaceSet: ColorSet get() {
        return Palettes.palette2
    }

    override val colorSet63: ColorSet get() {
        return Palettes.palette63
    }

    override val colorSet43: ColorSet get() {
        return Palettes.palette43
    }

    override val colorSet15: ColorSet get() {
        return Palettes.palette15
    }

    override val colorSet54: ColorSet get() {
        return Palettes.palette54
    }

    override val colorSet49: ColorSet get() {
        return Palettes.palette49
    }

    override val colorSet22: ColorSet get() {
        return Palettes.palette22
    }

    override val colorSet33: ColorSet get() {
        return Palettes.palette33
    }

    override val colorSet69: ColorSet get() {
        return Palettes.palette69
    }

    override val colorSet58: ColorSet get() {
        return Palettes.palette58
    }

    /**
     * Returns palette1, whose color6 is 0xFF0073E3 and whose color1 is 0xFF1E90FF, the same value
     * that lightSurfaceSet returns as color6.
     */
    override val darkSurfaceSet: ColorSet get() {
        return Palettes.palette1
    }

    override val colorSet5: ColorSet get() {
        return Palettes.palette5
    }

    /**
     * Of the six colors in palette65, only color4 (0xFFFF7B00) differs from 0xFFFFFFFF.
     */
    override val colorSet65: ColorSet get() {
        return Palettes.palette65
    }

    override val colorSet7: ColorSet get() {
        return Palettes.palette7
    }

    override val colorSet13: ColorSet get() {
        return Palettes.palette13
    }

    override val colorSet38: ColorSet get() {
        return Palettes.palette38
    }

    override val colorSet46: ColorSet get() {
        return Palettes.palette46
    }

    /**
     * Returns palette70, so every color read from it carries alpha 0xCC.
     */
    override val colorSet70: ColorSet get() {
        return Palettes.palette70
    }

    override val colorSet32: ColorSet get() {
        return Palettes.palette32
    }

    override val colorSet53: ColorSet get() {
        return Palettes.palette53
    }

    override val colorSet28: ColorSet get() {
        return Palettes.palette28
    }

    override val colorSet24: ColorSet get() {
        return Palettes.palette24
    }

    override val colorSet18: ColorSet get() {
        return Palettes.palette18
    }

    /**
     * Returns palette68, which holds the same values as the palette behind colorSet62 but is a
     * different object.
     */
    override val colorSet68: ColorSet get() {
        return Palettes.palette68
    }

    /**
     * Every color this property returns has alpha 0x00.
     */
    override val colorSet78: ColorSet get() {
        return Palettes.palette78
    }

    override val colorSet64: ColorSet get() {
        return Palettes.palette64
    }

    override val colorSet57: ColorSet get() {
        return Palettes.palette57
    }

    /**
     * Returns palette51. colorSet73 returns palette73, which carries the same six values in a
     * separate object.
     */
    override val colorSet51: ColorSet get() {
        return Palettes.palette51
    }

    override val colorSet42: ColorSet get() {
        return Palettes.palette42
    }

    override val colorSet14: ColorSet get() {
        return Palettes.palette14
    }

    override val colorSet62: ColorSet get() {
        return Palettes.palette62
    }

    override val colorSet4: ColorSet get() {
        return Palettes.palette4
    }

    override val colorSet35: ColorSet get() {
        return Palettes.palette35
    }

    override val colorSet39: ColorSet get() {
        return Palettes.palette39
    }

    override val colorSet67: ColorSet get() {
        return Palettes.palette67
    }

    override val colorSet71: ColorSet get() {
        return Palettes.palette71
    }

    override val colorSet31: ColorSet get() {
        return Palettes.palette31
    }

    override val colorSet73: ColorSet get() {
        return Palettes.palette73
    }

    override val colorSet27: ColorSet get() {
        return Palettes.palette27
    }

    override val colorSet12: ColorSet get() {
        return Palettes.palette12
    }

    override val colorSet3: ColorSet get() {
        return Palettes.palette3
    }

    override val colorSet23: ColorSet get() {
        return Palettes.palette23
    }

    override val colorSet44: ColorSet get() {
        return Palettes.palette44
    }

    override val colorSet6: ColorSet get() {
        return Palettes.palette6
    }

    override val colorSet59: ColorSet get() {
        return Palettes.palette59
    }

    override val colorSet25: ColorSet get() {
        return Palettes.palette25
    }

    override val colorSet55: ColorSet get() {
        return Palettes.palette55
    }

    override val colorSet48: ColorSet get() {
        return Palettes.palette48
    }

    override val colorSet60: ColorSet get() {
        return Palettes.palette60
    }

    override val colorSet52: ColorSet get() {
        return Palettes.palette52
    }

    override val colorSet16: ColorSet get() {
        return Palettes.palette16
    }

    override val colorSet61: ColorSet get() {
        return Palettes.palette61
    }

    override val colorSet36: ColorSet get() {
        return Palettes.palette36
    }

    override val colorSet30: ColorSet get() {
        return Palettes.palette30
    }

    override val colorSet9: ColorSet get() {
        return Palettes.palette9
    }

    override val colorSet37: ColorSet get() {
        return Palettes.palette37
    }

    /**
     * Returns the last palette declared, whose fields are all 0xFFFFFFFF.
     */
    override val colorSet79: ColorSet get() {
        return Palettes.palette79
    }

    override val colorSet77: ColorSet get() {
        return Palettes.palette77
    }

    override val colorSet21: ColorSet get() {
        return Palettes.palette21
    }

    override val colorSet8: ColorSet get() {
        return Palettes.palette8
    }

    override val colorSet17: ColorSet get() {
        return Palettes.palette17
    }

    override val colorSet40: ColorSet get() {
        return Palettes.palette40
    }

    override val colorSet41: ColorSet get() {
        return Palettes.palette41
    }

    override val colorSet19: ColorSet get() {
        return Palettes.palette19
    }

    override val colorSet20: ColorSet get() {
        return Palettes.palette20
    }

    override val colorSet29: ColorSet get() {
        return Palettes.palette29
    }

    override val colorSet11: ColorSet get() {
        return Palettes.palette11
    }

    override val colorSet75: ColorSet get() {
        return Palettes.palette75
    }

    override val colorSet74: ColorSet get() {
        return Palettes.palette74
    }

    override val colorSet26: ColorSet get() {
        return Palettes.palette26
    }

    override val colorSet66: ColorSet get() {
        return Palettes.palette66
    }

    override val colorSet10: ColorSet get() {
        return Palettes.palette10
    }

    /**
     * Returns palette45, where color1 and color3 are 0xFF000000 and color2 and color6 are
     * 0xFFFFFFFF. The overrides in ColorSchemes are not in numeric order, and their order has no
     * effect: each getter reads only its own Palettes member, so moving one changes nothing.
     */
    override val colorSet45: ColorSet get() {
        return Palettes.palette45
    }
}
