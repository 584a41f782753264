package app.cache.pool;

/**
 * Release state of a pooled object (FactoryPools.Poolable): FactoryPool sets isReleased when the
 * object goes back to the pool and clears it when the object is handed out again.
 */
public abstract class StateVerifier {
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    public abstract void throwIfRecycled();

    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
