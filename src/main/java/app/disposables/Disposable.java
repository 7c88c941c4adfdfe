package app.disposables;

import com.newrelic.agent.android.instrumentation.Instrumented;

/** Represents a disposable resource. */
@Instrumented
public interface Disposable {

    /**
     * Disposes the resource.
     */
    void dispose();

    /**
     * @return {@code true} indicates that {@code dispose} () has been called, {@code false} indicates that it has not.
     */
    boolean isDisposed();
}
