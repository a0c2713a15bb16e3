package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's event bus: a posted event goes to each registered @SubscribeEvent method
 * whose parameter type fits it.
 */
public class EventBus {
    private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

    /**
     * Registering an object twice adds its handlers again, so events reach them twice; Forge
     * ignores a repeated registration.
     */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                handlers.add(new SimpleEntry<>(target, method));
            }
        }
    }

    public void post(Object event) {
        for (Map.Entry<Object, Method> handler : handlers) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
