package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * Stand-in for Forge's main class, which holds the bus for game events such as chat.
 */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
