/*
 * BungeeCord plugin entry point that, on enable, stores itself in a static field read by
 * getPlugin, constructs a PingEvent with itself between two log lines, and on disable only logs.
 */
package com.gmail.joehot200.ServerInfo;

import java.util.logging.Level;

import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;

public class ServerInfo extends Plugin implements Listener{

    /**
     * Set in onEnable, so getPlugin returns null until the proxy has enabled this plugin.
     */
    private static ServerInfo plugin;
    public static ServerInfo hub;
    @Override
    public void onEnable() {
        plugin = this;

        getProxy().getLogger().log(Level.INFO, "ServerInfo may or may not enable!");
        // The PingEvent receives this plugin instance and no reference to it is kept here.
        new PingEvent(this);

        getProxy().getLogger().log(Level.INFO, "ServerInfo is enabled!");
    }

    @Override
    public void onDisable() {

        getProxy().getLogger().log(Level.INFO, "ServerInfo is disabling!");
    }

    public static ServerInfo getPlugin(){
        return plugin;
    }
}
