// Stand-in for the Bukkit server API: a plug-in, which the server gives its description and data folder before enabling it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File config;
	private FileConfiguration configuration;

	public void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		config = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** Read from config.yml in the data folder when there is one. */
	public FileConfiguration getConfig() {
		if (configuration == null)
			configuration = new FileConfiguration(config);
		return configuration;
	}

	public void saveConfig() {
		getConfig().save(config);
	}
}
