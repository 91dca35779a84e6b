package unnamed;

// Implementation with no members of its own.
public final class EmptyImplementation implements MarkerInterface {
}
