/*
 * Plugs an OkHttp Call.Factory into Glide as the loader for GlideUrl models that produce an
 * InputStream. The nested factory holds a single Call.Factory and gives every loader it builds
 * that same factory. Each loader turns a model into LoadData whose fetcher is a new
 * OkHttpStreamFetcher, and the fetcher performs the request.
 */
package au.com.sollatra.basemodule;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStream;

import okhttp3.Call;

@Instrumented
public class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Shared by every fetcher this loader creates. A new fetcher is made per load, but the factory
     * is not.
     */
    private final Call.Factory callFactory;

    public OkHttpModelLoader(Call.Factory client) {
        callFactory = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            GlideUrl model,
            int width,
            int height,
            Options options) {
        // The model itself serves as the cache key, and width, height and options do not affect
        // the request.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Accepts every GlideUrl, so this loader never declines a model of its type.
        return true;
    }

    /**
     * Factory for {@link OkHttpModelLoader}s.
     */
    @Instrumented
    public static class OkHttpModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory callFactory;

        public OkHttpModelLoaderFactory(Call.Factory client) {
            callFactory = client;
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build gives a new loader, but all of them share the same call factory.
            return new OkHttpModelLoader(callFactory);
        }
    }
}
