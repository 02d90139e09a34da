/*
 * One-method contract for objects that can be told to refresh.
 */
package app.subscription;

public interface Refreshable {

    void refresh();
}
