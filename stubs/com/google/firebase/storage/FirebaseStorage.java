// Stand-in for com.google.firebase.storage.FirebaseStorage (Storage is not served here): the in-memory object store (bytes by normalised path), one per process.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private final Map<String, byte[]> objects = new HashMap<>();

    protected FirebaseStorage() {
    }

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    synchronized void put(String path, byte[] bytes) {
        objects.put(path, bytes.clone());
    }

    synchronized byte[] read(String path) {
        byte[] bytes = objects.get(path);
        return bytes == null ? null : bytes.clone();
    }

    synchronized boolean remove(String path) {
        return objects.remove(path) != null;
    }

    /** The bucket part of download URLs: the application's package name, like a project's default bucket. */
    String bucket() {
        Application application = ActivityThread.currentApplication();
        return (application == null ? "app" : application.getPackageName()) + ".appspot.com";
    }
}
