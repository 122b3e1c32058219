// Stand-in for the Bukkit server's start: loads the plug-in jars named on the command line, each with a class
// loader of its own, then plays the lines of standard input as what players and creatures do.
package org.bukkit.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Host {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : args)
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Host.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				run(server, line);
			} catch (RuntimeException e) {
				server.log("? " + e);
			}
		server.shutdown();
	}

	/** Plays each line: chat, mode, fly, perm, block, spawn, hit, shoot, throw, kill or tick. */
	public static void run(Server server, String... lines) {
		World world = server.world;
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "chat" -> server.player(w[1]).chat(line.trim().split("\\s+", 3)[2]);
			case "mode" -> server.player(w[1]).setGameMode(GameMode.valueOf(w[2]));
			case "fly" -> server.player(w[1]).flying = true;
			case "perm" -> server.player(w[1]).permissions.add(w[2]);
			case "block" -> world.blocks.put(location(world, w, 1).getBlock(), Material.valueOf(w[4]));
			case "spawn" -> world.spawnEntity(location(world, w, 2), EntityType.valueOf(w[1]));
			case "hit" -> hit(server, entity(server, w[1]), entity(server, w[2]));
			case "shoot" -> hit(server, new Arrow(server.player(w[1])), entity(server, w[2]));
			case "throw" -> hit(server, new ThrownPotion(server.player(w[1])), entity(server, w[2]));
			case "kill" -> kill(server, (LivingEntity) entity(server, w[1]), w.length > 2 ? entity(server, w[2]) : null);
			case "tick" -> server.getScheduler().tick(Long.parseLong(w[1]));
			default -> server.log("? " + line);
			}
		}
	}

	private static Location location(World world, String[] w, int at) {
		return new Location(world, Double.parseDouble(w[at]), Double.parseDouble(w[at + 1]), Double.parseDouble(w[at + 2]));
	}

	/** A player by name, or an entity by the number printed when it spawned. */
	private static Entity entity(Server server, String name) {
		if (!name.matches("\\d+"))
			return server.player(name);
		return server.world.entities.stream().filter(e -> e.id == Integer.parseInt(name)).findFirst().orElseThrow();
	}

	private static void hit(Server server, Entity damager, Entity victim) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim);
		server.getPluginManager().callEvent(event);
		// Every uncancelled hit deals 1 damage here, whatever the damager; Bukkit's server works
		// the amount out and puts it on the event.
		if (!event.isCancelled() && victim instanceof LivingEntity living)
			living.damage(1);
	}

	private static void kill(Server server, LivingEntity victim, Entity killer) {
		// The cause is built here but never fired as an event, unlike the server, where it is the
		// damage event that last hit the victim.
		victim.lastDamageCause = killer == null ? null : new EntityDamageByEntityEvent(killer, victim);
		EntityDeathEvent event = victim instanceof Player p ? new PlayerDeathEvent(p) : new EntityDeathEvent(victim);
		server.getPluginManager().callEvent(event);
		if (event instanceof PlayerDeathEvent death)
			server.log(death.getDeathMessage());
		else
			server.log(victim + " died");
		if (!(victim instanceof Player))
			server.world.entities.remove(victim);
	}
}
