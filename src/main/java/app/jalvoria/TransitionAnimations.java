/*
 * Gathers the animation resource ids used when account screens change, so transitions read them
 * from one place instead of from R.
 */
package app.jalvoria;

/**
 * Animation resource ids for account screen transitions.
 */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static final int backEnter = R.anim.back_enter;
    public static final int backExit = R.anim.back_exit;
    public static final int fadeIn = R.anim.fade_in;
    public static final int startExit = R.anim.start_exit;
}
