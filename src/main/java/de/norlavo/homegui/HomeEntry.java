/*
 * Home name split into world, label and number when it follows a dash scheme, with a filter that
 * HomesScreen applies to each entry.
 */
package de.norlavo.homegui;

import java.util.Locale;

public final class HomeEntry {
    public final String name, world, label, number;

    public HomeEntry(String name) {
        this.name = name;
        // Example: "Earth-Miner-3" gives Earth, Miner, 3; "a-b-c-12" gives a, b-c, 12;
        // "Earth-Miner" and "-x-1" fall back to an empty world.
        int first = name.indexOf('-');
        int last = name.lastIndexOf('-');
        // Names following the "world-label-number" scheme are split into their parts
        if (first > 0 && last > first && last < name.length() - 1
            && name.substring(last + 1).matches("[0-9]+")) {
            world = name.substring(0, first);
            label = name.substring(first + 1, last);
            number = name.substring(last + 1);
        } else {
            world = "";
            label = name;
            number = "";
        }
    }

    /**
     * A null world accepts every entry, and an empty one accepts only names without the scheme; a
     * blank query splits into one empty term, which matches everything.
     */
    public boolean matches(String selectedWorld, String query) {
        if (selectedWorld != null && !world.equalsIgnoreCase(selectedWorld)) return false;
        String lower = name.toLowerCase(Locale.ROOT);
        for (String term : query.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!lower.contains(term)) return false;
        }
        return true;
    }
}
