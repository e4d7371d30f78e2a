/*
 * Stand-in for Firebase Realtime Database (no server here): one in-memory tree per process.
 * References write into it and value listeners hear of changes on the main thread, as with the
 * real one; tests feed it through DatabaseReference.setValue and failListeners.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * Needs no FirebaseApp; the real getInstance throws until one is initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    private static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    /** Registers the listener and sends it the current value, as the real one does. */
    synchronized void addListener(String path, ValueEventListener listener) {
        registrations.add(new Registration(path, listener));
        post(listener, new DataSnapshot(key(path), read(path)));
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        registrations.removeIf(registration -> registration.path.equals(path) && registration.listener == listener);
    }

    /** Stores the value (null deletes) and tells every listener whose value changed. */
    synchronized void write(String path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) {
            before.add(read(registration.path));
        }
        List<String> keys = split(path);
        if (keys.isEmpty()) {
            root.clear();
            // A non-Map value at the root leaves the tree empty; the real database stores it.
            if (value instanceof Map) {
                root.putAll(copy((Map<?, ?>) value));
            }
        } else {
            Map<String, Object> node = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new HashMap<String, Object>();
                    node.put(key, child);
                }
                node = cast(child);
            }
            String last = keys.get(keys.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value instanceof Map ? copy((Map<?, ?>) value) : value);
            }
        }
        for (int i = 0; i < registrations.size(); i++) {
            Registration registration = registrations.get(i);
            Object now = read(registration.path);
            if (!Objects.equals(before.get(i), now)) {
                post(registration.listener, new DataSnapshot(key(registration.path), now));
            }
        }
    }

    /** Cancels the listeners at the path and below, and drops them, as the real one does. */
    synchronized void fail(String path, String message) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            final Registration registration = registrations.get(i);
            if (within(registration.path, path)) {
                registrations.remove(i);
                final DatabaseError error = new DatabaseError(message);
                new Handler(Looper.getMainLooper()).post(() -> registration.listener.onCancelled(error));
            }
        }
    }

    /** A copy of the value at the path; null when absent or an empty node. */
    private Object read(String path) {
        return DataSnapshot.at(root, split(path));
    }

    private static void post(final ValueEventListener listener, final DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    static boolean within(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    static String key(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Deep copy with string keys; empty child nodes are dropped, as Firebase keeps none. */
    static Map<String, Object> copy(Map<?, ?> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                value = copy((Map<?, ?>) value);
                if (((Map<?, ?>) value).isEmpty()) {
                    continue;
                }
            }
            if (value != null) {
                result.put(String.valueOf(entry.getKey()), value);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object node) {
        return (Map<String, Object>) node;
    }
}
