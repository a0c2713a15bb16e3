package net.minecraft.util;

import java.util.List;

/**
 * Stand-in for the game's chat message part.
 */
public interface IChatComponent {

    /** The part's text followed by its siblings'. */
    String func_150260_c();

    /** Its style. */
    ChatStyle func_150256_b();

    /** The parts that follow it. */
    List<IChatComponent> func_150253_a();
}
