/*
 * Stores a tree node's children in an ordered list and keeps each child's parent link up to date.
 * Visiting goes depth first: the node visits itself, then each child in list order. Resetting a
 * node also empties its child list.
 */
package unnamed;

import java.util.ArrayList;

public class ParentNode extends Node {

    public ArrayList<Node> children = new ArrayList<>();

    /**
     * A node added to the list it is already in first gets a second entry. The earlier entry is
     * then removed, so one entry remains, now at the end.
     */
    public void addChild(Node node) {
        children.add(node);
        if (node.getParent() != null) {
            ((ParentNode)node.getParent()).children.remove(node);
        }
        node.setParent(this);
    }

    public void removeChild(Node node) {
        children.remove(node);
        // If the removed node is itself a ParentNode, reset also clears that node's children.
        node.reset();
    }

    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);

        // The size is read once, so children added during the visit are not visited.
        for (int i = 0, n = children.size(); i < n; i++) {
            children.get(i).accept(visitor);
        }
    }

    public void attachChildren() {
        if (children == null) return;
        for (int i = 0, n = children.size(); i < n; i++) {
            Node child = children.get(i);
            if (child instanceof ParentNode) {
                ((ParentNode) child).attachChildren();
            }
        }
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    public ArrayList<Node> getChildren() {
        return children;
    }

    public void clearChildren() {
        children.clear();
    }
}
