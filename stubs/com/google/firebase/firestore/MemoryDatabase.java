// Part of the in-memory Firestore stand-in (no Firebase served here): the one per-process document store with path rules, auto ids, set/update/delete, server timestamps and query evaluation (equality filters, orderBy, limit).
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MemoryDatabase {
    record Filter(String field, Object value) {
    }

    record Order(String field, Query.Direction direction) {
    }

    private static final String AUTO_ID_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Full document path ("Users/uid/My Apps/appid") to its fields. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    static String autoId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_ALPHABET.charAt(RANDOM.nextInt(AUTO_ID_ALPHABET.length())));
        }
        return id.toString();
    }

    /** Joins a base path and a relative path, checking the segments like the real client. */
    static String join(String base, String relative, boolean document) {
        String kind = document ? "document" : "collection";
        if (relative == null) {
            throw new NullPointerException("Provided " + kind + " path must not be null.");
        }
        if (relative.isEmpty()) {
            throw new IllegalArgumentException("Provided " + kind + " path must not be empty.");
        }
        if (relative.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + relative + "). Paths must not contain // in them.");
        }
        String trimmed = relative;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        String full = base.isEmpty() ? trimmed : base + "/" + trimmed;
        int segments = full.split("/", -1).length;
        if (document ? segments % 2 != 0 : segments % 2 != 1) {
            throw new IllegalArgumentException("Invalid " + kind + " reference. " + (document ? "Document" : "Collection")
                    + " references must have an " + (document ? "even" : "odd") + " number of segments, but " + full
                    + " has " + segments);
        }
        return full;
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String parent(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data, null);
    }

    synchronized void set(String path, Map<?, ?> data) {
        documents.put(path, copyMap(data, new Date()));
    }

    /** Applies field updates (dotted paths reach into maps); false when the document does not exist. */
    synchronized boolean update(String path, Map<String, Object> updates) {
        Map<String, Object> data = documents.get(path);
        if (data == null) {
            return false;
        }
        Date now = new Date();
        for (Map.Entry<String, Object> update : updates.entrySet()) {
            String[] parts = update.getKey().split("\\.");
            Map<String, Object> target = data;
            for (int i = 0; i < parts.length - 1; i++) {
                Object inner = target.get(parts[i]);
                if (!(inner instanceof Map)) {
                    inner = new LinkedHashMap<String, Object>();
                    target.put(parts[i], inner);
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> next = (Map<String, Object>) inner;
                target = next;
            }
            target.put(parts[parts.length - 1], copyValue(update.getValue(), now));
        }
        return true;
    }

    synchronized void delete(String path) {
        documents.remove(path);
    }

    /** The documents directly in the collection that pass every filter, ordered and limited. */
    synchronized List<Map.Entry<String, Map<String, Object>>> query(String collectionPath, List<Filter> filters,
                                                                    List<Order> orders, Long limit) {
        List<Map.Entry<String, Map<String, Object>>> hits = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.subMap(collectionPath + "/", collectionPath + "0").entrySet()) {
            if (!parent(document.getKey()).equals(collectionPath)) {
                continue;
            }
            Map<String, Object> data = document.getValue();
            boolean matches = true;
            for (Filter filter : filters) {
                if (!hasField(data, filter.field()) || compareValues(fieldValue(data, filter.field()), filter.value()) != 0) {
                    matches = false;
                    break;
                }
            }
            for (Order order : orders) {
                if (!hasField(data, order.field())) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                hits.add(Map.entry(document.getKey(), copyMap(data, null)));
            }
        }
        Comparator<Map.Entry<String, Map<String, Object>>> comparator = (left, right) -> 0;
        for (Order order : orders) {
            Comparator<Map.Entry<String, Map<String, Object>>> byField =
                    (left, right) -> compareValues(fieldValue(left.getValue(), order.field()), fieldValue(right.getValue(), order.field()));
            comparator = comparator.thenComparing(order.direction() == Query.Direction.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Map.Entry<String, Map<String, Object>>> byId = (left, right) -> lastSegment(left.getKey()).compareTo(lastSegment(right.getKey()));
        boolean lastDescending = !orders.isEmpty() && orders.get(orders.size() - 1).direction() == Query.Direction.DESCENDING;
        hits.sort(comparator.thenComparing(lastDescending ? byId.reversed() : byId));
        if (limit != null && hits.size() > limit) {
            return new ArrayList<>(hits.subList(0, (int) (long) limit));
        }
        return hits;
    }

    static boolean hasField(Map<String, Object> data, String field) {
        String[] parts = field.split("\\.");
        Object current = data;
        for (String part : parts) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return true;
    }

    static Object fieldValue(Map<String, Object> data, String field) {
        String[] parts = field.split("\\.");
        Object current = data;
        for (String part : parts) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** Firestore's value order for the values the code filters and orders by: null, booleans, numbers, dates, strings. */
    static int compareValues(Object left, Object right) {
        int leftRank = typeRank(left);
        int rightRank = typeRank(right);
        if (leftRank != rightRank) {
            return Integer.compare(leftRank, rightRank);
        }
        switch (leftRank) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) left, (Boolean) right);
            case 2:
                return compareNumbers((Number) left, (Number) right);
            case 3:
                return ((Date) left).compareTo((Date) right);
            case 4:
                return ((String) left).compareTo((String) right);
            default:
                // Values not ranked above (byte arrays, lists, maps and others) are ordered by
                // their string form here; Firestore orders bytes, references, geo points, arrays
                // and maps by type, then by content.
                return String.valueOf(left).compareTo(String.valueOf(right));
        }
    }

    private static int typeRank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Date) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    private static int compareNumbers(Number left, Number right) {
        boolean leftIntegral = left instanceof Long || left instanceof Integer || left instanceof Short || left instanceof Byte;
        boolean rightIntegral = right instanceof Long || right instanceof Integer || right instanceof Short || right instanceof Byte;
        if (leftIntegral && rightIntegral) {
            return Long.compare(left.longValue(), right.longValue());
        }
        // Double.compare puts NaN above every number, while Firestore sorts NaN before all other
        // numbers.
        return Double.compare(left.doubleValue(), right.doubleValue());
    }

    /** A deep copy; server-timestamp sentinels become {@code now} when it is given. */
    static Map<String, Object> copyMap(Map<?, ?> map, Date now) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Could not serialize object. Maps with non-string keys are not supported");
            }
            copy.put((String) entry.getKey(), copyValue(entry.getValue(), now));
        }
        return copy;
    }

    static Object copyValue(Object value, Date now) {
        if (value instanceof FieldValue) {
            if (now == null) {
                throw new IllegalArgumentException("FieldValue.serverTimestamp() is only supported in set() and update()");
            }
            // The timestamp comes from this device's clock at the write, not from the server's
            // time as in Firestore.
            return new Date(now.getTime());
        }
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value, now);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                // Elements also receive now, so a server timestamp inside a list is stored;
                // Firestore rejects it because it is not supported inside arrays.
                copy.add(copyValue(element, now));
            }
            return copy;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }
}
