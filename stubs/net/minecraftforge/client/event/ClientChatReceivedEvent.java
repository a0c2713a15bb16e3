package net.minecraftforge.client.event;

import net.minecraft.util.IChatComponent;

/**
 * Stand-in for Forge's event for a chat message that reached the client.
 */
public class ClientChatReceivedEvent {
    /**
     * Forge's class, unlike this one, is a cancelable event.
     */
    public IChatComponent message;

    public ClientChatReceivedEvent(IChatComponent message) { this.message = message; }
}
