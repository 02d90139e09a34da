/*
 * Lists user interactions, each rendered by toString as its wire label.
 */
package media;

public enum UserAction {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public String label;

    UserAction(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
