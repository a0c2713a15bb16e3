/*
 * Mod entry point that, at initialization, calls init on the proxy FML injects: HomeClient on
 * clients and CommonProxy on dedicated servers.
 */
package de.norlavo.homegui;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

/**
 * A remote version of "*" accepts any server, including one without this mod.
 */
@Mod(
    modid = "homegui",
    name = "GTNH Home GUI",
    version = "1.0.1",
    acceptedMinecraftVersions = "[1.7.10]",
    acceptableRemoteVersions = "*")
public final class HomeGuiMod {

    @SidedProxy(
        clientSide = "de.norlavo.homegui.HomeClient",
        serverSide = "de.norlavo.homegui.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }
}
