/*
 * Bungee proxy plugin that, on enable, publishes itself through a static accessor, builds a
 * PingEvent with itself and logs its start and shutdown.
 */
package com.gmail.joehot200.ServerInfo;

import java.util.logging.Level;

import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;

public class ServerInfo extends Plugin implements Listener {

    public void onEnable() {
        // Assigned before PingEvent is built, so getPlugin already returns this instance then.
        plugin = this;
        getProxy().getLogger().log(Level.INFO, "ServerInfo may or may not enable!");

        new PingEvent(this);

        getProxy().getLogger().log(Level.INFO, "ServerInfo is enabled!");

    }

    public void onDisable() {
        getProxy().getLogger().log(Level.INFO, "ServerInfo is disabling!");

    }
    /**
     * Null until onEnable runs.
     */
    private static ServerInfo plugin;

    public static ServerInfo getPlugin() {
        return plugin;
    }

}
