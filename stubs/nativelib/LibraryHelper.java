// Stand-in for merged library helpers chosen by kind: the native library name mapping and the event transport's default schedule config.
package nativelib;

import events.EventPriority;
import schedule.ConfigEntry;
import schedule.ConstraintFlag;
import schedule.ScheduleConfig;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Set;

public class LibraryHelper {
    public LibraryHelper(int kind) {
    }

    public static String mapLibraryName(String name) {
        return name.startsWith("lib") && name.endsWith(".so") ? name : System.mapLibraryName(name);
    }

    // Sooner and more often for higher priorities; very low ones wait for an unmetered network and charging.
    public ScheduleConfig get() {
        EnumMap<EventPriority, ConfigEntry> configs = new EnumMap<>(EventPriority.class);
        Set none = EnumSet.noneOf(ConstraintFlag.class);
        configs.put(EventPriority.DEFAULT, new ConfigEntry(30_000, 86_400_000, none));
        configs.put(EventPriority.HIGHEST, new ConfigEntry(1_000, 86_400_000, none));
        configs.put(EventPriority.VERY_LOW, new ConfigEntry(86_400_000, 86_400_000,
                EnumSet.of(ConstraintFlag.NETWORK_UNMETERED, ConstraintFlag.DEVICE_CHARGING)));
        return new ScheduleConfig(configs);
    }
}
