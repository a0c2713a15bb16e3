package net.minecraft.util;

import net.minecraft.event.ClickEvent;

/**
 * Stand-in for the game's chat style; only its click event is kept.
 */
public class ChatStyle {
    private ClickEvent click;

    /**
     * Gives only this style's own click event, with no parent fallback as in the game.
     */
    public ClickEvent func_150235_h() { return click; }

    public ChatStyle click(ClickEvent click) {
        this.click = click;
        return this;
    }
}
