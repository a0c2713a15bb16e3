package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's button: its id, place, size, label and state.
 */
public class GuiButton extends Gui {
    public int field_146127_k; // id
    public boolean field_146124_l = true, field_146125_m = true; // enabled, visible
    public int field_146128_h, field_146129_i, field_146120_f, field_146121_g; // x, y, width, height
    public String field_146126_j; // label

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = label;
    }

    /**
     * Draws the label centred on the button.
     */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        // Only the label is drawn, unchanged when disabled or hovered, unlike the game's textured,
        // recoloured button.
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2,
            field_146129_i + (field_146121_g - 8) / 2, 0xFFFFFF);
    }
}
