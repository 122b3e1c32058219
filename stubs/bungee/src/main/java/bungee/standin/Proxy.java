// Stand-in for the BungeeCord proxy: it loads the plug-ins of a folder with bungeecord-api's own PluginManager and
// answers one server-list ping. The members that no plug-in here reaches throw UnsupportedOperationException.
package bungee.standin;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.Callback;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class Proxy extends ProxyServer {
	/** A server of the proxy, keeping what it was made with. */
	private record Server(String getName, SocketAddress getSocketAddress, String getMotd, boolean isRestricted)
			implements ServerInfo {
		/**
		 * Start passes a null address, so this gives null here, unlike BungeeCord, whose servers
		 * get theirs from config.yml.
		 */
		public InetSocketAddress getAddress() {
			return (InetSocketAddress) getSocketAddress;
		}

		public Collection<ProxiedPlayer> getPlayers() { return no(); }
		public String getPermission() { return no(); }
		public boolean canAccess(CommandSender sender) { return no(); }
		public void sendData(String channel, byte[] data) { no(); }
		public boolean sendData(String channel, byte[] data, boolean queue) { return no(); }
		public void ping(Callback<ServerPing> callback) { no(); }
	}

	private final Logger logger = Logger.getLogger("Proxy");
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, ServerInfo> servers = new LinkedHashMap<>();
	private final File pluginsFolder;

	private Proxy(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	/** Usage: Proxy <plugins folder> [<name>=<motd>...] */
	public static void main(String[] args) {
		Proxy proxy = start(new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
		ServerPing ping = proxy.ping();
		System.out.println(ping.getDescriptionComponent().toPlainText() + ", " + ping.getPlayers().getOnline() + "/"
				+ ping.getPlayers().getMax() + " online");
		for (ServerPing.PlayerInfo info : ping.getPlayers().getSample())
			System.out.println("  " + info.getName());
		proxy.stop();
	}

	/** Sets the proxy instance, makes the named servers, then loads and enables the plug-ins of the folder. */
	public static Proxy start(File pluginsFolder, String... servers) {
		Proxy proxy = new Proxy(pluginsFolder);
		ProxyServer.setInstance(proxy);
		for (String server : servers) {
			String[] nameMotd = server.split("=", 2);
			proxy.servers.put(nameMotd[0], proxy.constructServerInfo(nameMotd[0], (SocketAddress) null, nameMotd[1], false));
		}
		proxy.pluginManager.detectPlugins(pluginsFolder);
		proxy.pluginManager.loadPlugins();
		proxy.pluginManager.enablePlugins();
		return proxy;
	}

	/** Fires a ProxyPingEvent with the proxy's own response and returns the response that comes back. */
	public ServerPing ping() {
		// The response uses fixed values, where BungeeCord fills them from its config and the
		// online count; the event also gets a null connection, so a listener that reads
		// getConnection sees null.
		ServerPing own = new ServerPing(new ServerPing.Protocol("Proxy", 767),
				new ServerPing.Players(100, 0, new ServerPing.PlayerInfo[0]), new TextComponent("Stand-in proxy"), null);
		ServerPing[] answer = new ServerPing[1];
		// answer[0] is set only if the callback has run before callEvent returns, as happens when
		// no listener registers an intent.
		pluginManager.callEvent(new ProxyPingEvent(null, own, (event, error) -> answer[0] = event.getResponse()));
		return answer[0];
	}

	private static <T> T no() {
		throw new UnsupportedOperationException();
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}

	public Map<String, ServerInfo> getServers() {
		return servers;
	}

	public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) {
		return constructServerInfo(name, (SocketAddress) address, motd, restricted);
	}

	public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) {
		return new Server(name, address, motd, restricted);
	}

	/** Disables each plug-in. */
	public void stop() {
		// Only calls onDisable; BungeeCord's stop also closes connections and exits the JVM.
		for (Plugin plugin : pluginManager.getPlugins())
			plugin.onDisable();
	}

	// What nothing here reaches:
	public String getName() { return no(); }
	public String getVersion() { return no(); }
	public String getTranslation(String name, Object... args) { return no(); }
	public Collection<ProxiedPlayer> getPlayers() { return no(); }
	public ProxiedPlayer getPlayer(String name) { return no(); }
	public ProxiedPlayer getPlayer(UUID uuid) { return no(); }
	public ServerInfo getServerInfo(String name) { return no(); }
	public ConfigurationAdapter getConfigurationAdapter() { return no(); }
	public void setConfigurationAdapter(ConfigurationAdapter adapter) { no(); }
	public ReconnectHandler getReconnectHandler() { return no(); }
	public void setReconnectHandler(ReconnectHandler handler) { no(); }
	public void stop(String reason) { no(); }
	public void registerChannel(String channel) { no(); }
	public void unregisterChannel(String channel) { no(); }
	public Collection<String> getChannels() { return no(); }
	public String getGameVersion() { return no(); }
	public int getProtocolVersion() { return no(); }
	public CommandSender getConsole() { return no(); }
	public TaskScheduler getScheduler() { return no(); }
	public int getOnlineCount() { return no(); }
	public void broadcast(String message) { no(); }
	public void broadcast(BaseComponent... message) { no(); }
	public void broadcast(BaseComponent message) { no(); }
	public Collection<String> getDisabledCommands() { return no(); }
	public ProxyConfig getConfig() { return no(); }
	public Collection<ProxiedPlayer> matchPlayer(String name) { return no(); }
	public Title createTitle() { return no(); }
	public Unsafe unsafe() { return no(); }
}
