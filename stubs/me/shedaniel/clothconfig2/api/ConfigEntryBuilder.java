// Stand-in for Cloth Config's ConfigEntryBuilder: toggle and int-slider builders, each building itself as the entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(class_2561 title, boolean value) {
        return new Entry<>(title, value, Boolean::valueOf);
    }

    public Entry<Integer> startIntSlider(class_2561 title, int value, int min, int max) {
        return new Entry<>(title, value, input -> Math.max(min, Math.min(max, Integer.parseInt(input))));
    }

    public static class Entry<T> {
        final class_2561 title;
        T value;
        final Function<String, T> fromInput;
        Consumer<T> saveConsumer;

        Entry(class_2561 title, T value, Function<String, T> fromInput) {
            this.title = title;
            this.value = value;
            this.fromInput = fromInput;
        }

        /**
         * Default dropped here; Cloth Config keeps it for the reset button.
         */
        public Entry<T> setDefaultValue(T defaultValue) {
            return this;
        }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        /**
         * Returns the builder itself; Cloth Config builds a separate entry.
         */
        public Entry<T> build() {
            return this;
        }

        void set(String input) {
            value = fromInput.apply(input);
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
