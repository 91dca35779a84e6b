package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helpers for awaiting and combining tasks.
 */
public final class TaskHelper {

    /**
     * An executor to perform continuations in {@link #await}.
     */
    public static final ExecutorService continuationExecutor = ExecutorFactory.create("awaitEvenIfOnMainThread task continuation executor");

    /**
     * Waits for the task, except that if called on the Main Thread, it will only block the Main Thread
     * for a maximum of 4 seconds before throwing a TimeoutException.
     *
     * @param ticketTask The task to wait for.
     * @param <T>      The task's result type.
     * @return The task's result.
     */
    public static <T> T await(Task<T> ticketTask) throws InterruptedException, TimeoutException {
        // The continuation runs on continuationExecutor, not the calling thread, so a main-thread
        // caller blocked on the latch can still be released.
        final CountDownLatch latch = new CountDownLatch(1);
        ticketTask.continueWith(continuationExecutor, ph -> releaseOnComplete(latch, ph));

        // The result of the timed wait is ignored; the task state checks below decide what happens
        // after it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Currently on the main thread; wait for at most a few seconds.
            latch.await(4, TimeUnit.SECONDS);
        } else {
            // Wait indefinitely.
            latch.await();
        }

        // Checked in order success, cancelled, faulted; a task in none of these is still
        // unfinished after the 4 second wait and ends in TimeoutException.
        if (ticketTask.isSuccessful()) {
            return ticketTask.getResult();
        } else if (ticketTask.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (ticketTask.isComplete()) {
            throw new IllegalStateException(ticketTask.getException());
        } else {
            throw new TimeoutException();
        }
    }

    /**
     * Only counts down the latch; the returned value is ignored.
     */
    public static Object releaseOnComplete(CountDownLatch latch, Task<?> ph) throws Exception {
        latch.countDown();
        return null;
    }

    /**
     * Runs the {@code callable} on the provided {@code executor} and returns a task that completes
     * with the result of the task returned by the {@code callable}, or fails if the call throws.
     */
    public static <T> Task<T> runOnExecutor(final Executor executor, final Callable<Task<T>> callable) {
        final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception from callable.call() fails the returned task directly, while a
                    // failure of the task it returns is forwarded by the continuation.
                    final Task<T> task = callable.call();
                    task.continueWith(new Continuation<T, Void>() {
                        @Override
                        public Void then(Task<T> task) throws Exception {
                            if (task.isSuccessful()) {
                                taskSource.setResult(task.getResult());
                            } else {
                                taskSource.setException(task.getException());
                            }
                            return null;
                        }
                    });

                } catch (Exception e) {
                    taskSource.setException(e);
                }
            }
        });
        return taskSource.getTask();
    }

    /**
     * Return a task that completes with the first of {@code task1} and {@code task2} to complete.
     */
    public static <T> Task<T> whenBothDone(Task<T> task1, Task<T> task2) {
        final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();
        // Both tasks share one continuation and source, so the first completion wins, success or
        // failure, and the later one is ignored.
        final Continuation<T, Void> continuation = task -> forwardResult(taskSource, task);
        task1.continueWith(continuation);
        task2.continueWith(continuation);
        return taskSource.getTask();
    }

    /**
     * Return a task that completes with the first of {@code task1} and {@code task2} to complete,
     * running the continuations on the given executor.
     */
    public static <T> Task<T> whenBothDoneOn(Executor executor, Task<T> task1, Task<T> task2) {
        final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();
        final Continuation<T, Void> continuation = task -> forwardResultAsync(taskSource, task);
        task1.continueWith(executor, continuation);
        task2.continueWith(executor, continuation);
        return taskSource.getTask();
    }

    /**
     * Uses the try- setters because both tasks call this on the same source.
     */
    public static <T> Void forwardResult(TaskCompletionSource<T> source, Task<T> task) throws Exception {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception ex = task.getException();
            // A non-successful task with no exception makes this throw NullPointerException
            // instead of completing the source.
            Objects.requireNonNull(ex);
            source.trySetException(ex);
        }
        return null;
    }

    /**
     * Same body as forwardResult; used by whenBothDoneOn.
     */
    public static <T> Void forwardResultAsync(TaskCompletionSource<T> source, Task<T> task) throws Exception {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception ex = task.getException();
            Objects.requireNonNull(ex);
            source.trySetException(ex);
        }
        return null;
    }
}
