/*
 * Merges values from the source's SharedPreferences map into a copy of the current DataStore
 * preferences. Entries are first limited to the source's key list, set values are copied, and any
 * key the DataStore already holds is skipped, so existing values win. The remaining values are
 * written with typed keys into a working copy, and that copy is copied again into the returned
 * instance. The file-level suppression allows the direct MutablePreferences constructor calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.migration

import evreza.EvreZa
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences as PreferencesState
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class PreferencesMigrationFunction {
    suspend fun apply(sharedPrefsData: EvreZa, dataStoreState: Preferences): Preferences {
        val currentKeys = dataStoreState.asMap().keys.map { it.name }.toList()
        // When keys is null the safe call yields null, which is not false, so every entry is kept;
        // with keys = {"a"} only entry "a" survives.
        val sharedKeys = sharedPrefsData.prefs.all.filter { (key, _) -> (sharedPrefsData.keys?.contains(key) != false) }.toMutableMap()
        // Set values are copied into new sets
        val sharedValues = sharedKeys.mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
        // Keys already present in the current preferences are not migrated
        val newPreferencesMap = sharedValues.filterNot { (key, _) -> key in currentKeys }.toMutableMap()
        // The first constructor reads this as false, and the second reads it as true, since it is
        // only changed after all values are written.
        var isPreferencesClear = false
        // Add the migrated values to a copy of the current preferences
        val newPreferences = PreferencesState(
            dataStoreState.asMap().toMutableMap(),
            isPreferencesClear
        ).apply {
            // Values of any type outside these six branches match nothing and are silently
            // dropped.
            newPreferencesMap.forEach { (key, value) ->
                when (value) {
                    is String -> set(stringPreferencesKey(name = key), value)
                    is Int -> set(intPreferencesKey(name = key), value)
                    is Boolean -> set(booleanPreferencesKey(name = key), value)
                    is Float -> set(floatPreferencesKey(name = key), value)
                    is Long -> set(longPreferencesKey(name = key), value)
                    is Set<*> -> set(stringSetPreferencesKey(name = key), value as Set<String>)
                }
            }
            isPreferencesClear = true
        }
        // The result is a fresh instance built from the filled map, not the working copy itself.
        return PreferencesState(
            newPreferences.asMap().toMutableMap(),
            isPreferencesClear
        )
    }
}
