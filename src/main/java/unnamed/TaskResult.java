package unnamed;

/** What a plain BackgroundTask's work gives: the thread it ran on and the uptime when it ended. */
public final class TaskResult {
    public final String threadName;
    public final long finishedAtMillis;

    public TaskResult(String threadName, long finishedAtMillis) {
        this.threadName = threadName;
        this.finishedAtMillis = finishedAtMillis;
    }
}
