/*
 * Runnable with an empty run, posted once with a three-second delay.
 */
package app.home;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {

    }
}
