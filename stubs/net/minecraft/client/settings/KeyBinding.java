package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's key binding: it counts the presses of its key code.
 */
public class KeyBinding {
    /** The bindings registered with the game. */
    public static final List<KeyBinding> REGISTERED = new ArrayList<>();
    private final int key;
    private int presses;

    /**
     * Unlike the game's constructor, this neither registers the binding nor keeps description or
     * category.
     */
    public KeyBinding(String description, int key, String category) { this.key = key; }

    /**
     * A key went down: each registered binding of that key code counts a press.
     */
    public static void press(int key) {
        for (KeyBinding binding : REGISTERED) {
            if (binding.key == key) binding.presses++;
        }
    }

    /**
     * True once per press.
     */
    public boolean func_151468_f() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
