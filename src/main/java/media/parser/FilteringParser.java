/*
 * Wraps another manifest parser. When stream keys are given, it narrows the parsed result through
 * the result's own parse(streamKeys) method.
 */
package media.parser;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import mediakeys.StreamKey;

public final class FilteringParser<T extends Parseable<T>> implements ParsingLoadable.Parser<T> {

    private final ParsingLoadable.Parser<? extends T> delegate;

    @Nullable
    private final List<StreamKey> streamKeys;

    public FilteringParser(ParsingLoadable.Parser<? extends T> delegate, @Nullable List<StreamKey> streamKeys) {
        this.delegate = delegate;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        T manifest = delegate.parse(uri, inputStream);
        // A null or empty key list returns the delegate's result unchanged; any other list returns
        // manifest.parse(streamKeys).
        return (streamKeys == null || streamKeys.isEmpty()) ? manifest : manifest.parse(streamKeys);
    }

}
