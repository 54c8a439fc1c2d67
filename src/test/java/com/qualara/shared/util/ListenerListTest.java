/*
 * Pins down ListenerList's edge rules. An empty list reports null rather than an empty array, and
 * a null listener is refused with NullPointerException. The same listener added twice is held
 * twice, and each remove takes away one entry.
 */
package com.qualara.shared.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.EventListener;
import org.junit.jupiter.api.Test;

class ListenerListTest {

    @Test
    void rejectsNullAndRemovesOneEntryAtATime() {
        ListenerList list = new ListenerList();
        assertNull(list.getListeners());
        assertThrows(NullPointerException.class, () -> list.add(null));

        EventListener listener = new EventListener() { };
        list.add(listener);
        list.add(listener);
        list.remove(listener);
        assertArrayEquals(new Object[] {listener}, list.getListeners());

        list.remove(listener);
        assertNull(list.getListeners());
    }
}
