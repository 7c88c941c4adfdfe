package app.containers;

import app.disposables.Disposable;

/**
 * A container of {@link Disposable}s: add one, remove and dispose one, or take one out without
 * disposing it (contains).
 */
public interface DisposableHolder {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean contains(Disposable d);
}
