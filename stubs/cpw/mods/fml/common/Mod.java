package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Forge's @Mod, which marks a mod class for the loader.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name();

    String version();

    String acceptedMinecraftVersions();

    String acceptableRemoteVersions();

    /**
     * Marks a method the loader calls with a lifecycle event.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
