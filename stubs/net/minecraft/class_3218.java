// Stand-in for Minecraft's ServerWorld (intermediary name): empty, as the mod only passes it on.
package net.minecraft;

public class class_3218 {
}
