package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Four ids that share 0x7F09 and differ only in entries 2, 3, 14 and 15.
 */
@Instrumented
public final class QuadResourceIds {
    public static final int ID_7F090002 = 2131296258;
    public static final int ID_7F090003 = 2131296259;
    public static final int ID_7F09000E = 2131296270;
    public static final int ID_7F09000F = 2131296271;

    // Named ids the screens read; they are looked up in the resource table, not pinned.
    public static final int boldFont = R.font.bold_font;
    public static final int c = R.font.c;
    public static final int fontFamily = R.font.font_family;
    public static final int regularFont = R.font.regular_font;
}
