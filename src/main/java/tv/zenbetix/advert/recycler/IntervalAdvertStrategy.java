// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. An advert every `interval` cells, the first one at `offset`.
package tv.zenbetix.advert.recycler;

public class IntervalAdvertStrategy implements AdvertPositionStrategy {
    private final int interval;
    private final int offset;

    public IntervalAdvertStrategy(int interval, int offset) {
        this.interval = interval;
        this.offset = offset;
    }

    @Override
    public boolean isAdvertPosition(int position) {
        // For example, with interval 5 and offset 2, positions 2, 7 and 12 are adverts and 0 and 1
        // are not. An interval of 0 or less turns adverts off and avoids a modulo by zero.
        return interval > 0 && position >= offset && (position - offset) % interval == 0;
    }
}
