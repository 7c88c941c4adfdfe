/*
 * Collects animation ids in one class of static ints: each field copies the id of the R.anim entry
 * whose name is the field's name written in snake case, so renaming an animation file means
 * changing the matching line here. The class holds no other state.
 */
package app.resources2;

/**
 * Animation resource ids for screen, fragment and image transitions.
 */
public final class AnimResources {
    /**
     * The private constructor keeps the class to its static fields; nothing creates an instance.
     */
    private AnimResources() {
    }

    public static final int activityCloseExit = R.anim.activity_close_exit;
    public static final int activityEnterAnimation = R.anim.activity_enter_animation;
    public static final int activityHold = R.anim.activity_hold;
    public static final int activityOpenEnter = R.anim.activity_open_enter;
    public static final int c = R.anim.c;
    public static final int closeEnterAnim = R.anim.close_enter_anim;
    public static final int closeExitAnim = R.anim.close_exit_anim;
    public static final int d = R.anim.d;
    public static final int enterAnim = R.anim.enter_anim;
    public static final int enterAnimation = R.anim.enter_animation;
    public static final int exitAnim = R.anim.exit_anim;
    public static final int exitAnimation = R.anim.exit_animation;
    /**
     * The four fragment ids form an enter, exit, pop-enter and pop-exit set.
     */
    public static final int fragmentEnter = R.anim.fragment_enter;
    public static final int fragmentExit = R.anim.fragment_exit;
    public static final int fragmentPopEnter = R.anim.fragment_pop_enter;
    public static final int fragmentPopExit = R.anim.fragment_pop_exit;
    public static final int g = R.anim.g;
    public static final int logoTransition = R.anim.logo_transition;
    public static final int openEnterAnim = R.anim.open_enter_anim;
    public static final int popEnterAnimation = R.anim.pop_enter_animation;
    public static final int popExitAnimation = R.anim.pop_exit_animation;
    public static final int slideOut = R.anim.slide_out;
    public static final int tabletCloseExitAnim = R.anim.tablet_close_exit_anim;
}
