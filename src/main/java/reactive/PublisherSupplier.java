package reactive;

import io.reactivex.k_2;

public interface PublisherSupplier<T> {

    /**
     * Hands back a k_2 of T values each time it is called.
     */
    k_2<T> createPublisher();
}
