package com.gmail.joehot200.ServerInfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import bungee.standin.Proxy;
import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.plugin.Plugin;
import org.junit.jupiter.api.Test;

/** Runs after package: the proxy loads the built jar from target/, as from its plugins folder. */
class ServerInfoIT {
    @Test
    void pingListsEachServerWithItsMotd() throws Exception {
        Proxy proxy = Proxy.start(new File("target"), "lobby=Welcome", "pvp=Fight on");
        Plugin plugin = proxy.getPluginManager().getPlugin("ServerInfo");
        // The static getPlugin, called with a null target, must return the very instance the proxy
        // loaded.
        assertSame(plugin, plugin.getClass().getMethod("getPlugin").invoke(null));
        assertEquals(List.of("lobby: Welcome", "pvp: Fight on"), sample(proxy));
        proxy.getServers().clear();
        assertEquals(List.of(), sample(proxy));
    }

    static List<String> sample(Proxy proxy) {
        return Arrays.stream(proxy.ping().getPlayers().getSample()).map(ServerPing.PlayerInfo::getName).toList();
    }
}
