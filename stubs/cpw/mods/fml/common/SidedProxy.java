package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Forge's @SidedProxy: the loader sets the field to a new instance of the class named
 * for the side it runs on.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    /**
     * Both are required here; Forge's annotation gives them defaults.
     */
    String clientSide();

    String serverSide();
}
