package cpw.mods.fml.common.event;

/**
 * Stand-in for Forge's init event, handed to a mod's @Mod.EventHandler method.
 */
public class FMLInitializationEvent {}
