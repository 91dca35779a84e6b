/*
 * Adapts a source type by resolving it, then wrapping the result.
 */
package unnamed;

public final class ResultAdapter implements Factory {

	public static ResultType adapt(SourceType clazz) {
		return RxWrappers.wrap(TypeResolver.resolve(clazz));
	}

}
