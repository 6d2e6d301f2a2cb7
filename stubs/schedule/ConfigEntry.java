// Stand-in for the event transport's per-priority schedule: base delay, longest delay and constraints.
package schedule;

import java.util.Set;

public class ConfigEntry {
    public final long delta;
    public final long maxDelay;
    public final Set flags;

    public ConfigEntry(long delta, long maxDelay, Set flags) {
        this.delta = delta;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
