// Stand-in for com.google.android.gms.tasks.TaskExecutors under its obfuscated name: a is the real TaskExecutors.MAIN_THREAD.
package i.h.b.a.l;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private j_2() {
    }
}
