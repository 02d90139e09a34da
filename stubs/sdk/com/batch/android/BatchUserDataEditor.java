// Stand-in for the Batch push SDK's user data editor (com.batch.android.BatchUserDataEditor, not
// served by any registry): the changes are collected and applied by save() to the user data that
// the Batch stand-in keeps on this device; nothing is sent anywhere.
package com.batch.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BatchUserDataEditor {
    private static final Object REMOVED = new Object();

    private final Map<String, Object> changes = new LinkedHashMap<>();
    private boolean identifierSet;
    private String identifier;

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifierSet = true;
        this.identifier = identifier;
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        changes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, long value) {
        changes.put(key, value);
        return this;
    }

    public BatchUserDataEditor removeAttribute(String key) {
        changes.put(key, REMOVED);
        return this;
    }

    /**
     * The changes are applied at once, on the caller's thread, whereas the SDK saves them in the
     * background.
     */
    public void save() {
        if (identifierSet) {
            Batch.User.identifier = identifier;
        }
        synchronized (Batch.User.attributes) {
            for (Map.Entry<String, Object> change : changes.entrySet()) {
                if (change.getValue() == REMOVED) {
                    Batch.User.attributes.remove(change.getKey());
                } else {
                    Batch.User.attributes.put(change.getKey(), change.getValue());
                }
            }
        }
    }
}
