/*
 * Cancels block placements once a chunk has taken more than the configured limit within one
 * wall-clock second, but only while the feature is on. Counts live in sayac and are wiped whenever
 * the second changes. The acik and limit fields are static and are refreshed by reload.
 */
package xyz.ee20.sticore.antilag;

import java.util.HashMap;

import org.bukkit.Chunk;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import xyz.ee20.sticore.Main;

/** Limits the blocks placed per chunk per second, whose light updates lag the server. */
public class IsikGuncellemesiLagi implements Listener {

	static boolean acik;
	static int limit;
	long saniye;
	HashMap<Chunk, Integer> sayac = new HashMap<Chunk, Integer>();

	public static void reload() {
		acik = Main.getPlugin().getConfigBoolean("IsikGuncellemesiLagi");
		limit = Main.getPlugin().getConfig().getInt("IsikGuncellemesiLimiti");
	}

	@EventHandler(ignoreCancelled = true)
	public void onBlockPlace(BlockPlaceEvent evt) {
		long simdi = System.currentTimeMillis() / 1000;
		if (simdi != saniye) {
			saniye = simdi;
			sayac.clear();
		}
		// The count grows even while the feature is off. With limit 10, the eleventh placement in
		// a chunk in one second is the first one cancelled.
		if (sayac.merge(evt.getBlock().getChunk(), 1, Integer::sum) > limit && acik) {
			evt.setCancelled(true);
		}
	}
}
