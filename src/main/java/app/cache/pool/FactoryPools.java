/*
 * Builds object pools that wrap a synchronized androidx pool, fall back to a factory when empty
 * and run a resetter on release. createPool pairs the given factory with NO_OP_RESETTER, while
 * createListPool uses a capacity of 20 with ListFactory and ListResetter. For Poolable objects,
 * acquire clears the isReleased flag on the object's verifier and release sets it, so the flag
 * follows whether the object sits in the pool.
 */
package app.cache.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {

    public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
        // SynchronizedPool makes acquire and release thread-safe; size caps how many idle
        // instances are kept, not how many the factory may create.
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
        Resetter resetter = NO_OP_RESETTER;
        return new FactoryPool(pool, factory, resetter);
    }

    public static <T> Pools.Pool<List<T>> createListPool() {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(20);
        Factory factory = new ListFactory();
        Resetter resetter = new ListResetter();
        return new FactoryPool(pool, factory, resetter);
    }


    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        // Takes an instance from the pool, creating a new one when the pool is empty.
        @Override
        public T acquire() {
            T instance = this.pool.acquire();
            if (instance == null) {
                instance = this.factory.create();
                // While verbose logging is enabled, the factory must not return null, because
                // getClass is called on the result.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // Poolable instances must return a StateVerifier.DefaultStateVerifier from
            // getVerifier, since the cast throws ClassCastException for any other verifier type;
            // the same cast occurs in release.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = false;
            }
            return instance;
        }

        // Resets the instance and hands it back to the pool.
        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            // The resetter runs before the pool takes the instance, and still runs when the pool
            // is full, in which case SynchronizedPool returns false and the instance is dropped;
            // releasing an instance already in the pool makes the androidx pool throw
            // IllegalStateException.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    /**
     * Shared resetter that leaves objects untouched, reached from createPool through a raw
     * Resetter so it fits any element type.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };
}
