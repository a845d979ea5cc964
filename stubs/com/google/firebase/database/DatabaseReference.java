// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path into the
// in-memory tree.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Unchecked here; Firebase rejects names with '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /** The listener gets the node's value now and again on every change below or above it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watch(path, listener);
        return listener;
    }

    /** The listener gets no more values from this node. */
    public void removeEventListener(ValueEventListener listener) {
        database.unwatch(path, listener);
    }

    /** Writes the value at this node, null deleting it, and tells the listeners it concerns. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
