package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.TreeMap;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Stand-in for the game's client, one per process. It holds the player, the open screen and the
 * font, and runs ticks, keys, clicks and chat as the game does. Nothing is rendered: a screen's
 * text is returned by draw.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityClientPlayerMP field_71439_g; // the player, null outside a world
    public GuiScreen field_71462_r; // the open screen, or null
    public final FontRenderer field_71466_p = new FontRenderer(); // the font
    /**
     * Fixed here; the game derives them from the window size and GUI scale.
     */
    public int width = 427, height = 240; // the scaled screen size

    public static Minecraft func_71410_x() { return INSTANCE; }

    /**
     * The player's connection to the server, or null without a player.
     */
    public NetHandlerPlayClient func_147114_u() {
        return field_71439_g == null ? null : field_71439_g.connection;
    }

    /**
     * Shows the screen, or none for null, closing the one it replaces.
     */
    public void func_147108_a(GuiScreen screen) {
        // Unlike the game with Forge, no GuiOpenEvent is posted and null outside a world leaves no
        // screen rather than the main menu.
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.open(this, width, height);
    }

    /**
     * Joins the server as the named player, over a new connection.
     */
    public void join(String player, NetHandlerPlayClient.Server server) {
        field_71439_g = new EntityClientPlayerMP(player, new NetHandlerPlayClient(server));
    }

    /**
     * One client tick: chat that came in is posted and shown, and the open screen ticks.
     */
    public void tick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        NetHandlerPlayClient connection = func_147114_u();
        IChatComponent message;
        while (connection != null && (message = connection.poll()) != null) {
            MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(message));
            // Printed even if a handler cancelled the event; the game drops a cancelled message
            // and shows the event's message, which handlers may replace.
            System.out.println("[Chat] " + message.func_150260_c());
        }
        if (field_71462_r != null) field_71462_r.func_73876_c();
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * A key going down. With a screen open it goes to the screen; else it presses the key
     * bindings, then KeyInputEvent is posted.
     */
    public void press(char character, int key) {
        if (field_71462_r != null) {
            field_71462_r.key(character, key);
            return;
        }
        KeyBinding.press(key);
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /**
     * Chat typed by the player: a client command runs here, anything else goes to the server.
     */
    public void chat(String line) {
        if (!ClientCommandHandler.instance.run(field_71439_g, line)) field_71439_g.func_71165_d(line);
    }

    /**
     * A left click on the open screen where it shows the text.
     */
    public void click(String shown) {
        draw(-1, -1);
        int[] at = field_71466_p.find(shown);
        field_71462_r.click(at[0], at[1]);
    }

    /**
     * Draws the open screen with the pointer at x, y and returns its text, line by line.
     */
    public String draw(int mouseX, int mouseY) {
        field_71466_p.shown.clear();
        field_71462_r.func_73863_a(mouseX, mouseY, 0);
        StringBuilder text = new StringBuilder();
        for (TreeMap<Integer, String> line : field_71466_p.shown.values()) {
            text.append(String.join("  ", line.values())).append('\n');
        }
        return text.toString();
    }
}
