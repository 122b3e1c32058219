package com.gmail.joehot200.ServerInfo;

import java.util.UUID;

import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

/**
 * Lists the proxy's servers, each with its MOTD, in the player sample that a client shows over the
 * player count in its server list.
 */
public class PingEvent implements Listener {

    public PingEvent(ServerInfo plugin) {
        plugin.getProxy().getPluginManager().registerListener(plugin, this);
    }

    @EventHandler
    public void onProxyPing(ProxyPingEvent event) {
        ServerPing.PlayerInfo[] sample = ServerInfo.getPlugin().getProxy().getServers().values().stream()
                .map(server -> new ServerPing.PlayerInfo(server.getName() + ": " + server.getMotd(), new UUID(0, 0)))
                .toArray(ServerPing.PlayerInfo[]::new);
        event.getResponse().getPlayers().setSample(sample);
    }
}
