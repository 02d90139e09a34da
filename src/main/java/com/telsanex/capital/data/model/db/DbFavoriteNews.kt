/*
 * Binds FavoriteNewsModel to DbFavoriteNews; FACTORY builds each instance through the
 * AutoValue_DbFavoriteNews constructor.
 */
package com.telsanex.capital.data.model.db

abstract class DbFavoriteNews : FavoriteNewsModel {
    companion object {
        val FACTORY: FavoriteNewsModel.Factory<DbFavoriteNews> = FavoriteNewsModel.Factory<DbFavoriteNews>(::AutoValue_DbFavoriteNews)
    }
}
