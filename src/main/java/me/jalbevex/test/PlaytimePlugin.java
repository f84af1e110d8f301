package me.jalbevex.test;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Plugin command class for getting player information
 *
 */

public class PlaytimePlugin implements CommandExecutor {
    /**
     * Shared by every sender of this executor instance, so one sender's setlanguage changes the
     * output for everyone; the value is held only in memory.
     */
    private String language = "de";

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Check if sender types help
        if ((args.length == 1) && (args[0].equalsIgnoreCase("help"))) {
            sender.sendMessage(ChatColor.GOLD + "----------------------------------");
            sender.sendMessage(ChatColor.GOLD + "Playtime:");
            sender.sendMessage(ChatColor.DARK_GREEN + "/playtime - Zeigt die Spielzeit des Spielers an.");
            sender.sendMessage(
                    ChatColor.DARK_GREEN + "/playtime <Spieler> - Zeigt die Spielzeit des angegebenen Spielers an.");
            sender.sendMessage(ChatColor.DARK_GREEN + "/playtime setlanguage <Sprache> - \u00c4ndert die Sprache der Textausgabe [ de / en ]");
            sender.sendMessage(ChatColor.GOLD + "");
            sender.sendMessage(ChatColor.GOLD + "Author: PluginDev");
            sender.sendMessage(ChatColor.GOLD + "Version: 1.0.0");
            sender.sendMessage(ChatColor.GOLD + "----------------------------------");
            return true;
        }

        // Checked before the sender type so the console can change the language too. Only de or en
        // is stored; any other value keeps the current language.
        if ((args.length == 2) && (args[0].equalsIgnoreCase("setlanguage"))) {
            language = args[1].matches("(?i)de|en") ? args[1] : language;
            sender.sendMessage(ChatColor.DARK_GREEN + "Sprache ge\u00e4ndert auf " + language);
            return true;
        }

        // A player without arguments gets their own playtime; a named player is looked up below.
        if (sender instanceof Player && args.length == 0) {
            // Show player information
            // Cast sender as Player, so we can use Player-specific methods
            Player player = (Player) sender;
            // PLAY_ONE_MINUTE counts ticks; dividing by 20 gives seconds, e.g. 90000 ticks → 4500
            // s → 1 hour, 15 minutes.
            long time = player.getStatistic(Statistic.PLAY_ONE_MINUTE) / 20;
            int hours = (int) (time / 3600);
            int minutes = (int) ((time % 3600) / 60);

            if (language.equalsIgnoreCase("de")) {
                player.sendMessage(ChatColor.AQUA + "Deine Spielzeit beträgt " + hours + " Stunde/n, " + minutes
                        + " Minute/n");
            } else if (language.equalsIgnoreCase("en")) {
                player.sendMessage(ChatColor.AQUA + "Your playtime is " + hours + " hour/s, " + minutes + " minute/s");
            }
        } else {
            // check for incorrect amount of arguments
            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "Bitte gib einen Spieler an!");
                return true;
            } else {
                // Only the first argument is used. getPlayer finds online players only, so an
                // offline name gets the error below.
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    // Handle non-existent-or-offline-player error
                    sender.sendMessage(ChatColor.RED + "Der angegebene Spieler existiert nicht!");
                    return true;
                }
                long time = target.getStatistic(Statistic.PLAY_ONE_MINUTE) / 20; // Convert ticks to seconds
                int hours = (int) (time / 3600); // Calculate hours
                int minutes = (int) ((time % 3600) / 60); // Calculate remaining minutes
                // Report the target player's playtime to the sender
                if (language.equalsIgnoreCase("de")) {
                    sender.sendMessage(ChatColor.AQUA + "Die Spielzeit von " + target.getName() + " betr\u00e4gt " + hours
                            + " Stunde/n, " + minutes + " Minute/n");
                } else if (language.equalsIgnoreCase("en")) {
                    sender.sendMessage(
                            ChatColor.AQUA + "The playtime of " + target.getName() + " is " + hours + " hour/s, "
                                    + minutes + " minute/s");
                }
            }
            return true;
        }

        return true;
    }
}
