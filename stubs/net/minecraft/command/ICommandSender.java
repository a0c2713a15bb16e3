package net.minecraft.command;

/**
 * Stand-in for the game's command sender, such as the player.
 */
public interface ICommandSender {}
