package e.a.a.function;

/**
 * 映射类 将一个值映射为另一个值
 * @param <T> 映射前指向的类型
 * @param <R> 映射后指向的类型
 */
public interface Mapper<T, R> {
	/**
	 * @param t 需要映射自何值
	 * @return 映射后的值
	 */
	R apply(T t);
}
