package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ColorSchemes : ColorScheme {

    // Each palette's accessors return its stored colors in a fixed, permuted order.
    private object Palettes {
        /**
         * Every palette below maps its accessors to its fields the same way: colorA() reads field
         * colorE, colorB() reads colorB, colorC() reads colorC, colorD() reads colorF, colorE()
         * reads colorD and colorF() reads colorA. Editing field colorA therefore changes colorF(),
         * not colorA(). Here colorA() to colorF() give 0xFF1E90FF, 0xFF0067CC, 0xFF1E90FF,
         * 0xFFEBF5FF, 0xFF80C0FF and 0xFF0073E3.
         */
        val palette1: ColorSet = object : ColorSet {
            // Reads field colorE. In most palettes that field holds the same value as field
            // colorC, so colorA() and colorC() agree. Changing only one of the two fields makes
            // them differ.
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            // colorD() and colorE() cross over to fields colorF and colorD. A new color meant for
            // colorD() belongs in field colorF.
            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            // Field colorA is reached only through colorF(). No other accessor reads it.
            override fun colorF(): Long {
                return colorA
            }

            // Color(Long) reads the literal as ARGB. For sRGB, the packed value keeps those 32
            // bits in its upper half and leaves the lower half zero, so 0xFF0073E3 becomes
            // 0xFF0073E300000000. toLong() keeps the bits as they are, so any alpha of 0x80 or
            // more gives a negative Long. To get the color back, use Color(x.toULong()). Color(x)
            // would take only the zero lower half and give transparent black.
            private val colorA = Color(0xFF0073E3).value.toLong()

            private val colorB = Color(0xFF0067CC).value.toLong()

            private val colorC = Color(0xFF1E90FF).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFF1E90FF).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF4DA6FF, 0xFF0073E3, 0xFF4DA6FF, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF1E90FF.
         */
        val palette2: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF1E90FF).value.toLong()

            private val colorB = Color(0xFF0073E3).value.toLong()

            private val colorC = Color(0xFF4DA6FF).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFF4DA6FF).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF0067CC, 0xFF4DA6FF, 0xFF0067CC, 0xFF80C0FF, 0xFF1E90FF and
         * 0xFF80C0FF. colorD() and colorF() match only because fields colorF and colorA share a
         * value.
         */
        val palette3: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF80C0FF).value.toLong()

            private val colorB = Color(0xFF4DA6FF).value.toLong()

            private val colorC = Color(0xFF0067CC).value.toLong()

            private val colorD = Color(0xFF1E90FF).value.toLong()

            private val colorE = Color(0xFF0067CC).value.toLong()

            private val colorF = Color(0xFF80C0FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFBFE0FF, 0xFF004180, 0xFFBFE0FF, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF004E99.
         */
        val palette4: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF004E99).value.toLong()

            private val colorB = Color(0xFF004180).value.toLong()

            private val colorC = Color(0xFFBFE0FF).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFFBFE0FF).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF004180, 0xFF80C0FF, 0xFF004180, 0xFF1E90FF, 0xFF0067CC and
         * 0xFFBFE0FF.
         */
        val palette5: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFBFE0FF).value.toLong()

            private val colorB = Color(0xFF80C0FF).value.toLong()

            private val colorC = Color(0xFF004180).value.toLong()

            private val colorD = Color(0xFF0067CC).value.toLong()

            private val colorE = Color(0xFF004180).value.toLong()

            private val colorF = Color(0xFF1E90FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFEBF5FF, 0xFF011C42, 0xFFEBF5FF, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF01295F.
         */
        val palette6: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF01295F).value.toLong()

            private val colorB = Color(0xFF011C42).value.toLong()

            private val colorC = Color(0xFFEBF5FF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFEBF5FF).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF01295F, 0xFFBFE0FF, 0xFF01295F, 0xFF004E99, 0xFF01295F and
         * 0xFFEBF5FF. Three fields hold 0xFF01295F, so colorA(), colorC() and colorE() agree.
         */
        val palette7: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFEBF5FF).value.toLong()

            private val colorB = Color(0xFFBFE0FF).value.toLong()

            private val colorC = Color(0xFF01295F).value.toLong()

            private val colorD = Color(0xFF01295F).value.toLong()

            private val colorE = Color(0xFF01295F).value.toLong()

            private val colorF = Color(0xFF004E99).value.toLong()
        }

        /**
         * colorA(), colorB(), colorC() and colorF() all give 0xFFFF7B00. colorD() gives 0xFFFFFAEC
         * and colorE() gives 0xFF0073E3.
         */
        val palette8: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFF7B00).value.toLong()

            private val colorB = Color(0xFFFF7B00).value.toLong()

            private val colorC = Color(0xFFFF7B00).value.toLong()

            private val colorD = Color(0xFF0073E3).value.toLong()

            private val colorE = Color(0xFFFF7B00).value.toLong()

            private val colorF = Color(0xFFFFFAEC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFFF930A, 0xFFFF7B00, 0xFFFF930A, 0xFFFFFAEC, 0xFF1E90FF and
         * 0xFFE86602.
         */
        val palette9: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE86602).value.toLong()

            private val colorB = Color(0xFFFF7B00).value.toLong()

            private val colorC = Color(0xFFFF930A).value.toLong()

            private val colorD = Color(0xFF1E90FF).value.toLong()

            private val colorE = Color(0xFFFF930A).value.toLong()

            private val colorF = Color(0xFFFFFAEC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFE86602, 0xFFFFE4A5, 0xFFE86602, 0xFFFFF3D3, 0xFF80C0FF and
         * 0xFFFFE4A5.
         */
        val palette10: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFE4A5).value.toLong()

            private val colorB = Color(0xFFFFE4A5).value.toLong()

            private val colorC = Color(0xFFE86602).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFFE86602).value.toLong()

            private val colorF = Color(0xFFFFF3D3).value.toLong()
        }

        /**
         * Fields colorC and colorE differ here, so colorA() and colorC() do too. colorA() to
         * colorF() give 0xFFFFAE32, 0xFFA1450B, 0xFFFFF3D3, 0xFFFFFAEC, 0xFF004E99 and 0xFFA1450B.
         */
        val palette11: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFA1450B).value.toLong()

            private val colorB = Color(0xFFA1450B).value.toLong()

            private val colorC = Color(0xFFFFF3D3).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFFFFAE32).value.toLong()

            private val colorF = Color(0xFFFFFAEC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFA1450B, 0xFFFFF3D3, 0xFFA1450B, 0xFFFFE4A5, 0xFFBFE0FF and
         * 0xFFFFF3D3.
         */
        val palette12: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFF3D3).value.toLong()

            private val colorB = Color(0xFFFFF3D3).value.toLong()

            private val colorC = Color(0xFFA1450B).value.toLong()

            private val colorD = Color(0xFFBFE0FF).value.toLong()

            private val colorE = Color(0xFFA1450B).value.toLong()

            private val colorF = Color(0xFFFFE4A5).value.toLong()
        }

        /**
         * Fields colorC and colorE differ, so colorA() gives 0xFFFFCE6D while colorC() gives
         * 0xFFFFFAEC. The rest, colorB(), colorD(), colorE() and colorF(), give 0xFF823B0C,
         * 0xFFFFFFFF, 0xFF004180 and 0xFF823B0C.
         */
        val palette13: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF823B0C).value.toLong()

            private val colorB = Color(0xFF823B0C).value.toLong()

            private val colorC = Color(0xFFFFFAEC).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFFFFCE6D).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF461B04, 0xFFFFFAEC, 0xFF461B04, 0xFFFFCE6D, 0xFFEBF5FF and
         * 0xFFFFFAEC.
         */
        val palette14: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFAEC).value.toLong()

            private val colorB = Color(0xFFFFFAEC).value.toLong()

            private val colorC = Color(0xFF461B04).value.toLong()

            private val colorD = Color(0xFFEBF5FF).value.toLong()

            private val colorE = Color(0xFF461B04).value.toLong()

            private val colorF = Color(0xFFFFCE6D).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF16191C, 0xFFF2F5F7, 0xFF16191C, 0xFF0073E3, 0xFF004E99 and
         * 0xFFFFFFFF.
         */
        val palette15: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
      }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFF2F5F7).value.toLong()

            private val colorC = Color(0xFF16191C).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF16191C).value.toLong()

            private val colorF = Color(0xFF0073E3).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF596169, 0xFFCED4D9, 0xFF596169, 0xFF0067CC, 0xFF004E99 and
         * 0xFFDFE4E8.
         */
        val palette16: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8).value.toLong()

            private val colorB = Color(0xFFCED4D9).value.toLong()

            private val colorC = Color(0xFF596169).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF596169).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * Fields colorC and colorE differ, so colorA() gives 0xFF596169 and colorC() gives
         * 0xFF33373D. colorB(), colorD(), colorE() and colorF() give 0xFFCED4D9, 0xFF0067CC,
         * 0xFF004180 and 0xFFDFE4E8.
         */
        val palette17: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8).value.toLong()

            private val colorB = Color(0xFFCED4D9).value.toLong()

            private val colorC = Color(0xFF33373D).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFF596169).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF681302, 0xFFFFEBEB, 0xFF681302, 0xFF0073E3, 0xFF004E99 and
         * 0xFFFFEBEB.
         */
        val palette18: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFEBEB).value.toLong()

            private val colorB = Color(0xFFFFEBEB).value.toLong()

            private val colorC = Color(0xFF681302).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF681302).value.toLong()

            private val colorF = Color(0xFF0073E3).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF004180, 0xFFE5F6FF, 0xFF004180, 0xFF0073E3, 0xFF004E99 and
         * 0xFFE5F6FF.
         */
        val palette19: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE5F6FF).value.toLong()

            private val colorB = Color(0xFFE5F6FF).value.toLong()

            private val colorC = Color(0xFF004180).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF004180).value.toLong()

            private val colorF = Color(0xFF0073E3).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF33373D, 0xFFDFE4E8, 0xFF33373D, 0xFF004E99, 0xFF004180 and
         * 0xFFE9EDF0.
         */
        val palette20: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE9EDF0).value.toLong()

            private val colorB = Color(0xFFDFE4E8).value.toLong()

            private val colorC = Color(0xFF33373D).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFF33373D).value.toLong()

            private val colorF = Color(0xFF004E99).value.toLong()
        }

        /**
         * Fields colorC and colorE differ, so colorA() gives 0xFFE9EDF0 and colorC() gives
         * 0xFFFFFFFF. colorB(), colorD(), colorE() and colorF() give 0xFF24272B, 0xFFEBF5FF,
         * 0xFF80C0FF and 0xFF24272B.
         */
        val palette21: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF24272B).value.toLong()

            private val colorB = Color(0xFF24272B).value.toLong()

            private val colorC = Color(0xFFFFFFFF).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFFE9EDF0).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF08351B, 0xFFEBF7F0, 0xFF08351B, 0xFF0067CC, 0xFF004E99 and
         * 0xFFEBF7F0.
         */
        val palette22: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFEBF7F0).value.toLong()

            private val colorB = Color(0xFFEBF7F0).value.toLong()

            private val colorC = Color(0xFF08351B).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF08351B).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF24272B, 0xFFE9EDF0, 0xFF24272B, 0xFF0067CC, 0xFF004180 and
         * 0xFFF2F5F7.
         */
        val palette23: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFF2F5F7).value.toLong()

            private val colorB = Color(0xFFE9EDF0).value.toLong()

            private val colorC = Color(0xFF24272B).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFF24272B).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF33250B, 0xFFFFF9EB, 0xFF33250B, 0xFF0073E3, 0xFF004E99 and
         * 0xFFFFF9EB.
         */
        val palette24: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFF9EB).value.toLong()

            private val colorB = Color(0xFFFFF9EB).value.toLong()

            private val colorC = Color(0xFF33250B).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF33250B).value.toLong()

            private val colorF = Color(0xFF0073E3).value.toLong()
        }

        /**
         * colorA(), colorB() and colorC() all give 0xFF757C82. colorD(), colorE() and colorF()
         * give 0xFFBFE0FF, 0xFF4DA6FF and 0xFF8F969C.
         */
        val palette25: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF8F969C).value.toLong()

            private val colorB = Color(0xFF757C82).value.toLong()

            private val colorC = Color(0xFF757C82).value.toLong()

            private val colorD = Color(0xFF4DA6FF).value.toLong()

            private val colorE = Color(0xFF757C82).value.toLong()

            private val colorF = Color(0xFFBFE0FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF596169, 0xFFB9C0C4, 0xFF596169, 0xFF80C0FF, 0xFF0067CC and
         * 0xFFCED4D9.
         */
        val palette26: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFCED4D9).value.toLong()

            private val colorB = Color(0xFFB9C0C4).value.toLong()

            private val colorC = Color(0xFF596169).value.toLong()

            private val colorD = Color(0xFF0067CC).value.toLong()

            private val colorE = Color(0xFF596169).value.toLong()

            private val colorF = Color(0xFF80C0FF).value.toLong()
        }

        /**
         * Matches palette17 except colorA(), which gives 0xFF33373D here and 0xFF596169 there.
         * colorB() to colorF() give 0xFFCED4D9, 0xFF33373D, 0xFF0067CC, 0xFF004180 and 0xFFDFE4E8.
         */
        val palette27: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8).value.toLong()

            private val colorB = Color(0xFFCED4D9).value.toLong()

            private val colorC = Color(0xFF33373D).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFF33373D).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF33373D, 0xFFCED4D9, 0xFF33373D, 0xFF4DA6FF, 0xFF0067CC and
         * 0xFFDFE4E8.
         */
        val palette28: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8).value.toLong()

            private val colorB = Color(0xFFCED4D9).value.toLong()

            private val colorC = Color(0xFF33373D).value.toLong()

            private val colorD = Color(0xFF0067CC).value.toLong()

            private val colorE = Color(0xFF33373D).value.toLong()

            private val colorF = Color(0xFF4DA6FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFCED4D9, 0xFF33373D, 0xFFCED4D9, 0xFFEBF5FF, 0xFF4DA6FF and
         * 0xFF596169.
         */
        val palette29: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF596169).value.toLong()

            private val colorB = Color(0xFF33373D).value.toLong()

            private val colorC = Color(0xFFCED4D9).value.toLong()

            private val colorD = Color(0xFF4DA6FF).value.toLong()

            private val colorE = Color(0xFFCED4D9).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF24272B, 0xFFDFE4E8, 0xFF24272B, 0xFF1E90FF, 0xFF004E99 and
         * 0xFFE9EDF0.
         */
        val palette30: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE9EDF0).value.toLong()

            private val colorB = Color(0xFFDFE4E8).value.toLong()

            private val colorC = Color(0xFF24272B).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF24272B).value.toLong()

            private val colorF = Color(0xFF1E90FF).value.toLong()
        }

        /**
         * Every field holds 0xFF1E90FF, so all six accessors return it and the field mapping has
         * no effect.
         */
        val palette31: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF1E90FF).value.toLong()

            private val colorB = Color(0xFF1E90FF).value.toLong()

            private val colorC = Color(0xFF1E90FF).value.toLong()

            private val colorD = Color(0xFF1E90FF).value.toLong()

            private val colorE = Color(0xFF1E90FF).value.toLong()

            private val colorF = Color(0xFF1E90FF).value.toLong()
        }

        /**
         * Every field holds 0xFFF8DE7E, so all six accessors return it.
         */
        val palette32: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFF8DE7E).value.toLong()

            private val colorB = Color(0xFFF8DE7E).value.toLong()

            private val colorC = Color(0xFFF8DE7E).value.toLong()

            private val colorD = Color(0xFFF8DE7E).value.toLong()

            private val colorE = Color(0xFFF8DE7E).value.toLong()

            private val colorF = Color(0xFFF8DE7E).value.toLong()
        }

        /**
         * Every field holds 0xFF01295F, so all six accessors return it.
         */
        val palette33: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
      }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF01295F).value.toLong()

            private val colorB = Color(0xFF01295F).value.toLong()

            private val colorC = Color(0xFF01295F).value.toLong()

            private val colorD = Color(0xFF01295F).value.toLong()

            private val colorE = Color(0xFF01295F).value.toLong()

            private val colorF = Color(0xFF01295F).value.toLong()
        }

        /**
         * Every field holds 0xFFFF6E52, so all six accessors return it.
         */
        val palette34: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFF6E52).value.toLong()

            private val colorB = Color(0xFFFF6E52).value.toLong()

            private val colorC = Color(0xFFFF6E52).value.toLong()

            private val colorD = Color(0xFFFF6E52).value.toLong()

            private val colorE = Color(0xFFFF6E52).value.toLong()

            private val colorF = Color(0xFFFF6E52).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFE9EDF0, 0xFF24272B, 0xFFE9EDF0, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF33373D.
         */
        val palette35: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF33373D).value.toLong()

            private val colorB = Color(0xFF24272B).value.toLong()

            private val colorC = Color(0xFFE9EDF0).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFE9EDF0).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF757C82, 0xFF8F969C, 0xFF757C82, 0xFF004E99, 0xFF0067CC and
         * 0xFFB9C0C4.
         */
        val palette36: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFB9C0C4).value.toLong()

            private val colorB = Color(0xFF8F969C).value.toLong()

            private val colorC = Color(0xFF757C82).value.toLong()

            private val colorD = Color(0xFF0067CC).value.toLong()

            private val colorE = Color(0xFF757C82).value.toLong()

            private val colorF = Color(0xFF004E99).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFF2F5F7, 0xFF16191C, 0xFFF2F5F7, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF24272B.
         */
        val palette37: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF24272B).value.toLong()

            private val colorB = Color(0xFF16191C).value.toLong()

            private val colorC = Color(0xFFF2F5F7).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFF2F5F7).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFFF6E52, 0xFFE03015, 0xFFFF6E52, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFFE03015.
         */
        val palette38: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE03015).value.toLong()

            private val colorB = Color(0xFFE03015).value.toLong()

            private val colorC = Color(0xFFFF6E52).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFF6E52).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * Fields colorC and colorE differ, so colorA() gives 0xFFD41C00 and colorC() gives
         * 0xFFFF8E78. colorB(), colorD(), colorE() and colorF() give 0xFFFF8E78, 0xFFFFFFFF,
         * 0xFFFFFFFF and 0xFFFFC1B5.
         */
        val palette39: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFC1B5).value.toLong()

            private val colorB = Color(0xFFFF8E78).value.toLong()

            private val colorC = Color(0xFFFF8E78).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFD41C00).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFFF8E78, 0xFFD41C00, 0xFFFF8E78, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFFD41C00.
         */
        val palette40: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFD41C00).value.toLong()

            private val colorB = Color(0xFFD41C00).value.toLong()

            private val colorC = Color(0xFFFF8E78).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFF8E78).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFCED4D9, 0xFF757C82, 0xFFCED4D9, 0xFF80C0FF, 0xFF1E90FF and
         * 0xFF757C82.
         */
        val palette41: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF757C82).value.toLong()

            private val colorB = Color(0xFF757C82).value.toLong()

            private val colorC = Color(0xFFCED4D9).value.toLong()

            private val colorD = Color(0xFF1E90FF).value.toLong()

            private val colorE = Color(0xFFCED4D9).value.toLong()

            private val colorF = Color(0xFF80C0FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF0073E3, 0xFF0067CC, 0xFF0073E3, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF0067CC.
         */
        val palette42: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF0067CC).value.toLong()

            private val colorB = Color(0xFF0067CC).value.toLong()

            private val colorC = Color(0xFF0073E3).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFF0073E3).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * Fields colorC and colorE differ, so colorA() gives 0xFF004E99 and colorC() gives
         * 0xFF1E90FF. colorB(), colorD(), colorE() and colorF() give 0xFF1E90FF, 0xFFFFFFFF,
         * 0xFFFFFFFF and 0xFF85C3FF.
         */
        val palette43: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF85C3FF).value.toLong()

            private val colorB = Color(0xFF1E90FF).value.toLong()

            private val colorC = Color(0xFF1E90FF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFF004E99).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF1E90FF, 0xFF004E99, 0xFF1E90FF, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF004E99.
         */
        val palette44: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF004E99).value.toLong()

            private val colorB = Color(0xFF004E99).value.toLong()

            private val colorC = Color(0xFF1E90FF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFF1E90FF).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF000000, 0xFFFFFFFF, 0xFF000000, 0xFF011C42, 0xFF01295F and
         * 0xFFFFFFFF.
         */
        val palette45: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFFFFFFF).value.toLong()

            private val colorC = Color(0xFF000000).value.toLong()

            private val colorD = Color(0xFF01295F).value.toLong()

            private val colorE = Color(0xFF000000).value.toLong()

            private val colorF = Color(0xFF011C42).value.toLong()
        }

        /**
         * colorB() and colorF() give 0xFF16191C. The other four accessors give 0xFFFFFFFF.
         */
        val palette46: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF16191C).value.toLong()

            private val colorB = Color(0xFF16191C).value.toLong()

            private val colorC = Color(0xFFFFFFFF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFFFFFF).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFDFE4E8, 0xFF33373D, 0xFFDFE4E8, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF596169.
         */
        val palette47: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF596169).value.toLong()

            private val colorB = Color(0xFF33373D).value.toLong()

            private val colorC = Color(0xFFDFE4E8).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFFDFE4E8).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF5DC389, 0xFF11763D, 0xFF5DC389, 0xFFEBF5FF, 0xFF80C0FF and
         * 0xFF138645.
         */
        val palette48: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF138645).value.toLong()

            private val colorB = Color(0xFF11763D).value.toLong()

            private val colorC = Color(0xFF5DC389).value.toLong()

            private val colorD = Color(0xFF80C0FF).value.toLong()

            private val colorE = Color(0xFF5DC389).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorA() gives 0xFF11763D, taken from field colorE, while colorB(), colorC() and
         * colorF() give 0xFFA3DDBC. colorD() and colorE() give 0xFFFFFFFF.
         */
        val palette49: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFA3DDBC).value.toLong()

            private val colorB = Color(0xFFA3DDBC).value.toLong()

            private val colorC = Color(0xFFA3DDBC).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFF11763D).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFA3DDBC, 0xFF11763D, 0xFFA3DDBC, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF11763D.
         */
        val palette50: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF11763D).value.toLong()

            private val colorB = Color(0xFF11763D).value.toLong()

            private val colorC = Color(0xFFA3DDBC).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFA3DDBC).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFF8DE7E, 0xFFA68029, 0xFFE5BA39, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFFA68029. palette73 holds the same values as a separate instance, so an edit here does
         * not reach it.
         */
        val palette51: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFA68029).value.toLong()

            private val colorB = Color(0xFFA68029).value.toLong()

            private val colorC = Color(0xFFE5BA39).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFF8DE7E).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA(), colorB() and colorF() give 0xFFE5BA39, colorC() gives 0xFFF8DE7E, and colorD()
         * and colorE() give 0xFFFFFFFF. palette76 is a separate instance with the same values.
         */
        val palette52: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE5BA39).value.toLong()

            private val colorB = Color(0xFFE5BA39).value.toLong()

            private val colorC = Color(0xFFF8DE7E).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFE5BA39).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() gives 0xFFA68029, colorB(), colorC() and colorF() give 0xFFF8DE7E, and colorD()
         * and colorE() give 0xFFFFFFFF. palette74 is a separate instance with the same values.
         */
        val palette53: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFF8DE7E).value.toLong()

            private val colorB = Color(0xFFF8DE7E).value.toLong()

            private val colorC = Color(0xFFF8DE7E).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFA68029).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() gives 0xFF634C15, colorB(), colorC() and colorF() give 0xFFFAE8AF, and colorD()
         * and colorE() give 0xFFFFFFFF.
         */
        val palette54: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFAE8AF).value.toLong()

            private val colorB = Color(0xFFFAE8AF).value.toLong()

            private val colorC = Color(0xFFFAE8AF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFF634C15).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFFAE8AF, 0xFF634C15, 0xFFFAE8AF, 0xFFFFFFFF, 0xFFFFFFFF and
         * 0xFF634C15. palette75 is a separate instance with the same values.
         */
        val palette55: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF634C15).value.toLong()

            private val colorB = Color(0xFF634C15).value.toLong()

            private val colorC = Color(0xFFFAE8AF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFAE8AF).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFA68029, 0xFFFAE8AF, 0xFFA68029, 0xFF80C0FF, 0xFF1E90FF and
         * 0xFFFAE8AF.
         */
        val palette56: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFAE8AF).value.toLong()

            private val colorB = Color(0xFFFAE8AF).value.toLong()

            private val colorC = Color(0xFFA68029).value.toLong()

            private val colorD = Color(0xFF1E90FF).value.toLong()

            private val colorE = Color(0xFFA68029).value.toLong()

            private val colorF = Color(0xFF80C0FF).value.toLong()
        }

        /**
         * colorA() gives 0xFF33373D, colorB(), colorC() and colorF() give 0xFFF2F5F7, and colorD()
         * and colorE() give 0xFFFFFFFF.
         */
        val palette57: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFF2F5F7).value.toLong()

            private val colorB = Color(0xFFF2F5F7).value.toLong()

            private val colorC = Color(0xFFF2F5F7).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFF33373D).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * colorA() gives 0xFFB9C0C4, colorB(), colorC() and colorF() give 0xFF757C82, and colorD()
         * and colorE() give 0xFF0067CC.
         */
        val palette58: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF757C82).value.toLong()

            private val colorB = Color(0xFF757C82).value.toLong()

            private val colorC = Color(0xFF757C82).value.toLong()

            private val colorD = Color(0xFF0067CC).value.toLong()

            private val colorE = Color(0xFFB9C0C4).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * Every field holds 0xFFDFE4E8, so all six accessors return it.
         */
        val palette59: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8).value.toLong()

            private val colorB = Color(0xFFDFE4E8).value.toLong()

            private val colorC = Color(0xFFDFE4E8).value.toLong()

            private val colorD = Color(0xFFDFE4E8).value.toLong()

            private val colorE = Color(0xFFDFE4E8).value.toLong()

            private val colorF = Color(0xFFDFE4E8).value.toLong()
        }

        /**
         * colorA() gives 0xFF596169, colorB(), colorC() and colorF() give 0xFFDFE4E8, and colorD()
         * and colorE() give 0xFFEBF5FF.
         */
        val palette60: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFDFE4E8).value.toLong()

            private val colorB = Color(0xFFDFE4E8).value.toLong()

            private val colorC = Color(0xFFDFE4E8).value.toLong()

            private val colorD = Color(0xFFEBF5FF).value.toLong()

            private val colorE = Color(0xFF596169).value.toLong()

            private val colorF = Color(0xFFEBF5FF).value.toLong()
        }

        /**
         * colorD() gives 0xFF004E99 and colorE() gives 0xFF004180. The other four accessors give
         * 0xFFFFFFFF.
         */
        val palette61: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFFFFFFF).value.toLong()

            private val colorC = Color(0xFFFFFFFF).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFFFFFFFF).value.toLong()

            private val colorF = Color(0xFF004E99).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF011C42, 0xFFFFFFFF, 0xFF011C42, 0xFF0067CC, 0xFF004E99 and
         * 0xFFFFFFFF. palette68 is a separate instance with the same values.
         */
        val palette62: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFFFFFFF).value.toLong()

            private val colorC = Color(0xFF011C42).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF011C42).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorA(), colorE() and colorF() give 0xFF004E99. colorB(), colorC() and colorD() give
         * 0xFF0067CC.
         */
        val palette63: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF004E99).value.toLong()

            private val colorB = Color(0xFF0067CC).value.toLong()

            private val colorC = Color(0xFF0067CC).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF004E99).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFF0067CC, 0xFF004E99, 0xFF004E99, 0xFF004E99, 0xFF01295F and
         * 0xFF004180.
         */
        val palette64: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF004180).value.toLong()

            private val colorB = Color(0xFF004E99).value.toLong()

            private val colorC = Color(0xFF004E99).value.toLong()

            private val colorD = Color(0xFF01295F).value.toLong()

            private val colorE = Color(0xFF0067CC).value.toLong()

            private val colorF = Color(0xFF004E99).value.toLong()
        }

        /**
         * Only field colorF differs, so colorD() alone gives 0xFFFF7B00. The other five accessors
         * give 0xFFFFFFFF.
         */
        val palette65: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFFFFFFF).value.toLong()

            private val colorC = Color(0xFFFFFFFF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFFFFFF).value.toLong()

            private val colorF = Color(0xFFFF7B00).value.toLong()
        }

        /**
         * Only field colorD differs, so colorE() alone gives 0xFF004E99. The other five accessors
         * give 0xFFE86602.
         */
        val palette66: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE86602).value.toLong()

            private val colorB = Color(0xFFE86602).value.toLong()

            private val colorC = Color(0xFFE86602).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFFE86602).value.toLong()

            private val colorF = Color(0xFFE86602).value.toLong()
        }

        /**
         * Only field colorD differs, so colorE() alone gives 0xFF004180. The other five accessors
         * give 0xFFA1450B.
         */
        val palette67: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFA1450B).value.toLong()

            private val colorB = Color(0xFFA1450B).value.toLong()

            private val colorC = Color(0xFFA1450B).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFFA1450B).value.toLong()

            private val colorF = Color(0xFFA1450B).value.toLong()
        }

        /**
         * Holds the same values as palette62 but is its own instance. colorA() to colorF() give
         * 0xFF011C42, 0xFFFFFFFF, 0xFF011C42, 0xFF0067CC, 0xFF004E99 and 0xFFFFFFFF.
         */
        val palette68: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFFFFFFF).value.toLong()

            private val colorC = Color(0xFF011C42).value.toLong()

            private val colorD = Color(0xFF004E99).value.toLong()

            private val colorE = Color(0xFF011C42).value.toLong()

            private val colorF = Color(0xFF0067CC).value.toLong()
        }

        /**
         * colorB() and colorF() give opaque 0xFF16191C. colorA(), colorC(), colorD() and colorE()
         * give translucent 0xE5000000.
         */
        val palette69: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF16191C).value.toLong()

            private val colorB = Color(0xFF16191C).value.toLong()

            // Alpha 0xE5 is 229 of 255, about 90 percent opaque black. With the top bit set, the
            // packed Long is negative like the opaque ones.
            private val colorC = Color(0xE5000000).value.toLong()

            private val colorD = Color(0xE5000000).value.toLong()

            private val colorE = Color(0xE5000000).value.toLong()

            private val colorF = Color(0xE5000000).value.toLong()
        }

        /**
         * Every accessor gives 0xCC000000, black at alpha 204 of 255, which is 80 percent.
         */
        val palette70: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xCC000000).value.toLong()

            private val colorB = Color(0xCC000000).value.toLong()

            private val colorC = Color(0xCC000000).value.toLong()

            private val colorD = Color(0xCC000000).value.toLong()

            private val colorE = Color(0xCC000000).value.toLong()

            private val colorF = Color(0xCC000000).value.toLong()
        }

        /**
         * Every accessor gives 0x99000000, black at alpha 153 of 255, which is 60 percent.
         */
        val palette71: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0x99000000).value.toLong()

            private val colorB = Color(0x99000000).value.toLong()

            private val colorC = Color(0x99000000).value.toLong()

            private val colorD = Color(0x99000000).value.toLong()

            private val colorE = Color(0x99000000).value.toLong()

            private val colorF = Color(0x99000000).value.toLong()
        }

        /**
         * colorA() to colorF() give 0xFFE9EDF0, 0xFF33373D, 0xFFE9EDF0, 0xFF004180, 0xFF004180 and
         * 0xFF33373D.
         */
        val palette72: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF33373D).value.toLong()

            private val colorB = Color(0xFF33373D).value.toLong()

            private val colorC = Color(0xFFE9EDF0).value.toLong()

            private val colorD = Color(0xFF004180).value.toLong()

            private val colorE = Color(0xFFE9EDF0).value.toLong()

            private val colorF = Color(0xFF004180).value.toLong()
        }

        /**
         * Holds the same values as palette51 as its own instance. colorA() to colorF() give
         * 0xFFF8DE7E, 0xFFA68029, 0xFFE5BA39, 0xFFFFFFFF, 0xFFFFFFFF and 0xFFA68029.
         */
        val palette73: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFA68029).value.toLong()

            private val colorB = Color(0xFFA68029).value.toLong()

            private val colorC = Color(0xFFE5BA39).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFF8DE7E).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * Holds the same values as palette53 as its own instance. colorA() gives 0xFFA68029,
         * colorB(), colorC() and colorF() give 0xFFF8DE7E, and colorD() and colorE() give
         * 0xFFFFFFFF.
         */
        val palette74: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFF8DE7E).value.toLong()

            private val colorB = Color(0xFFF8DE7E).value.toLong()

            private val colorC = Color(0xFFF8DE7E).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFA68029).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * Holds the same values as palette55 as its own instance. colorA() to colorF() give
         * 0xFFFAE8AF, 0xFF634C15, 0xFFFAE8AF, 0xFFFFFFFF, 0xFFFFFFFF and 0xFF634C15.
         */
        val palette75: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF634C15).value.toLong()

            private val colorB = Color(0xFF634C15).value.toLong()

            private val colorC = Color(0xFFFAE8AF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFAE8AF).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * Holds the same values as palette52 as its own instance. colorA(), colorB() and colorF()
         * give 0xFFE5BA39, colorC() gives 0xFFF8DE7E, and colorD() and colorE() give 0xFFFFFFFF.
         */
        val palette76: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFE5BA39).value.toLong()

            private val colorB = Color(0xFFE5BA39).value.toLong()

            private val colorC = Color(0xFFF8DE7E).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFE5BA39).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }

        /**
         * Every field holds opaque black 0xFF000000, so all six accessors return it.
         */
        val palette77: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFF000000).value.toLong()

            private val colorB = Color(0xFF000000).value.toLong()

            private val colorC = Color(0xFF000000).value.toLong()

            private val colorD = Color(0xFF000000).value.toLong()

            private val colorE = Color(0xFF000000).value.toLong()

            private val colorF = Color(0xFF000000).value.toLong()
        }

        /**
         * Every accessor gives 0x00FFFFFF, white with alpha zero, so it draws nothing.
         */
        val palette78: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            // This literal fits in an Int, so it goes to Color(Int) rather than Color(Long). Both
            // place the ARGB bits in the upper half, so the packed value is 0x00FFFFFF00000000.
            // With alpha zero that Long is positive, unlike the packed values of the opaque
            // colors.
            private val colorA = Color(0x00FFFFFF).value.toLong()

            private val colorB = Color(0x00FFFFFF).value.toLong()

            private val colorC = Color(0x00FFFFFF).value.toLong()

            private val colorD = Color(0x00FFFFFF).value.toLong()

            private val colorE = Color(0x00FFFFFF).value.toLong()

            private val colorF = Color(0x00FFFFFF).value.toLong()
        }

        /**
         * Every field holds opaque white 0xFFFFFFFF, so all six accessors return it.
         */
        val palette79: ColorSet = object : ColorSet {
            override fun colorA(): Long {
                return colorE
            }

            override fun colorB(): Long {
                return colorB
            }

            override fun colorC(): Long {
                return colorC
            }

            override fun colorD(): Long {
                return colorF
            }

            override fun colorE(): Long {
                return colorD
            }

            override fun colorF(): Long {
                return colorA
            }

            private val colorA = Color(0xFFFFFFFF).value.toLong()

            private val colorB = Color(0xFFFFFFFF).value.toLong()

            private val colorC = Color(0xFFFFFFFF).value.toLong()

            private val colorD = Color(0xFFFFFFFF).value.toLong()

            private val colorE = Color(0xFFFFFFFF).value.toLong()

            private val colorF = Color(0xFFFFFFFF).value.toLong()
        }
    }

    /**
     * These getters follow no numeric order. Each returns the same instance on every call. The
     * first call to any of them initializes Palettes, which builds all 79 palettes at once.
     */
    override fun getPalette50(): ColorSet {
        return Palettes.palette50
    }

    override fun getPalette34(): ColorSet {
        return Palettes.palette34
    }

    override fun getPalette56(): ColorSet {
        return Palettes.palette56
    }

    override fun getPalette76(): ColorSet {
        return Palettes.palette76
    }

    override fun getPalette72(): ColorSet {
        return Palettes.palette72
    }

    override fun getPalette47(): ColorSet {
        return Palettes.palette47
    }

    override fun getPalette2(): ColorSet {
        return Palettes.palette2
    }

    override fun getPalette63(): ColorSet {
        return Palettes.palette63
    }

    override fun getPalette43(): ColorSet {
        return Palettes.palette43
    }

    override fun getPalette15(): ColorSet {
        return Palettes.palette15
    }

    override fun getPalette54(): ColorSet {
        return Palettes.palette54
    }

    override fun getPalette49(): ColorSet {
        return Palettes.palette49
    }

    override fun getPalette22(): ColorSet {
        return Palettes.palette22
    }

    override fun getPalette33(): ColorSet {
        return Palettes.palette33
    }

    override fun getPalette69(): ColorSet {
        return Palettes.palette69
    }

    override fun getPalette58(): ColorSet {
        return Palettes.palette58
    }

    override fun getPalette1(): ColorSet {
        return Palettes.palette1
    }

    override fun getPalette5(): ColorSet {
        return Palettes.palette5
    }

    override fun getPalette65(): ColorSet {
        return Palettes.palette65
    }

    override fun getPalette7(): ColorSet {
        return Palettes.palette7
    }

    override fun getPalette13(): ColorSet {
        return Palettes.palette13
    }

    override fun getPalette38(): ColorSet {
        return Palettes.palette38
    }

    override fun getPalette46(): ColorSet {
        return Palettes.palette46
    }

    override fun getPalette70(): ColorSet {
        return Palettes.palette70
    }

    override fun getPalette32(): ColorSet {
        return Palettes.palette32
    }

    override fun getPalette53(): ColorSet {
        return Palettes.palette53
    }

    override fun getPalette28(): ColorSet {
        return Palettes.palette28
    }

    override fun getPalette24(): ColorSet {
        return Palettes.palette24
    }

    override fun getPalette18(): ColorSet {
        return Palettes.palette18
    }

    override fun getPalette68(): ColorSet {
        return Palettes.palette68
    }

    override fun getPalette78(): ColorSet {
        return Palettes.palette78
    }

    override fun getPalette64(): ColorSet {
        return Palettes.palette64
    }

    override fun getPalette57(): ColorSet {
        return Palettes.palette57
    }

    override fun getPalette51(): ColorSet {
        return Palettes.palette51
    }

    override fun getPalette42(): ColorSet {
        return Palettes.palette42
    }

    override fun getPalette14(): ColorSet {
        return Palettes.palette14
    }

    override fun getPalette62(): ColorSet {
        return Palettes.palette62
    }

    override fun getPalette4(): ColorSet {
        return Palettes.palette4
    }

    override fun getPalette35(): ColorSet {
        return Palettes.palette35
    }

    override fun getPalette39(): ColorSet {
        return Palettes.palette39
    }

    override fun getPalette67(): ColorSet {
        return Palettes.palette67
    }

    override fun getPalette71(): ColorSet {
        return Palettes.palette71
    }

    override fun getPalette31(): ColorSet {
        return Palettes.palette31
    }

    override fun getPalette73(): ColorSet {
        return Palettes.palette73
    }

    override fun getPalette27(): ColorSet {
        return Palettes.palette27
    }

    override fun getPalette12(): ColorSet {
        return Palettes.palette12
    }

    override fun getPalette3(): ColorSet {
        return Palettes.palette3
    }

    override fun getPalette23(): ColorSet {
        return Palettes.palette23
    }

    override fun getPalette44(): ColorSet {
        return Palettes.palette44
    }

    override fun getPalette6(): ColorSet {
        return Palettes.palette6
    }

    override fun getPalette59(): ColorSet {
        return Palettes.palette59
    }

    override fun getPalette25(): ColorSet {
        return Palettes.palette25
    }

    override fun getPalette55(): ColorSet {
        return Palettes.palette55
    }

    override fun getPalette48(): ColorSet {
        return Palettes.palette48
    }

    override fun getPalette60(): ColorSet {
        return Palettes.palette60
    }

    override fun getPalette52(): ColorSet {
        return Palettes.palette52
    }

    override fun getPalette16(): ColorSet {
        return Palettes.palette16
    }

    override fun getPalette61(): ColorSet {
        return Palettes.palette61
    }

    override fun getPalette36(): ColorSet {
        return Palettes.palette36
    }

    override fun getPalette30(): ColorSet {
        return Palettes.palette30
    }

    override fun getPalette9(): ColorSet {
        return Palettes.palette9
    }

    override fun getPalette37(): ColorSet {
        return Palettes.palette37
    }

    override fun getPalette79(): ColorSet {
        return Palettes.palette79
    }

    override fun getPalette77(): ColorSet {
        return Palettes.palette77
    }

    override fun getPalette21(): ColorSet {
        return Palettes.palette21
    }

    override fun getPalette8(): ColorSet {
        return Palettes.palette8
    }

    override fun getPalette17(): ColorSet {
        return Palettes.palette17
    }

    override fun getPalette40(): ColorSet {
        return Palettes.palette40
    }

    override fun getPalette41(): ColorSet {
        return Palettes.palette41
    }

    override fun getPalette19(): ColorSet {
        return Palettes.palette19
    }

    override fun getPalette20(): ColorSet {
        return Palettes.palette20
    }

    override fun getPalette29(): ColorSet {
        return Palettes.palette29
    }

    override fun getPalette11(): ColorSet {
        return Palettes.palette11
    }

    override fun getPalette75(): ColorSet {
        return Palettes.palette75
    }

    override fun getPalette74(): ColorSet {
        return Palettes.palette74
    }

    override fun getPalette26(): ColorSet {
        return Palettes.palette26
    }

    override fun getPalette66(): ColorSet {
        return Palettes.palette66
    }

    override fun getPalette10(): ColorSet {
        return Palettes.palette10
    }

    override fun getPalette45(): ColorSet {
        return Palettes.palette45
    }
}
