/*
 * Holds event listeners in a synchronized Vector created on first add, and hands out array copies
 * so callers can notify listeners while others add or remove them.
 */
package com.qualara.shared.util;

import java.util.EventListener;
import java.util.Vector;

public class ListenerList {
    private Vector listeners;

    public synchronized boolean isEmpty() {
        return listeners == null || listeners.isEmpty();
    }


    public synchronized Object[] getListeners() {
        // Yields null, not an empty array, when nothing is registered, so callers must check for
        // null.
        return (listeners == null || listeners.isEmpty()) ? null : listeners.toArray();
    }


    public synchronized void add(EventListener newListener) {

        if (newListener == null)
            throw new NullPointerException();

        if (listeners == null)
            listeners = new Vector();

        // Duplicates are kept; each remove call drops only the first match.
        listeners.addElement(newListener);
    }


    public synchronized void remove(EventListener oldListener) {
        if (listeners != null)
            listeners.removeElement(oldListener);
    }
}
