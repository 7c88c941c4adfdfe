/*
 * Holds one dimension id, copied from the generated R.dimen class.
 */
package app.resources2;

/**
 * Dimension resource ids.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int b = R.dimen.b;
}
