// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. Binds the in-feed adverts of one ad alias at the places its strategy gives. The stand-in serves
// no advert, so no advert cell is placed.
package tv.zenbetix.advert.recycler;

/**
 * Subclasses still supply createAdvertViewHolder. Position checks go to the wrapped strategy, and
 * binding passes this binder's alias to the holder.
 */
public abstract class AdvertBinder implements AdvertPositionStrategy, AdvertViewBinder {
    private final AdvertPositionStrategy strategy;
    private final String alias;

    public AdvertBinder(AdvertPositionStrategy strategy, String alias) {
        this.strategy = strategy;
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public boolean isAdvertPosition(int position) {
        return strategy.isAdvertPosition(position);
    }

    @Override
    public void bindAdvertViewHolder(AdvertViewHolder holder, int adIndex) {
        // adIndex is the number of advert cells before the bound position, as
        // AdvertRecyclerAdapter computes it.
        holder.bindAdvert(adIndex, alias);
    }

    @Override
    public boolean hasAdverts() {
        // With false here, AdvertRecyclerAdapter treats the list as having no adverts: no advert
        // positions and no offsets.
        return false;
    }
}
