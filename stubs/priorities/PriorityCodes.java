// Stand-in for the event transport's priority codes: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
package priorities;

import events.EventPriority;

public class PriorityCodes {
    public static int toInt(EventPriority priority) {
        return priority.ordinal();
    }
}
