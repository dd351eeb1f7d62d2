// Stand-in for Minecraft's game modes.
package net.minecraft;

public enum class_1934 { SURVIVAL, field_9219 }
