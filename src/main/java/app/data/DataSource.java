package app.data;

import java.io.InputStream;
import java.util.Map;

/**
 * A source of raw data: a stream over its content and the metadata that goes with it.
 */
public interface DataSource {
    InputStream getData();

    Map<String, String> getMetadata();
}
