package app.disposables;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.internal.functions.ObjectHelper;
import app.containers.DisposableHolder;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

/** A disposable container that can hold onto multiple other disposables. */
@Instrumented
public final class CompositeDisposable implements Disposable, DisposableHolder {


    /**
     * Null until the first add and set back to null by dispose. It is read and written only while
     * holding the lock on this.
     */
    OpenHashSet<Disposable> disposables;

    /**
     * Volatile so the unlocked checks see a dispose made on another thread. It is written only
     * under the lock and never goes back to false.
     */
    volatile boolean disposed;

    /**
     * Atomically adds the given Disposable to this container or disposes it if the
     * container has been disposed.
     *
     *
     * @return {@code true} if the operation was successful, {@code false} if this composite
     * has been disposed
     */
    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        // Skips the lock once disposed; the check is repeated under the lock because dispose may
        // run in between.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    // The set is created lazily, so an empty container allocates nothing.
                    if (set == null) {
                        set = new OpenHashSet<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when disposed; the item is disposed at once instead of being held.
        disposable.dispose();
        return false;
    }

    /**
     * Atomically removes the given Disposable from the container and calls its dispose()
     * method if successful.
     *
     * @return {@code true} if the Disposable was in this container and thus was disposed as
     * well, {@code false} if the Disposable wasn't found in this container and was
     * not disposed.
     */
    @Override
    public boolean remove(Disposable disposable) {
        // contains takes the item out of the set, so only an item that was actually held gets
        // disposed, and it is no longer in the set when dispose runs.
        if (contains(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Atomically removes the given Disposable from the container without disposing it.
     *
     * @return {@code true} if the Disposable was removed, {@code false} if it wasn't found
     * or this container has been disposed.
     */
    @Override
    public boolean contains(Disposable disposable) {
        // A null argument is rejected before the disposed check, even on a disposed container.
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (!disposed) {
                OpenHashSet<Disposable> set = disposables;
                // Removes the item from the set; false when no set has been created yet.
                return set != null && set.remove(disposable);
            }
        }

        return false;
    }

    /**
     * Called outside the lock. Every item gets disposed even if earlier ones throw, and whatever
     * Exceptions.throwIfFatal does not rethrow is collected.
     */
    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // The key array can hold empty slots, and the instanceof check skips them.
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single error is rethrown through ExceptionHelper.wrapOrThrow; two or more are
            // combined into a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }


    /**
     * Disposes all disposables within the container.
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the set detached in one locked step, so a later add disposes its
            // argument and no other call sees the old set.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Runs outside the lock, so other threads calling add or size are not blocked while items
        // dispose.
        disposeAll(set);
    }

    /**
     * Returns the number of currently held disposables.
     */
    public int size() {
        // Always 0 after dispose, even if disposing the items failed.
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet<Disposable> ds = disposables;
            return ds != null ? ds.size() : 0;
        }
    }

    /**
     * @return {@code true} indicates that {@code dispose} () has been called, {@code false} indicates that it has not.
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
