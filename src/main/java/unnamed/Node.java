package unnamed;

/**
 * A node of the tree that ParentNode builds: it knows its parent and lets a visitor see it.
 */
public class Node {
    public Node parent;

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    /**
     * Only this node is passed to the visitor.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Detaches the node from its parent.
     */
    public void reset() {
        // Only this node's link is cleared; the parent is not told.
        parent = null;
    }
}
