package cpw.mods.fml.common.gameevent;

/**
 * Stand-in for Forge's input events.
 */
public class InputEvent {

    /**
     * Posted after a key went down while no screen was open.
     */
    public static class KeyInputEvent extends InputEvent {}
}
