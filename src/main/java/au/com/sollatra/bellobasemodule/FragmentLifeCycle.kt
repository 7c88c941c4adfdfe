/*
 * Fragment hooks with empty defaults, so implementers override only what they need.
 */
package au.com.sollatra.bellobasemodule

interface FragmentLifeCycle {
    fun onBackPressFragment() {}
    fun onPauseFragment() {}
    fun onResumeFragment() {}
}
