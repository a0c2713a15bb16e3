package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's one-line text field: typing at the end, Backspace, a length limit and
 * focus by click.
 */
public class GuiTextField extends Gui {
    private final FontRenderer font;
    private final int x, y, width, height;
    private int maxLength = 32;
    private String text = "";
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) { maxLength = length; }

    /**
     * Kept whole here; the game cuts text longer than the limit.
     */
    public void func_146180_a(String value) { text = value; }

    public void func_146195_b(boolean value) { focused = value; }

    public String func_146179_b() { return text; }

    /**
     * A typed key. When focused, Backspace deletes the last character and a printable one is added
     * up to the limit. Says whether the field took the key.
     */
    public boolean func_146201_a(char character, int key) {
        if (!focused) return false;
        if (key == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        // The game also refuses the section sign, types at a movable cursor and handles arrows,
        // Delete and Ctrl shortcuts.
        if (Character.isISOControl(character)) return false;
        if (text.length() < maxLength) text += character;
        return true;
    }

    /**
     * A click focuses the field when it lands inside, and unfocuses it elsewhere.
     */
    public void func_146192_a(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** Advances the cursor blink; the cursor does not blink here. */
    public void func_146178_a() {}

    /** Draws the text, and the cursor after it while focused. */
    public void func_146194_f() {
        func_73731_b(font, text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
