// Stand-in for the list library's view holder: a holds the row view.
package v1;

import android.view.View;

public class X_2 {
    public final View a;

    public X_2(View a) {
        this.a = a;
    }
}
