// Stand-in for the event transport's event store type.
package store;

public interface EventStoreApi {
}
