// Stand-in for an encoding library's encoder of objects.
package encoders;

public interface ObjectEncoder extends Encoder {
}
