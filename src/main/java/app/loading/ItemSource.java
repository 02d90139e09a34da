/*
 * Exposes a lifecycle-aware list of string items for observers.
 */
package app.loading;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ItemSource {
    LiveData<List<String>> getItems();
}
