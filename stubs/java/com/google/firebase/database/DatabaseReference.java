/*
 * Stand-in for Firebase Realtime Database (no server here): a path in the in-memory tree of
 * FirebaseDatabase.
 */
package com.google.firebase.database;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String joined = path + "/" + pathString;
        return new DatabaseReference(database, TextUtils.join("/", FirebaseDatabase.split(joined)));
    }

    /** Maps become child nodes; null removes the node. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        // Already complete; the real task completes once the server confirms the write.
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /**
     * Test hook, in place of the server refusing access: listeners at this path and below get
     * onCancelled with the message and are removed.
     */
    public void failListeners(String message) {
        database.fail(path, message);
    }
}
