// Stand-in for the event transport's metrics message, written by its registered encoder.
package metrics;

public class MetricsPayload {
}
