// Stand-in for the event transport's work scheduler.
package runtime;

public interface EventScheduler {
}
