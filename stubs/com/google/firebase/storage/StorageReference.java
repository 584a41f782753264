// Stand-in for com.google.firebase.storage.StorageReference (Storage is not served here): an object path of the in-memory store (slashes normalised like the real child()): putFile reads the content Uri through the application's ContentResolver, getDownloadUrl (a file of the app's cache holding the object's bytes), delete; also under the obfuscated names a(path) = child, a(uri) = putFile, k() = getDownloadUrl, h() = delete.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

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

    public i.h.d.x.j_2 child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new i.h.d.x.j_2(storage, normalize(path + "/" + pathString));
    }

    public i.h.d.x.j_2 a(String pathString) {
        return child(pathString);
    }

    public i.h.d.x.b0 putFile(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        if (path.isEmpty()) {
            throw new IllegalArgumentException("Cannot upload to getRoot. You should upload to a storage location such as .getReference('image.png').putFile...");
        }
        i.h.d.x.b0 task = new i.h.d.x.b0();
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

    public i.h.d.x.b0 a(Uri uri) {
        return putFile(uri);
    }

    public i.h.b.a.l.g0<Uri> getDownloadUrl() {
        i.h.b.a.l.g0<Uri> task = new i.h.b.a.l.g0<>();
        byte[] bytes = storage.read(path);
        if (bytes == null) {
            task.setException(notFound());
            return task;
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
        return task;
    }

    public i.h.b.a.l.g0<Uri> k() {
        return getDownloadUrl();
    }

    public i.h.b.a.l.g0<Void> delete() {
        i.h.b.a.l.g0<Void> task = new i.h.b.a.l.g0<>();
        if (storage.remove(path)) {
            task.setResult(null);
        } else {
            task.setException(notFound());
        }
        return task;
    }

    public i.h.b.a.l.g0<Void> h() {
        return delete();
    }

    private static StorageException notFound() {
        return new StorageException("Object does not exist at location.", null);
    }

    @Override
    public String toString() {
        return "gs://" + storage.bucket() + "/" + path;
    }
}
