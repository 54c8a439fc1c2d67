/*
 * Checks how ViewableTreeModelSupport delivers events. A stub model forwards listener registration
 * to its support, and stub nodes print as their names. A recorder turns each callback into a
 * string of method, type, item count and items, so each test compares a whole sequence with one
 * assertion. The tests cover item notifications, whole-tree notifications and listener removal,
 * including a listener that removes itself while an event is being delivered.
 */
package com.qualara.shared.ui.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.qualara.shared.ui.tree.event.ViewableTreeModelEvent;
import com.qualara.shared.ui.tree.event.ViewableTreeModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.junit.jupiter.api.Test;

class ViewableTreeModelSupportTest {

    /**
     * The caller's part: a model that hands listener registration on to its support.
     */
    static class Model implements ViewableTreeModel {
        /**
         * Built with this model as its source, which Recorder checks against every event it
         * receives.
         */
        final ViewableTreeModelSupport support = new ViewableTreeModelSupport(this);

        public ViewableTreeNode getRoot() { return null; }

        public void addViewableTreeModelListener(ViewableTreeModelListener l) { support.addViewableTreeModelListener(l); }

        public void removeViewableTreeModelListener(ViewableTreeModelListener l) { support.removeViewableTreeModelListener(l); }
    }

    /**
     * A node known by its name alone.
     */
    static class Node implements ViewableTreeNode {
        private final String name;

        Node(String name) { this.name = name; }

        public ViewableTreeNode getChildAt(int childIndex) { return null; }
        public int getChildCount() { return 0; }
        public ViewableTreeNode getParent() { return null; }
        public int getIndex(ViewableTreeNode node) { return -1; }
        public boolean getAllowsChildren() { return false; }
        public boolean isLeaf() { return true; }
        public Enumeration children() { return Collections.emptyEnumeration(); }
        public String toString() { return name; }
    }

    /**
     * Records each call as "method type count items...", checking the event's model.
     */
    static class Recorder implements ViewableTreeModelListener {
        final List<String> calls = new ArrayList<>();
        final Model model;

        Recorder(Model model) { this.model = model; }

        public void viewableTreeItemsModified(ViewableTreeModelEvent evt) { record("items", evt); }

        public void viewableTreeModified(ViewableTreeModelEvent evt) { record("tree", evt); }

        void record(String method, ViewableTreeModelEvent evt) {
            // Fails if the event names a model other than the one this recorder was built with.
            assertSame(model, evt.getViewableTreeModel());
            // For List.of(b, a) with type 1 this builds "items 1 2 b a".
            StringBuilder call = new StringBuilder(method + " " + evt.getType() + " " + evt.getItemCount());
            for (int i = 0; i < evt.getItemCount(); i++)
                call.append(' ').append(evt.getItem(i));
            calls.add(call.toString());
        }
    }

    private final Node a = new Node("a");
    private final Node b = new Node("b");

    @Test
    void itemsModifiedReachEveryListenerOnceWithTheItemsInOrder() {
        Model model = new Model();
        // Fired before any listener is added, so neither recorder may see it. The expected lists
        // begin with the next call.
        model.support.notifyTreeItemsModified(a);
        Recorder first = new Recorder(model);
        Recorder second = new Recorder(model);
        model.addViewableTreeModelListener(first);
        model.addViewableTreeModelListener(second);

        model.support.notifyTreeItemsModified(a);
        model.support.notifyTreeItemsModified(List.of(b, a));
        // An empty list must produce no callback at all, which is why each recorder holds exactly
        // two entries.
        model.support.notifyTreeItemsModified(List.of());

        // Both recorders get the same two calls, and the order b then a shows that list order is
        // kept.
        for (Recorder recorder : List.of(first, second))
            assertEquals(List.of("items 1 1 a", "items 1 2 b a"), recorder.calls);
    }

    @Test
    void treeModifiedCarriesNoItems() {
        Model model = new Model();
        Recorder recorder = new Recorder(model);
        model.addViewableTreeModelListener(recorder);

        model.support.notifyTreeModified();

        // The whole-tree notification must deliver type 2 with zero items.
        assertEquals(List.of("tree 2 0"), recorder.calls);
    }

    @Test
    void removedListenersHearNothingMoreAndSelfRemovalSparesTheRound() {
        Model model = new Model();
        // Removes itself after recording, inside the very dispatch that called it.
        Recorder leaving = new Recorder(model) {
            void record(String method, ViewableTreeModelEvent evt) {
                super.record(method, evt);
                model.removeViewableTreeModelListener(this);
            }
        };
        Recorder staying = new Recorder(model);
        Recorder removed = new Recorder(model);
        model.addViewableTreeModelListener(leaving);
        model.addViewableTreeModelListener(staying);
        model.addViewableTreeModelListener(removed);
        // Removed before any event is fired, so it must record nothing.
        model.removeViewableTreeModelListener(removed);

        // This first round must still reach staying even though leaving removed itself earlier in
        // the same round. The second round reaches staying alone.
        model.support.notifyTreeModified();
        model.support.notifyTreeModified();

        assertEquals(List.of("tree 2 0"), leaving.calls);
        assertEquals(List.of("tree 2 0", "tree 2 0"), staying.calls);
        assertEquals(List.of(), removed.calls);
    }
}
