package e.a.a.function;

/**
 * 判断性回调 用于判断每个元素是否符合某类需求
 * @param <T> 需进行判断的类型
 */
public interface Matcher<T> {
	/**
	 * 判断指定值是否满足当前条件
	 * @param t 用以判断的值
	 * @return true - 满足 false - 不满足
	 */
	boolean test(T t);
}
