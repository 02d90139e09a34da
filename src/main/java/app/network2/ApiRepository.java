/*
 * Source of startup and magazine data; both calls return untyped results.
 */
package app.network2;

public interface ApiRepository {
    Object fetchStartup();

    Object fetchMagazine(String magazineId, String issueId);
}
