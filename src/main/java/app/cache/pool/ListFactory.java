package app.cache.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory of the list pool of FactoryPools.createListPool: a new empty list.
 */
public final class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
