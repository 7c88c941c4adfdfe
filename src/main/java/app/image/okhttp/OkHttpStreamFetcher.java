/*
 * Glide data fetcher that downloads an image over OkHttp and gives Glide the body as an
 * InputStream. loadData builds a request from the ImageUrl's URL and headers, stores the callback
 * and enqueues the call with this object as the OkHttp Callback. onResponse or onFailure then
 * reports to that stored callback. The response body and stream are kept in fields so cleanup can
 * close them later. cancel reads the call through a volatile field, so it sees the call that
 * loadData set on another thread.
 */
package app.image.okhttp;

import model.ImageUrl;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import streams.ContentLengthStream;
import streams.Verify;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A DataFetcher that uses OkHttp to obtain an InputStream.
 */
@Instrumented
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpFetcher";
    private final Call.Factory callFactory;
    private final ImageUrl urlProvider;
    private InputStream stream;
    private ResponseBody responseBody;
    private DataFetcher.DataCallback<? super InputStream> callback;
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, ImageUrl urlProvider) {
        this.callFactory = client;
        this.urlProvider = urlProvider;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // Closing the stream may throw; the error is swallowed so that the response body is still
        // closed and the callback still cleared.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Copied to a local so the null check and the cancel act on the same Call even if the
        // field changes at the same time.
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, final DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(urlProvider.getUrl());
        // Each header from the ImageUrl is added with addHeader, so a repeated name is appended
        // rather than replacing the earlier value.
        for (Map.Entry<String, String> headerEntry : urlProvider.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder == null ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder);
        this.callback = callback;
        // An OkHttpClient is routed through OkHttp3Instrumentation.newCall; any other Call.Factory
        // creates the call directly.
        call = !(callFactory instanceof OkHttpClient) ? callFactory.newCall(request) : OkHttp3Instrumentation.newCall((OkHttpClient) callFactory,request);
        // enqueue runs the request asynchronously and later calls onResponse or onFailure, both of
        // which read the callback field assigned above.
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Logging happens only when the tag is enabled at DEBUG level; the failure is reported to
        // Glide either way.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            LogInstrumentation.d(TAG, "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is stored before the success check, so cleanup closes it on both the success
        // path and the HTTP-error path.
        responseBody = response.body();
        if (response.isSuccessful()) {
            // The body is checked with Verify.notNull before its contentLength is read. OkHttp
            // reports -1 when the length is unknown, and that value is passed on to
            // ContentLengthStream.obtain as is.
            long contentLength = Verify.notNull(responseBody).contentLength();
            stream = ContentLengthStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A status outside 200 to 299 becomes an HttpException with the status message and
            // code; for example, a 404 reports code 404.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
