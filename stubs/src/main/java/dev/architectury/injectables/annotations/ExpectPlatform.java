// Stand-in for Architectury's ExpectPlatform: marks a method a platform implements.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform {
    @interface Transformed {
    }
}
