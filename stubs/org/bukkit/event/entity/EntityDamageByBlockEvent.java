// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.block.Block;

/**
 * This is an interface here, but a class in Bukkit.
 */
public interface EntityDamageByBlockEvent extends EntityDamageEvent {
    Block getDamager();
}
