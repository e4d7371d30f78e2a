package e.a.a.function;

/**
 * 值的提供者
 * @param <T> 提供的值的类型
 */
public interface Provider<T> {
	/**
	 * No rule is set on whether each call returns a new value or the same one.
	 */
	T get();
}
