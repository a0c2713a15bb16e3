package de.norlavo.homegui;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatComponentText;

import org.junit.Test;

public class HomeListParserTest {

    private static ChatComponentText message(String header, String... commands) {
        ChatComponentText message = new ChatComponentText(header);
        for (String command : commands) {
            ChatComponentText part = new ChatComponentText(command);
            part.func_150256_b().click(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command));
            message.append(part);
        }
        return message;
    }

    private static String parse(ChatComponentText message) {
        List<HomeEntry> entries = HomeListParser.parse(message, "Steve");
        if (entries == null) return null;
        StringBuilder names = new StringBuilder();
        for (HomeEntry entry : entries) names.append(entry.name).append(' ');
        return names.toString();
    }

    @Test
    public void headerMustNamePlayerWithIntCount() {
        assertNull(parse(message("Alex: 1 / 5: ", "/home a Steve")));
        assertNull(parse(message("Steve: 99999999999 / 5: ")));
        assertEquals("", parse(message("Steve: 0 / 5: ")));
    }

    @Test
    public void namesComeOnlyFromExactHomeCommandsInFirstSeenOrder() {
        String tooLong = new String(new char[201]).replace('\0', 'x');
        ChatComponentText message = message("Steve: 2 / 5: ", "/home b steve", "/home a b Steve",
            "/homes c Steve", "/home d Alex", "/home  Steve", "/home " + tooLong + " Steve",
            "/home e\tf Steve", "/home g\u0007 Steve", "/home b Steve", "/home a Steve");
        ChatComponentText suggested = new ChatComponentText("h");
        suggested.func_150256_b().click(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/home h Steve"));
        assertEquals("b a ", parse(message.append(suggested)));
        assertNull(parse(message("Steve: 2 / 5: ", "/home a Steve", "/home a Steve")));
    }
}
