/*
 * Offers a particle type registration hook that takes a callback pairing a ParticleType with its
 * ResourceLocation; the body makes no calls to it at all.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ModParticles {

    public static void register(BiConsumer<ParticleType<?>, ResourceLocation> r) {

    }
}
