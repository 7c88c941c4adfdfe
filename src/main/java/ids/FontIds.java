package ids;

import au.com.sollatra.globalapp.R;

/**
 * Font resources of the membership toolbars: the title and subtitle texts are set in this font.
 */
public final class FontIds {
    private FontIds() {
    }

    public static final int fontId = R.font.font_family;
}
