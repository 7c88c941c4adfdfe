/*
 * Fetches one GlideUrl over OkHttp and delivers its body to Glide as an InputStream. loadData
 * builds a request from the URL and its headers, keeps the callback, and enqueues the call
 * asynchronously with this object as the OkHttp Callback. Afterwards onResponse or onFailure
 * reports back through the stored callback. The required order is loadData, then a response
 * callback, then cleanup. cleanup closes the stream and the body and drops the callback, and
 * cancel may be called at any time to abort the call in flight.
 */
package au.com.sollatra.basemodule;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Instrumented
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    /**
     * The stream, body and callback below are set during loading and read by cleanup.
     */
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    private DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * volatile so that cancel, possibly called from another thread, sees the call set in loadData.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.callFactory = client;
        this.glideUrl = url;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // A failure while closing the stream is ignored so the response body is still closed
        // below.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            // no-op
        }

        if (this.responseBody != null) {
            this.responseBody.close();
        }

        // Clearing the callback means a late response after cleanup would have no callback to
        // report to.
        this.callback = null;
    }

    @Override
    public void cancel() {
        // Before loadData has run, call is still null and cancel does nothing.
        if (this.call != null) {
            this.call.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.toStringUrl());

        // Every header on the GlideUrl is added to the request, and repeated names are added
        // rather than replaced.
        for (Map.Entry<String, String> headerEntry : this.glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }

        Request request = requestBuilder == null ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder);
        // Stored before enqueue so that onResponse or onFailure, which may run on another thread,
        // always finds it set.
        this.callback = callback;
        // An OkHttpClient is given its call through OkHttp3Instrumentation, while any other
        // Call.Factory creates the call directly.
        this.call =  !(callFactory instanceof OkHttpClient) ?  callFactory.newCall(request) : OkHttp3Instrumentation.newCall((OkHttpClient) callFactory, request);
        this.call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The failure is logged only when debug logging is enabled for the "OkHttpFetcher" tag,
        // but it is always reported to the callback.
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            LogInstrumentation.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is kept even for an unsuccessful response, so cleanup can still close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if a successful response has no body.
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            // The body stream is wrapped together with its declared content length, and the same
            // stream is kept so cleanup can close it.
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            // Any non-2xx status fails the load. For example, a 404 gives an HttpException
            // carrying the response message and code 404.
            this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
