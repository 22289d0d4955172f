package unnamed;

/** Stands in for androidx's ArchTaskExecutor (renamed): one instance, handing on to its delegate. */
public final class TaskRunnerProvider {
    private static final TaskRunnerProvider INSTANCE = new TaskRunnerProvider();
    public final DefaultTaskRunner delegate = new DefaultTaskRunner();

    public static TaskRunnerProvider getInstance() {
        return INSTANCE;
    }
}
