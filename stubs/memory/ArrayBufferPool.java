// Stand-in for the image loader's byte array pool: returned arrays are handed out again.
package memory;

import java.util.ArrayList;

public class ArrayBufferPool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    /**
     * This pool is unbounded, whereas the image loader's pool evicts arrays past a size cap.
     */
    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
