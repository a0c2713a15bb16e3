package net.minecraft.event;

/**
 * Stand-in for the game's chat click event: what clicking a chat part does.
 */
public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public Action func_150669_a() { return action; }

    public String func_150668_b() { return value; }

    /**
     * The game's enum also has other actions, such as OPEN_URL.
     */
    public enum Action { RUN_COMMAND, SUGGEST_COMMAND }
}
