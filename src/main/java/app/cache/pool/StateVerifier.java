package app.cache.pool;

/**
 * Release state of a pooled object (FactoryPools.Poolable): FactoryPool sets isReleased when the
 * object goes back to the pool and clears it when the object is handed out again.
 */
public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
