package cpw.mods.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

/**
 * Stand-in for Forge's client registry: registered key bindings count presses of their key.
 */
public class ClientRegistry {

    /**
     * Keeps the binding in the stub's list; Forge adds it to the game settings' key bindings.
     */
    public static void registerKeyBinding(KeyBinding binding) { KeyBinding.REGISTERED.add(binding); }
}
