/*
 * Returns a fixed platform target name, "neoforge"; nothing is detected at runtime.
 */
package architectury_inject_betteritemdespawn_common_fd366ed55c574537ac49f1408a193b2d_337b54dadbfa43741748c99e68df56af711307baaa727e5a2fb3e364f464d42dbetteritemdespawncommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
