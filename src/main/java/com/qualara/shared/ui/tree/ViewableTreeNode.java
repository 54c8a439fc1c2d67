package com.qualara.shared.ui.tree;

import java.util.Enumeration;

/**
 * {@link ViewableTreeNode} represents a node in a tree view.
 */
public interface ViewableTreeNode {
    /**
     * Returns the child <code>ViewableTreeNode</code> at index <code>childIndex</code>.
     */
    ViewableTreeNode getChildAt(int childIndex);

    /**
     * Returns the number of children <code>ViewableTreeNode</code>s.
     */
    int getChildCount();

    /**
     * Returns the parent <code>ViewableTreeNode</code> of this node.
     */
    ViewableTreeNode getParent();

    /**
     * Returns the index of node in the receivers children.
     */
    int getIndex(ViewableTreeNode node);

    /**
     * Returns true if this node is allowed to have children.
     */
    boolean getAllowsChildren();

    /**
     * Returns true if this node is a leaf.
     */
    boolean isLeaf();

    /**
     * Returns the children of this node.
     */
    Enumeration children();
}
