package app.jalvoria;

/**
 * Style resource ids for the account screens' dialogs.
 */
public final class ActionHandler {
    private ActionHandler() {
    }

    public static final int dialogTheme = R.style.dialogTheme;
}
