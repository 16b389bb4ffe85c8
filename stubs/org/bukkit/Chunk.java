// Stand-in for the Bukkit API: a chunk, equal to any other at the same place.
package org.bukkit;

/**
 * Holds no world, unlike Bukkit's Chunk, which has getWorld.
 */
public record Chunk(int x, int z) {
}
