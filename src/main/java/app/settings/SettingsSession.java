/*
 * A one-method interface that ends a settings editing session.
 */
package app.settings;

/** A settings session open on the account; closing it ends the editing of the account's settings. */
public interface SettingsSession {
    void close();
}
