package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in server with a homes plugin, for the start and the tests. It keeps the player's homes,
 * prints every command it receives and answers "/home list" and "/home <name>" in chat.
 */
public final class HomeServer implements NetHandlerPlayClient.Server {
    public final List<String> homes, received = new ArrayList<>();
    /** While true, "/home list" gets no answer. */
    public boolean silent;

    public HomeServer(String... homes) { this.homes = new ArrayList<>(Arrays.asList(homes)); }

    @Override
    public void receive(NetHandlerPlayClient connection, String player, String message) {
        System.out.println("[Server] " + player + ": " + message);
        received.add(message);
        if (message.equals("/home list")) {
            if (!silent) connection.answer(list(player, homes.size(), homes));
        } else if (message.startsWith("/home ")) {
            connection.answer(new ChatComponentText("Teleportiert zu " + message.substring(6)));
        }
    }

    /**
     * The list as the plugin writes it: "<player>: <count> / <max>: ", then one part per home that
     * runs "/home <name> <player>" when clicked.
     */
    public static IChatComponent list(String player, int count, List<String> names) {
        ChatComponentText message = new ChatComponentText(player + ": " + count + " / 10: ");
        for (String name : names) {
            ChatComponentText part = new ChatComponentText(name + " ");
            part.func_150256_b().click(new ClickEvent(ClickEvent.Action.RUN_COMMAND,
                "/home " + name + " " + player));
            message.append(part);
        }
        return message;
    }
}
