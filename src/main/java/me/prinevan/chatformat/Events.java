/*
 * Rebuilds each chat message's format from the sender's Vault prefix, name, a configured separator
 * and the escaped message, translating '&' color codes in the prefix and separator.
 */
package me.prinevan.chatformat;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.chat.Chat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener{

	/**
	 * Read once when the listener is built, so Core must have its Chat hook ready before Events is
	 * constructed.
	 */
	Chat chat = Core.getInstance().getChat();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		String prefix = chat.getPlayerPrefix(player);
		String translatedprefix = ChatColor.translateAlternateColorCodes('&', prefix);
		String message = event.getMessage();
		// When the "MessageSeparator." path is absent, the value at "MessageSeparator" is used as
		// the default.
		String messageseparator = Core.getInstance().getConfig().getString("MessageSeparator.", Core.getInstance().getConfig().getString("MessageSeparator"));
		String messageseparatortranslated = ChatColor.translateAlternateColorCodes('&', messageseparator);
		// The format is passed through String.format, so '%' in the message must be escaped
		event.setFormat(translatedprefix + player.getName() + messageseparatortranslated + message.replace("%", "%%"));


	}
}
