// Stand-in for Minecraft's BlockPos (intermediary name): empty, as the mod only passes it on.
package net.minecraft;

public class class_2338 {
}
