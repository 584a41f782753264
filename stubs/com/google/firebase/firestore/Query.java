// Stand-in for com.google.firebase.firestore.Query (Firestore is not served here): equality filters, orderBy, limit and get() over the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Imitates Firestore's immutable query building, where each filter, order or limit call returns a
 * new Query. In this stub, get() evaluates the filters against the in-memory database, not against
 * a server.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<MemoryDatabase.Filter> filters;
    final List<MemoryDatabase.Order> orders;
    final Long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<MemoryDatabase.Filter> filters,
          List<MemoryDatabase.Order> orders, Long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private Query with(List<MemoryDatabase.Filter> filters, List<MemoryDatabase.Order> orders, Long limit) {
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    private static <T> List<T> plus(List<T> list, T element) {
        List<T> copy = new ArrayList<>(list);
        copy.add(element);
        return Collections.unmodifiableList(copy);
    }

    public Query whereEqualTo(String field, Object value) {
        if (field == null) {
            throw new NullPointerException("Provided field path must not be null.");
        }
        return with(plus(filters, new MemoryDatabase.Filter(field, MemoryDatabase.copyValue(value, null))), orders, limit);
    }

    public Query orderBy(String field, Direction direction) {
        if (field == null) {
            throw new NullPointerException("Provided field path must not be null.");
        }
        if (direction == null) {
            throw new NullPointerException("Provided direction must not be null.");
        }
        return with(filters, plus(orders, new MemoryDatabase.Order(field, direction)), limit);
    }

    public Query limit(long count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + count + ") is invalid. Limit must be positive.");
        }
        return with(filters, orders, count);
    }

    /**
     * The result is computed during this call, and the returned task has already succeeded.
     * Firestore instead completes get() asynchronously.
     */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> task = new TaskCompletionSource<>();
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> hit : firestore.database.query(collectionPath, filters, orders, limit)) {
            documents.add(new QueryDocumentSnapshot(hit.getKey(), hit.getValue()));
        }
        task.setResult(new QuerySnapshot(documents));
        return task.getTask();
    }

}
