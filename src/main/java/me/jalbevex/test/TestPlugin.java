package me.jalbevex.test;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * TestPlugin plugin for getting player information
 *
 */
public final class TestPlugin extends JavaPlugin {

    /**
     * The playtime command must be declared in the plugin descriptor, otherwise getCommand returns
     * null and enabling fails.
     */
    @Override
    public void onEnable() {
        // Load the Plugin

        getLogger().info("playtime-plugin was enabled!");

        // Create a new command object and pass the instance to handle events of the command
        getCommand("playtime").setExecutor(new PlaytimePlugin());
        getCommand("playtime help").setExecutor(new PlaytimePlugin());
    }

    @Override
    public void onDisable() {
        // Unload the Plugin when server is shutting down

        getLogger().info("playtime-plugin was disable");
    }
}
