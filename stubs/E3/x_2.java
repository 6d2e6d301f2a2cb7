// Stand-in for a crash reporter's task wait under a short name: a waits up to three seconds for a task.
package E3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import L2.r_2;

public final class x_2 {
    /** Gives the task's result; throws TimeoutException past the limit and ExecutionException for a failure. */
    public static Object a(r_2 task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(3, TimeUnit.SECONDS);
    }
}
