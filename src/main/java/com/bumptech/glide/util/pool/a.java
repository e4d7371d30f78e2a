package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** Provides different pooling strategies. */
public final class a {

  /**
   * Shared no-op resetter, cast to any element type by emptyResetter(); safe because it never
   * touches its argument.
   */
  private static final Resetter<Object> EMPTY_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  /**
   * Pools of Poolable objects need no reset step, so they get the shared no-op resetter.
   */
  private static <T extends Poolable> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory) {
    return build(pool, factory, emptyResetter());
  }

  private static <T> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> emptyResetter() {
    // Unchecked cast is sound only because the shared resetter ignores its argument.
    return (Resetter<T>) EMPTY_RESETTER;
  }

  /**
   * Returns a pool of objects implementing {@link Poolable} with the given size and factory.
   *
   * @param size The maximum number of Objects the pool will hold.
   * @param factory The factory to use to create new Objects when the pool runs out.
   * @param <T> The type of Object that will be stored in the pool.
   */
  public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
    return build(new Pools.SynchronizedPool<T>(size), factory);
  }

  public static <T> Pools.Pool<List<T>> threadSafeList() {
    // Default list pool holds at most 20 lists.
    return threadSafeList(/*size=*/20);
  }

  public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
    // Lists are cleared on release so a reused list never carries entries from its previous user.
    return build(
        new Pools.SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * Allows resetting and recycling an Object.
   */
  public interface Poolable {
    /** Returns the object that tracks whether this instance is recycled. */
    public StateVerifier getVerifier();
  }

  /**
   * Allows resetting an object.
   *
   * @param <T> The type of Object to reset.
   */
  public interface Resetter<T> {
    public void reset(T object);
  }

  /**
   * Allows creating new instances of Objects.
   *
   * @param <T> The type of Object to create.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * A wrapper class that returns objects from its wrapped pool if available and creates new
   * objects via its factory when no objects are available.
   *
   * @param <T> The type of Object that will be pooled.
   */
  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Factory<T> factory;
    private final Resetter<T> resetter;
    private final Pools.Pool<T> pool;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty wrapped pool returns null; the factory then supplies a fresh instance.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Marks acquired instances as live; release sets the same flag to true.
      if (result instanceof Poolable) {
        //noinspection ConstantConditions
        ((Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // Flag is set before reset and return so the instance reads as recycled even if the wrapped
      // pool rejects it.
      if (instance instanceof Poolable) {
        //noinspection ConstantConditions
        ((Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(instance);
      // Returns the wrapped pool's answer; false means it was full and the instance is simply
      // dropped.
      return pool.release(instance);
    }
  }
}
