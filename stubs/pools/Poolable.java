// Stand-in for a library's poolable item: its verifier records whether it is released.
package pools;

public interface Poolable {
    Verifier getVerifier();

    class Verifier {
        public boolean released;
    }
}
