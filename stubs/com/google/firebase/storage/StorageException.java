// Stand-in for com.google.firebase.storage.StorageException (Storage is not served here): the failure of the in-memory object store.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
