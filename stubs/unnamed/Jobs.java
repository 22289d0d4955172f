package unnamed;

import kotlinx.coroutines.SupervisorKt;

/** Stands in for kotlinx's SupervisorKt (renamed). */
public final class Jobs {
    public static JobHandle newSupervisor() {
        return new JobHandle(SupervisorKt.SupervisorJob(null));
    }
}
