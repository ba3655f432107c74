/*
 * Starts the shared TooltipIcons setup when the Fabric client initializes, passing it the loader's
 * config directory.
 */
package cgcm.tooltipicons;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class TooltipIconsFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        TooltipIcons.init(FabricLoader.getInstance().getConfigDir());
    }

}
