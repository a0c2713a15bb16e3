package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's plain text chat part, with a style and siblings.
 */
public class ChatComponentText implements IChatComponent {
    private final String text;
    private final ChatStyle style = new ChatStyle();
    private final List<IChatComponent> siblings = new ArrayList<>();

    public ChatComponentText(String text) { this.text = text; }

    /**
     * Unlike the game's appendSibling, this does not set this part's style as the sibling style's
     * parent.
     */
    public ChatComponentText append(IChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String func_150260_c() {
        StringBuilder plain = new StringBuilder(text);
        for (IChatComponent sibling : siblings) plain.append(sibling.func_150260_c());
        return plain.toString();
    }

    @Override
    public ChatStyle func_150256_b() { return style; }

    @Override
    public List<IChatComponent> func_150253_a() { return siblings; }
}
