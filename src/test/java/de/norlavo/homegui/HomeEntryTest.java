/*
 * Checks how HomeEntry splits a name into world, label and number, and how matches filters by
 * world, ignoring case, and by search terms.
 */
package de.norlavo.homegui;

import static org.junit.Assert.*;

import org.junit.Test;

public class HomeEntryTest {

    private static String parts(String name) {
        HomeEntry entry = new HomeEntry(name);
        return entry.world + "|" + entry.label + "|" + entry.number;
    }

    @Test
    public void onlyWorldLabelNumberNamesSplit() {
        assertEquals("nether|iron-farm|12", parts("nether-iron-farm-12"));
        // Each lacks a world, a label or a trailing number, so the whole name stays the label.
        for (String name : new String[] {"base", "a-1", "a-b-c", "-a-1", "a-b-"}) {
            assertEquals("|" + name + "|", parts(name));
        }
    }

    @Test
    public void matchesWorldIgnoringCaseAndEveryTerm() {
        HomeEntry entry = new HomeEntry("Nether-Mine-1");
        assertTrue(entry.matches(null, ""));
        assertTrue(entry.matches("NETHER", " mine  1 "));
        assertFalse(entry.matches("over", ""));
        assertFalse(entry.matches(null, "mine 2"));
    }
}
