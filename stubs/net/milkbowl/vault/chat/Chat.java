// Stand-in for Vault's Chat service.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

public interface Chat {
	String getPlayerPrefix(Player player);
}
