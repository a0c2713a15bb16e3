package example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import de.norlavo.homegui.HomeGuiMod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * The start, an example: it loads the mod as Forge's loader does on a client, joins the stand-in
 * HomeServer as a player and plays one session, printing what the screen shows after each step.
 */
public final class Start {
    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void main(String[] args) throws ReflectiveOperationException {
        load(HomeGuiMod.class);
        mc.join("Steve", new HomeServer("base", "mine", "nether-mine-1", "nether-portal-2",
            "overworld-farm-1", "overworld-mine-3", "spawn"));
        mc.tick();
        mc.press('h', Keyboard.KEY_H);
        mc.tick();
        show("H pressed, one tick later");
        for (char c : "min".toCharArray()) mc.press(c, Keyboard.KEY_NONE);
        show("typed \"min\"");
        mc.click("Welt: Alle");
        show("clicked the world button");
        mc.click("mine");
        System.out.println("clicked the row \"mine\"; screen open: " + (mc.field_71462_r != null));
        mc.chat("/homegui");
        mc.tick();
        show("typed /homegui in chat, one tick later");
    }

    /**
     * Sets each @SidedProxy field to a new instance of its client-side class, then calls the
     * @Mod.EventHandler methods that take the init event.
     */
    private static void load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        System.out.println("Loading " + mod.name() + " " + mod.version() + " (" + mod.modid() + ")");
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(proxy.clientSide()).newInstance());
        }
        Object instance = modClass.newInstance();
        // Only init handlers run; Forge's loader also calls the pre-init and post-init handlers
        // around them.
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                method.invoke(instance, new FMLInitializationEvent());
            }
        }
    }

    private static void show(String step) {
        System.out.println("== " + step + " ==");
        System.out.print(mc.field_71462_r == null ? "(no screen open)\n" : mc.draw(-1, -1));
    }
}
