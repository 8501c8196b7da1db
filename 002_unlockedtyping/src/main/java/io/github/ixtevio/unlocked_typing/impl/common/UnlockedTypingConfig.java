/*
 * Keeps one Client settings object, read lazily from unlocked_typing-client.json in the config
 * directory or built with defaults when the file is missing, and writes it back as pretty-printed
 * JSON. Because client() caches it in a static field, changes made through its setters stay in
 * memory until overwriteClient saves them.
 */
package io.github.ixtevio.unlocked_typing.impl.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

/**
 * The client settings, kept as JSON in config/unlocked_typing-client.json; read on first use.
 */
public class UnlockedTypingConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Client client;

    public static Client client() {
        if (client == null) {
            // Gson builds Client through its no-argument constructor, so a key missing from the
            // file leaves displayExamples at true.
            client = Files.exists(file()) ? GSON.fromJson(read(), Client.class) : new Client();
        }
        return client;
    }

    /**
     * Writes the in-memory client settings over the file.
     */
    public static void overwriteClient() {
        try {
            // The config folder is created first, so the first save also works in a fresh game
            // folder.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(client()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String read() {
        try {
            return Files.readString(file());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("unlocked_typing-client.json");
    }

    public static class Client {

        private boolean displayExamples = true;

        public boolean shouldDisplayExamples() {
            return displayExamples;
        }

        public void setDisplayExamples(boolean displayExamples) {
            this.displayExamples = displayExamples;
        }
    }

    private UnlockedTypingConfig() {
    }
}
