/*
 * Exposes a file as a DataSource: each getData call opens a new FileInputStream on the stored
 * file, and getMetadata returns the map passed to the constructor.
 */
package app.data.file;

import app.data.DataSource;
import app.data.DataSourceInfo;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

@Instrumented
class FileDataSource2 implements DataSource {

    private final File file;
    private final DataSourceInfo info;
    private final Map<String, String> metadata;

    public FileDataSource2(File file, DataSourceInfo info, Map<String, String> metadata) {
        this.file = file;
        this.info = info;
        this.metadata = metadata;
    }

    @Override
    public InputStream getData() {
        // Any failure to open the file yields null instead of an exception, so callers must check
        // for null and must close any stream they get.
        try {
            return new FileInputStream(file);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }
}
