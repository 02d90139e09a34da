/*
 * Combines item metadata with permission, enabled-state and initialization hooks, and creates a
 * push.SessionConfig from the Application.
 */
package app.catalog;

import android.app.Application;

import app.model.CountedItem;
import app.model.LabeledItem;

import java.util.List;

public interface ItemProvider extends ItemMeta, CountedItem, LabeledItem {
    List<String> getPermissions();

    boolean isEnabled();

    void initialize();

    push.SessionConfig createSession(Application application);
}
