/*
 * On enable, stores itself statically, loads the Vault Chat service and registers an Events
 * listener; getInstance and getChat hand these out afterwards.
 */
package me.prinevan.chatformat;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin{

	private static Core instance;
	private Chat chat;

	@Override
	public void onEnable() {
		instance = this;
		chat = getServer().getServicesManager().load(Chat.class);
		getServer().getPluginManager().registerEvents(new Events(), this);
	}

	/**
	 * Returns null until onEnable has run.
	 */
	public static Core getInstance() {
		return instance;
	}

	public Chat getChat() {
		return chat;
	}
}
