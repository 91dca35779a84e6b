package unnamed;

/**
 * Called once for each node of a tree walked by Node.accept.
 */
public interface Visitor {
    /**
     * Called once per node; Node.accept decides the order.
     */
    void visit(Node node);
}
