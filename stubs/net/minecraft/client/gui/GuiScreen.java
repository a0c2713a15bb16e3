package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's screen: its buttons, the default key and click handling and the hover
 * text.
 */
public class GuiScreen extends Gui {
    protected Minecraft field_146297_k; // the game
    public int field_146294_l, field_146295_m; // width, height
    protected List<GuiButton> field_146292_n = new ArrayList<>(); // buttons
    protected FontRenderer field_146289_q; // font

    /**
     * Gives the screen the game, its font, its size and an empty button list, then sets it up.
     */
    public void open(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {} // sets the screen up

    protected void func_146284_a(GuiButton button) {} // a button was clicked

    /**
     * A typed key: Escape closes the screen.
     */
    protected void func_73869_a(char character, int key) {
        if (key == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }

    /**
     * A left click performs the enabled, visible button under the pointer.
     */
    protected void func_73864_a(int x, int y, int button) {
        if (button != 0) return;
        for (GuiButton target : field_146292_n) {
            if (target.field_146124_l && target.field_146125_m
                && x >= target.field_146128_h && x < target.field_146128_h + target.field_146120_f
                && y >= target.field_146129_i && y < target.field_146129_i + target.field_146121_g) {
                func_146284_a(target);
                return;
            }
        }
    }

    /**
     * Empty here; the game's version turns the pending mouse event into clicks and releases at the
     * scaled pointer.
     */
    public void func_146274_d() {} // mouse input other than clicks, such as the wheel

    public void func_73876_c() {} // a tick while the screen is open

    /**
     * Draws the buttons.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, mouseX, mouseY);
    }

    public void func_146276_q_() {} // the dimmed background

    public boolean func_73868_f() { return true; } // whether the game pauses while it is open

    public void func_146281_b() {} // the screen was closed or replaced

    /**
     * A tooltip: its lines from just above and right of the pointer.
     */
    protected void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {
        // The game's version also moves the tooltip to stay on screen and leaves 2 px more after
        // the first line.
        for (int i = 0; i < lines.size(); i++) font.draw(lines.get(i), x + 12, y - 12 + i * 10);
    }

    public void key(char character, int key) { func_73869_a(character, key); }

    public void click(int x, int y) { func_73864_a(x, y, 0); }
}
