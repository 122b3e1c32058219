// Stand-in for the Bukkit server API: the server. It loads plug-ins from their plugin.yml, keeps the players and the one world, and
// prints what happens, keeping each printed line in out.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<String> out = new ArrayList<>();
	public final World world = new World();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = () -> "console";
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	/** Creates and enables the plug-in that the plugin.yml of this class loader names. */
	public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		PluginDescriptionFile description = new PluginDescriptionFile((String) yml.get("name"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void shutdown() {
		for (JavaPlugin plugin : plugins)
			plugin.onDisable();
	}

	/** The player of that name, who joins in survival mode the first time. */
	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(new Location(world, 0, 64, 0), n));
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void log(String line) {
		out.add(line);
		System.out.println(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** The stand-in has no commands of its own: it prints and keeps the line. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		log("[" + sender.getName() + "] " + line);
		return true;
	}
}
