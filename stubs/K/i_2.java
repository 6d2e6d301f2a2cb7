// Stand-in for the support library's accessibility node provider under a short name: it hands actions to the worker.
package K;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import app.kit.TaggedWorker;

public class i_2 extends AccessibilityNodeProvider {
    public final TaggedWorker a;

    public i_2(TaggedWorker a) {
        this.a = a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.handleAction(virtualViewId, action, arguments);
    }
}
