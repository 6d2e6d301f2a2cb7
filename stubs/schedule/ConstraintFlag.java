// Stand-in for the event transport's job constraints.
package schedule;

public enum ConstraintFlag { NETWORK_UNMETERED, DEVICE_CHARGING, DEVICE_IDLE }
