/*
 * Gives each newly spawned creature a random set of potion effects. The single handler rolls once
 * per spawn event, and the branch matching the roll applies its effects to the spawning entity.
 * Every effect lasts Integer.MAX_VALUE ticks, so it is effectively permanent. No state is kept
 * between events.
 */
package com.gmail.joehot200.AwsomeMobs;

import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MyPlayerListener
implements Listener
{
    /**
     * Static, so every instance of this listener shares one plugin reference.
     */
    public static Main plugin;
    /**
     * Looked up by name, so this is the same logger any other code gets when it asks for
     * "Minecraft".
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Bukkit calls this for each creature spawn once the listener is registered.
     */
    @EventHandler
    public void onCreatureSpawnEvent(CreatureSpawnEvent event){
    
    	// Math.random() is in [0,1), so the cast truncates to 0..9, e.g. 0.37 * 10 = 3.7 gives 3.
    	int rand= (int) (Math.random() * 10); 
    	// Potion amplifiers are zero-based, so 50 gives level 51 and 6 gives level 7 Strength.
    	if(rand==1){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 50));}
    	else if(rand==0){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 50));}
    	else if(rand==2){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 50));}
    	else if(rand==3){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 50));}
    	else if(rand==4){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 6));}
    	else if(rand==5){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 50));}
    	else if(rand==6){
    		// Effects of different types stack on the same entity, so one roll can grant several
    		// buffs at once.
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 50));
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 50));
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 15));}
    	else if(rand==7){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 50));
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 6));}
    	else if(rand==8){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 50));
    		// Regeneration here uses amplifier 55, far above the 15 used in the roll-6 branch,
    		// alongside poison.
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 55));
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.POISON, Integer.MAX_VALUE, 50));}
    	else if(rand==9){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 50));}
    	else if(rand==10){
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 50));
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 50));
    		event.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 25));}

    }
    

	   
}
