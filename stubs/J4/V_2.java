// Stand-in for a list fragment under a short name: S0 is the page it loads next, T() loads it, j() gives its context.
package J4;

import android.content.Context;

public class V_2 {
    private final Context context;
    public int S0;

    public V_2(Context context) {
        this.context = context;
    }

    public Context j() {
        return context;
    }

    /** Loads page S0; there is nothing to load here, so only the page moves on. */
    public void T() {
        S0++;
    }
}
