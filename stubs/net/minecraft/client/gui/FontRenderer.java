package net.minecraft.client.gui;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the game's font. Every character is 6 px wide, and drawn text is recorded with its
 * place instead of shown.
 */
public class FontRenderer {
    /** Text drawn since the last clear, by line (y), then by x. */
    public final TreeMap<Integer, TreeMap<Integer, String>> shown = new TreeMap<>();

    /**
     * The longest start of the text that fits the width.
     */
    public String func_78269_a(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / 6));
    }

    public int width(String text) { return text.length() * 6; }

    public void draw(String text, int x, int y) {
        // Text drawn at the same x and y replaces the earlier piece, where the game would draw
        // both.
        shown.computeIfAbsent(y, line -> new TreeMap<>()).put(x, text);
    }

    /**
     * Where the text was drawn as { x, y }, or null.
     */
    public int[] find(String text) {
        for (Map.Entry<Integer, TreeMap<Integer, String>> line : shown.entrySet()) {
            for (Map.Entry<Integer, String> piece : line.getValue().entrySet()) {
                if (piece.getValue().equals(text)) return new int[] {piece.getKey(), line.getKey()};
            }
        }
        return null;
    }
}
