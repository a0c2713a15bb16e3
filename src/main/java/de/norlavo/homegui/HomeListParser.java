/*
 * Recognizes one player's reply to /home list and turns it into entries, returning null for any
 * other chat message. parse checks the header text, collect gathers names from click commands in
 * the component tree, and the two counts must agree.
 */
package de.norlavo.homegui;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.event.ClickEvent;
import net.minecraft.util.IChatComponent;

public final class HomeListParser {
    private HomeListParser() {}

    public static List<HomeEntry> parse(IChatComponent message, String player) {
        String plain = message.func_150260_c();
        // Example: "Steve: 3 / 10: a, b, c" for player Steve gives count 3; DOTALL lets the rest
        // of the text span several lines.
        Matcher header = Pattern.compile(
            "^" + Pattern.quote(player) + ": (\\d+) / \\d+: ?.*$",
            Pattern.DOTALL).matcher(plain);
        if (!header.matches()) return null;

        int count;
        try {
            // Digits beyond the int range throw, and the message is rejected.
            count = Integer.parseInt(header.group(1));
        } catch (NumberFormatException ignored) {
            return null;
        }
        // Keeps the order in which the names are found and counts a repeated command once.
        Set<String> names = new LinkedHashSet<>();
        collect(message, player, names);
        // For example, a header of 3 with only 2 distinct clickable names rejects the whole
        // message.
        if (names.size() != count) return null;

        List<HomeEntry> entries = new ArrayList<>();
        for (String name : names) entries.add(new HomeEntry(name));
        return entries;
    }

    // Home names are taken from the "/home <name> <player>" click commands in the message tree
    private static void collect(IChatComponent part, String player, Set<String> names) {
        ClickEvent click = part.func_150256_b().func_150235_h();
        if (click != null && click.func_150669_a() == ClickEvent.Action.RUN_COMMAND) {
            String[] args = click.func_150668_b().split(" ");
            // Empty names (from double spaces), names over 200 characters and names with
            // whitespace or control characters are skipped; the player name is compared ignoring
            // case.
            if (args.length == 3
                && args[0].equals("/home")
                && args[2].equalsIgnoreCase(player)
                && !args[1].isEmpty()
                && args[1].length() <= 200
                && !args[1].matches(".*[\\s\\p{Cntrl}].*")) {
                names.add(args[1]);
            }
        }
        // Recurses depth first so that nested components are searched too.
        for (Object sibling : part.func_150253_a()) {
            collect((IChatComponent) sibling, player, names);
        }
    }
}
