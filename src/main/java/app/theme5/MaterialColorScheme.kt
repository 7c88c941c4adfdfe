package app.theme5

import androidx.compose.ui.graphics.t0_2

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds one fixed ColorSet per role, ROLE_01 to ROLE_79. Kotlin creates them all once, when the
 * object is first used. Each getter then hands out that same instance on every call.
 */
@Instrumented
object MaterialColorScheme : ColorScheme {
    /**
     * Each role is its own anonymous ColorSet with six private fields. Nothing is shared between
     * sets, so two sets with the same literals still need separate edits.
     */
    private val ROLE_01: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff1e90ff)
        private val color2: Long = t0_2.d(0xff4da6ff)
        private val color3: Long = t0_2.d(0xff1e90ff)
        private val color4: Long = t0_2.d(0xffebf5ff)
        private val color5: Long = t0_2.d(0xff0073e3)
        private val color6: Long = t0_2.d(0xffebf5ff)

        // The getters do not read the field with their own number. getColor1 reads color5,
        // getColor4 reads color6, getColor5 reads color4 and getColor6 reads color1. getColor2 and
        // getColor3 read their own fields. Every set in this object repeats this mapping, so to
        // change what getColor1() returns you edit color5, not color1. Here getColor1() gives the
        // value built from 0xff0073e3 and getColor6() the one built from 0xff1e90ff.
        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * getColor1() returns color5, the 0xff1e90ff value. getColor2() returns the 0xff80c0ff one,
     * and getColor3() and getColor6() return the 0xff4da6ff one.
     */
    private val ROLE_02: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff4da6ff)
        private val color2: Long = t0_2.d(0xff80c0ff)
        private val color3: Long = t0_2.d(0xff4da6ff)
        private val color4: Long = t0_2.d(0xffebf5ff)
        private val color5: Long = t0_2.d(0xff1e90ff)
        private val color6: Long = t0_2.d(0xffebf5ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * The literals split by field into two halves, 1 to 3 and 4 to 6, but the getter mapping mixes
     * them. getColor1, getColor4 and getColor5 return the 0xff80c0ff value. getColor2, getColor3
     * and getColor6 return the 0xff0067cc one.
     */
    private val ROLE_03: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff0067cc)
        private val color2: Long = t0_2.d(0xff0067cc)
        private val color3: Long = t0_2.d(0xff0067cc)
        private val color4: Long = t0_2.d(0xff80c0ff)
        private val color5: Long = t0_2.d(0xff80c0ff)
        private val color6: Long = t0_2.d(0xff80c0ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_04: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffbfe0ff)
        private val color2: Long = t0_2.d(0xffbfe0ff)
        private val color3: Long = t0_2.d(0xffbfe0ff)
        private val color4: Long = t0_2.d(0xffebf5ff)
        private val color5: Long = t0_2.d(0xff004e99)
        private val color6: Long = t0_2.d(0xffebf5ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_05: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff004e99)
        private val color2: Long = t0_2.d(0xff004e99)
        private val color3: Long = t0_2.d(0xff01295f)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xffbfe0ff)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_06: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffebf5ff)
        private val color2: Long = t0_2.d(0xffebf5ff)
        private val color3: Long = t0_2.d(0xffebf5ff)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff004180)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_07: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff004180)
        private val color2: Long = t0_2.d(0xff004180)
        private val color3: Long = t0_2.d(0xff011c42)
        private val color4: Long = t0_2.d(0xff01295f)
        private val color5: Long = t0_2.d(0xffebf5ff)
        private val color6: Long = t0_2.d(0xff01295f)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * ROLE_08 to ROLE_14 and ROLE_65 are the only sets where color4 and color6 hold different
     * literals. In every other set they match, so getColor4() and getColor5() return equal values.
     * Here getColor4() gives the 0xfffffaec value and the other five getters give the 0xffff7b00
     * one.
     */
    private val ROLE_08: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffff7b00)
        private val color2: Long = t0_2.d(0xffff7b00)
        private val color3: Long = t0_2.d(0xffff7b00)
        private val color4: Long = t0_2.d(0xffff7b00)
        private val color5: Long = t0_2.d(0xffff7b00)
        private val color6: Long = t0_2.d(0xfffffaec)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * getColor4() returns the 0xfffffaec value, while getColor1() and getColor5() both return the
     * 0xffe86602 one.
     */
    private val ROLE_09: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffff930a)
        private val color2: Long = t0_2.d(0xffff930a)
        private val color3: Long = t0_2.d(0xffff930a)
        private val color4: Long = t0_2.d(0xffe86602)
        private val color5: Long = t0_2.d(0xffe86602)
        private val color6: Long = t0_2.d(0xfffffaec)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * color4 and color6 differ here. getColor4() returns the 0xfffff3d3 value and getColor5() the
     * 0xffffe4a5 one.
     */
    private val ROLE_10: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe86602)
        private val color2: Long = t0_2.d(0xffe86602)
        private val color3: Long = t0_2.d(0xffe86602)
        private val color4: Long = t0_2.d(0xffffe4a5)
        private val color5: Long = t0_2.d(0xffffe4a5)
        private val color6: Long = t0_2.d(0xfffff3d3)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * getColor4() returns the 0xfffffaec value, while getColor1() and getColor5() both return the
     * 0xffa1450b one. getColor3() returns color3, the 0xfffff3d3 value.
     */
    private val ROLE_11: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffae32)
        private val color2: Long = t0_2.d(0xffffae32)
        private val color3: Long = t0_2.d(0xfffff3d3)
        private val color4: Long = t0_2.d(0xffa1450b)
        private val color5: Long = t0_2.d(0xffa1450b)
        private val color6: Long = t0_2.d(0xfffffaec)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * color4 and color6 are the reverse of ROLE_10. getColor4() returns the 0xffffe4a5 value and
     * getColor5() the 0xfffff3d3 one.
     */
    private val ROLE_12: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffa1450b)
        private val color2: Long = t0_2.d(0xffa1450b)
        private val color3: Long = t0_2.d(0xffa1450b)
        private val color4: Long = t0_2.d(0xfffff3d3)
        private val color5: Long = t0_2.d(0xfffff3d3)
        private val color6: Long = t0_2.d(0xffffe4a5)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * color6 is 0xffffffff and color4 is 0xff823b0c, so getColor4() and getColor5() differ.
     * getColor3() returns the 0xfffffaec value, unlike getColor2().
     */
    private val ROLE_13: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffce6d)
        private val color2: Long = t0_2.d(0xffffce6d)
        private val color3: Long = t0_2.d(0xfffffaec)
        private val color4: Long = t0_2.d(0xff823b0c)
        private val color5: Long = t0_2.d(0xff823b0c)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * getColor4() returns the 0xffffce6d value, while getColor1() and getColor5() both return the
     * 0xfffffaec one.
     */
    private val ROLE_14: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff461b04)
        private val color2: Long = t0_2.d(0xff461b04)
        private val color3: Long = t0_2.d(0xff461b04)
        private val color4: Long = t0_2.d(0xfffffaec)
        private val color5: Long = t0_2.d(0xfffffaec)
        private val color6: Long = t0_2.d(0xffffce6d)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_15: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff16191c)
        private val color2: Long = t0_2.d(0xff24272b)
        private val color3: Long = t0_2.d(0xff16191c)
        private val color4: Long = t0_2.d(0xff004180)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xff004180)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_16: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff596169)
        private val color2: Long = t0_2.d(0xff757c82)
        private val color3: Long = t0_2.d(0xff596169)
        private val color4: Long = t0_2.d(0xff01295f)
        private val color5: Long = t0_2.d(0xffdfe4e8)
        private val color6: Long = t0_2.d(0xff01295f)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_17: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff33373d)
        private val color2: Long = t0_2.d(0xff33373d)
        private val color3: Long = t0_2.d(0xff33373d)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xffe9edf0)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_18: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff681302)
        private val color2: Long = t0_2.d(0xff681302)
        private val color3: Long = t0_2.d(0xff681302)
        private val color4: Long = t0_2.d(0xff0073e3)
        private val color5: Long = t0_2.d(0xffffebeb)
        private val color6: Long = t0_2.d(0xff0073e3)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_19: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff004180)
        private val color2: Long = t0_2.d(0xff004180)
        private val color3: Long = t0_2.d(0xff004180)
        private val color4: Long = t0_2.d(0xff0073e3)
        private val color5: Long = t0_2.d(0xffe5f6ff)
        private val color6: Long = t0_2.d(0xff0073e3)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_20: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff33373d)
        private val color2: Long = t0_2.d(0xff596169)
        private val color3: Long = t0_2.d(0xff33373d)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xffdfe4e8)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_21: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe9edf0)
        private val color2: Long = t0_2.d(0xffe9edf0)
        private val color3: Long = t0_2.d(0xffe9edf0)
        private val color4: Long = t0_2.d(0xffe9edf0)
        private val color5: Long = t0_2.d(0xff24272b)
        private val color6: Long = t0_2.d(0xffe9edf0)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_22: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff08351b)
        private val color2: Long = t0_2.d(0xff08351b)
        private val color3: Long = t0_2.d(0xff08351b)
        private val color4: Long = t0_2.d(0xff0067cc)
        private val color5: Long = t0_2.d(0xffebf7f0)
        private val color6: Long = t0_2.d(0xff0067cc)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_23: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff24272b)
        private val color2: Long = t0_2.d(0xff24272b)
        private val color3: Long = t0_2.d(0xff24272b)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xfff2f5f7)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_24: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff33250b)
        private val color2: Long = t0_2.d(0xff33250b)
        private val color3: Long = t0_2.d(0xff33250b)
        private val color4: Long = t0_2.d(0xff0073e3)
        private val color5: Long = t0_2.d(0xfffff9eb)
        private val color6: Long = t0_2.d(0xff0073e3)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * color2, color3 and color5 share 0xff8f969c, so getColor1(), getColor2() and getColor3()
     * agree. getColor6() returns color1, the 0xff757c82 value.
     */
    private val ROLE_25: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff757c82)
        private val color2: Long = t0_2.d(0xff8f969c)
        private val color3: Long = t0_2.d(0xff8f969c)
        private val color4: Long = t0_2.d(0xff0073e3)
        private val color5: Long = t0_2.d(0xff8f969c)
        private val color6: Long = t0_2.d(0xff0073e3)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_26: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff596169)
        private val color2: Long = t0_2.d(0xff757c82)
        private val color3: Long = t0_2.d(0xff596169)
        private val color4: Long = t0_2.d(0xff0067cc)
        private val color5: Long = t0_2.d(0xffced4d9)
        private val color6: Long = t0_2.d(0xff0067cc)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_20 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_27: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff33373d)
        private val color2: Long = t0_2.d(0xff596169)
        private val color3: Long = t0_2.d(0xff33373d)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xffdfe4e8)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * This matches ROLE_27 except that color4 and color6 use 0xff0067cc instead of 0xff004e99.
     * Through the mapping, only getColor4() and getColor5() differ between the two sets.
     */
    private val ROLE_28: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff33373d)
        private val color2: Long = t0_2.d(0xff596169)
        private val color3: Long = t0_2.d(0xff33373d)
        private val color4: Long = t0_2.d(0xff0067cc)
        private val color5: Long = t0_2.d(0xffdfe4e8)
        private val color6: Long = t0_2.d(0xff0067cc)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * getColor1() returns color5, the 0xff596169 value. getColor6() returns color1, the 0xffced4d9
     * value.
     */
    private val ROLE_29: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffced4d9)
        private val color2: Long = t0_2.d(0xffdfe4e8)
        private val color3: Long = t0_2.d(0xffced4d9)
        private val color4: Long = t0_2.d(0xff4da6ff)
        private val color5: Long = t0_2.d(0xff596169)
        private val color6: Long = t0_2.d(0xff4da6ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_30: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff24272b)
        private val color2: Long = t0_2.d(0xff33373d)
        private val color3: Long = t0_2.d(0xff24272b)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xffe9edf0)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value and the
     * field-to-getter mapping has no visible effect. That stops being true as soon as any single
     * field is changed.
     */
    private val ROLE_31: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff1e90ff)
        private val color2: Long = t0_2.d(0xff1e90ff)
        private val color3: Long = t0_2.d(0xff1e90ff)
        private val color4: Long = t0_2.d(0xff1e90ff)
        private val color5: Long = t0_2.d(0xff1e90ff)
        private val color6: Long = t0_2.d(0xff1e90ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_32: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfff8de7e)
        private val color2: Long = t0_2.d(0xfff8de7e)
        private val color3: Long = t0_2.d(0xfff8de7e)
        private val color4: Long = t0_2.d(0xfff8de7e)
        private val color5: Long = t0_2.d(0xfff8de7e)
        private val color6: Long = t0_2.d(0xfff8de7e)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_33: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff01295f)
        private val color2: Long = t0_2.d(0xff01295f)
        private val color3: Long = t0_2.d(0xff01295f)
        private val color4: Long = t0_2.d(0xff01295f)
        private val color5: Long = t0_2.d(0xff01295f)
        private val color6: Long = t0_2.d(0xff01295f)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_34: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffff6e52)
        private val color2: Long = t0_2.d(0xffff6e52)
        private val color3: Long = t0_2.d(0xffff6e52)
        private val color4: Long = t0_2.d(0xffff6e52)
        private val color5: Long = t0_2.d(0xffff6e52)
        private val color6: Long = t0_2.d(0xffff6e52)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_35: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfff2f5f7)
        private val color2: Long = t0_2.d(0xfff2f5f7)
        private val color3: Long = t0_2.d(0xfff2f5f7)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff33373d)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_36: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff757c82)
        private val color2: Long = t0_2.d(0xff757c82)
        private val color3: Long = t0_2.d(0xff757c82)
        private val color4: Long = t0_2.d(0xff0067cc)
        private val color5: Long = t0_2.d(0xffb9c0c4)
        private val color6: Long = t0_2.d(0xff0067cc)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_37: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe9edf0)
        private val color2: Long = t0_2.d(0xffe9edf0)
        private val color3: Long = t0_2.d(0xffe9edf0)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff24272b)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_38: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffff6e52)
        private val color2: Long = t0_2.d(0xffff6e52)
        private val color3: Long = t0_2.d(0xffff6e52)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffe03015)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_39: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffd41c00)
        private val color2: Long = t0_2.d(0xffd41c00)
        private val color3: Long = t0_2.d(0xffff8e78)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffff8e78)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_40: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffc1b5)
        private val color2: Long = t0_2.d(0xffff8e78)
        private val color3: Long = t0_2.d(0xffff8e78)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffd41c00)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_41: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffced4d9)
        private val color2: Long = t0_2.d(0xffced4d9)
        private val color3: Long = t0_2.d(0xffced4d9)
        private val color4: Long = t0_2.d(0xff80c0ff)
        private val color5: Long = t0_2.d(0xff757c82)
        private val color6: Long = t0_2.d(0xff80c0ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_42: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff0073e3)
        private val color2: Long = t0_2.d(0xff0073e3)
        private val color3: Long = t0_2.d(0xff0073e3)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff0067cc)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_43: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff004e99)
        private val color2: Long = t0_2.d(0xff004e99)
        private val color3: Long = t0_2.d(0xff1e90ff)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff1e90ff)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_44: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff85c3ff)
        private val color2: Long = t0_2.d(0xff1e90ff)
        private val color3: Long = t0_2.d(0xff1e90ff)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff004e99)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Only color5 differs from the rest, so getColor1() alone returns the 0xffffffff value and the
     * other five getters return the 0xff000000 one.
     */
    private val ROLE_45: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff000000)
        private val color2: Long = t0_2.d(0xff000000)
        private val color3: Long = t0_2.d(0xff000000)
        private val color4: Long = t0_2.d(0xff000000)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xff000000)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Only color5 differs from the rest, so getColor1() alone returns the 0xff16191c value and the
     * other five getters return the 0xffffffff one.
     */
    private val ROLE_46: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffffff)
        private val color2: Long = t0_2.d(0xffffffff)
        private val color3: Long = t0_2.d(0xffffffff)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff16191c)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_47: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffdfe4e8)
        private val color2: Long = t0_2.d(0xffdfe4e8)
        private val color3: Long = t0_2.d(0xffdfe4e8)
        private val color4: Long = t0_2.d(0xffebf5ff)
        private val color5: Long = t0_2.d(0xff596169)
        private val color6: Long = t0_2.d(0xffebf5ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_48: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff5dc389)
        private val color2: Long = t0_2.d(0xff5dc389)
        private val color3: Long = t0_2.d(0xff5dc389)
        private val color4: Long = t0_2.d(0xffebf5ff)
        private val color5: Long = t0_2.d(0xff138645)
        private val color6: Long = t0_2.d(0xffebf5ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_49: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff11763d)
        private val color2: Long = t0_2.d(0xff11763d)
        private val color3: Long = t0_2.d(0xffa3ddbc)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffa3ddbc)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_50: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffa3ddbc)
        private val color2: Long = t0_2.d(0xffa3ddbc)
        private val color3: Long = t0_2.d(0xffa3ddbc)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff11763d)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_51: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfff8de7e)
        private val color2: Long = t0_2.d(0xfff8de7e)
        private val color3: Long = t0_2.d(0xfff8de7e)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffa68029)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_52: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe5ba39)
        private val color2: Long = t0_2.d(0xffe5ba39)
        private val color3: Long = t0_2.d(0xffe5ba39)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffe5ba39)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_53: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffa68029)
        private val color2: Long = t0_2.d(0xffa68029)
        private val color3: Long = t0_2.d(0xffa68029)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xfff8de7e)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_54: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff634c15)
        private val color2: Long = t0_2.d(0xff634c15)
        private val color3: Long = t0_2.d(0xfffae8af)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xfffae8af)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_55: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfffae8af)
        private val color2: Long = t0_2.d(0xfffae8af)
        private val color3: Long = t0_2.d(0xfffae8af)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff634c15)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_56: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffa68029)
        private val color2: Long = t0_2.d(0xffa68029)
        private val color3: Long = t0_2.d(0xffa68029)
        private val color4: Long = t0_2.d(0xff80c0ff)
        private val color5: Long = t0_2.d(0xfffae8af)
        private val color6: Long = t0_2.d(0xff80c0ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_35 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_57: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfff2f5f7)
        private val color2: Long = t0_2.d(0xfff2f5f7)
        private val color3: Long = t0_2.d(0xfff2f5f7)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff33373d)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_36 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_58: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff757c82)
        private val color2: Long = t0_2.d(0xff757c82)
        private val color3: Long = t0_2.d(0xff757c82)
        private val color4: Long = t0_2.d(0xff0067cc)
        private val color5: Long = t0_2.d(0xffb9c0c4)
        private val color6: Long = t0_2.d(0xff0067cc)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_59: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffdfe4e8)
        private val color2: Long = t0_2.d(0xffdfe4e8)
        private val color3: Long = t0_2.d(0xffdfe4e8)
        private val color4: Long = t0_2.d(0xffdfe4e8)
        private val color5: Long = t0_2.d(0xffdfe4e8)
        private val color6: Long = t0_2.d(0xffdfe4e8)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_47 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_60: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffdfe4e8)
        private val color2: Long = t0_2.d(0xffdfe4e8)
        private val color3: Long = t0_2.d(0xffdfe4e8)
        private val color4: Long = t0_2.d(0xffebf5ff)
        private val color5: Long = t0_2.d(0xff596169)
        private val color6: Long = t0_2.d(0xffebf5ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * color1, color2, color3 and color5 share 0xffffffff. getColor1, getColor2, getColor3 and
     * getColor6 return that value, and getColor4 and getColor5 return the 0xff004e99 one.
     */
    private val ROLE_61: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffffff)
        private val color2: Long = t0_2.d(0xffffffff)
        private val color3: Long = t0_2.d(0xffffffff)
        private val color4: Long = t0_2.d(0xff004e99)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xff004e99)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_62: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff011c42)
        private val color2: Long = t0_2.d(0xff011c42)
        private val color3: Long = t0_2.d(0xff011c42)
        private val color4: Long = t0_2.d(0xff004180)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xff004180)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_63: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff0067cc)
        private val color2: Long = t0_2.d(0xff0067cc)
        private val color3: Long = t0_2.d(0xff0067cc)
        private val color4: Long = t0_2.d(0xff1e90ff)
        private val color5: Long = t0_2.d(0xff004180)
        private val color6: Long = t0_2.d(0xff1e90ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_64: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff004e99)
        private val color2: Long = t0_2.d(0xff004e99)
        private val color3: Long = t0_2.d(0xff004e99)
        private val color4: Long = t0_2.d(0xff80c0ff)
        private val color5: Long = t0_2.d(0xff004e99)
        private val color6: Long = t0_2.d(0xff80c0ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * The reverse of ROLE_08. Five fields share 0xffffffff and only color6 differs, so getColor4()
     * alone returns the 0xffff7b00 value.
     */
    private val ROLE_65: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffffff)
        private val color2: Long = t0_2.d(0xffffffff)
        private val color3: Long = t0_2.d(0xffffffff)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xffff7b00)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_66: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe86602)
        private val color2: Long = t0_2.d(0xffe86602)
        private val color3: Long = t0_2.d(0xffe86602)
        private val color4: Long = t0_2.d(0xffe86602)
        private val color5: Long = t0_2.d(0xffe86602)
        private val color6: Long = t0_2.d(0xffe86602)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_67: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffa1450b)
        private val color2: Long = t0_2.d(0xffa1450b)
        private val color3: Long = t0_2.d(0xffa1450b)
        private val color4: Long = t0_2.d(0xffa1450b)
        private val color5: Long = t0_2.d(0xffa1450b)
        private val color6: Long = t0_2.d(0xffa1450b)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Field for field, this has the same literals as ROLE_62, but it is a separate object. Editing
     * one leaves the other unchanged, and getRole62() and getRole68() never return the same
     * instance.
     */
    private val ROLE_68: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff011c42)
        private val color2: Long = t0_2.d(0xff011c42)
        private val color3: Long = t0_2.d(0xff011c42)
        private val color4: Long = t0_2.d(0xff004180)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xff004180)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_69: ColorSet = object : ColorSet {

        // ROLE_69, ROLE_70 and ROLE_71 are the only sets whose literals start with a byte other
        // than 0xff (0xe5, 0xcc and 0x99). In this set only color5 starts with 0xff, so
        // getColor1() alone differs from the other five getters.
        private val color1: Long = t0_2.d(0xe5000000)
        private val color2: Long = t0_2.d(0xe5000000)
        private val color3: Long = t0_2.d(0xe5000000)
        private val color4: Long = t0_2.d(0xe5000000)
        private val color5: Long = t0_2.d(0xff16191c)
        private val color6: Long = t0_2.d(0xe5000000)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold 0xcc000000, so every getter returns the same value.
     */
    private val ROLE_70: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xcc000000)
        private val color2: Long = t0_2.d(0xcc000000)
        private val color3: Long = t0_2.d(0xcc000000)
        private val color4: Long = t0_2.d(0xcc000000)
        private val color5: Long = t0_2.d(0xcc000000)
        private val color6: Long = t0_2.d(0xcc000000)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold 0x99000000, so every getter returns the same value.
     */
    private val ROLE_71: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0x99000000)
        private val color2: Long = t0_2.d(0x99000000)
        private val color3: Long = t0_2.d(0x99000000)
        private val color4: Long = t0_2.d(0x99000000)
        private val color5: Long = t0_2.d(0x99000000)
        private val color6: Long = t0_2.d(0x99000000)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_72: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe9edf0)
        private val color2: Long = t0_2.d(0xffe9edf0)
        private val color3: Long = t0_2.d(0xffe9edf0)
        private val color4: Long = t0_2.d(0xffbfe0ff)
        private val color5: Long = t0_2.d(0xff33373d)
        private val color6: Long = t0_2.d(0xffbfe0ff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_51 in a separate object. An edit to either one has to be repeated in
     * the other if they should stay equal.
     */
    private val ROLE_73: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfff8de7e)
        private val color2: Long = t0_2.d(0xfff8de7e)
        private val color3: Long = t0_2.d(0xfff8de7e)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffa68029)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_53 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_74: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffa68029)
        private val color2: Long = t0_2.d(0xffa68029)
        private val color3: Long = t0_2.d(0xffa68029)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xfff8de7e)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_55 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_75: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xfffae8af)
        private val color2: Long = t0_2.d(0xfffae8af)
        private val color3: Long = t0_2.d(0xfffae8af)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xff634c15)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * Same literals as ROLE_52 in a separate object. Edits do not carry over between the two.
     */
    private val ROLE_76: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffe5ba39)
        private val color2: Long = t0_2.d(0xffe5ba39)
        private val color3: Long = t0_2.d(0xffe5ba39)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffe5ba39)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    /**
     * All six fields hold one literal, so every getter returns the same value.
     */
    private val ROLE_77: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xff000000)
        private val color2: Long = t0_2.d(0xff000000)
        private val color3: Long = t0_2.d(0xff000000)
        private val color4: Long = t0_2.d(0xff000000)
        private val color5: Long = t0_2.d(0xff000000)
        private val color6: Long = t0_2.d(0xff000000)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }
    private val ROLE_78: ColorSet = object : ColorSet {

        // This is the only set built with t0_2.b rather than t0_2.d, and its literals have six hex
        // digits instead of eight. Bringing it in line with the other sets changes both the call
        // and the literal, so check that the two paths give the same result first.
        private val color1: Long = t0_2.b(0xffffff)
        private val color2: Long = t0_2.b(0xffffff)
        private val color3: Long = t0_2.b(0xffffff)
        private val color4: Long = t0_2.b(0xffffff)
        private val color5: Long = t0_2.b(0xffffff)
        private val color6: Long = t0_2.b(0xffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }

    /**
     * All six fields hold one literal, so every getter returns the same value. This differs from
     * ROLE_78, which has the same digits after the leading 0xff but goes through t0_2.b.
     */
    private val ROLE_79: ColorSet = object : ColorSet {

        private val color1: Long = t0_2.d(0xffffffff)
        private val color2: Long = t0_2.d(0xffffffff)
        private val color3: Long = t0_2.d(0xffffffff)
        private val color4: Long = t0_2.d(0xffffffff)
        private val color5: Long = t0_2.d(0xffffffff)
        private val color6: Long = t0_2.d(0xffffffff)

        override fun getColor1() = color5
        override fun getColor2() = color2

        override fun getColor3() = color3

        override fun getColor4() = color6

        override fun getColor5() = color4

        override fun getColor6() = color1
    }

    /**
     * The getters are not in numeric order. Each getRoleNN returns the ROLE field with the same
     * number, so find them by name rather than by position.
     */
    override fun getRole50(): ColorSet {
        return ROLE_50
    }

    override fun getRole34(): ColorSet {
        return ROLE_34
    }

    override fun getRole56(): ColorSet {
        return ROLE_56
    }

    override fun getRole76(): ColorSet {
        return ROLE_76
    }

    override fun getRole72(): ColorSet {
        return ROLE_72
    }

    override fun getRole47(): ColorSet {
        return ROLE_47
    }

    override fun getRole02(): ColorSet {
        return ROLE_02
    }

    override fun getRole63(): ColorSet {
        return ROLE_63
    }

    override fun getRole43(): ColorSet {
        return ROLE_43
    }

    override fun getRole15(): ColorSet {
        return ROLE_15
    }

    override fun getRole54(): ColorSet {
        return ROLE_54
    }

    override fun getRole49(): ColorSet {
        return ROLE_49
    }

    override fun getRole22(): ColorSet {
        return ROLE_22
    }

    override fun getRole33(): ColorSet {
        return ROLE_33
    }

    override fun getRole69(): ColorSet {
        return ROLE_69
    }

    override fun getRole58(): ColorSet {
        return ROLE_58
    }

    override fun getRole01(): ColorSet {
        return ROLE_01
    }

    override fun getRole05(): ColorSet {
        return ROLE_05
    }

    override fun getRole65(): ColorSet {
        return ROLE_65
    }

    override fun getRole07(): ColorSet {
        return ROLE_07
    }

    override fun getRole13(): ColorSet {
        return ROLE_13
    }

    override fun getRole38(): ColorSet {
        return ROLE_38
    }

    override fun getRole46(): ColorSet {
        return ROLE_46
    }

    override fun getRole70(): ColorSet {
        return ROLE_70
    }

    override fun getRole32(): ColorSet {
        return ROLE_32
    }

    override fun getRole53(): ColorSet {
        return ROLE_53
    }

    override fun getRole28(): ColorSet {
        return ROLE_28
    }

    override fun getRole24(): ColorSet {
        return ROLE_24
    }

    override fun getRole18(): ColorSet {
        return ROLE_18
    }

    override fun getRole68(): ColorSet {
        return ROLE_68
    }

    override fun getRole78(): ColorSet {
        return ROLE_78
    }

    override fun getRole64(): ColorSet {
        return ROLE_64
    }

    override fun getRole57(): ColorSet {
        return ROLE_57
    }

    override fun getRole51(): ColorSet {
        return ROLE_51
    }

    override fun getRole42(): ColorSet {
        return ROLE_42
    }

    override fun getRole14(): ColorSet {
        return ROLE_14
    }

    override fun getRole62(): ColorSet {
        return ROLE_62
    }

    override fun getRole04(): ColorSet {
        return ROLE_04
    }

    override fun getRole35(): ColorSet {
        return ROLE_35
    }

    override fun getRole39(): ColorSet {
        return ROLE_39
    }

    override fun getRole67(): ColorSet {
        return ROLE_67
    }

    override fun getRole71(): ColorSet {
        return ROLE_71
    }

    override fun getRole31(): ColorSet {
        return ROLE_31
    }

    override fun getRole73(): ColorSet {
        return ROLE_73
    }

    override fun getRole27(): ColorSet {
        return ROLE_27
    }

    override fun getRole12(): ColorSet {
        return ROLE_12
    }

    override fun getRole03(): ColorSet {
        return ROLE_03
    }

    override fun getRole23(): ColorSet {
        return ROLE_23
    }

    override fun getRole44(): ColorSet {
        return ROLE_44
    }

    override fun getRole06(): ColorSet {
        return ROLE_06
    }

    override fun getRole59(): ColorSet {
        return ROLE_59
    }

    override fun getRole25(): ColorSet {
        return ROLE_25
    }

    override fun getRole55(): ColorSet {
        return ROLE_55
    }

    override fun getRole48(): ColorSet {
        return ROLE_48
    }

    override fun getRole60(): ColorSet {
        return ROLE_60
    }

    override fun getRole52(): ColorSet {
        return ROLE_52
    }

    override fun getRole16(): ColorSet {
        return ROLE_16
    }

    override fun getRole61(): ColorSet {
        return ROLE_61
    }

    override fun getRole36(): ColorSet {
        return ROLE_36
    }

    override fun getRole30(): ColorSet {
        return ROLE_30
    }

    override fun getRole09(): ColorSet {
        return ROLE_09
    }

    override fun getRole37(): ColorSet {
        return ROLE_37
    }

    override fun getRole79(): ColorSet {
        return ROLE_79
    }

    override fun getRole77(): ColorSet {
        return ROLE_77
    }

    override fun getRole21(): ColorSet {
        return ROLE_21
    }

    override fun getRole08(): ColorSet {
        return ROLE_08
    }

    override fun getRole17(): ColorSet {
        return ROLE_17
    }

    override fun getRole40(): ColorSet {
        return ROLE_40
    }

    override fun getRole41(): ColorSet {
        return ROLE_41
    }

    override fun getRole19(): ColorSet {
        return ROLE_19
    }

    override fun getRole20(): ColorSet {
        return ROLE_20
    }

    override fun getRole29(): ColorSet {
        return ROLE_29
    }

    override fun getRole11(): ColorSet {
        return ROLE_11
    }

    override fun getRole75(): ColorSet {
        return ROLE_75
    }

    override fun getRole74(): ColorSet {
        return ROLE_74
    }

    override fun getRole26(): ColorSet {
        return ROLE_26
    }

    override fun getRole66(): ColorSet {
        return ROLE_66
    }

    override fun getRole10(): ColorSet {
        return ROLE_10
    }

    override fun getRole45(): ColorSet {
        return ROLE_45
    }

}
