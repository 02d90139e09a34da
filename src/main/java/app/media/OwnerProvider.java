package app.media;

import kotlin.reflect.KDeclarationContainer;

/**
 * Declaration container that can also report its owning Java class.
 */
public interface OwnerProvider extends KDeclarationContainer {
    Class<?> getOwner();
}
