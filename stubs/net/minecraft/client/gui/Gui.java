package net.minecraft.client.gui;

/**
 * Stand-in for the game's drawing helpers: text goes to the font, rectangles are not drawn.
 */
public class Gui {

    /** A filled rectangle. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    /** Text centred on x. */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        // The colour is ignored here; the game draws the text in it, with a shadow.
        font.draw(text, x - font.width(text) / 2, y);
    }

    /** Text from x on. */
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.draw(text, x, y);
    }
}
