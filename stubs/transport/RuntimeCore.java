// Stand-in for the event transport's runtime: its clocks, scheduler, uploader and initializer.
package transport;

import holders.ValueHolder;
import nativelib.LibraryHelper;
import nativeload.ApkLibraryExtractor;
import runtime.EventScheduler;
import upload.Uploader;

public class RuntimeCore {
    public final LibraryHelper eventClock;
    public final ApkLibraryExtractor uptimeClock;
    public final EventScheduler scheduler;
    public final Uploader uploader;
    public final ValueHolder initializer;

    public RuntimeCore(LibraryHelper eventClock, ApkLibraryExtractor uptimeClock, EventScheduler scheduler,
            Uploader uploader, ValueHolder initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
