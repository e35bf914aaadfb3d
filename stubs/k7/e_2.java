package k7;

import java.util.concurrent.Executor;

/**
 * Stand-in for the compiled direct executor: runs each task at once.
 */
public final class e_2 implements Executor {

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
