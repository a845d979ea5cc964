// Stand-in for the Firebase Realtime Database Android client, whose server can't be had here: a
// small working database kept in memory, holding the tree of nodes that the real one syncs. When
// the system property firebase.data names a file in Firebase's JSON export form, the tree starts
// with that file's content.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final JSONObject root;
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String file = System.getProperty("firebase.data");
            try {
                instance = new FirebaseDatabase(file == null || file.isEmpty() ? new JSONObject()
                        : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read the database file " + file, e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value at the path's node, null when the node is absent. */
    Object read(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }

    void write(String path, Object value) {
        String[] keys = path.split("/");
        JSONObject parent = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject child = parent.optJSONObject(keys[i]);
            if (child == null) {
                child = new JSONObject();
                putOrRemove(parent, keys[i], child);
            }
            parent = child;
        }
        // An int reads back as Integer here; Firebase gives Long for whole numbers.
        putOrRemove(parent, keys[keys.length - 1], value);
        String changed = path + "/";
        for (int i = 0; i < listeners.size(); i++) {
            Map.Entry<String, ValueEventListener> entry = listeners.get(i);
            String watched = entry.getKey() + "/";
            if (watched.startsWith(changed) || changed.startsWith(watched)) {
                deliver(entry.getKey(), entry.getValue());
            }
        }
    }

    void watch(String path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        deliver(path, listener);
    }

    void unwatch(String path, ValueEventListener listener) {
        listeners.remove(new AbstractMap.SimpleEntry<>(path, listener));
    }

    /**
     * Called at once on the caller's thread; Firebase calls back later on the main thread.
     */
    private void deliver(String path, ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(read(path)));
    }

    private static void putOrRemove(JSONObject node, String key, Object value) {
        try {
            // JSONObject.put removes the key when the value is null, as setValue(null) deletes.
            node.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
