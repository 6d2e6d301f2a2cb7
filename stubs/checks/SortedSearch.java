// Stand-in for the media library's search in a sorted array.
package checks;

public class SortedSearch {
    // The index of the first element > value, or array.length when there is none; stayInBounds caps it at the last index.
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return stayInBounds ? Math.min(low, array.length - 1) : low;
    }
}
