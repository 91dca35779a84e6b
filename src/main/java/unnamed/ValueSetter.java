package unnamed;

/**
 * A setter for property values of arbitrary type.
 *
 * @param <T> the type of value to be set
 */
public interface ValueSetter<T> {

	/**
	 * Sets the value to the specified object.
	 *
	 * @param value the new value to be set
	 */
	public abstract void setValue( T value );

}
