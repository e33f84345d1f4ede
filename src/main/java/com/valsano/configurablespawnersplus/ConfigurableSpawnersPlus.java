/*
 * Loads the spawner settings once when the mod initializes, keeps them in a static field, and logs
 * either the active values or that the mod is disabled. getConfig hands that same object to other
 * code, such as the spawner mixin.
 */
package com.valsano.configurablespawnersplus;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurableSpawnersPlus implements ModInitializer {

    public static final String MOD_ID = "configurable-spawners-plus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static SpawnerConfig config;

    @Override
    public void onInitialize() {
        LOGGER.info("Configurable Spawners Plus initializing...");
        config = SpawnerConfig.load();

        if (config.enabled) {
            LOGGER.info("Configurable Spawners Plus is ENABLED with settings:");
            LOGGER.info("  spawn_delay_min={}, spawn_delay_max={}", config.spawn_delay_min, config.spawn_delay_max);
            LOGGER.info("  spawn_count={}, spawn_range={}", config.spawn_count, config.spawn_range);
            LOGGER.info("  max_nearby_entities={}, required_player_range={}",
                    config.max_nearby_entities, config.required_player_range);
        } else {
            LOGGER.info("Configurable Spawners Plus is DISABLED by config.");
        }
    }

    /**
     * Returns null if it is called before onInitialize has assigned the field, so callers must
     * check for null.
     */
    public static SpawnerConfig getConfig() {
        return config;
    }
}
