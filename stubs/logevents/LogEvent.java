// Stand-in for a logging library's queued event: its level and arguments.
package logevents;

import shared.LogLevel;

public class LogEvent {
    public LogLevel level;
    public Object[] args;
}
