package app.media;

import reflect.DeclarationContainer;

/**
 * Declaration container that can also report its owning Java class.
 */
public interface OwnerProvider extends DeclarationContainer {
    Class<?> getOwner();
}
