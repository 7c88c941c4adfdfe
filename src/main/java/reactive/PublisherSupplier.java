/*
 * Returns a Reactive Streams Publisher each time createPublisher is called.
 */
package reactive;

import org.reactivestreams.Publisher;

public interface PublisherSupplier<T> {

    Publisher<T> createPublisher();
}
