// Stand-in for a Minecraft server: loads the plug-in from plugin.yml, enables it and hands it what
// the console and the online players (the arguments, as name=ticks) type on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {
    private record OnlinePlayer(String name, int ticks) implements Player {
        public String getName() {
            return name;
        }

        /**
         * Any statistic asked for returns the tick count given at start-up, whereas in Bukkit each
         * statistic has its own count.
         */
        public int getStatistic(Statistic statistic) {
            return ticks;
        }

        public void sendMessage(String message) {
            System.out.println("[" + name + "] " + message);
        }
    }

    public static void main(String[] args) throws Exception {
        Bukkit.players.clear();
        for (String arg : args) {
            String[] nameTicks = arg.split("=");
            Bukkit.players.add(new OnlinePlayer(nameTicks[0], Integer.parseInt(nameTicks[1])));
        }
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Bukkit.commands.clear();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            Bukkit.commands.put((String) name, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();

        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            int colon = line.indexOf(':');
            Player player = colon > 0 ? Bukkit.getPlayer(line.substring(0, colon)) : null;
            String[] words = (player == null ? line : line.substring(colon + 1)).trim().split("\\s+");
            String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
            PluginCommand command = Bukkit.commands.get(label);
            if (command == null) {
                System.out.println("Unknown command: " + label);
            } else {
                command.execute(player == null ? console : player, label, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
