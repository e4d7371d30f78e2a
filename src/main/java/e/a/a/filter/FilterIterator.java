/*
 * Wraps a source iterator and yields only the elements the predicate accepts, looking one match
 * ahead. hasNext pulls from the source until it finds a match or runs out, and caches the result.
 * next hands out the cached element and clears the flag, so the following hasNext advances again.
 */
package e.a.a.filter;

import e.a.a.function.Matcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 该类可实现对现有迭代器进行条件筛选
 * @param <T> 数据作用类型
 */
public class FilterIterator<T> implements Iterator<T> {
	/**
	 * 当前迭代到的元素
	 */
	private T current;
	/**
	 * 原迭代对象
	 */
	private final Iterator<? extends T> source;
	/**
	 * 过滤条件
	 */
	private final Matcher<? super T> predicate;
	/**
	 * 是否获取到了元素
	 */
	private boolean found;
	/**
	 * 是否已经预取了下一个符合条件的元素
	 */
	private boolean started;

	/**
	 * 构造一个筛选迭代器 以实现对原迭代器的筛选
	 * @param source 原迭代器
	 * @param predicate 筛选试判断条件
	 */
	public FilterIterator(Iterator<? extends T> source, Matcher<? super T> predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	/**
	 * 获取下一个值
	 */
	private void advance() {
		while (source.hasNext()) {
			current = source.next();

			if (predicate.test(current)) {
				found = true;

				return;
			}
		}

		found = false;
	}

	@Override
	public boolean hasNext() {
		if (!started) {
			advance();
			started = true;
		}

		return found;
	}

	@Override
	public T next() {
		if (!started) {
			found = hasNext();
		}

		if (!found) {
			throw new NoSuchElementException();
		}

		// Clearing started makes the next hasNext move past the element just returned. Calling
		// hasNext twice in a row reuses the cached match and skips nothing.
		started = false;

		return current;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("remove not supported");
	}
}
