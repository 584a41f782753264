package app.cache.pool;

import java.util.List;

/**
 * Resetter of the list pool of FactoryPools.createListPool: a released list goes back empty.
 */
public final class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}
