// Stand-in for Cloth Config's ConfigBuilder: builds a screen whose entries a caller sets and saves, as a user would.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.*;

public class ConfigBuilder {
    private final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        return this;
    }

    /**
     * Each call makes a new category over one shared entry list, ignoring title; Cloth Config
     * keeps one per title.
     */
    public ConfigCategory getOrCreateCategory(class_2561 title) {
        return new ConfigCategory(entries);
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public void setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
    }

    public Screen build() {
        return new Screen();
    }

    public class Screen extends class_437 {
        public void set(String titleKey, String input) {
            entries.stream().filter(entry -> entry.title.key().equals(titleKey)).findFirst().orElseThrow().set(input);
        }

        public void save() {
            entries.forEach(ConfigEntryBuilder.Entry::save);
            savingRunnable.run();
        }
    }
}
