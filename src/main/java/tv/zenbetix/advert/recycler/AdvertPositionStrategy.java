// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. Tells where in-feed adverts go in a list.
package tv.zenbetix.advert.recycler;

public interface AdvertPositionStrategy {
    /**
     * Takes an adapter position that counts advert cells. The adapter rescans positions often, so
     * answers must stay stable.
     */
    boolean isAdvertPosition(int position);
}
