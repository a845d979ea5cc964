// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a node's value.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node's value, or null when the node is absent. */
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }
}
