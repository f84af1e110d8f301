// Stands in for the Bukkit API: the server's online players and the plug-in's commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
    public static final List<Player> players = new ArrayList<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();

    public static Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
