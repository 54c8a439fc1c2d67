package com.qualara.shared.ui.tree;

import com.qualara.shared.ui.tree.event.ViewableTreeModelListener;

/**
 * Subclasses manage nodes of type {@link com.qualara.shared.ui.tree.ViewableTreeNode}.
 * Listeners can register to receive {@link com.qualara.shared.ui.tree.event.ViewableTreeModelEvent}
 * notifications.
 */
public interface ViewableTreeModel {

    /**
     * Returns the root of the tree.
     *
     * @return the root of the tree.
     */
    ViewableTreeNode getRoot();

    /**
     * Adds a listener for {@link ViewableTreeModelEvent}s posted after the tree changes.
     *
     * @param evtListener the listener to add.
     */
    void addViewableTreeModelListener(ViewableTreeModelListener evtListener);

    /**
     * Removes a listener previously added with <code>addViewableTreeModelListener()</code>.
     *
     * @param evtListener the listener to remove.
     */
    void removeViewableTreeModelListener(ViewableTreeModelListener evtListener);
}
