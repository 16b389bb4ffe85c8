// Stand-in for the Bukkit API: hands each event to the listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private record Handler(Listener listener, Method method, EventHandler info) {
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			EventHandler info = method.getAnnotation(EventHandler.class);
			if (info != null) {
				method.setAccessible(true);
				handlers.add(new Handler(listener, method, info));
			}
		}
		handlers.sort(Comparator.comparing((Handler handler) -> handler.info().priority()));
	}

	public void callEvent(Event evt) {
		for (Handler handler : handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(evt)
					&& !(handler.info().ignoreCancelled() && evt.isCancelled())) {
				try {
					handler.method().invoke(handler.listener(), evt);
				} catch (ReflectiveOperationException e) {
					// Rethrows and stops the event; Bukkit instead logs a failing handler and goes
					// on to the next one.
					throw new RuntimeException(e);
				}
			}
		}
	}
}
