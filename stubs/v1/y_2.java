// Stand-in for the list library's adapter base: a row count, a bind and a holder factory.
package v1;

import android.view.ViewGroup;

public abstract class y_2 {
    public abstract int a();

    public abstract void f(X_2 holder, int position);

    public abstract X_2 g(ViewGroup parent);
}
