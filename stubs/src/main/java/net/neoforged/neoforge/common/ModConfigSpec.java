// Stand-in for NeoForge's ModConfigSpec: keys, defaults, ranges and comments, handed on to
// night-config's ConfigSpec; load reads the TOML file, writing defaults and corrections back.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ModConfigSpec {
    static {
        Config.setInsertionOrderPreserved(true);
    }

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private CommentedConfig values;

    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            if (!spec.isCorrect(config)) {
                spec.correct(config);
                comments.forEach(config::setComment);
                config.save();
            }
            values = config;
        }
    }

    public static class Builder {
        private final ModConfigSpec built = new ModConfigSpec();
        private final List<String> table = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            table.add(name);
            return this;
        }

        public Builder pop() {
            table.remove(table.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        /**
         * Adds no range line to the key's comment here, unlike NeoForge, which appends the allowed
         * range.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> path = path(name);
            built.spec.defineInRange(path, defaultValue, min, max);
            return new IntValue(built, path);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            List<String> path = path(name);
            built.spec.defineList(path, defaultValue, elementValidator);
            return new ConfigValue<>(built, path);
        }

        public ModConfigSpec build() {
            return built;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(table);
            path.add(name);
            built.comments.put(path, comment);
            comment = null;
            return path;
        }
    }

    public static class ConfigValue<T> {
        private final ModConfigSpec owner;
        private final List<String> path;

        ConfigValue(ModConfigSpec owner, List<String> path) {
            this.owner = owner;
            this.path = path;
        }

        /**
         * Before load this throws NullPointerException here, unlike NeoForge, which throws
         * IllegalStateException for a config not yet loaded.
         */
        public T get() {
            return owner.values.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ModConfigSpec owner, List<String> path) {
            super(owner, path);
        }
    }
}
