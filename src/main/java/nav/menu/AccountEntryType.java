/*
 * The three kinds of account menu entry.
 */
package nav.menu;

public enum AccountEntryType {
    MagSubscription,
    MagPMS,
    DeviceList
}
