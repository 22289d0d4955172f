/*
 * Linked node pairing a Runnable with its Executor; EMPTY is a shared node whose task and executor
 * are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode {
    public static final TaskNode EMPTY;
    public Runnable task;
    public TaskNode next;
    public Executor executor;

    static {
        TaskNode node = new TaskNode();
        node.task = null;
        node.executor = null;
        EMPTY = node;
    }
}
