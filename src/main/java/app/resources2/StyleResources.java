/*
 * Holds style ids copied from the same-named R.style entries; each field is only an id, and the
 * attributes it applies live in the style resource.
 */
package app.resources2;

/**
 * Style resource ids for dialogs, sheets and their window animations.
 */
public final class StyleResources {
    /**
     * Static constants only; nothing instantiates the class.
     */
    private StyleResources() {
    }

    public static final int alertDialogStyle = R.style.alertDialogStyle;
    public static final int dialogReenterAnimationStyle = R.style.dialogReenterAnimationStyle;
    /**
     * dialogStyle, dialog_style, dialogStyleDark, dialogStyleLight and dialogStyleTablet are five
     * separate styles, so a change to one does not reach the others.
     */
    public static final int dialogStyle = R.style.dialogStyle;
    public static final int dialogStyleDark = R.style.dialogStyleDark;
    public static final int dialogStyleLight = R.style.dialogStyleLight;
    public static final int dialogStyleTablet = R.style.dialogStyleTablet;
    public static final int dialogTheme = R.style.dialogTheme;
    public static final int dialogWindowAnimation = R.style.dialogWindowAnimation;
    public static final int dialog_style = R.style.dialog_style;
    public static final int errorDialog = R.style.errorDialog;
    public static final int h = R.style.h;
    public static final int k = R.style.k;
    public static final int sortDialogStyle = R.style.sortDialogStyle;
    public static final int tabletDialogStyle = R.style.tabletDialogStyle;
    public static final int tabletDialogTheme = R.style.tabletDialogTheme;
    public static final int windowAnimations = R.style.windowAnimations;
}
