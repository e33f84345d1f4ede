/*
 * Tests that SpawnerConfig.load fills defaults for missing keys and writes them out, and that
 * StandInServer.start returns the ticked spawner's six values. Both tests share one relative path
 * under config in the working directory, and each sets or deletes that file before reading it.
 */
package com.valsano.configurablespawnersplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.StandInServer;
import org.junit.Test;

public class ConfigurableSpawnersPlusTest {
    private static final Path FILE = Path.of("config", "configurable-spawners-plus.json");

    @Test
    public void spawnersTakeTheConfiguredValuesUnlessDisabled() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"spawn_delay_min\": 1, \"spawn_delay_max\": 2, \"spawn_count\": 3,"
                + " \"spawn_range\": 5, \"max_nearby_entities\": 7, \"required_player_range\": 9}");
        // The order follows the field list in StandInServer.start: min delay, max delay, count,
        // range, max nearby, player range.
        assertArrayEquals(new int[] {1, 2, 3, 5, 7, 9}, StandInServer.start());
        Files.writeString(FILE, "{\"enabled\": false, \"spawn_count\": 2}");
        // With enabled false, spawn_count 2 is not applied, so the spawner keeps its starting
        // values.
        assertArrayEquals(new int[] {200, 800, 4, 4, 6, 16}, StandInServer.start());
    }

    @Test
    public void loadKeepsDefaultsForWhatTheFileLacks() throws Exception {
        Files.deleteIfExists(FILE);
        // Deleting the folder as well means load must create the directory before the file can be
        // read back.
        Files.deleteIfExists(FILE.getParent());
        assertDefaultsReturnedAndWritten(SpawnerConfig.load());
        Files.writeString(FILE, "{\"spawn_range\": 9}");
        SpawnerConfig some = SpawnerConfig.load();
        assertEquals(9, some.spawn_range);
        assertEquals(800, some.spawn_delay_max);
        Files.writeString(FILE, "");
        assertDefaultsReturnedAndWritten(SpawnerConfig.load());
        Files.writeString(FILE, "not json");
        // Text that is not JSON yields defaults, but the next line shows the file is left as it
        // was.
        assertEquals(new Gson().toJson(new SpawnerConfig()), new Gson().toJson(SpawnerConfig.load()));
        assertEquals("not json", Files.readString(FILE));
    }

    private static void assertDefaultsReturnedAndWritten(SpawnerConfig config) throws Exception {
        String defaults = new Gson().toJson(new SpawnerConfig());
        assertEquals(defaults, new Gson().toJson(config));
        // Comparing parsed trees lets the written file differ from compact Gson output in
        // whitespace and layout.
        assertEquals(JsonParser.parseString(defaults), JsonParser.parseString(Files.readString(FILE)));
    }
}
