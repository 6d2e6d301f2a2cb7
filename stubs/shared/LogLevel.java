// Stand-in for a logging library's levels.
package shared;

public enum LogLevel { TRACE, DEBUG, INFO, WARN, ERROR }
