package e.a.a.function;

/**
 * 带两个参数的动作类
 * @param <T> 参数类型 1
 * @param <U> 参数类型 2
 */
public interface PairAction<T, U> {
	/**
	 * Called with both values at once; no order or null rule is set by this interface.
	 */
	void accept(T first, U second);
}
