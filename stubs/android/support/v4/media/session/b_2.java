// Stand-in for a task library's helpers under a short name: o makes a completed task, y one that ends when all given tasks have.
package android.support.v4.media.session;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import L2.r_2;

public final class b_2 {
    public static r_2 o(Object result) {
        r_2 task = new r_2();
        task.b(result);
        return task;
    }

    /** Fails if any of the tasks fails. */
    public static r_2 y(List<r_2> tasks) {
        r_2 all = new r_2();
        CompletableFuture.allOf(tasks.toArray(new CompletableFuture[0])).whenComplete((result, error) -> {
            if (error != null) {
                all.completeExceptionally(error);
            } else {
                all.b(null);
            }
        });
        return all;
    }
}
