package com.gmail.joehot200.PVPGamemode;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plug-in entry point: on enable, registers a MyPlayerListener with the server's plugin manager.
 */
public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new MyPlayerListener(), this);
	}
}
