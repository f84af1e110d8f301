// Stands in for the Bukkit API: a plug-in's logger and the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
