package net.drameto.betteritemdespawn;

import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.config.BetterItemDespawnConfig;

/**
 * Shared glow math. {@code ItemGlowTickHandler} uses these helpers to decide which items glow;
 * {@code ItemGlowColorMixin} colors the glow per item; the Jade provider reads the same data
 * and renders a direct countdown. All three read the same persisted despawn game tick, keeping
 * outline color and Jade time aligned.
 */
public final class DespawnOutline {

    /**
     * RGB components in the 0..1 range; packedColorFor scales each to 0..255.
     */
    private static final float[] GREEN  = {0.48f, 1f, 0.55f};
    private static final float[] YELLOW = {1f, 0.96f, 0.40f};
    private static final float[] ORANGE = {1f, 0.66f, 0.29f};
    private static final float[] RED    = {1f, 0.36f, 0.36f};

    private DespawnOutline() {}

    /** True when this item has a finite despawn timer and therefore a meaningful Jade value. */
    public static boolean hasTimer(ItemEntity entity) {
        return despawnGameTime(entity) >= 0;
    }

    /** Game tick at which this item will despawn, or a negative marker when it has no timer. */
    private static long despawnGameTime(ItemEntity entity) {
        return ((DespawnTimeAccessor) entity).betterItemDespawn$getDespawnGameTime();
    }

    /** Seconds remaining until despawn; {@link Float#MAX_VALUE} when the item has no timer. */
    public static float remainingSeconds(ItemEntity entity) {
        long despawnGameTime = despawnGameTime(entity);
        if (despawnGameTime < 0) {
            return Float.MAX_VALUE;
        }
        // Goes negative once the despawn tick has passed while the item still exists; colorFor
        // then yields RED and Jade clamps to 0.
        long remainingTicks = despawnGameTime - entity.level().getGameTime();
        // 20 ticks per second, so 600 ticks left gives 30.0 seconds.
        return remainingTicks / 20f;
    }

    /** True when this item is close enough to despawn to get the outline. */
    public static boolean shouldGlow(ItemEntity entity) {
        return hasTimer(entity) && remainingSeconds(entity) <= BetterItemDespawnConfig.greenSeconds;
    }

    /** Packed 0xRRGGBB color for the outline; only consulted while the item is glowing. */
    public static int packedColorFor(ItemEntity entity) {
        float[] c = colorFor(remainingSeconds(entity));
        // Example: 0.48 × 255 = 122.4, which rounds to 122.
        int r = Math.round(c[0] * 255f);
        int g = Math.round(c[1] * 255f);
        int b = Math.round(c[2] * 255f);
        return (r << 16) | (g << 8) | b;
    }

    private static float[] colorFor(float secs) {
        int g = BetterItemDespawnConfig.greenSeconds;
        int y = BetterItemDespawnConfig.yellowSeconds;
        int o = BetterItemDespawnConfig.orangeSeconds;
        int r = BetterItemDespawnConfig.redSeconds;
        // Bands run from greenSeconds down to redSeconds. With the defaults, 240 s left gives t =
        // (300 - 240) / (300 - 180) = 0.5, halfway from green to yellow.
        if (secs > y) {
            return lerp(GREEN, YELLOW, progress(g, y, secs));
        }
        if (secs > o) {
            return lerp(YELLOW, ORANGE, progress(y, o, secs));
        }
        // Below redSeconds the clamp in progress holds the color at pure RED.
        return lerp(ORANGE, RED, progress(o, r, secs));
    }

    private static float progress(float start, float end, float value) {
        // A zero-width or misordered band (start not above end) jumps straight to the target color
        // instead of dividing by zero or running backwards.
        if (start <= end) {
            return 1f;
        }
        float t = (start - value) / (start - end);
        return Math.max(0f, Math.min(1f, t));
    }

    private static float[] lerp(float[] a, float[] b, float t) {
        return new float[]{
                a[0] + (b[0] - a[0]) * t,
                a[1] + (b[1] - a[1]) * t,
                a[2] + (b[2] - a[2]) * t,
        };
    }
}
