package disposal;

/**
 * Marks an object that holds resources to be given back when it is no longer used.
 */
public interface Releasable {
}
