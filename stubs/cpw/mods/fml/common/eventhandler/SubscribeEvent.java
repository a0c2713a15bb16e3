package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Forge's @SubscribeEvent, which marks an event handler method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {}
