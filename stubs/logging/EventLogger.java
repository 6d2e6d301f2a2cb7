// Stand-in for a logging library's logger.
package logging;

import javax.net.ssl.SSLException;

public interface EventLogger {
    String getName();

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    void logException(String message, Exception error);

    void logThrowable(String message, Throwable error);

    void logSslException(String message, SSLException error);

    void logMessage(String message);

    void logText(String message);

    void logValue(Object value, String message);

    void logPair(Object first, Object second, String message);

    void logPairWith(Object first, Object second, String message);

    void logPairNote(Object first, Object second, String message);

    void logFormat(String format, Object... args);

    void logFormatted(String format, Object... args);

    void logArgs(Object... args);
}
