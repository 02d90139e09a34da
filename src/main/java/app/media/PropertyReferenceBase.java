/*
 * Property reference base with no bound receiver; it passes the NoReceiver marker and the given
 * flags upward.
 */
package app.media;

public abstract class PropertyReferenceBase extends PropertyReferenceBase2 {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(CallableReference.NoReceiver.instance, owner, name, signature, flags);
    }
}
