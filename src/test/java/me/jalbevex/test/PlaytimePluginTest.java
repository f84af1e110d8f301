/*
 * Feeds typed lines to the server harness and compares everything printed to standard output with
 * the expected replies of the playtime command. Each test gets a fresh run with Alex and Steve
 * online. A line starting with a player name and a colon is sent by that player and answered with
 * the name in brackets. Any other line comes from the console.
 */
package me.jalbevex.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import standin.Server;

public class PlaytimePluginTest {
    /** Starts the stand-in server with Alex and Steve online, types the lines, returns what was sent. */
    private static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(sent, true, StandardCharsets.UTF_8));
        // At 20 ticks per second, Alex's 90000 ticks are 4500 s, which is 1 hour 15 minutes.
        // Steve's 3000 ticks are 150 s, which is shown as 2 minutes.
        Server.main(new String[] {"Alex=90000", "Steve=3000"});
        System.setOut(out);
        return sent.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void helpListsTheForms() throws Exception {
        String[] help = run("playtime help").split("\n");
        assertEquals(9, help.length);
        assertEquals("\u00a72/playtime setlanguage <Sprache> - \u00c4ndert die Sprache der Textausgabe [ de / en ]", help[4]);
    }

    @Test
    public void playerGetsOwnOrNamedPlaytimeInGerman() throws Exception {
        assertEquals("[Alex] \u00a7bDeine Spielzeit betr\u00e4gt 1 Stunde/n, 15 Minute/n\n"
                + "[Alex] \u00a7bDie Spielzeit von Steve betr\u00e4gt 0 Stunde/n, 2 Minute/n\n",
                run("Alex: /playtime", "Alex: /playtime Steve"));
    }

    @Test
    public void consoleAsksForAnOnlinePlayer() throws Exception {
        // The lowercase "alex" still finds Alex because the player lookup ignores case, and the
        // reply uses the stored name.
        assertEquals("\u00a7bDie Spielzeit von Alex betr\u00e4gt 1 Stunde/n, 15 Minute/n\n"
                + "\u00a7cBitte gib einen Spieler an!\n"
                + "\u00a7cDer angegebene Spieler existiert nicht!\n",
                run("playtime alex", "playtime", "playtime Bob"));
    }

    @Test
    public void setLanguageSwitchesRepliesAndAnyOtherKeepsThem() throws Exception {
        // After switching to English, the confirmation stays German. An unsupported "fr" gets the
        // same confirmation naming en, and the replies remain English.
        assertEquals("\u00a72Sprache ge\u00e4ndert auf en\n"
                + "[Alex] \u00a7bYour playtime is 1 hour/s, 15 minute/s\n"
                + "\u00a7bThe playtime of Alex is 1 hour/s, 15 minute/s\n"
                + "\u00a72Sprache ge\u00e4ndert auf en\n"
                + "[Alex] \u00a7bYour playtime is 1 hour/s, 15 minute/s\n",
                run("playtime setlanguage en", "Alex: /playtime", "playtime Alex", "playtime setlanguage fr", "Alex: /playtime"));
    }
}
