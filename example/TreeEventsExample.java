/*
 * Builds a four-node tree, wraps it in a model whose support object keeps the listeners, registers
 * a printing listener and fires each kind of notification through that support to show what a
 * listener is handed. Nodes link themselves to their parent as they are constructed. The model
 * only forwards registration, and main fires every notification directly on the model's support
 * field.
 */
import com.qualara.shared.ui.tree.ViewableTreeModel;
import com.qualara.shared.ui.tree.ViewableTreeModelSupport;
import com.qualara.shared.ui.tree.ViewableTreeNode;
import com.qualara.shared.ui.tree.event.ViewableTreeModelEvent;
import com.qualara.shared.ui.tree.event.ViewableTreeModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * The caller's part: a tree model, its nodes and a listener that prints what it is told.
 * Run after the build with: java -cp target/classes example/TreeEventsExample.java
 */
public class TreeEventsExample {

    /**
     * A node with a name, a parent and a list of children.
     */
    static class Node implements ViewableTreeNode {
        private final String name;
        private final Node parent;
        /**
         * Holds children in the order their constructors ran; getChildAt, getChildCount, getIndex,
         * isLeaf and children all read this one list.
         */
        private final List<ViewableTreeNode> children = new ArrayList<>();

        Node(String name, Node parent) {
            this.name = name;
            this.parent = parent;
            // A null parent marks the root. Any other node appends itself here, so building docs
            // before src puts docs at index 0 and src at index 1 under root.
            if (parent != null)
                parent.children.add(this);
        }

        public ViewableTreeNode getChildAt(int childIndex) { return children.get(childIndex); }
        public int getChildCount() { return children.size(); }
        public ViewableTreeNode getParent() { return parent; }
        /**
         * indexOf compares with equals, so a node that is not a child of this one gives -1.
         */
        public int getIndex(ViewableTreeNode node) { return children.indexOf(node); }
        public boolean getAllowsChildren() { return true; }
        public boolean isLeaf() { return children.isEmpty(); }
        public Enumeration children() { return Collections.enumeration(children); }
        public String toString() { return name; }
    }

    /**
     * A model that hands listener registration and event firing to its support.
     */
    static class Model implements ViewableTreeModel {
        /**
         * Package visible so main can fire notifications on it. The support is built with this
         * model as its source.
         */
        final ViewableTreeModelSupport support = new ViewableTreeModelSupport(this);
        private final Node root;

        Model(Node root) { this.root = root; }

        public ViewableTreeNode getRoot() { return root; }

        public void addViewableTreeModelListener(ViewableTreeModelListener evtListener) {
            support.addViewableTreeModelListener(evtListener);
        }

        public void removeViewableTreeModelListener(ViewableTreeModelListener evtListener) {
            support.removeViewableTreeModelListener(evtListener);
        }
    }

    /**
     * A listener that prints each event it gets.
     */
    static class Printer implements ViewableTreeModelListener {
        public void viewableTreeItemsModified(ViewableTreeModelEvent evt) { print("viewableTreeItemsModified", evt); }

        public void viewableTreeModified(ViewableTreeModelEvent evt) { print("viewableTreeModified", evt); }

        private void print(String method, ViewableTreeModelEvent evt) {
            // Items print through toString, that is by node name, so two items give a line like "
            // viewableTreeItemsModified: type 1, 2 item(s): docs, src". The support test expects
            // type 1 for item changes and 2 for whole-tree changes.
            StringBuilder line = new StringBuilder("  " + method + ": type " + evt.getType() + ", " + evt.getItemCount() + " item(s)");
            for (int i = 0; i < evt.getItemCount(); i++)
                line.append(i == 0 ? ": " : ", ").append(evt.getItem(i));
            System.out.println(line);
        }
    }

    public static void main(String[] args) {
        Node root = new Node("root", null);
        Node docs = new Node("docs", root);
        Node src = new Node("src", root);
        Node main = new Node("Main.java", src);
        Model model = new Model(root);
        Printer printer = new Printer();
        model.addViewableTreeModelListener(printer);

        System.out.println("one node changed:");
        // Single-node form: one line with type 1, 1 item(s): Main.java.
        model.support.notifyTreeItemsModified(main);
        System.out.println("two nodes changed:");
        // Items arrive in list order, so docs prints before src.
        model.support.notifyTreeItemsModified(List.of(docs, src));
        System.out.println("an empty list:");
        // The support test expects an empty list to fire no event, so nothing is printed under
        // this heading.
        model.support.notifyTreeItemsModified(List.of());
        System.out.println("the whole tree changed:");
        // A whole-tree change carries no items: type 2, 0 item(s).
        model.support.notifyTreeModified();
        System.out.println("listener removed, the tree changed again:");
        // After removal the next notification reaches no listener, so its heading is the last
        // output.
        model.removeViewableTreeModelListener(printer);
        model.support.notifyTreeModified();
    }
}
