// Stand-in for the media library's subtitle: its event times in order.
package subtitle;

public interface CueTimeline {
    int nextEventIndex(long timeUs);

    long eventTime(int index);

    int eventCount();
}
