package com.qualara.shared.ui.tree.event;

import com.qualara.shared.ui.tree.ViewableTreeModel;
import com.qualara.shared.ui.tree.ViewableTreeNode;

import java.util.Collections;
import java.util.EventObject;
import java.util.List;

public class ViewableTreeModelEvent extends EventObject {

    public static final int TREE_MODEL_ITEMS_MODIFIED = 1;
    public static final int TREE_MODEL_MODIFIED = 2;

    private final int type;

    private final List data;


    /**
     *
     * @param source: the ViewableTreeModel
     */
    public ViewableTreeModelEvent(ViewableTreeModel source) {
        // A whole-tree event carries an empty item list, so getItemCount() returns 0 rather than
        // failing.
        this(source, TREE_MODEL_MODIFIED, Collections.EMPTY_LIST);
    }

    /**
     *
     * @param source: the ViewableTreeModel
     * @param node: the tree node
     */
    public ViewableTreeModelEvent(ViewableTreeModel source, ViewableTreeNode node) {
        this(source, TREE_MODEL_ITEMS_MODIFIED, Collections.singletonList(node));
    }

    /**
     *
     * @param source: the ViewableTreeModel
     * @param nodes: the tree node list
     */
    public ViewableTreeModelEvent(ViewableTreeModel source, List nodes) {
        // The list is stored as given, so later changes to it show through the event; a null list
        // makes getItemCount() throw.
        this(source, TREE_MODEL_ITEMS_MODIFIED, nodes);
    }

    /**
     * protected constructor.
     */
    protected ViewableTreeModelEvent(ViewableTreeModel source, int type, List nodes) {
        // EventObject rejects a null source, so every event needs a model.
        super(source);
        this.type = type;
        data = nodes;
    }

    /**
     * Returns the ViewableTreeModel.
     */
    public ViewableTreeModel getViewableTreeModel() {
        return (ViewableTreeModel) getSource();
    }

    /**
     * Returns an int representing the type being modified.
     */
    public int getType() {
        return type;
    }


    /**
     * Returns the number of modified items.
     */
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the modified ViewableTreeNode at the given index.
     */
    public ViewableTreeNode getItem(int index) {
        // Each list element must be a ViewableTreeNode or this cast throws ClassCastException; the
        // index must be in 0..getItemCount()-1.
        return (ViewableTreeNode) data.get(index);
    }

}
