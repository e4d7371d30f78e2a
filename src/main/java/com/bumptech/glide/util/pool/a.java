package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** Provides different pooling strategies. */
public final class a {

  /**
   * Shared no-op resetter, cast to any element type by c(); safe because it never touches its
   * argument.
   */
  private static final g_2<Object> a =
      new g_2<Object>() {
        @Override
        public void a(Object object) {
          // Do nothing.
        }
      };

  /**
   * Pools of f_2 objects need no reset step, so they get the shared no-op resetter.
   */
  private static <T extends f_2> Pools.Pool<T> a(Pools.Pool<T> pool, d_2<T> factory) {
    return b(pool, factory, c());
  }

  private static <T> Pools.Pool<T> b(Pools.Pool<T> pool, d_2<T> factory, g_2<T> resetter) {
    return new e_2<>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  private static <T> g_2<T> c() {
    // Unchecked cast is sound only because the shared resetter ignores its argument.
    return (g_2<T>) a;
  }

  /**
   * Returns a pool of objects implementing {@link f_2} with the given size and factory.
   *
   * @param size The maximum number of Objects the pool will hold.
   * @param factory The factory to use to create new Objects when the pool runs out.
   * @param <T> The type of Object that will be stored in the pool.
   */
  public static <T extends f_2> Pools.Pool<T> d(int size, d_2<T> factory) {
    return a(new Pools.SynchronizedPool<T>(size), factory);
  }

  public static <T> Pools.Pool<List<T>> e() {
    // Default list pool holds at most 20 lists.
    return f(/*size=*/20);
  }

  public static <T> Pools.Pool<List<T>> f(int size) {
    // Lists are cleared on release so a reused list never carries entries from its previous user.
    return b(
        new Pools.SynchronizedPool<List<T>>(size),
        new d_2<List<T>>() {
          @Override
          public List<T> a() {
            return new ArrayList<>();
          }
        },
        new g_2<List<T>>() {
          @Override
          public void a(List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * Allows resetting and recycling an Object.
   */
  public interface f_2 {
    /** Returns the object that tracks whether this instance is recycled. */
    public StateVerifier g();
  }

  /**
   * Allows resetting an object.
   *
   * @param <T> The type of Object to reset.
   */
  public interface g_2<T> {
    public void a(T object);
  }

  /**
   * Allows creating new instances of Objects.
   *
   * @param <T> The type of Object to create.
   */
  public interface d_2<T> {
    T a();
  }

  /**
   * A wrapper class that returns objects from its wrapped pool if available and creates new
   * objects via its factory when no objects are available.
   *
   * @param <T> The type of Object that will be pooled.
   */
  private static final class e_2<T> implements Pools.Pool<T> {
    private final d_2<T> a;
    private final g_2<T> b;
    private final Pools.Pool<T> c;

    e_2(Pools.Pool<T> pool, d_2<T> factory, g_2<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T acquire() {
      // An empty wrapped pool returns null; the factory then supplies a fresh instance.
      T result = c.acquire();
      if (result == null) {
        result = a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Marks acquired instances as live; release sets the same flag to true.
      if (result instanceof f_2) {
        //noinspection ConstantConditions
        ((f_2) result).g().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // Flag is set before reset and return so the instance reads as recycled even if the wrapped
      // pool rejects it.
      if (instance instanceof f_2) {
        //noinspection ConstantConditions
        ((f_2) instance).g().setRecycled(true /*isRecycled*/);
      }
      b.a(instance);
      // Returns the wrapped pool's answer; false means it was full and the instance is simply
      // dropped.
      return c.release(instance);
    }
  }
}
