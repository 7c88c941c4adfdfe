/*
 * Holds four string ids, each copied from the R.string entry of the same name; reading the text
 * takes a Context and follows its locale.
 */
package app.resources2;

/**
 * String resource ids for the web view.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int downloading_file = R.string.downloading_file;
    public static final int error_message_common = R.string.error_message_common;
    public static final int url_with_x_fallback = R.string.url_with_x_fallback;
    public static final int web_view_mail_client = R.string.web_view_mail_client;
}
