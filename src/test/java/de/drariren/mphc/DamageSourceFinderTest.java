/*
 * Checks that describeSource names what dealt the damage: an entity by its name, a projectile by
 * its shooter's name or the shooting block's material, and a block by its material. Each stubbed
 * Bukkit type used through a lambda here has one abstract method, which is what lets lambdas build
 * the events, entities and blocks.
 */
package de.drariren.mphc;

import static de.drariren.mphc.DamageSourceFinder.describeSource;
import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.projectiles.*;
import org.junit.Test;

public class DamageSourceFinderTest {
    @Test
    public void describesWhatDealtTheDamage()
    {
        LivingEntity skeleton = () -> "Skeleton";
        assertEquals("Skeleton", describeSource((EntityDamageByEntityEvent) () -> skeleton));
        assertEquals("Skeleton", describeSource(hitByArrowFrom(skeleton)));
        // The outer lambda is getBlock and the inner one is the block's getType.
        assertEquals("DISPENSER", describeSource(hitByArrowFrom((BlockProjectileSource) () -> () -> Material.DISPENSER)));
        assertEquals("CACTUS", describeSource((EntityDamageByBlockEvent) () -> () -> Material.CACTUS));
        // A block event whose damager is null is expected to give an empty string.
        assertEquals("", describeSource((EntityDamageByBlockEvent) () -> null));
    }

    private static EntityDamageEvent hitByArrowFrom(ProjectileSource shooter)
    {
        // Projectile has two abstract methods, getName and getShooter, so a lambda cannot build
        // it.
        return (EntityDamageByEntityEvent) () -> new Projectile() {
            public String getName()
            {
                return "Arrow";
            }

            public ProjectileSource getShooter()
            {
                return shooter;
            }
        };
    }
}
