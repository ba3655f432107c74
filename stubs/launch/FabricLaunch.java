// Stand-in for Fabric Loader's launch part (not served here): reads fabric.mod.json, applies the mixins it names,
// calls its client entrypoints, then runs the game (the class named by the first argument, else the example).
package launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;

public class FabricLaunch {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(FabricLaunch.class.getResourceAsStream("/fabric.mod.json"))) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<String> configs = new ArrayList<>();
        mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        ClassLoader loader = Launch.start(configs, args);

        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        Launch.runGame(loader, args);
    }
}
