// Stand-in for com.google.firebase.storage.UploadTask (Storage is not served here): the task of an in-memory upload.
package com.google.firebase.storage;


public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public static class TaskSnapshot {
    }

    protected UploadTask() {
    }

}
