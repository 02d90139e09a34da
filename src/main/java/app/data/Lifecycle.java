/*
 * Callbacks for starting, stopping, pausing, resuming and finally releasing a component.
 */
package app.data;

public interface Lifecycle {
    void start();
    void stop();
    void pause();
    void resume();
    void release();
}
