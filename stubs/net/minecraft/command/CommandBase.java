package net.minecraft.command;

/**
 * Stand-in for the game's command base: what a command must answer.
 */
public abstract class CommandBase {

    /** Its name, typed after the slash. */
    public abstract String func_71517_b();

    /** How to use it. */
    public abstract String func_71518_a(ICommandSender sender);

    /** The permission level it needs. */
    public abstract int func_82362_a();

    /** Whether the sender may use it. */
    public abstract boolean func_71519_b(ICommandSender sender);

    /** Runs it with the words after its name. */
    public abstract void func_71515_b(ICommandSender sender, String[] args);
}
