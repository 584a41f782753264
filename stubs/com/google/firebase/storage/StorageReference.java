// Stand-in for com.google.firebase.storage.StorageReference (Storage is not served here): an object path of the in-memory store (slashes normalised like the real child()): putFile reads the content Uri through the application's ContentResolver, getDownloadUrl (a file of the app's cache holding the object's bytes), delete.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Paths are normalised the same way Firestore's child() does it. The differences from the real
 * class are in the operations. Uploads and deletes act on the in-memory store, and the download
 * URL is a local file.
 */
public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    protected StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (normalized.length() > 0) {
                    normalized.append('/');
                }
                normalized.append(segment);
            }
        }
        return normalized.toString();
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new StorageReference(storage, normalize(path + "/" + pathString));
    }

    /**
     * The content is read and stored within this call, so the task returned here is already
     * complete. The real putFile uploads in the background.
     */
    public UploadTask putFile(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        if (path.isEmpty()) {
            throw new IllegalArgumentException("Cannot upload to getRoot. You should upload to a storage location such as .getReference('image.png').putFile...");
        }
        UploadTask task = new UploadTask();
        Application application = ActivityThread.currentApplication();
        try (InputStream input = application == null ? null : application.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("could not open " + uri);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            storage.put(path, bytes.toByteArray());
            task.setResult(new UploadTask.TaskSnapshot());
        } catch (IOException | RuntimeException failure) {
            task.setException(new StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", failure));
        }
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> task = new TaskCompletionSource<>();
        byte[] bytes = storage.read(path);
        if (bytes == null) {
            task.setException(notFound());
            return task.getTask();
        }
        // The object's bytes as a file of the app's cache, so that image loaders can open the URL.
        File file = new File(ActivityThread.currentApplication().getCacheDir(), "storage/" + storage.bucket() + "/" + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            task.setResult(Uri.fromFile(file));
        } catch (IOException failure) {
            task.setException(new StorageException("An unknown error occurred.", failure));
        }
        return task.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        if (storage.remove(path)) {
            task.setResult(null);
        } else {
            task.setException(notFound());
        }
        return task.getTask();
    }

    private static StorageException notFound() {
        return new StorageException("Object does not exist at location.", null);
    }

    @Override
    public String toString() {
        return "gs://" + storage.bucket() + "/" + path;
    }
}
