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
	
	
	
	public static List<String> lastMessage = Collections.synchronizedList(new ArrayList<String>());
	Map<Long, Boolean> id = new ConcurrentHashMap<Long, Boolean>();
	AtomicLong uids = new AtomicLong();
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onChat1(final AsyncPlayerChatEvent e){
		final String msgs1 = e.getMessage();
		String msgs2;
		if(msgs1.length() > 65){
			msgs2 = msgs1.substring(0,  65);
		}else{
			msgs2 = msgs1;
		}
		try{
		final String msgs = msgs2;
		final long uid = uids.getAndIncrement();
		id.put(uid, true);
		
		
		if(lastMessage.contains(e.getMessage())){
			id.remove(uid);
			return;
		}
		e.setCancelled(true);
		final String m = msgs.replace(" ", "").replace(",", ".").replace("-", ".").replace("@", ".");
		final String ms = msgs;
		Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
			if(!id.remove(uid)){
				e.getPlayer().sendMessage("You are not allowed to advertise on this server!");
			}else{
				
				e.getPlayer().chat(ms);
			}
		}}, 20L);
		// Try every substring longer than four characters as a host name
		for(int i = 0; i < m.length() + 1; i++){
			int its = 0;
			for(int i1 = i; i1 < m.length() + 1; i1++){
			its++;
			final int ci = i;
			final int ci1 = i1;
			if(m.substring(ci, ci1).length() > 4){
				Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
					try{
					String address = InetAddress.getByName(m.substring(ci, ci1)).toString();
					if(address.contains("127.0.0.1")){}else{
						if(address.startsWith("/")){}else{
							
						
					id.replace(uid, false);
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
		}}, 200L);
		}catch(Exception e1){
			System.out.println("[Alert] Please increase maximum thread amount! Unable to check for ads...");
			e.setCancelled(false); 
			
		}
		
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onCommand(final PlayerCommandPreprocessEvent e){
		final String msgs1 = e.getMessage();
		String msgs2;
		if(msgs1.length() > 65){
			msgs2 = msgs1.substring(0,  65);
		}else{
			msgs2 = msgs1;
		}
		
		final String msgs = msgs2;
		try {
			final long uid = uids.getAndIncrement();
			id.put(uid, true);
			
			if(lastMessage.contains(e.getMessage())){
				id.remove(uid);
				return;
			}
			e.setCancelled(true);
		final String m = msgs.replace(" ", "").replace(",", ".").replace("-", ".").replace("@", ".");
		final String ms = msgs;
		Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
			if(!id.remove(uid)){
				e.getPlayer().sendMessage("You are not allowed to advertise on this server!");
			}else{
				e.getPlayer().chat(ms);
			}
		}}, 20L);
		// Try every substring longer than four characters as a host name
		for(int i = 0; i < m.length() + 1; i++){
			int its = 0;
			for(int i1 = i; i1 < m.length() + 1; i1++){
			its++;
			int ci = i;
			int ci1 = i1;
			if(m.substring(ci, ci1).length() > 4){
				Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable(){public void run(){
					try{
					String address = InetAddress.getByName(m.substring(ci, ci1)).toString();
					if(address.contains("127.0.0.1")){}else{
						if(address.startsWith("/")){}else{
							
							
							id.replace(uid, false);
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
