// Stand-in for a library's day and night state, kept by the location role.
package location;

public class DaylightState {
}
