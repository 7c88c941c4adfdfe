/*
 * Supplies the main-thread RxJava scheduler: a HandlerScheduler posting to the main Looper's
 * Handler, built lazily through a holder class and passed through RxAndroidPlugins hooks, both
 * when first created and on every lookup.
 */
package android.schedulers;

import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;

@Instrumented
public final class AndroidSchedulers {
    private static final Scheduler scheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
            return MainThreadHolder.scheduler;
        }
    });

    /**
     * 앱의 메인스레드와 연관되는 {@link Scheduler}
     */
    public static Scheduler mainThread() {
        // Each call reapplies the plugin hook, so a replacement installed later still takes
        // effect.
        return RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }

    @Instrumented
    private static final class MainThreadHolder {
        static final Scheduler scheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
