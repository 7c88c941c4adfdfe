package zallavan.analytics;

/**
 * Something that holds pending analytics data and sends it when flushed.
 */
interface Uploader {

	void flush();
}
