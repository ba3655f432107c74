/*
 * Keeps named, typed settings in definition order and syncs them with a JSON file. Entries are
 * registered through the builder before load is called. Load reads each entry at its dotted path,
 * and any failure makes it rewrite the whole file from the current values: the file is absent, it
 * cannot be parsed, or an entry is missing, of the wrong kind, or clamped. Dotted keys map to
 * nested objects, which navigateToPath creates on demand; the last segment names the field.
 */
package cgcm.tooltipicons.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonConfig {
    private final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * LinkedHashMap keeps definition order, so the saved JSON lists keys in that order; defining
     * the same key twice replaces the earlier entry.
     */
    private final Map<String, ConfigEntry<?>> entries = new LinkedHashMap<>();

    private static abstract class ConfigEntry<T> {
        private T value;

        public ConfigEntry(T defaultValue) {
            this.value = defaultValue;
        }

        public T get() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }

        @SuppressWarnings("unused")
        public abstract boolean setValue(JsonElement value);

        public abstract JsonElement getJson();
    }

    public static class BooleanValue extends ConfigEntry<Boolean> {
        public BooleanValue(Boolean defaultValue) {
            super(defaultValue);
        }

        @SuppressWarnings("UnusedReturnValue")
        @Override
        public boolean setValue(JsonElement value) {
            // A null or non-primitive element makes getAsJsonPrimitive throw; loadConfig catches
            // that and stops with failure.
            if (value.getAsJsonPrimitive().isBoolean()) {
                super.setValue(value.getAsBoolean());
                return true;
            }
            return false;
        }

        @Override
        public JsonElement getJson() {
            return new JsonPrimitive(get());
        }
    }

    public static class FloatValue extends ConfigEntry<Float> {
        private final float min;
        private final float max;

        @SuppressWarnings("SameParameterValue")
        public FloatValue(Float defaultValue, float min, float max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        public void setValue(Float value) {
            // Clamps into [min, max], e.g. with a range of 0.5–1.5, 2.0 becomes 1.5 and 0.2
            // becomes 0.5.
            super.setValue(Math.max(min, Math.min(max, value)));
        }

        @SuppressWarnings("UnusedReturnValue")
        @Override
        public boolean setValue(JsonElement value) {
            if (value.getAsJsonPrimitive().isNumber()) {
                setValue(value.getAsFloat());
                // False when clamping changed the number, e.g. 2.0 is stored as 1.5, so the file
                // gets rewritten with the clamped value.
                return get() == value.getAsFloat();
            }
            return false;
        }

        @Override
        public JsonElement getJson() {
            return new JsonPrimitive(get());
        }
    }

    public class ConfigBuilder {
        private <T extends ConfigEntry<?>> T addValue(String key, T value) {
            entries.put(key, value);
            return value;
        }

        public JsonConfig.BooleanValue define(String key, boolean def) {
            return addValue(key, new BooleanValue(def));
        }

        public JsonConfig.FloatValue define(String key, float def, float min, float max) {
            return addValue(key, new FloatValue(def, min, max));
        }
    }

    public ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    /**
     * For "ShulkerBoxTooltip.Scale" it walks to the ShulkerBoxTooltip object, creating it or
     * replacing a non-object value there, and returns it; a key without dots returns obj itself.
     */
    private static JsonObject navigateToPath(JsonObject obj, String key) {
        String[] paths = key.split("\\.");
        for (int i = 0; i < paths.length - 1; i++) {
            if (!obj.has(paths[i]) || !obj.get(paths[i]).isJsonObject()) {
                obj.add(paths[i], new JsonObject());
            }
            obj = obj.get(paths[i]).getAsJsonObject();
        }
        return obj;
    }

    private static String getKey(String path) {
        // Takes the last dotted segment; with no dot, lastIndexOf gives -1 and the whole key is
        // kept.
        return path.substring(path.lastIndexOf('.') + 1);
    }

    public void load(File file) {
        // Short-circuit: a missing file skips parsing and is written out with the current values.
        if (!file.exists() || !loadConfig(file)) {
            save(file);
        }
    }

    private boolean loadConfig(File file) {
        try (Reader reader = new FileReader(file)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            boolean ok = true;
            for (Map.Entry<String, ConfigEntry<?>> entry : entries.entrySet()) {
                // An entry absent from the file yields null here, which throws inside setValue and
                // ends the loop; entries after it keep their defaults.
                if (!entry.getValue().setValue(navigateToPath(json, entry.getKey()).get(getKey(entry.getKey())))) ok = false;
            }
            return ok;
        } catch (Exception ignored) {}
        // Reached after any I/O, parse or type error caught above.
        return false;
    }

    public void save(File file) {
        JsonObject obj = new JsonObject();
        for (Map.Entry<String, ConfigEntry<?>> entry : entries.entrySet()) {
            navigateToPath(obj, entry.getKey()).add(getKey(entry.getKey()), entry.getValue().getJson());
        }

        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(obj, writer);
        } catch (Exception ignored) {}
    }
}
