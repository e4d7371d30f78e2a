package e.a.a.iterator;

import java.util.Iterator;

/**
 * 该对象是对一个 {@link Iterator} 的懒加载代理 即延迟对方法元素进行获取<br>
 * 譬如构造对象后 只有在需要的时候 调用接口函数（next等）才会获取其对应的 {@link Iterator} 对象
 * @param <T> 元素类型
 */
public class LazyIterator<T> implements Iterator<T> {
	/**
	 * 原集合能提供的 {@link Iterator} 对象
	 */
	private Iterator<? extends T> iterator;
	/**
	 * 原可迭代对象
	 */
	private final Iterable<? extends T> iterable;

	/**
	 * 构造 一个懒加载的迭代对象
	 * @param iterable 原集合
	 */
	public LazyIterator(Iterable<? extends T> iterable) {
		// The iterable's iterator() is not called here, so a null iterable fails only at the first
		// hasNext, next or remove call.
		this.iterable = iterable;
	}

	/**
	 * 确保已经获得集合的迭代器
	 */
	private void ensureIterator() {
		// The iterator is fetched once and reused, so every call after the first goes to the same
		// underlying iterator.
		if (iterator != null) {
			return;
		}

		iterator = iterable.iterator();
	}

	@Override
	public boolean hasNext() {
		ensureIterator();

		return iterator.hasNext();
	}

	@Override
	public T next() {
		ensureIterator();

		return iterator.next();
	}

	@Override
	public void remove() {
		ensureIterator();

		// Goes to the underlying iterator, so it is supported only when that iterator supports it.
		iterator.remove();
	}
}
