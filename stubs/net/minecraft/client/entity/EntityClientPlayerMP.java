package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.command.ICommandSender;

/**
 * Stand-in for the game's client player: a name, and chat sent over its connection.
 */
public class EntityClientPlayerMP implements ICommandSender {
    /**
     * Messages go to the server whole; the game's chat packet cuts them to 100 characters.
     */
    public final NetHandlerPlayClient connection;
    private final String name;

    public EntityClientPlayerMP(String name, NetHandlerPlayClient connection) {
        this.name = name;
        this.connection = connection;
    }

    /**
     * Sends a chat line or command to the server.
     */
    public void func_71165_d(String message) { connection.send(name, message); }

    /**
     * The player's name.
     */
    public String func_70005_c_() { return name; }
}
