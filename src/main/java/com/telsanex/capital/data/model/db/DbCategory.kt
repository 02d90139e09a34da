/*
 * Binds the CategoryModel row interface to DbCategory through one shared factory.
 */
package com.telsanex.capital.data.model.db

abstract class DbCategory : CategoryModel {
    companion object {
        val FACTORY: CategoryModel.Factory<DbCategory> = CategoryModel.Factory<DbCategory>(::AutoValue_DbCategory)
    }
}
