package cpw.mods.fml.common.gameevent;

/**
 * Stand-in for Forge's tick events, posted at the start and the end of each tick.
 */
public class TickEvent {
    /**
     * Forge's tick events also carry a type and a side.
     */
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase { START, END }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
