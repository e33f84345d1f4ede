// Stand-in for Minecraft's MobSpawnerLogic (intermediary name): the six fields that the mixin
// shadows, with vanilla's starting values, and the server tick it injects into. Nothing spawns.
package net.minecraft;

public class class_1917 {
    private int field_9151 = 200; // min spawn delay
    private int field_9150 = 800; // max spawn delay
    private int field_9149 = 4; // spawn count
    private int field_9157 = 4; // spawn range
    private int field_9160 = 6; // max nearby entities
    private int field_9158 = 16; // required player range

    public void method_31588(class_3218 world, class_2338 pos) {
    }
}
