/*
 * Client-side controller that opens the homes screen and loads the home list by sending "/home
 * list" and reading the server's chat reply. A key press, or the /homegui command at the next tick
 * end, calls show. show opens HomesScreen and triggers refresh once per connection. refresh marks
 * a request as outstanding through deadline. onChat parses replies only while that request is
 * open, and onTick either ends it after eight seconds or resets all state when the network handler
 * changes. HomesScreen reads homes, status and loading every tick and calls refresh and teleport
 * back.
 */
package de.norlavo.homegui;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public final class HomeClient extends CommonProxy {
    /**
     * Registered in init with H as the default key; it shows up under its own category in the
     * controls menu.
     */
    private final KeyBinding open = new KeyBinding("Home-GUI öffnen", Keyboard.KEY_H, "GTNH Home GUI");
    /**
     * Replaced as a whole and never modified, so a view returned earlier by homes() keeps showing
     * the list it was made from.
     */
    private List<HomeEntry> homes = Collections.emptyList();
    /**
     * Wall-clock time in milliseconds at which the pending /home list request times out; 0 means
     * no request is pending, which both onChat and refresh check.
     */
    private long deadline;
    /**
     * Last network handler seen, compared by reference every tick to detect a disconnect or a
     * server switch.
     */
    private Object connection;
    /**
     * Set once a list was parsed for the current connection, so show loads automatically only the
     * first time.
     */
    private boolean loaded;
    private boolean openRequested;
    private String status = "Noch keine Home-Liste geladen.";

    @Override
    public void init() {
        ClientRegistry.registerKeyBinding(open);
        // Chat events arrive on the Forge bus, while key and tick events arrive on the FML bus, so
        // the handler registers on both.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);

        // A client command runs locally and is not sent to the server; permission level 0 and the
        // always-true check let any player use it.
        ClientCommandHandler.instance.func_71560_a(new CommandBase() {
            @Override
            public String func_71517_b() {
                return "homegui";
            }

            @Override
            public String func_71518_a(ICommandSender sender) {
                return "/homegui";
            }

            @Override
            public int func_82362_a() {
                return 0;
            }

            @Override
            public boolean func_71519_b(ICommandSender sender) {
                return true;
            }

            @Override
            public void func_71515_b(ICommandSender sender, String[] args) {
                // Opened on the next client tick, after the chat screen has closed
                openRequested = true;
            }
        });
    }

    /**
     * Does nothing while there is no player, such as on the title screen; otherwise it replaces
     * the current screen and starts the first load for this connection.
     */
    private void show() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        mc.func_147108_a(new HomesScreen(this));
        if (!loaded) refresh();
    }

    @SubscribeEvent
    public void onKey(InputEvent.KeyInputEvent event) {
        // Reacts only while no screen is open, so pressing H in chat or in the search field does
        // not reopen the GUI.
        if (open.func_151468_f() && Minecraft.func_71410_x().field_71462_r == null) {
            show();
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        Object current = mc.func_147114_u();
        // A new or missing handler drops the old server's homes and any pending request.
        if (connection != current) {
            connection = current;
            homes = Collections.emptyList();
            loaded = false;
            deadline = 0;
            status = "Noch keine Home-Liste geladen.";
        }
        // With no matching reply after eight seconds, loading ends and the refresh button is
        // enabled again.
        if (deadline != 0 && System.currentTimeMillis() >= deadline) {
            deadline = 0;
            status = "Keine passende Antwort. /home list im Chat prüfen und erneut laden.";
        }
        if (openRequested) {
            openRequested = false;
            show();
        }
    }

    public void refresh() {
        Minecraft mc = Minecraft.func_71410_x();
        // A second refresh while one is pending is ignored, so clicking refresh twice sends only
        // one command.
        if (mc.field_71439_g == null || deadline != 0) return;
        // Recording the handler here stops the next tick from treating this connection as new and
        // wiping the request.
        connection = mc.func_147114_u();
        deadline = System.currentTimeMillis() + 8_000;
        status = "Home-Liste wird geladen ...";
        mc.field_71439_g.func_71165_d("/home list");
    }

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Chat is ignored unless a request is pending; the event is not cancelled, so the listing
        // still appears in chat.
        if (deadline == 0 || mc.field_71439_g == null) return;
        List<HomeEntry> parsed = HomeListParser.parse(
            event.message,
            mc.field_71439_g.func_70005_c_());
        // A message that is not a complete listing for this player leaves the request pending
        // until it is answered or times out.
        if (parsed == null) return;
        Collections.sort(parsed, new Comparator<HomeEntry>() {
            @Override
            public int compare(HomeEntry left, HomeEntry right) {
                return left.name.compareToIgnoreCase(right.name);
            }
        });
        homes = new ArrayList<>(parsed);
        loaded = true;
        deadline = 0;
        status = homes.size() + " Homes geladen.";
    }

    public List<HomeEntry> homes() { return Collections.unmodifiableList(homes); }

    public String status() { return status; }

    public boolean loading() { return deadline != 0; }

    public void teleport(HomeEntry home) {
        Minecraft mc = Minecraft.func_71410_x();
        // HomeEntry does not override equals, so only objects from the current list pass this
        // check; entries kept from before a reload or reset are refused.
        if (mc.field_71439_g == null || !homes.contains(home)) return;
        mc.func_147108_a(null);
        mc.field_71439_g.func_71165_d("/home " + home.name);
    }
}
