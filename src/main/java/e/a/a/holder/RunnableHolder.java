package e.a.a.holder;

/**
 * Runnable 容器
 */
public final class RunnableHolder {
	/**
	 * 对 {@link Runnable} 对象的引用
	 */
	public Runnable action;
}
