/*
 * Rewrites each chat line's format so it shows the sender's Vault prefix with '&' color codes
 * translated, then their name, a configured separator and the message text.
 */
package me.prinevan.chatformat;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.chat.Chat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener {

    /**
     * Resolved once when the listener is built, so Core must already hold its chat hook by then.
     */
    Chat chat = Core.getInstance().getChat();

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        String prefix = chat.getPlayerPrefix(p);
        String translatedprefix = ChatColor.translateAlternateColorCodes('&', prefix);
        // The message becomes part of a format string, so '%' must be escaped
        String message = e.getMessage().replace("%", "%%");
        // Falls back to the value at "MessageSeperator" when the dotted key is absent.
        String messageseperator = Core.getInstance().getConfig().getString("MessageSeperator.", Core.getInstance().getConfig().getString("MessageSeperator"));
        String messageseperatortranslated = ChatColor.translateAlternateColorCodes('&', messageseperator);
        // The name and message are written straight into the format string, so any '%' in them is
        // read as a format character.
        e.setFormat(translatedprefix + p.getName() + messageseperatortranslated + message);
    }

}
