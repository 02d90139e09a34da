/*
 * Concrete NamedPropertyReference that adds nothing to its parent.
 */
package app.media;

public final class NamedPropertyReferenceImpl extends NamedPropertyReference {
    public NamedPropertyReferenceImpl(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
