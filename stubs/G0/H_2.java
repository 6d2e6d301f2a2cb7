// Stand-in for a media library's posted event under a short name: tells the dispatcher's listener (r) of the first frame.
package G0;

import java.util.function.BiConsumer;

import A.j_2;

public class H_2 implements Runnable {
    private final j_2 dispatcher;
    private final Object surface;
    private final long time;

    public H_2(j_2 dispatcher, Object surface, long time) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((BiConsumer<Object, Long>) dispatcher.r).accept(surface, time);
    }
}
