/*
 * Supports no class: supports returns false for every type, and createAdapter throws
 * IllegalStateException if called anyway.
 */
package unnamed;

public final class EmptyClassRegistry implements ClassRegistry
{
    @Override
    public final ClassAdapter createAdapter(final Class<?> clazz)
    {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(final Class<?> type)
    {
        return false;
    }
}
