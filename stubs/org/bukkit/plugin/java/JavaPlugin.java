// Stand-in for Bukkit's JavaPlugin and for the server, with Vault, that runs it.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.chat.Chat;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Server server = new Server();

	public abstract void onEnable();

	public Server getServer() { return server; }

	public FileConfiguration getConfig() {
		return load("/config.yml", FileConfiguration.class);
	}

	private static <T> T load(String resource, Class<T> type) {
		return new Yaml().loadAs(JavaPlugin.class.getResourceAsStream(resource), type);
	}

	public static void main(String[] args) throws Exception {
		((JavaPlugin) Class.forName((String) load("/plugin.yml", Map.class).get("main")).getDeclaredConstructor().newInstance()).onEnable();
		server.prefix = args[0];
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(() -> args[1], args[2]);
		for (Listener listener : server.listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, event);
		System.out.println(String.format(event.getFormat(), args[1], args[2]));
	}

	public static class FileConfiguration extends HashMap<String, Object> {
		public String getString(String path) { return getString(path, null); }
		/**
		 * Treats path as one flat key; Bukkit also resolves dotted paths into nested sections.
		 */
		public String getString(String path, String def) { return Objects.toString(get(path), def); }
	}

	public static class Server {
		private final List<Listener> listeners = new ArrayList<>();
		private String prefix;

		public Server getServicesManager() { return this; }
		public Server getPluginManager() { return this; }
		/**
		 * Gives every player the one prefix from the first argument, unlike Vault's per-player
		 * prefixes.
		 */
		public Chat load(Class<Chat> service) { return player -> prefix; }
		public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	}
}
