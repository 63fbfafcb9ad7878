// Forge stand-in.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.*;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    final CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
    final List<Runnable> corrections = new ArrayList<>();

    public void load(Path file) {
        config.clear();
        TomlFormat.instance().createParser().parse(file, config, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
        corrections.forEach(Runnable::run);
        file.getParent().toFile().mkdirs();
        TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
    }

    public interface DoubleValue { Double get(); }

    public static class Builder extends ForgeConfigSpec {
        private String section = "", comment;

        /**
         * Sections replace rather than nest, and pop goes back to the top; Forge keeps a stack of
         * nested paths.
         */
        public Builder push(String name) { section = name + "."; return this; }
        public Builder pop() { section = ""; return this; }
        public Builder comment(String text) { comment = text; return this; }
        public ForgeConfigSpec build() { return this; }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            String path = section + key, text = comment;
            corrections.add(() -> {
                if (!(config.get(path) instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max)) config.set(path, defaultValue);
                config.setComment(path, text);
            });
            // Reads the loaded config on each call; Forge caches the value.
            return () -> config.<Number>get(path).doubleValue();
        }
    }
}
