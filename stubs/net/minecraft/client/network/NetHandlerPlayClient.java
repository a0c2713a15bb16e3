package net.minecraft.client.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.util.IChatComponent;

/**
 * Stand-in for the game's connection to a server. What the player sends reaches the server at
 * once; the server's answers wait for the client's next tick, as over a network.
 */
public class NetHandlerPlayClient {
    private final Server server;
    private final Queue<IChatComponent> incoming = new ArrayDeque<>();

    public NetHandlerPlayClient(Server server) { this.server = server; }

    /**
     * The server handles the message within this call, where the game only sends a packet.
     */
    public void send(String player, String message) { server.receive(this, player, message); }

    /**
     * A chat message from the server to this client.
     */
    public void answer(IChatComponent message) { incoming.add(message); }

    /**
     * The next message that came in, or null.
     */
    public IChatComponent poll() { return incoming.poll(); }

    /**
     * The far end, which takes what a player sends.
     */
    public interface Server {
        void receive(NetHandlerPlayClient connection, String player, String message);
    }
}
