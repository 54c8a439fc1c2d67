package com.qualara.shared.ui.tree;

import com.qualara.shared.ui.tree.event.ViewableTreeModelEvent;
import com.qualara.shared.ui.tree.event.ViewableTreeModelListener;
import com.qualara.shared.util.ListenerList;

import java.util.Collections;
import java.util.List;

/**
 * The {@link com.qualara.shared.ui.tree.ViewableTreeModelSupport ViewableTreeModelSupport} class is a
 * helper class for {@link ViewableTreeModel}s.
 */
public class ViewableTreeModelSupport {
    private final ListenerList treeListeners = new ListenerList();

    private final ViewableTreeModel treeModel;

    /**
     * Creates ViewableTreeModelSupport that will be the support for the specified model.
     *
     * @param treeModel  the specified model;
     */
    public ViewableTreeModelSupport(ViewableTreeModel treeModel) {
        this.treeModel = treeModel;
    }

    /**
     * Sends an event of the given type to all registered listeners.
     *
     * @param eventType the event type
     * @param objList the modified nodes; may be null for TREE_MODEL_MODIFIED
     */
    protected void fireViewEvent(int eventType, List objList) {
        // An empty non-null list means nothing changed, so no event is sent; null passes through
        // so a whole-tree event can still be sent.
        if (objList != null && objList.size() == 0)
            return;

        // The array is a snapshot, so a listener may add or remove listeners during dispatch
        // without disturbing this loop.
        Object[] listeners = treeListeners.getListeners();
        // ListenerList returns null rather than an empty array when no listener is registered.
        if (listeners == null)
            return;

        // One event object is shared by every listener. A whole-tree event carries an empty item
        // list, so objList is not used for it.
        ViewableTreeModelEvent evt = eventType == ViewableTreeModelEvent.TREE_MODEL_MODIFIED ?
                                        new ViewableTreeModelEvent(treeModel) :
                                        new ViewableTreeModelEvent(treeModel, objList);

        for (int i = 0; i < listeners.length; i++) {
            ViewableTreeModelListener listener = (ViewableTreeModelListener) listeners[i];

            // An eventType other than the two known constants still builds an event but reaches no
            // listener.
            switch (eventType) {
                case ViewableTreeModelEvent.TREE_MODEL_MODIFIED:
                    listener.viewableTreeModified(evt);
                    break;

                case ViewableTreeModelEvent.TREE_MODEL_ITEMS_MODIFIED:
                    listener.viewableTreeItemsModified(evt);
                    break;
            }
        }
    }

    /**
     * Notification for  ViewableTreeModelEvent.TREE_MODEL_ITEMS_MODIFIED
     */
    public void notifyTreeItemsModified(ViewableTreeNode obj) {
        // The single node is wrapped in a one-element list, so it never hits the empty-list early
        // return.
        fireViewEvent(ViewableTreeModelEvent.TREE_MODEL_ITEMS_MODIFIED, Collections.singletonList(obj));
    }

    /**
     * Notification for  ViewableTreeModelEvent.TREE_MODEL_ITEMS_MODIFIED
     */
    public void notifyTreeItemsModified(List objList) {
        fireViewEvent(ViewableTreeModelEvent.TREE_MODEL_ITEMS_MODIFIED, objList);
    }

    /**
     * Notification for ViewableTreeModelEvent.TREE_MODEL_MODIFIED
     */
    public void notifyTreeModified() {
        fireViewEvent(ViewableTreeModelEvent.TREE_MODEL_MODIFIED, null);
    }

    /**
     * Add listeners
     */
    public void addViewableTreeModelListener(ViewableTreeModelListener listener) {
        treeListeners.add(listener);
    }

    /**
     * Remove listeners
     */
    public void removeViewableTreeModelListener(ViewableTreeModelListener listener) {
        treeListeners.remove(listener);
    }

}
