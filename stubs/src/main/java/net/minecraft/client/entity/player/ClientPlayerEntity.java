// Stand-in for Minecraft 1.15 (not the game): the client's player.
package net.minecraft.client.entity.player;

public class ClientPlayerEntity {
}
