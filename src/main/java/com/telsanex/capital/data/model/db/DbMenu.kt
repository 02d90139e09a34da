/*
 * Binds MenuModel to DbMenu, with FACTORY creating instances through AutoValue_DbMenu.
 */
package com.telsanex.capital.data.model.db

abstract class DbMenu : MenuModel {
    companion object {
        val FACTORY: MenuModel.Factory<DbMenu> = MenuModel.Factory<DbMenu>(::AutoValue_DbMenu)
    }
}
