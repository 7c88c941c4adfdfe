package au.com.sollatra.basemodule

import androidx.annotation.AnimRes

/**
 * The animations of screen changes: a new screen slides in, the screen it covers fades out, and
 * going back reverses it. They are the platform's own animations.
 */
object AnimationIds {
    @AnimRes val enter: Int = android.R.anim.slide_in_left
    @AnimRes val exit: Int = android.R.anim.fade_out
    @AnimRes val popExit: Int = android.R.anim.slide_out_right
    @AnimRes val primaryEnter: Int = android.R.anim.slide_in_left
    @AnimRes val primaryPopEnter: Int = android.R.anim.fade_in
    @AnimRes val secondaryEnter: Int = android.R.anim.fade_in
    @AnimRes val secondaryPopEnter: Int = android.R.anim.fade_in
    @AnimRes val fragmentEnterAnim: Int = android.R.anim.slide_in_left
    @AnimRes val fragmentExitAnim: Int = android.R.anim.fade_out
    @AnimRes val fragmentPopEnterAnim: Int = android.R.anim.fade_in
    @AnimRes val fragmentPopExitAnim: Int = android.R.anim.slide_out_right
    @AnimRes val actionEnterAnim: Int = android.R.anim.slide_in_left
    @AnimRes val actionExitAnim: Int = android.R.anim.fade_out
    @AnimRes val actionPopEnterAnim: Int = android.R.anim.fade_in
    @AnimRes val actionPopExitAnim: Int = android.R.anim.slide_out_right
}
