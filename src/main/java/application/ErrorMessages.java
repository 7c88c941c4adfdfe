package application;

/**
 * String resources of error messages and picker titles, and of the API base URL the network
 * module reads.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static final int defaultErrorTitle = R.string.default_error_title;
    public static final int fallbackErrorTitle = R.string.generic_error_title;
    public static final int error_over_count = R.string.error_over_count;
    public static final int PICKER_TITLE_IMAGE = R.string.picker_title_image;
    public static final int PICKER_TITLE_VIDEO = R.string.picker_title_video;
    public static final int baseUrlResId = R.string.ais_retail_api_endpoint;
}
