package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

/**
 * Stand-in for Forge's client command handler: commands that run on the client, not the server.
 */
public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, CommandBase> commands = new HashMap<>();

    /**
     * Maps only the name; the game's handler also maps each of the command's aliases.
     */
    public void func_71560_a(CommandBase command) { commands.put(command.func_71517_b(), command); }

    /**
     * Runs a typed "/name args" line when a client command of that name lets the sender use it.
     * False means the line is not for the client.
     */
    public boolean run(ICommandSender sender, String line) {
        if (!line.startsWith("/")) return false;
        String[] words = line.substring(1).split(" ");
        CommandBase command = commands.get(words[0]);
        if (command == null || !command.func_71519_b(sender)) return false;
        command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
