/*
 * Paged, searchable list of homes drawn over the running game, with a world filter, a refresh
 * button and one teleport button per row. initGui computes the layout. rebuild recomputes the
 * filtered list, clamps the page and recreates every button; it runs after each click, key or
 * wheel step and on every tick, so new data from HomeClient appears without reopening the screen.
 * actionPerformed maps button ids to actions, and the row buttons are numbered from 100 by their
 * position on the page.
 */
package de.norlavo.homegui;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public final class HomesScreen extends GuiScreen {
    private final HomeClient model;
    private GuiTextField search;
    /**
     * query and world outlive re-initialization after a resize; a null world means all worlds, and
     * an empty one means names without the scheme.
     */
    private String query = "", world;
    /**
     * Set in initGui; rows is the number of home buttons per page.
     */
    private int page, left, panelWidth, rows;
    private List<HomeEntry> visible = new ArrayList<>();

    public HomesScreen(HomeClient model) { this.model = model; }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        // Example: a 400 by 300 screen gives a 380-wide panel at x 10 and (300-164)/24 = 5 rows;
        // at least one row remains even on very small screens.
        panelWidth = Math.min(520, field_146294_l - 20);
        left = (field_146294_l - panelWidth) / 2;
        rows = Math.max(1, (field_146295_m - 164) / 24);
        search = new GuiTextField(field_146289_q, left + 6, 43, panelWidth - 12, 18);
        // Same 200-character limit that the parser applies to names.
        search.func_146203_f(200);
        search.func_146180_a(query);
        // Focused at once so typing goes straight into the search.
        search.func_146195_b(true);
        rebuild();
    }

    /**
     * Distinct worlds, sorted ignoring case; an empty world, if present, sorts first, so cycling
     * goes from all, to without scheme, to each world.
     */
    private List<String> worlds() {
        TreeSet<String> result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (HomeEntry home : model.homes()) result.add(home.world);
        return new ArrayList<>(result);
    }

    private void rebuild() {
        visible.clear();
        for (HomeEntry home : model.homes()) {
            if (home.matches(world, query)) visible.add(home);
        }
        // Last page index: 20 matches at 9 rows give 19/9 = 2, and no matches give (-1)/9, which
        // truncates to 0; the clamp keeps the previous, next and wheel steps in range.
        int last = Math.max(0, (visible.size() - 1) / rows);
        page = Math.max(0, Math.min(page, last));
        // Buttons are recreated on every call, so their enabled states follow the model.
        field_146292_n.clear();
        field_146292_n.add(new FlatButton(1, left, 69, panelWidth - 108, 20,
            "Welt: " + (world == null ? "Alle" : world.isEmpty() ? "Ohne Schema" : world)));
        GuiButton refresh = new FlatButton(2, left + panelWidth - 102, 69, 102, 20, "Aktualisieren");
        // Disabled while a request is pending, matching the guard in refresh.
        refresh.field_146124_l = !model.loading();
        field_146292_n.add(refresh);
        // Row i shows match page*rows+i at y 98+i*24; the tooltip hit test in drawScreen uses the
        // same geometry.
        for (int i = 0; i < rows && page * rows + i < visible.size(); i++) {
            HomeEntry home = visible.get(page * rows + i);
            field_146292_n.add(new FlatButton(100 + i, left, 98 + i * 24, panelWidth, 20,
                home.name, true));
        }
        int bottom = field_146295_m - 47;
        GuiButton previous = new FlatButton(3, left, bottom, 55, 20, "<");
        previous.field_146124_l = page > 0;
        field_146292_n.add(previous);
        GuiButton next = new FlatButton(4, left + 61, bottom, 55, 20, ">");
        next.field_146124_l = page < last;
        field_146292_n.add(next);
        field_146292_n.add(new FlatButton(5, left + panelWidth - 85, bottom, 85, 20, "Schließen"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            // Cycle through the worlds, then back to "all"
            List<String> choices = worlds();
            // A world that is no longer listed gives -1 and restarts at the first choice; after
            // the last choice, world wraps back to null.
            int index = world == null ? -1 : choices.indexOf(world);
            world = index + 1 >= choices.size() ? null : choices.get(index + 1);
            page = 0;
        } else if (button.field_146127_k == 2) model.refresh();
        else if (button.field_146127_k == 3) --page;
        else if (button.field_146127_k == 4) ++page;
        else if (button.field_146127_k == 5) field_146297_k.func_147108_a(null);
        else if (button.field_146127_k >= 100) {
            // Ids count positions on the current page, so the page offset is added back.
            int index = page * rows + button.field_146127_k - 100;
            if (index < visible.size()) model.teleport(visible.get(index));
        }
        // Applies the new world or page and clamps a page that ran past either end.
        rebuild();
    }

    @Override
    protected void func_73869_a(char character, int key) {
        // Escape is checked first so the search field cannot consume it.
        if (key == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
        else if (search.func_146201_a(character, key)) {
            query = search.func_146179_b();
            page = 0;
            rebuild();
        } else super.func_73869_a(character, key);
    }

    @Override
    protected void func_73864_a(int x, int y, int button) {
        // The field takes the click for focus and cursor, then the base class handles the buttons.
        search.func_146192_a(x, y, button);
        super.func_73864_a(x, y, button);
    }

    @Override
    public void func_146274_d() {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // Scrolling up goes back a page and scrolling down goes forward; rebuild clamps at
            // both ends.
            page += wheel > 0 ? -1 : 1;
            rebuild();
        }
    }

    @Override
    public void func_73876_c() {
        search.func_146178_a();
        // The per-tick rebuild picks up a finished load, a new status or the re-enabled refresh
        // button.
        rebuild();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, "Home Navigator", field_146294_l / 2, 10, 0xFFFFFF);
        func_73731_b(field_146289_q, "Suche im Namen (z.B. Miner):", left, 30, 0xBBBBBB);
        search.func_146194_f();
        if (visible.isEmpty()) {
            func_73732_a(field_146289_q, model.loading() ? "Lade Homes ..." : "Keine passenden Homes.",
                field_146294_l / 2, 103, 0xBBBBBB);
        }
        // Page count is ceil(visible/rows), at least 1; for example, 20 matches at 9 rows show
        // "Seite 1/3".
        String count = visible.size() + "/" + model.homes().size() + " Homes | Seite "
            + (page + 1) + '/' + Math.max(1, (visible.size() + rows - 1) / rows);
        func_73732_a(field_146289_q, count, field_146294_l / 2, field_146295_m - 62, 0xBBBBBB);
        func_73731_b(field_146289_q, field_146289_q.func_78269_a(model.status(), panelWidth),
            left, field_146295_m - 18, 0xBBBBBB);
        // The base class draws the buttons before the tooltips, so the tooltips appear on top.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        for (int i = 0; i < rows && page * rows + i < visible.size(); i++) {
            int y = 98 + i * 24;
            if (mouseX >= left && mouseX < left + panelWidth && mouseY >= y && mouseY < y + 20) {
                HomeEntry home = visible.get(page * rows + i);
                List<String> tooltip = new ArrayList<>();
                tooltip.add(home.name);
                tooltip.add(home.world.isEmpty() ? "Ohne Namensschema" : "Welt: " + home.world);
                tooltip.add("/home " + home.name);
                drawHoveringText(tooltip, mouseX, mouseY, field_146289_q);
            }
        }
    }

    @Override
    public boolean func_73868_f() { return false; }

    @Override
    public void func_146281_b() { Keyboard.enableRepeatEvents(false); }

    /**
     * Button drawn as flat rectangles; home rows left-align the name and add a TP marker at the
     * right.
     */
    private static final class FlatButton extends GuiButton {
        private final boolean homeRow;

        FlatButton(int id, int x, int y, int width, int height, String text) {
            this(id, x, y, width, height, text, false);
        }

        FlatButton(int id, int x, int y, int width, int height, String text, boolean homeRow) {
            super(id, x, y, width, height, text);
            this.homeRow = homeRow;
        }

        @Override
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
            if (!field_146125_m) return;
            boolean hovered = mouseX >= field_146128_h && mouseX < field_146128_h + field_146120_f
                && mouseY >= field_146129_i && mouseY < field_146129_i + field_146121_g;
            // Each color picks one of three states: disabled, hovered or normal.
            int border = !field_146124_l ? 0xFF454A50 : hovered ? 0xFF80BBD8 : 0xFF626C76;
            int background = !field_146124_l ? 0xFF202429 : hovered ? 0xFF344A59 : 0xFF292F36;
            int textColor = !field_146124_l ? 0x777777 : hovered ? 0xFFFFFF : 0xDDDDDD;
            // Draws the border rectangle, then the background inset by one pixel on each side.
            func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f,
                field_146129_i + field_146121_g, border);
            func_73734_a(field_146128_h + 1, field_146129_i + 1, field_146128_h + field_146120_f - 1,
                field_146129_i + field_146121_g - 1, background);
            // Treats text as 8 pixels high, which gives an offset of 6 on a 20-high button.
            int textY = field_146129_i + (field_146121_g - 8) / 2;
            // Home rows reserve 58 pixels for the left margin and the marker drawn 34 pixels from
            // the right edge; other buttons reserve 12.
            String text = mc.field_71466_p.func_78269_a(field_146126_j,
                Math.max(0, field_146120_f - (homeRow ? 58 : 12)));
            if (homeRow) {
                func_73731_b(mc.field_71466_p, text, field_146128_h + 8, textY, textColor);
                func_73731_b(mc.field_71466_p, "TP >", field_146128_h + field_146120_f - 34, textY, 0x80BBD8);
            }
            else func_73732_a(mc.field_71466_p, text, field_146128_h + field_146120_f / 2,
                textY, textColor);
        }
    }
}
