/*
 * Turns a Bukkit damage event into short text naming what caused it. Entity damage resolves
 * projectiles and effect clouds to whoever launched them, block damage gives the block's material,
 * and anything else yields an empty string.
 */
package de.drariren.mphc;

import org.bukkit.block.Block;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.projectiles.BlockProjectileSource;
import org.bukkit.projectiles.ProjectileSource;

public class DamageSourceFinder {
    static public String describeSource(EntityDamageEvent entityDamageEvent)
    {
        if(entityDamageEvent instanceof EntityDamageByEntityEvent)
        {
            Entity entity = ((EntityDamageByEntityEvent) entityDamageEvent).getDamager();
            if(entity instanceof Projectile)
            {
                // Projectiles are credited to their shooter, so an arrow reports the archer's name
                // rather than the arrow's.
                return describeProjectileSource(((Projectile)entity).getShooter());
            }
            else if(entity instanceof AreaEffectCloud)
            {
                // Effect clouds are treated like projectiles and credited to the source that
                // created them.
                return describeProjectileSource(((AreaEffectCloud)entity).getSource());
            }
            else
            {
                return entity.getName();
            }
        }
        else if(entityDamageEvent instanceof EntityDamageByBlockEvent)
        {
            Block block = ((EntityDamageByBlockEvent)entityDamageEvent).getDamager();
            // Gives the material constant's name, or an empty string when the event carries no
            // block.
            return block != null ? block.getType().toString() : "";
        }

        // Damage with neither a damaging entity nor a block gets an empty string, never null.
        return "";
    }

    private static String describeProjectileSource(ProjectileSource projectileShooter)
    {
        if(projectileShooter instanceof LivingEntity)
        {
            return ((LivingEntity)projectileShooter).getName();
        }
        else if(projectileShooter instanceof BlockProjectileSource)
        {
            return ((BlockProjectileSource)projectileShooter).getBlock().getType().toString();
        }
        else if(projectileShooter == null)
        {
            // A projectile with no recorded shooter yields an empty string.
            return "";
        }

        // Any other shooter type falls back to its fully qualified Java class name.
        return projectileShooter.getClass().getName();
    }
}
