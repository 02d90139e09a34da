/*
 * Contract for a server saved flag plus the user's nullable choice.
 */
package news;

public interface SavableItem {
    boolean getSaved();

    Boolean getUserSaved();
}
