// Stand-in for Minecraft's ParticleType: a registrable particle type (the mod registers none).
package net.minecraft.core.particles;

public class ParticleType<T> {
}
