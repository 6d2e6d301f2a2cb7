// Stand-in for a task library's task under a short name: it completes once, and runs what follows it on their executors.
package L2;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class r_2 extends CompletableFuture<Object> {
    /** Sets the result unless the task is complete. */
    public boolean b(Object result) {
        return complete(result);
    }

    /** Cancels the task unless it is complete. */
    public boolean k() {
        return cancel(false);
    }

    /** When this task completes, however it ends, runs next on ex; the task returned ends as the one next returns. */
    public r_2 c(Executor ex, A3.d_2 next) {
        r_2 out = new r_2();
        whenCompleteAsync((result, error) -> out.follow(() -> next.a(this)), ex);
        return out;
    }

    /** When this task succeeds, runs next with its result on ex; a failure or a cancel passes on. */
    public r_2 n(Executor ex, h next) {
        r_2 out = new r_2();
        whenCompleteAsync((result, error) -> {
            if (error != null) {
                out.completeExceptionally(error);
            } else {
                out.follow(() -> next.l(result));
            }
        }, ex);
        return out;
    }

    private void follow(Callable<r_2> step) {
        try {
            step.call().whenComplete((result, error) -> {
                if (error != null) {
                    completeExceptionally(error);
                } else {
                    complete(result);
                }
            });
        } catch (Exception e) {
            completeExceptionally(e);
        }
    }
}
