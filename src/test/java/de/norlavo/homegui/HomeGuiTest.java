package de.norlavo.homegui;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import example.HomeServer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.IChatComponent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The player's jobs, through the mod loaded once into the stand-in game.
 */
public class HomeGuiTest {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static HomeClient client;
    private HomeServer server;

    @BeforeClass
    public static void load() {
        HomeGuiMod.proxy = client = new HomeClient();
        new HomeGuiMod().init(new FMLInitializationEvent());
    }

    @Before
    public void join() {
        mc.func_147108_a(null);
        server = new HomeServer("spawn", "nether-mine-1", "Base", "over-farm-2", "mine",
            "nether-gate-2", "over-mine-1");
        mc.join("Steve", server);
        mc.tick();
    }

    private void open() {
        // One tick after the key is enough for the answer to /home list to arrive, so after open
        // the list holds all seven homes.
        mc.press('h', Keyboard.KEY_H);
        mc.tick();
    }

    private void type(String text) {
        for (char c : text.toCharArray()) mc.press(c, c == '\b' ? Keyboard.KEY_BACK : 0);
    }

    private void answer(IChatComponent message) {
        mc.func_147114_u().answer(message);
        mc.tick();
    }

    private void wheel(int delta) throws ReflectiveOperationException {
        // LWJGL's getEventDWheel reads this private field, so setting it makes the screen's mouse
        // handler see one wheel turn of this size.
        Field pending = Mouse.class.getDeclaredField("event_dwheel");
        pending.setAccessible(true);
        pending.setInt(null, delta);
        mc.field_71462_r.func_146274_d();
    }

    private String screen() { return mc.draw(-1, -1); }

    private String names() {
        return client.homes().stream().map(home -> home.name).collect(Collectors.toList()).toString();
    }

    @Test
    public void keyOpensScreenAndAsksOnceOnlyWithPlayerAndNoOtherScreen() {
        GuiScreen other = new GuiScreen();
        mc.func_147108_a(other);
        // With another screen open the key goes to that screen, so the home screen does not open.
        mc.press('h', Keyboard.KEY_H);
        assertSame(other, mc.field_71462_r);
        mc.func_147108_a(null);
        mc.field_71439_g = null;
        mc.press('h', Keyboard.KEY_H);
        assertNull(mc.field_71462_r);
        join();
        open();
        assertTrue(mc.field_71462_r instanceof HomesScreen);
        mc.func_147108_a(null);
        open();
        // Only one request: reopening once the list is loaded does not ask the server again.
        assertEquals(Arrays.asList("/home list"), server.received);
    }

    @Test
    public void chatCommandOpensScreenOnNextTick() {
        mc.chat("/homegui");
        assertNull(mc.field_71462_r);
        mc.tick();
        assertTrue(mc.field_71462_r instanceof HomesScreen);
        assertEquals(Arrays.asList("/home list"), server.received);
    }

    @Test
    public void onlyMatchingAnswerToPendingRequestFillsSortedList() {
        // With the server silent the request stays pending and only the forged answers arrive.
        server.silent = true;
        open();
        answer(HomeServer.list("Alex", 1, Arrays.asList("x")));
        // Ignored: the count of 2 does not match the single name, so loading goes on.
        answer(HomeServer.list("Steve", 2, Arrays.asList("x")));
        assertTrue(client.loading());
        // Count and names agree, so the list is taken and sorted ignoring case: a, b, C.
        answer(HomeServer.list("Steve", 3, Arrays.asList("b", "C", "a")));
        assertEquals("[a, b, C]", names());
        assertEquals("3 Homes geladen.", client.status());
        // No request is pending any more, so this answer leaves the list alone.
        answer(HomeServer.list("Steve", 1, Arrays.asList("z")));
        assertEquals("[a, b, C]", names());
    }

    @Test
    public void noAnswerWithinEightSecondsStopsLoadingAndKeepsList() throws InterruptedException {
        open();
        server.silent = true;
        client.refresh();
        // The wait is in real time and the timeout is checked on a tick: at 7 s loading goes on,
        // at 8.1 s it has stopped.
        Thread.sleep(7_000);
        mc.tick();
        assertTrue(client.loading());
        Thread.sleep(1_100);
        mc.tick();
        assertFalse(client.loading());
        assertTrue(client.status().startsWith("Keine passende Antwort"));
        assertEquals(7, client.homes().size());
    }

    @Test
    public void refreshAsksAgainOnlyAfterLoadingAndReplacesList() {
        mc.press('h', Keyboard.KEY_H);
        // Clicked while the key's request still loads, before any tick, so it sends nothing; the
        // click after the tick asks again.
        mc.click("Aktualisieren");
        mc.tick();
        server.homes.add("zeta");
        mc.click("Aktualisieren");
        mc.tick();
        assertEquals(Arrays.asList("/home list", "/home list"), server.received);
        assertEquals(8, client.homes().size());
    }

    @Test
    public void joiningAgainDropsList() {
        open();
        join();
        assertEquals("[]", names());
        assertEquals("Noch keine Home-Liste geladen.", client.status());
    }

    @Test
    public void searchNeedsEveryTermAndBackspaceWidens() {
        open();
        // Every term must occur, ignoring case, so the home mine, which lacks the 1, drops out and
        // two of seven remain.
        type("MINE 1");
        assertTrue(screen().contains("nether-mine-1  TP >\nover-mine-1  TP >\n2/7 Homes"));
        type("\b\b");
        assertTrue(screen().contains("3/7 Homes"));
    }

    @Test
    public void worldButtonStepsThroughAllNoSchemeAndEachWorld() {
        open();
        // Each click moves to the next filter: from all to names without the scheme (Base, mine,
        // spawn), then to each world, then back to all.
        mc.click("Welt: Alle");
        assertTrue(screen().contains("Base  TP >\nmine  TP >\nspawn  TP >\n3/7"));
        mc.click("Welt: Ohne Schema");
        assertTrue(screen().contains("nether-gate-2  TP >\nnether-mine-1  TP >\n2/7"));
        mc.click("Welt: nether");
        assertTrue(screen().contains("over-farm-2  TP >\nover-mine-1  TP >\n2/7"));
        mc.click("Welt: over");
        assertTrue(screen().contains("7/7"));
    }

    @Test
    public void pagesTurnWithinBoundsAndFollowShrinkingList() throws ReflectiveOperationException {
        open();
        for (int i = 0; i < 3; i++) mc.click(">");
        assertTrue(screen().contains("Seite 3/3"));
        // A positive wheel turn goes back one page, stopping at 1, so three turns and < end on
        // page 1; a negative turn goes forward.
        for (int i = 0; i < 3; i++) wheel(120);
        mc.click("<");
        assertTrue(screen().contains("Seite 1/3"));
        wheel(-120);
        assertTrue(screen().contains("Seite 2/3"));
        // Cutting to three homes leaves one page, so the page shown moves back from 2 to 1 after
        // the refresh.
        server.homes.subList(3, 7).clear();
        mc.click("Aktualisieren");
        mc.tick();
        assertTrue(screen().contains("3/3 Homes | Seite 1/1"));
    }

    @Test
    public void clickingRowTeleportsButStaleEntryIsRefused() {
        open();
        HomeEntry stale = client.homes().get(0);
        mc.click("mine");
        assertNull(mc.field_71462_r);
        client.refresh();
        mc.tick();
        // Refused although the new list still holds Base: nothing after the second /home list is
        // sent.
        client.teleport(stale);
        assertEquals(Arrays.asList("/home list", "/home mine", "/home list"), server.received);
    }

    @Test
    public void closeButtonAndEscapeCloseAndStopKeyRepeat() {
        open();
        assertTrue(Keyboard.areRepeatEventsEnabled());
        mc.click("Schließen");
        assertNull(mc.field_71462_r);
        assertFalse(Keyboard.areRepeatEventsEnabled());
        open();
        mc.press('\u001b', Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);
        assertFalse(Keyboard.areRepeatEventsEnabled());
    }

    @Test
    public void screenShowsLoadingNoMatchAndRowTooltip() {
        server.silent = true;
        open();
        assertTrue(screen().contains("Lade Homes ...\n0/0 Homes | Seite 1/1"));
        answer(HomeServer.list("Steve", 7, server.homes));
        type("zz");
        assertTrue(screen().contains("Keine passenden Homes.\n0/7 Homes | Seite 1/1"));
        type("\b\b");
        // Drawing records where each row name sits, so find can aim the pointer at it.
        screen();
        int[] row = mc.field_71466_p.find("nether-gate-2");
        String tooltip = mc.draw(row[0], row[1]);
        assertTrue(tooltip.contains("Welt: nether") && tooltip.contains("/home nether-gate-2"));
        row = mc.field_71466_p.find("Base");
        assertTrue(mc.draw(row[0], row[1]).contains("Ohne Namensschema"));
    }
}
