// Stand-in for the support library's accessibility node provider for Android 8.0 and later, under a short name.
package K;

import app.kit.TaggedWorker;

public class j_2 extends i_2 {
    public j_2(TaggedWorker a) {
        super(a);
    }
}
