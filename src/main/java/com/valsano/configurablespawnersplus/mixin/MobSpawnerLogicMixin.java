/*
 * Hooks the start of method_31588 on class_1917 and, while the loaded config is enabled,
 * overwrites six shadowed int fields with the configured numbers. Because this repeats on every
 * call, whatever those fields held before is replaced each time, and the config is read from the
 * static holder rather than stored per instance.
 */
package com.valsano.configurablespawnersplus.mixin;

import com.valsano.configurablespawnersplus.ConfigurableSpawnersPlus;
import com.valsano.configurablespawnersplus.SpawnerConfig;

import net.minecraft.class_1917;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1917.class)
public abstract class MobSpawnerLogicMixin {
    @Shadow
    private int field_9151;

    @Shadow
    private int field_9150;

    @Shadow
    private int field_9149;

    @Shadow
    private int field_9157;

    @Shadow
    private int field_9160;

    @Shadow
    private int field_9158;

    // Apply the configured values at the start of each server tick of the spawner
    @Inject(
            method = "method_31588(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;)V",
            at = @At("HEAD")
    )
    private void onServerTick(class_3218 world, class_2338 pos, CallbackInfo ci) {
        SpawnerConfig config = ConfigurableSpawnersPlus.getConfig();
        // The config is null before mod initialization. When it is disabled, the fields are left
        // alone and keep whatever was last written into them.
        if (config == null || !config.enabled) return;

        this.field_9151 = config.spawn_delay_min;
        this.field_9150 = config.spawn_delay_max;
        this.field_9149 = config.spawn_count;
        this.field_9157 = config.spawn_range;
        this.field_9160 = config.max_nearby_entities;
        this.field_9158 = config.required_player_range;
    }
}
