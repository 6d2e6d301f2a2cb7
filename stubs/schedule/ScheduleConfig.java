// Stand-in for the event transport's schedule config: an entry per priority and the delay before a try.
package schedule;

import events.EventPriority;

import java.util.Map;

public class ScheduleConfig {
    public final Map configs;

    public ScheduleConfig(Map configs) {
        this.configs = configs;
    }

    // The base delay doubles with each attempt up to the entry's longest delay, and never ends before nextTimeMs.
    public long getDelay(EventPriority priority, long nextTimeMs, int attempt) {
        ConfigEntry entry = (ConfigEntry) configs.get(priority);
        long backoff = Math.min(entry.delta << Math.min(Math.max(attempt - 1, 0), 30), entry.maxDelay);
        return Math.max(backoff, nextTimeMs - System.currentTimeMillis());
    }
}
