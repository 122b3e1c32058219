/*
 * Holds player chat lines and commands until they are checked for advertising. Each message is
 * cancelled, and every long enough substring is resolved as a host name on async tasks. A task 20
 * ticks later either warns the player or re-sends the text. Both handlers share the clean map,
 * keyed by a per-message id, and the lastMessage list, which lets re-sent text skip the check.
 */
package com.gmail.joehot200.AdHalter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("AdHalter has been enabled!");
	}
	
	
	
	/**
	 * Texts being re-sent by the plugin; an entry lasts 200 ticks for chat and 100 for commands.
	 */
	public static List<String> lastMessage = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Per-message verdict: true until a lookup flags the message, removed when the verdict task
	 * runs.
	 */
	Map<Long, Boolean> clean = new ConcurrentHashMap<Long, Boolean>();
	AtomicLong uids = new AtomicLong();
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onChat(final AsyncPlayerChatEvent e){
		final String message = e.getMessage();
		String msgs;
		// Only the first 65 characters are checked and replayed.
		if(message.length() > 65){
			msgs = message.substring(0,  65);
		}else{
			msgs = message;
		}
		try{
		// Ids are unique across both handlers, so concurrent messages never share a flag.
		final long uid = uids.getAndIncrement();
		clean.put(uid, true);
		
		
		// A match here is the plugin's own replay from the verdict task, so it is delivered
		// unchanged.
		if(lastMessage.contains(e.getMessage())){
			clean.remove(uid);
			return;
		}
		e.setCancelled(true);
		// Separators become dots so split names are tried as domains, e.g. "my site,com" becomes
		// "mysite.com".
		final String m = msgs.replace(" ", "").replace(",", ".").replace("-", ".").replace("@", ".");
		// Lookups run after 1 tick, this after 20; remove returns the final flag, so false means a
		// host was found.
		Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
			if(!clean.remove(uid)){
				e.getPlayer().sendMessage("You are not allowed to advertise on this server!");
			}else{
				
				e.getPlayer().chat(msgs);
			}
		}}, 20L);
		// Try every substring longer than four characters as a host name
		for(int i = 0; i < m.length() + 1; i++){
			for(int i1 = i; i1 < m.length() + 1; i1++){
			final int ci = i;
			final int ci1 = i1;
			if(m.substring(ci, ci1).length() > 4){
				Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
					try{
					// A resolved name prints as "name/address"; a literal address prints as
					// "/address" and does not flag, nor does any result containing 127.0.0.1.
					String address = InetAddress.getByName(m.substring(ci, ci1)).toString();
					if(address.contains("127.0.0.1")){}else{
						if(address.startsWith("/")){}else{
							
						
					clean.replace(uid, false);
					return;
						}
					}
					}catch(UnknownHostException e2){
					
				}
				}}, 1L);
			}
			}
		}
		
			// Added before the replay fires, so the replayed msgs passes the check above.
			lastMessage.add(msgs);
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){public void run(){
			lastMessage.remove(msgs);
		}}, 200L);
		}catch(Exception e1){
			// If scheduling fails, the message is let through unchecked.
			System.out.println("[Alert] Please increase maximum thread amount! Unable to check for ads...");
			e.setCancelled(false); 
			
		}
		
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onCommand(final PlayerCommandPreprocessEvent e){
		// Same flow as onChat, but the replay entry is dropped after 100 ticks and failures print
		// a stack trace.
		final String message = e.getMessage();
		String msgs;
		if(message.length() > 65){
			msgs = message.substring(0,  65);
		}else{
			msgs = message;
		}
		
		try {
			final long uid = uids.getAndIncrement();
			clean.put(uid, true);
			
			if(lastMessage.contains(e.getMessage())){
				clean.remove(uid);
				return;
			}
			e.setCancelled(true);
		final String m = msgs.replace(" ", "").replace(",", ".").replace("-", ".").replace("@", ".");
		Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
			if(!clean.remove(uid)){
				e.getPlayer().sendMessage("You are not allowed to advertise on this server!");
			}else{
				e.getPlayer().chat(msgs);
			}
		}}, 20L);
		// Try every substring longer than four characters as a host name
		for(int i = 0; i < m.length() + 1; i++){
			for(int i1 = i; i1 < m.length() + 1; i1++){
			int ci = i;
			int ci1 = i1;
			if(m.substring(ci, ci1).length() > 4){
				Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
					try{
					String address = InetAddress.getByName(m.substring(ci, ci1)).toString();
					if(address.contains("127.0.0.1")){}else{
						if(address.startsWith("/")){}else{
							
							
							clean.replace(uid, false);
							return;
						}
					}
					}catch(UnknownHostException e2){
						
					}
				}}, 1L);
			}
			}
		}
		
			lastMessage.add(msgs);
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){public void run(){
			lastMessage.remove(msgs);
		}}, 100L);
		}catch(Exception e1){
			System.out.println("Exception occoured (Too many open threads?)");
			e1.printStackTrace();
			e.setCancelled(false);
		}
	}
}
