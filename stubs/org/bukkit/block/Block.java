// Stand-in for the Bukkit API: a block and the chunk (16 x 16 columns) it stands in.
package org.bukkit.block;

import org.bukkit.Chunk;

/**
 * Holds no world or type, unlike Bukkit's Block.
 */
public record Block(int x, int y, int z) {

	public Chunk getChunk() {
		return new Chunk(x >> 4, z >> 4);
	}
}
