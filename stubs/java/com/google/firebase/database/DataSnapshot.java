/*
 * Stand-in for Firebase Realtime Database (no server here): a copy of the value at one path when
 * an event was sent.
 */
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** A Map for a node with children, else the stored value, or null when there is none. */
    public Object getValue() {
        // Returned as stored; the real one gives whole numbers as Long.
        return value;
    }

    public DataSnapshot child(String path) {
        List<String> keys = FirebaseDatabase.split(path);
        Object node = value instanceof Map ? at(FirebaseDatabase.cast(value), keys) : null;
        return new DataSnapshot(keys.isEmpty() ? key : keys.get(keys.size() - 1), node);
    }

    /** A copy of the value under the keys; null when absent or an empty node. */
    static Object at(Map<String, Object> root, List<String> keys) {
        Object node = root;
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        if (node instanceof Map) {
            Map<String, Object> copy = FirebaseDatabase.copy((Map<?, ?>) node);
            return copy.isEmpty() ? null : copy;
        }
        return node;
    }
}
