/*
 * Reads the settings from config/configurable-spawners-plus.json, relative to the working
 * directory. Gson maps the JSON keys onto the public fields by their exact names, and the defaults
 * are written back when the file is absent or holds nothing.
 */
package com.valsano.configurablespawnersplus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class SpawnerConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = Path.of("config", "configurable-spawners-plus.json");

    /**
     * The field initializers are the defaults, and Gson builds the object through this no-arg
     * constructor, so any key missing from the file keeps its value here.
     */
    public boolean enabled = true;
    public int spawn_delay_min = 200;
    public int spawn_delay_max = 800;
    public int spawn_count = 4;
    public int spawn_range = 4;
    public int max_nearby_entities = 6;
    public int required_player_range = 16;

    public static SpawnerConfig load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                String json = Files.readString(CONFIG_PATH);
                SpawnerConfig config = GSON.fromJson(json, SpawnerConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | JsonSyntaxException e) {
                ConfigurableSpawnersPlus.LOGGER.error("Failed to read config file, using defaults", e);
                return new SpawnerConfig();
            }
        }

        // Writing defaults here fills a missing or empty file.
        SpawnerConfig config = new SpawnerConfig();
        config.save();
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(this));
        } catch (IOException e) {
            ConfigurableSpawnersPlus.LOGGER.error("Failed to save config file", e);
        }
    }
}
