/*
 * Base proxy whose init does nothing; FML uses it on dedicated servers.
 */
package de.norlavo.homegui;

public class CommonProxy {

    public void init() {}
}
